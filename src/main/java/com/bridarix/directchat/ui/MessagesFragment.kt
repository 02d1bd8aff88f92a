/*
 * Lists saved messages with a case-insensitive search and edits them in a dialog that inserts,
 * updates or deletes through the DAO. Tapping a row reloads the message from the database before
 * editing, and the dial button sends its content to MainActivity's Chat screen. The list changes
 * only when the observed query reruns after a write.
 */
package com.bridarix.directchat.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bridarix.directchat.MainActivity
import com.bridarix.directchat.R
import com.bridarix.directchat.data.entity.MessageDB
import com.bridarix.directchat.database
import com.bridarix.directchat.databinding.ItemMensajeBinding
import com.bridarix.directchat.databinding.MessagesFragmentBinding
import com.bridarix.directchat.shareText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/** The Messages screen: saved messages to add, edit, delete, share or use in a chat. */
class MessagesFragment : Fragment(R.layout.messages_fragment) {
    /**
     * A getter, so each use looks up the DAO through the attached fragment.
     */
    private val messages get() = database.messageDAO()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MessagesFragmentBinding.bind(view)
        val adapter = BindingAdapter<MessageDB, ItemMensajeBinding>(ItemMensajeBinding::inflate) { message ->
            title.text = message.title
            content.text = message.content
            // Reloads the row by id, so the editor gets what is stored now; if the row was deleted
            // meanwhile, get returns null and nothing opens.
            root.setOnClickListener { lifecycleScope.launch { messages.get(message.id)?.let(::edit) } }
            // A null content opens Chat with the message field left as it is.
            dial.setOnClickListener { (requireActivity() as MainActivity).openChat(message.content) }
            // Shares an empty text when the content is null.
            share.setOnClickListener { shareText(message.content.orEmpty()) }
        }
        binding.rv.adapter = adapter
        showList(messages.getAll(), adapter, binding.search, binding.empty, binding.data) { message, query ->
            listOfNotNull(message.title, message.content).any { it.contains(query, ignoreCase = true) }
        }
        // A null message opens the editor for a new one.
        binding.fabAdd.setOnClickListener { edit(null) }
    }

    /** The editor: a new message when [message] is null, else that one, which it can also delete. */
    private fun edit(message: MessageDB?) {
        // Inflated without a parent, since the dialog becomes its parent.
        val form = layoutInflater.inflate(R.layout.dialog_message, null)
        val title = ViewCompat.requireViewById<EditText>(form, R.id.et_title)
        val content = ViewCompat.requireViewById<EditText>(form, R.id.et_content)
        // For a new message both fields start empty, because setText(null) clears the field.
        title.setText(message?.title)
        content.setText(message?.content)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (message == null) R.string.new_message else R.string.edit_message)
            .setView(form)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.save) { _, _ ->
                val saved = MessageDB(message?.id ?: 0, title.text.toString(), content.text.toString())
                // update matches by primary key, so the edited row is replaced in place.
                lifecycleScope.launch { if (message == null) messages.insert(saved) else messages.update(saved) }
            }
        if (message != null) {
            // Only existing messages get Delete, which removes the row with this id.
            dialog.setNeutralButton(R.string.delete) { _, _ -> lifecycleScope.launch { messages.delete(message) } }
        }
        dialog.show()
    }
}
