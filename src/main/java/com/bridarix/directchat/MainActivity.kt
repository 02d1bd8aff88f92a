/*
 * Hosts one screen at a time in the container and switches screens from the bottom bar or when a
 * screen asks. A saved flag picks the first screen: until the intro calls showMain, the action bar
 * and the bottom bar stay hidden. After that, openChat lets other screens jump to Chat with a
 * message already filled in.
 */
package com.bridarix.directchat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bridarix.directchat.ui.HistoryFragment
import com.bridarix.directchat.ui.IntroFragment
import com.bridarix.directchat.ui.LinkFragment
import com.bridarix.directchat.ui.MessagesFragment
import com.bridarix.directchat.ui.SettingsFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The intro on the first start; after it, the four screens under the bottom navigation. */
class MainActivity : AppCompatActivity() {
    private lateinit var nav: BottomNavigationView
    /**
     * Read in onCreate and written in showMain; it is opened on first use, once the activity has a
     * context.
     */
    private val prefs by lazy { getSharedPreferences(PREFS, MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this)
        nav = ActivityCompat.requireViewById(this, R.id.nav)
        // Each tap builds a fresh fragment from screens, and an item id missing from that map
        // makes getValue throw. Returning true lets the bar mark the tapped item.
        nav.setOnItemSelectedListener { item ->
            show(screens.getValue(item.itemId)())
            true
        }
        val introDone = prefs.getBoolean(INTRO_DONE, false)
        if (!introDone) {
            supportActionBar?.hide()
            nav.isVisible = false
        }
        // Runs only on a first creation. After a recreation the fragment manager has already put
        // the last screen back, and replacing it would reset that screen.
        if (savedInstanceState == null) show(if (introDone) LinkFragment() else IntroFragment())
    }

    /** Ends the intro for good and shows the Chat screen. */
    fun showMain() {
        // The flag is written before the switch so the next start skips the intro; apply stores it
        // in the background.
        prefs.edit().putBoolean(INTRO_DONE, true).apply()
        supportActionBar?.show()
        nav.isVisible = true
        openChat(null)
    }

    /** Shows the Chat screen, with [message] in its message field when there is one. */
    fun openChat(message: String?) {
        // The screen changes here without a tap on the bar, so the checked item is set by hand to
        // keep the bar on Chat.
        nav.menu.findItem(R.id.nav_chat).isChecked = true
        show(LinkFragment().apply { arguments = bundleOf(LinkFragment.MESSAGE to message) })
    }

    private fun show(screen: Fragment) {
        // Replace keeps a single screen in the container. Nothing is added to the back stack, so
        // Back leaves the activity instead of stepping back through screens.
        supportFragmentManager.beginTransaction().replace(R.id.container, screen).commit()
    }

    private companion object {
        const val PREFS = "settings"
        const val INTRO_DONE = "intro_done"
        val screens: Map<Int, () -> Fragment> = mapOf(
            R.id.nav_chat to ::LinkFragment,
            R.id.nav_history to ::HistoryFragment,
            R.id.nav_messages to ::MessagesFragment,
            R.id.nav_settings to ::SettingsFragment,
        )
    }
}
