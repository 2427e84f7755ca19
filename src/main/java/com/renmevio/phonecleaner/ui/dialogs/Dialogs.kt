/*
 * Helpers that wrap a view in a dialog. materialDialog builds a cancelable AlertDialog with a
 * strongly dimmed backdrop, a transparent background inset by 20 pixels, and the soft keyboard
 * shown when it opens. bottomSheetDialog puts the view in a bottom sheet styled with
 * R.style.BottomSheetDialog and gives its window a transparent background, so only the view's own
 * drawing shows.
 */
package com.renmevio.phonecleaner.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmevio.phonecleaner.R

/**
 * The extension below compiles to the same static (Context, View) signature, so this plain form
 * needs its own JVM name to avoid a clash.
 */
@JvmName("materialDialogOf")
fun materialDialog(context: Context, view: View): AlertDialog = context.materialDialog(view)

fun Context.materialDialog(view: View): AlertDialog {
    val dialogBuilder = AlertDialog.Builder(this)
    dialogBuilder.setView(view)

    dialogBuilder.setCancelable(true)
    val dialog = dialogBuilder.create()
    // Darkens whatever is behind the dialog by 80 percent.
    dialog.window?.setDimAmount(0.8f)
    val inset = 20
    val background = ColorDrawable(Color.TRANSPARENT)
    val drawable = InsetDrawable(background, inset)
    dialog.window?.setBackgroundDrawable(drawable)
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    return dialog


}

fun Context.bottomSheetDialog(view: View): BottomSheetDialog {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    dialog.setContentView(view)

    val inset = 0
    val background = ColorDrawable(Color.TRANSPARENT)
    val drawable = InsetDrawable(background, inset)
    dialog.window?.setBackgroundDrawable(drawable)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    return dialog

}
