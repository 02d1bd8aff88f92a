/*
 * Drives the chat-link screen through its bound views. type fills in the country, number and
 * message, and then a button is clicked. The outcome is read from the started intent, the latest
 * dialog and the chats Room holds. The error and QR tests rely on starting with no saved chats.
 */
package com.bridarix.directchat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bridarix.directchat.data.entity.ChatDB
import com.bridarix.directchat.databinding.LayoutPhoneInputBinding
import com.bridarix.directchat.databinding.LinkFragmentBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LinkFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity with the intro
     * already done.
     */
    private val activity = startApp()
    private val chat = LinkFragmentBinding.bind(activity.screen.requireView())

    private fun type(number: String, message: String = "") {
        // US gives country code 1, so 2015550123 becomes 12015550123 in every expected link.
        chat.ccp.setCountryForNameCode("US")
        chat.etCarrierNumber.setText(number)
        chat.etMessage.setText(message)
    }

    private fun savedChats() = app.database.chatDAO().observeAll().loaded()

    @Test
    fun validNumberOpensTheChatAndSavesIt() {
        // A space and an ampersand check percent-encoding: they must appear as %20 and %26, since
        // a raw & would end the text parameter.
        type("2015550123", "Hello there & bye")
        chat.btnLink.performClick()

        val started = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://wa.me/12015550123?text=Hello%20there%20%26%20bye", started.dataString)
        // The save lands after the click returns, so the test waits for it.
        idleUntil { savedChats().isNotEmpty() }
        val saved = savedChats().single()
        // The three saved forms are the digits with the country code, the international display
        // form, and the number as typed.
        assertEquals(listOf("12015550123", "+1 201-555-0123", "2015550123"), listOf(saved.number, saved.formattedNumber, saved.numberWithoutCode))
    }

    @Test
    fun emptyMessageLeavesTheTextOut() {
        type("2015550123")
        chat.btnLink.performClick()
        // With no message the ?text= part is dropped, not left empty.
        assertEquals("https://wa.me/12015550123", activity.nextStarted()!!.dataString)
    }

    @Test
    fun invalidOrEmptyNumberShowsAnErrorAndOpensNothing() {
        for (number in listOf("123", "")) {
            type(number, "Hello")
            chat.btnLink.performClick()
            // Both buttons are tried so that neither the link path nor the QR path gets past the
            // check.
            chat.btnQr.performClick()
            assertEquals(activity.getString(R.string.invalid_number), chat.etCarrierNumber.error)
        }
        idle()
        assertNull(activity.nextStarted())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(emptyList<ChatDB>(), savedChats())
    }

    @Test
    fun keypadTypesIntoTheNumber() {
        val keypad = LayoutPhoneInputBinding.bind(chat.linearLayout.getChildAt(0))
        val keys = listOf(keypad.one, keypad.two, keypad.three, keypad.four, keypad.five, keypad.six,
            keypad.seven, keypad.eight, keypad.nine, keypad.asterisc, keypad.zero, keypad.michi)
        assertEquals("123456789*0#", keys.joinToString("") { it.number.text })

        for (key in listOf(keypad.two, keypad.zero, keypad.one)) key.root.performClick()
        assertEquals("201", chat.etCarrierNumber.text.toString())
    }

    @Test
    fun qrCodeHoldsTheChatLink() {
        type("2015550123", "Hi")
        chat.btnQr.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single takes the one ImageView that shows a bitmap, and fails if there are none or
        // several.
        val image = dialog.window!!.decorView.all(ImageView::class.java).single { it.drawable is BitmapDrawable }
        assertEquals("https://wa.me/12015550123?text=Hi", decode((image.drawable as BitmapDrawable).bitmap))
        assertNull(activity.nextStarted())
        assertEquals(emptyList<ChatDB>(), savedChats())
    }

    /**
     * Copies the pixels row by row with the width as stride, binarizes them and decodes;
     * QRCodeReader throws when it finds no code, which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
