/*
 * Exercises the saved-messages screen: adding, editing and deleting through its editor dialog,
 * then filtering, sharing and handing a message to the chat screen. Room writes and LiveData
 * updates land later. So each step waits with idleUntil for the list or the empty view to show the
 * expected state before the next click.
 */
package com.bridarix.directchat

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bridarix.directchat.data.entity.MessageDB
import com.bridarix.directchat.databinding.ItemMensajeBinding
import com.bridarix.directchat.databinding.LinkFragmentBinding
import com.bridarix.directchat.databinding.MessagesFragmentBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    private val activity = startApp()

    private fun openMessages() = MessagesFragmentBinding.bind(activity.open(R.id.nav_messages))

    /**
     * Reads only the rows laid out as children, which is enough for the one or two messages used
     * here.
     */
    private fun rows(list: RecyclerView) = list.rows(ItemMensajeBinding::bind)

    private fun texts(list: RecyclerView) = rows(list).map { it.title.text.toString() to it.content.text.toString() }

    /**
     * The editor is the dialog shown last; idling lets its views finish setting up before they are
     * read.
     */
    private fun editor(): AlertDialog = (ShadowDialog.getLatestDialog() as AlertDialog).also { idle() }

    private fun AlertDialog.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun addEditAndDelete() {
        val messages = openMessages()
        idleUntil { messages.empty.isVisible }

        messages.fabAdd.performClick()
        editor().run {
            field(R.id.et_title).setText("Greeting")
            field(R.id.et_content).setText("Hello there")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleUntil { texts(messages.rv) == listOf("Greeting" to "Hello there") }
        assertFalse(messages.empty.isVisible)

        // Clicking the row reopens the editor filled with that message; waiting for isShowing
        // avoids taking the dismissed first dialog.
        rows(messages.rv)[0].root.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        editor().run {
            assertEquals("Hello there", field(R.id.et_content).text.toString())
            field(R.id.et_content).setText("Hello again")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Still one row, so saving an edit changes the message in place rather than adding one.
        idleUntil { texts(messages.rv) == listOf("Greeting" to "Hello again") }

        rows(messages.rv)[0].root.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The neutral button deletes, bringing back the empty view and hiding the data view.
        editor().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idleUntil { messages.empty.isVisible }
        assertFalse(messages.data.isVisible)
    }

    @Test
    fun searchDialAndShare() {
        // Inserted through the DAO and blocked on, so the screen opens on existing data.
        runBlocking {
            app.database.messageDAO().insert(MessageDB(title = "Greeting", content = "Hello there"))
            app.database.messageDAO().insert(MessageDB(title = "Address", content = "Main Street 5"))
        }
        val messages = openMessages()
        idleUntil { rows(messages.rv).size == 2 }

        // Matching ignores case and looks at both fields: hello finds Hello there by its content,
        // ADDRESS finds Address by its title.
        messages.search.setText("hello")
        idle()
        assertEquals(listOf("Greeting" to "Hello there"), texts(messages.rv))
        messages.search.setText("ADDRESS")
        idle()
        assertEquals(listOf("Address" to "Main Street 5"), texts(messages.rv))

        // The filter stays on, so row 0 is Address; share sends only its content as plain text.
        rows(messages.rv)[0].share.performClick()
        val shared = activity.nextStarted()!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Main Street 5"),
            listOf(shared.action, shared.type, shared.getStringExtra(Intent.EXTRA_TEXT)))

        // Dial switches to the chat screen and puts the content into its message field.
        rows(messages.rv)[0].dial.performClick()
        idle()
        assertEquals(R.id.nav_chat, activity.findViewById<BottomNavigationView>(R.id.nav).selectedItemId)
        assertEquals("Main Street 5", LinkFragmentBinding.bind(activity.screen.requireView()).etMessage.text.toString())
    }
}
