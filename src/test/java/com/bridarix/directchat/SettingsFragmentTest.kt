/*
 * Opens the settings screen and checks its version text and the intent each row starts. Share
 * sends the store listing as plain text, and the other rows open an address with ACTION_VIEW.
 */
package com.bridarix.directchat

import android.content.Intent
import com.bridarix.directchat.databinding.SettingsFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test
    fun showsTheVersionAndOpensEachLink() {
        val activity = startApp()
        val settings = SettingsFragmentBinding.bind(activity.open(R.id.nav_settings))
        // Exact text, so any change to the version name shown fails this test.
        assertEquals("Version 1.0.6", settings.version.text.toString())

        val store = "https://play.google.com/store/apps/details?id=com.bridarix.directchat"
        settings.lnShare.performClick()
        val shared = activity.nextStarted()!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", store),
            listOf(shared.action, shared.type, shared.getStringExtra(Intent.EXTRA_TEXT)))
        // Review opens the same listing that share sends. Each intent is taken right after its
        // click, so a missing one fails at its own row.
        for ((row, url) in listOf(
            settings.lnReview to store,
            settings.lnOtherApps to "https://play.google.com/store/apps/developer?id=Bridarix",
            settings.lnPrivacyPolicy to activity.getString(R.string.privacy_policy_url),
            settings.lnTerms to activity.getString(R.string.terms_url),
        )) {
            row.performClick()
            val opened = activity.nextStarted()!!
            assertEquals(Intent.ACTION_VIEW to url, opened.action to opened.dataString)
        }
    }
}
