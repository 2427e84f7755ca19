/*
 * Launches other screens and apps through intents: viewing a file, switching to the main or intro
 * activity, sharing, emailing feedback, opening the store page and showing a URL in a Custom Tab.
 * Screen switches finish the current activity so Back won't return to it. The file-viewing, email,
 * store and Custom Tab launches catch the failure when no app can handle them, and only file
 * viewing tells the user.
 */
package com.renmevio.phonecleaner.utilites

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider

import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.firstAnim.FirstAnimActivity

import java.io.File

fun Context.openDocument(file: File) {
    val viewIntent = Intent()
    val mimeTypeMap = MimeTypeMap.getSingleton()
    // Null for an unknown extension, in which case the intent carries no type.
    val mimeType: String? =
        mimeTypeMap.getMimeTypeFromExtension(file.name.substring(file.name.lastIndexOf(".") + 1))
    try {
        viewIntent.action = Intent.ACTION_VIEW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            viewIntent.setDataAndType(
                FileProvider.getUriForFile(
                    this, packageName + ".provider", file
                ), mimeType
            )
        } else {
            viewIntent.setDataAndType(Uri.fromFile(file), mimeType)
        }
        startActivity(viewIntent)
    } catch (anfe: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "No activity found to open this attachment.",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun AppCompatActivity.toMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
    finish()
}

fun AppCompatActivity.toFirstAnimActivity() {
    startActivity(Intent(this, FirstAnimActivity::class.java))
    finish()
}


fun Context.shareIntent() {
    val i = Intent(Intent.ACTION_SEND)
    i.type = "text/plain"
    i.putExtra(
        Intent.EXTRA_SUBJECT, "cleaner"
    )
    var sAux = "\nTry the best cleaner app\n\n"
    sAux = sAux + "https://play.google.com/store/apps/details?id=phone.cleaner.virus.cleaner.phone.booster.cache.clean.androidmaster\n\n"
    i.putExtra(Intent.EXTRA_TEXT, sAux)
    startActivity(Intent.createChooser(i, "choose one"))
}

/**
 * SENDTO with a mailto: URI limits handlers to email apps; the subject is URL-encoded, and cc and
 * body are empty.
 */
fun Context.sendEmail() {
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.data =
        Uri.parse(
            "mailto:"
                    + "feedback@mail.example"
                    + "?cc=" + "" + "&subject=" + Uri.encode("Your valuable feedback . " + "cleaner") + "&body=" + Uri.encode(
                ""
            )
        )
    try {
        startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        // No email client installed; nothing to do
    }
}

/**
 * The market: scheme is handled only by a store app; without one, the failure is silently ignored.
 */
fun Context.toRateUs(){
    try {
        startActivity( Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=phone.cleaner.virus.cleaner.phone.booster.cache.clean.androidmaster")
        ))
    } catch (e: ActivityNotFoundException) {
        // No app store installed; nothing to do
    }
}

fun loadCustomTabForSite(context: Context, url: String) = context.loadCustomTabForSite(url)

fun Context.loadCustomTabForSite(
    url: String,
    @ColorInt color: Int = Color.BLACK
) {
    // Any exception, such as no app being able to open the URL, is swallowed.
    try {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
    }
}
