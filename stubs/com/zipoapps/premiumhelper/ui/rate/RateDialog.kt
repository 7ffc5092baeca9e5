// Stand-in for the premium helper SDK's rate dialog: a one-line message with a "Rate" button (MultiClickListener 1:
// store page, rated) and a "Later" button (ButtonClickListener 1: dismiss); it remembers, in preferences, that the
// user rated.
package com.zipoapps.premiumhelper.ui.rate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.notes.ui.ButtonClickListener
import app.notes.ui.MultiClickListener
import com.sticky.notes.notepad.dailynotes.app.R

class RateDialog : DialogFragment() {
    var isRated = false
        set(value) {
            field = value
            requireContext().getSharedPreferences("rate_helper", 0).edit().putBoolean("rated", value).apply()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.rate_message)
        .setPositiveButton(R.string.rate_now, null)
        .setNegativeButton(R.string.rate_later, null)
        .create()

    // Set after show: the buttons then run the handlers in place of the dialog's own dismiss.
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).run {
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(MultiClickListener(this@RateDialog, 1))
            getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(ButtonClickListener(this@RateDialog, 1))
        }
    }
}
