package com.bridarix.directchat.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat that was opened: when, and the number in the forms the picker gave. */
@Entity
data class ChatDB(
    val timestamp: Long,
    val number: String?,
    val formattedNumber: String?,
    val numberWithoutCode: String?,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
)
