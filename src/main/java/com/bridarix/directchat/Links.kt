/*
 * Builds chat links and hands links or text to other apps through implicit intents, with no
 * chooser forced; startActivity throws when no app can handle the intent.
 */
package com.bridarix.directchat

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

private const val CHAT_URL = "https://wa.me/"

/** The link that opens a chat with [number] (country code and digits), with [message] typed in. */
fun chatLink(number: String, message: String = ""): String =
    CHAT_URL + number + if (message.isEmpty()) "" else "?text=" + Uri.encode(message)

fun Fragment.openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Fragment.shareText(text: String) =
    startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
