/*
 * Drives the History screen end to end. Stored chats appear as rows with number and date, search
 * filters them, a row opens or shares its chat link, and both single delete and delete-all shrink
 * the list. The chats are stored before the screen opens, and each step waits for the observed
 * query to rerun before checking rows.
 */
package com.bridarix.directchat

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.databinding.HistoryFragmentBinding
import com.bridarix.directchat.databinding.ItemHistoryBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val activity = startApp()
    private val chats = app.database.chatDAO()

    private fun rows(list: RecyclerView) = list.rows(ItemHistoryBinding::bind)

    @Test
    fun listsSearchesOpensSharesAndDeletes() {
        runBlocking {
            chats.insert(ChatDB(1_700_000_000_000L, "12015550123", "+1 201-555-0123", "2015550123"))
            chats.insert(ChatDB(1_700_000_100_000L, "447911123456", "+44 7911 123456", "7911123456"))
        }
        val history = HistoryFragmentBinding.bind(activity.open(R.id.nav_history))
        idleUntil { rows(history.rv).size == 2 }
        val first = rows(history.rv)[0]
        assertEquals("+1 201-555-0123", first.number.text.toString())
        // Uses the fragment's own format, so the expected date holds in any locale and time zone.
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        assertEquals(format.format(Date(1_700_000_000_000L)), first.date.text.toString())
        assertTrue(history.data.isVisible && !history.empty.isVisible)

        // Only the second raw number contains 7911, so one row remains.
        history.search.setText("7911")
        idle()
        assertEquals(listOf("+44 7911 123456"), rows(history.rv).map { it.number.text.toString() })
        // Clearing the search brings back both rows before the first row is clicked.
        history.search.setText("")
        idle()

        // With no message, the link is the base address followed by the raw number.
        first.root.performClick()
        val reopened = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/12015550123", reopened.action to reopened.dataString)
        // The share button sends that same link as plain text.
        first.share.performClick()
        val shared = activity.nextStarted()!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "https://wa.me/12015550123"),
            listOf(shared.action, shared.type, shared.getStringExtra(Intent.EXTRA_TEXT)))

        first.delete.performClick()
        // The row goes only when observeAll reruns after the delete.
        idleUntil { rows(history.rv).size == 1 }
        assertEquals("+44 7911 123456", rows(history.rv)[0].number.text.toString())

        // Returns true because the fragment handles delete_all and returns true from
        // onOptionsItemSelected.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.delete_all))
        // Delete-all leaves no rows, so showList shows the empty view and hides the data view.
        idleUntil { history.empty.isVisible }
        assertFalse(history.data.isVisible)
    }
}
