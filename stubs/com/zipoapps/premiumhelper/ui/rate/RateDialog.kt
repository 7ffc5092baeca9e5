// Stand-in for the premium helper SDK's rate dialog: a plain DialogFragment that remembers, in preferences, that the user rated.
package com.zipoapps.premiumhelper.ui.rate

import androidx.fragment.app.DialogFragment

class RateDialog : DialogFragment() {
    var isRated = false
        set(value) {
            field = value
            requireContext().getSharedPreferences("rate_helper", 0).edit().putBoolean("rated", value).apply()
        }
}
