/*
 * Turns the country chosen in the picker, a typed number and an optional message into a chat link.
 * The picker validates the number. A valid number either opens the chat, with an entry saved to
 * history, or is drawn as a QR code in a dialog. An on-screen keypad types into the same field,
 * and a message passed as an argument prefills the message field.
 */
package com.bridarix.directchat.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bridarix.directchat.R
import com.bridarix.directchat.chatLink
import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.database
import com.bridarix.directchat.databinding.LayoutPhoneInputBinding
import com.bridarix.directchat.databinding.LinkFragmentBinding
import com.bridarix.directchat.openUrl
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.launch

/** The Chat screen: a number and a message open a chat, or show it as a QR code. */
class LinkFragment : Fragment(R.layout.link_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LinkFragmentBinding.bind(view)
        // Links the picker to the number field, so its validity check and its full number take the
        // selected country into account.
        binding.ccp.registerCarrierNumberEditText(binding.etCarrierNumber)
        addKeypad(binding)
        // A missing or null argument leaves the field as it is.
        arguments?.getString(MESSAGE)?.let { binding.etMessage.setText(it) }
        // An invalid number yields null, so neither button opens anything, and the field shows the
        // error instead.
        binding.btnLink.setOnClickListener { link(binding)?.let { openChat(binding, it) } }
        binding.btnQr.setOnClickListener { link(binding)?.let(::showQr) }
        binding.banner.loadAd(AdRequest.Builder().build())
    }

    private fun addKeypad(binding: LinkFragmentBinding) {
        // Attached to linearLayout, so the keypad is added as its last child.
        val keypad = LayoutPhoneInputBinding.inflate(layoutInflater, binding.linearLayout, true)
        val keys = listOf(
            keypad.one to "1", keypad.two to "2", keypad.three to "3",
            keypad.four to "4", keypad.five to "5", keypad.six to "6",
            keypad.seven to "7", keypad.eight to "8", keypad.nine to "9",
            keypad.asterisc to "*", keypad.zero to "0", keypad.michi to "#",
        )
        // Each key shows its character and appends it at the end of the number, whatever the
        // cursor position: tapping 6 then 0 adds "60".
        for ((key, character) in keys) {
            key.number.text = character
            key.root.setOnClickListener { binding.etCarrierNumber.append(character) }
        }
    }

    /** The chat link of the number and message typed; null, with an error on the number, when the number is not valid. */
    private fun link(binding: LinkFragmentBinding): String? {
        if (!binding.ccp.isValidFullNumber) {
            binding.etCarrierNumber.error = getString(R.string.invalid_number)
            return null
        }
        // The message goes in as typed; chatLink drops the text part when the message is empty.
        return chatLink(binding.ccp.fullNumber, binding.etMessage.text.toString())
    }

    private fun openChat(binding: LinkFragmentBinding, link: String) {
        val ccp = binding.ccp
        val number = ccp.fullNumber
        // numberWithoutCode removes the selected code from the front of the full number: a full
        // number 34600111222 with code 34 gives 600111222. If the full number does not start with
        // the code, it is kept whole.
        val chat = ChatDB(System.currentTimeMillis(), number, ccp.formattedFullNumber, number.removePrefix(ccp.selectedCountryCode))
        // The insert runs alongside openUrl, which does not wait for it; History shows the chat
        // once the insert commits.
        lifecycleScope.launch { database.chatDAO().insert(chat) }
        openUrl(link)
    }

    private fun showQr(link: String) {
        // A 512 by 512 module matrix for the link, true where a module is dark.
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // Filled row by row: index i is column i % 512 and row i / 512, so index 513 reads matrix
        // cell (1, 1).
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
        val image = ImageView(requireContext())
        // Built from the pixel array at full size, with no scaling before it is shown.
        image.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888))
        // The close button has no listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.qr_code)
            .setView(image)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    companion object {
        /** The argument that fills the message field. */
        const val MESSAGE = "message"
        /**
         * The width and height of both the matrix and the bitmap, so the pixel array holds 512
         * times 512, or 262144, colors.
         */
        private const val QR_SIZE = 512
    }
}
