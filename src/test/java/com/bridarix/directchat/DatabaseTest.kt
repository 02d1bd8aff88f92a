/*
 * Checks both DAOs against a real Room database under Robolectric. Chat rows round-trip, the chat
 * query stops at 70 rows, and messages can be inserted, found, updated and deleted by id. Each
 * suspend call runs inside runBlocking, and observed lists are read through loaded().
 */
package com.bridarix.directchat

import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.data.entity.MessageDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val chats = app.database.chatDAO()
    private val messages = app.database.messageDAO()

    @Test
    fun chatsAreSavedListedAndDeleted() = runBlocking {
        chats.insert(ChatDB(1000L, "12015550123", "+1 201-555-0123", "2015550123"))
        chats.insert(ChatDB(2000L, "447911123456", "+44 7911 123456", "7911123456"))
        val saved = chats.observeAll().loaded()
        // Expects the rows back in insertion order.
        assertEquals(listOf("12015550123", "447911123456"), saved.map { it.number })
        // The id is copied from the saved row, since it is known only after insert; every other
        // field must round-trip exactly.
        assertEquals(ChatDB(1000L, "12015550123", "+1 201-555-0123", "2015550123", saved[0].id), saved[0])
        // Both ids must be positive and different.
        assertEquals(2, saved.map { it.id }.filter { it > 0 }.toSet().size)

        // Delete matches by primary key, so only the first row goes.
        chats.delete(saved[0])
        assertEquals(listOf(saved[1]), chats.observeAll().loaded())
        chats.deleteAll()
        assertEquals(emptyList<ChatDB>(), chats.observeAll().loaded())
    }

    @Test
    fun chatListStopsAtSeventy() = runBlocking {
        // Stores 75 rows numbered 0 to 74; the LIMIT 70 query returns only 70 of them.
        repeat(75) { chats.insert(ChatDB(it.toLong(), "$it", "$it", "$it")) }
        assertEquals(70, chats.observeAll().loaded().size)
    }

    @Test
    fun messagesAreSavedFoundUpdatedAndDeleted() = runBlocking {
        // insert returns the new row id as a Long.
        val id = messages.insert(MessageDB(title = "Hi", content = "Hello there")).toInt()
        assertEquals(MessageDB(id, "Hi", "Hello there"), messages.get(id))
        // No row has id + 1, so get returns null.
        assertNull(messages.get(id + 1))

        // update reports changed rows: 1 for the stored id and 0 for an id with no row.
        assertEquals(1, messages.update(MessageDB(id, "Bye", "See you")))
        assertEquals(0, messages.update(MessageDB(id + 1, "Nobody", "Nothing")))
        assertEquals(listOf(MessageDB(id, "Bye", "See you")), messages.getAll().loaded())

        // A fresh object with the same id deletes the stored row.
        messages.delete(MessageDB(id, "Bye", "See you"))
        assertNull(messages.get(id))
        assertEquals(emptyList<MessageDB>(), messages.getAll().loaded())
    }
}
