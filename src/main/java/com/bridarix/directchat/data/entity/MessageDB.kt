package com.bridarix.directchat.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved message, ready to be sent in a chat. */
@Entity
data class MessageDB(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String?,
    val content: String?,
)
