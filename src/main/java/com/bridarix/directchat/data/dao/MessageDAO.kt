/*
 * Stores saved messages. insert returns the new row id, update returns how many rows changed (0
 * for an unknown id), get returns null when no row has that id, and getAll is observed as
 * LiveData.
 */
package com.bridarix.directchat.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bridarix.directchat.data.entity.MessageDB

@Dao
interface MessageDAO {
    @Insert
    suspend fun insert(messageDB: MessageDB): Long

    @Delete
    suspend fun delete(messageDB: MessageDB)

    @Update
    suspend fun update(messageDB: MessageDB): Int

    @Query("SELECT * FROM MESSAGEDB")
    fun getAll(): LiveData<List<MessageDB>>

    @Query("SELECT * FROM MESSAGEDB WHERE id = :id")
    suspend fun get(id: Int): MessageDB?
}
