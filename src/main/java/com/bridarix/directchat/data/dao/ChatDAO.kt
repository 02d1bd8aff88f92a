/*
 * Reads and writes opened chats for the History screen. Inserts, deletes by primary key and full
 * clears are suspend calls, and observeAll delivers at most 70 rows, rerun after each change.
 */
package com.bridarix.directchat.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.bridarix.directchat.data.entity.ChatDB

@Dao
interface ChatDAO {
    @Insert
    suspend fun insert(chatDB: ChatDB)

    @Delete
    suspend fun delete(chatDB: ChatDB)

    @Query("DELETE FROM ChatDB")
    suspend fun deleteAll()

    @Query("SELECT * FROM CHATDB LIMIT 70")
    fun observeAll(): LiveData<List<ChatDB>>
}
