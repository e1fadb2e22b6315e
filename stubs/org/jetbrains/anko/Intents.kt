// Small working replacement for Anko's intent helpers: intentFor, startActivity and browse on framework intents.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.net.Uri

inline fun <reified T : Any> Context.intentFor(): Intent = Intent(this, T::class.java)

inline fun <reified T : Any> Context.startActivity() = startActivity(Intent(this, T::class.java))

fun Context.browse(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
