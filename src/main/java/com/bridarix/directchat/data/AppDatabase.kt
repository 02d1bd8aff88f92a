/*
 * Declares the Room schema at version 1, with one table for opened chats and one for saved
 * messages, and builds the file-backed database that App keeps.
 */
package com.bridarix.directchat.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bridarix.directchat.data.dao.ChatDAO
import com.bridarix.directchat.data.dao.MessageDAO
import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.data.entity.MessageDB

@Database(entities = [ChatDB::class, MessageDB::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatDAO(): ChatDAO

    abstract fun messageDAO(): MessageDAO

    companion object {
        private const val NAME = "directchat.db"

        /**
         * No migration is added here, so after a version change Room cannot open an existing older
         * file.
         */
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME).build()
    }
}
