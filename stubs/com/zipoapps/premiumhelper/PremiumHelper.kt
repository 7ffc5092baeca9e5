// Stand-in for the premium helper SDK: "not premium" unless a test sets isPremium; analytics go to the log; the happy moment offers the rate dialog.
package com.zipoapps.premiumhelper

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import premium.RateHelper

class PremiumHelper private constructor() {
    val n = HappyMoment()
    val analytics = Analytics()
    val eventTracker = EventTracker()
    var isPremium = false

    fun showHappyMoment(activity: AppCompatActivity) {
        if (n.h) {
            n.h = false
            RateHelper.showRateDialogIfNeeded(activity, "happy_moment", -1)
        }
    }

    /** h: a happy moment is due. */
    class HappyMoment {
        var h = false
    }

    class Analytics {
        fun logRateAction(action: String) = Log.i("PremiumHelper", "rate action: $action")
    }

    class EventTracker {
        fun logEvent(name: String, vararg params: Bundle) = Log.i("PremiumHelper", "event: $name ${params.toList()}")
    }

    companion object {
        private val instance = PremiumHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
