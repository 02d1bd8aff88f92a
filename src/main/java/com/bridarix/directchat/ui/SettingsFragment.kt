/*
 * Shows the app version and turns each settings row into a share or a link opened in another app,
 * all built from string resources and build values.
 */
package com.bridarix.directchat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bridarix.directchat.BuildConfig
import com.bridarix.directchat.R
import com.bridarix.directchat.databinding.SettingsFragmentBinding
import com.bridarix.directchat.openUrl
import com.bridarix.directchat.shareText

/** The Settings screen: the version, and links to share, review and read about the app. */
class SettingsFragment : Fragment(R.layout.settings_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SettingsFragmentBinding.bind(view)
        // The store page is the store's base address followed by this app's id; both share and
        // review use it.
        val storePage = getString(R.string.store_url) + BuildConfig.APPLICATION_ID
        // VERSION_NAME fills the placeholder in the version string.
        binding.version.text = getString(R.string.version, BuildConfig.VERSION_NAME)
        binding.lnShare.setOnClickListener { shareText(storePage) }
        binding.lnReview.setOnClickListener { openUrl(storePage) }
        binding.lnOtherApps.setOnClickListener { openUrl(getString(R.string.developer_url)) }
        binding.lnPrivacyPolicy.setOnClickListener { openUrl(getString(R.string.privacy_policy_url)) }
        binding.lnTerms.setOnClickListener { openUrl(getString(R.string.terms_url)) }
    }
}
