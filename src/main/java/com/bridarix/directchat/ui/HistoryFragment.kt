/*
 * Shows stored chats through showList, searchable by number. Each row can reopen or share its chat
 * link, or delete itself. Deletes run in coroutines, and the list changes only when the observed
 * query reruns, never by editing the adapter directly.
 */
package com.bridarix.directchat.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bridarix.directchat.R
import com.bridarix.directchat.chatLink
import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.database
import com.bridarix.directchat.databinding.HistoryFragmentBinding
import com.bridarix.directchat.databinding.ItemHistoryBinding
import com.bridarix.directchat.openUrl
import com.bridarix.directchat.shareText
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/** The History screen: the chats opened, to open again, share or delete. */
class HistoryFragment : Fragment(R.layout.history_fragment) {
    /**
     * A getter, so each use looks up the DAO through the attached fragment's database.
     */
    private val chats get() = database.chatDAO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the delete-all item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = HistoryFragmentBinding.bind(view)
        val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        // Each row's link is built from the raw number with no message; a null number gives a link
        // holding only the base address.
        val adapter = BindingAdapter<ChatDB, ItemHistoryBinding>(ItemHistoryBinding::inflate) { chat ->
            val link = chatLink(chat.number.orEmpty())
            number.text = chat.formattedNumber
            // Medium date with short time, in the default locale and time zone.
            date.text = dateFormat.format(Date(chat.timestamp))
            root.setOnClickListener { openUrl(link) }
            share.setOnClickListener { shareText(link) }
            // Launched on the fragment's scope; the row disappears when observeAll reruns after
            // the delete.
            delete.setOnClickListener { lifecycleScope.launch { chats.delete(chat) } }
        }
        binding.rv.adapter = adapter
        // A case-sensitive substring match over the raw and formatted numbers. When the raw number
        // holds only digits, a query with a space or a plus sign can match only the formatted
        // form.
        showList(chats.observeAll(), adapter, binding.search, binding.empty, binding.data) { chat, query ->
            listOfNotNull(chat.number, chat.formattedNumber).any { it.contains(query) }
        }
        // A new ad request is made each time the view is created.
        binding.banner.loadAd(AdRequest.Builder().build())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.history, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items are left to the default handling.
        if (item.itemId != R.id.delete_all) return super.onOptionsItemSelected(item)
        // Returns true before the delete finishes; the empty view appears once the query reruns.
        lifecycleScope.launch { chats.deleteAll() }
        return true
    }
}
