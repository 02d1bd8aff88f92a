/*
 * Keeps one database for the whole process in the application object, and lets any attached
 * fragment reach it through the database extension.
 */
package com.bridarix.directchat

import android.app.Application
import androidx.fragment.app.Fragment
import com.bridarix.directchat.data.AppDatabase

class App : Application() {
    /** The one database of the process, opened on first use. */
    val database: AppDatabase by lazy { AppDatabase.build(this) }
}

/**
 * requireContext throws when the fragment is not attached, and the cast holds only while App is
 * the application class.
 */
val Fragment.database: AppDatabase
    get() = (requireContext().applicationContext as App).database
