/*
 * Checks how the activity routes between screens. On a first start the intro hides the navigation
 * and action bar, then hands over to the link screen. Afterwards the bottom navigation swaps the
 * fragment in the container. Every click is followed by idle so fragment transactions and pager
 * moves finish before the asserts.
 */
package com.bridarix.directchat

import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bridarix.directchat.ui.HistoryFragment
import com.bridarix.directchat.ui.IntroFragment
import com.bridarix.directchat.ui.LinkFragment
import com.bridarix.directchat.ui.MessagesFragment
import com.bridarix.directchat.ui.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartShowsTheIntroOnce() {
        val activity = startApp(introDone = false)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav)
        assertTrue(activity.screen is IntroFragment)
        // The || makes either the navigation or the action bar showing fail the test.
        assertFalse(nav.isVisible || activity.supportActionBar!!.isShowing)
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val next = activity.findViewById<View>(R.id.next)
        assertEquals(0, pager.currentItem)
        assertTrue(shows(activity, R.string.step_two))

        // The first next moves the pager a page; the second, on the last page, ends the intro.
        next.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertTrue(shows(activity, R.string.step_three))

        next.performClick()
        idle()
        assertTrue(activity.screen is LinkFragment)
        assertTrue(nav.isVisible && activity.supportActionBar!!.isShowing)

        // A new activity must skip the intro, so the finished intro outlives the activity that ran
        // it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(again.screen is LinkFragment)
    }

    @Test
    fun bottomNavigationShowsEachScreen() {
        val activity = startApp()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav)
        assertTrue(activity.screen is LinkFragment)
        // Ending on nav_chat covers returning to the first screen, not only leaving it.
        for ((item, screen) in listOf(
            R.id.nav_history to HistoryFragment::class,
            R.id.nav_messages to MessagesFragment::class,
            R.id.nav_settings to SettingsFragment::class,
            R.id.nav_chat to LinkFragment::class,
        )) {
            nav.selectedItemId = item
            idle()
            assertEquals(screen, activity.screen::class)
        }
    }

    /**
     * Only views actually shown count, so pages the pager keeps laid out off screen don't match.
     */
    private fun shows(activity: MainActivity, text: Int): Boolean {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
        return found.any { it.isShown }
    }
}
