// Stand-in for the premium helper SDK's rate helper: shows the RateDialog while the user has not rated.
package premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.rate.RateDialog

object RateHelper {
    fun showRateDialogIfNeeded(activity: AppCompatActivity, source: String, themeId: Int) {
        if (activity.getSharedPreferences("rate_helper", 0).getBoolean("rated", false)) return
        val dialog = RateDialog()
        dialog.arguments = Bundle().apply { putString("arg_rate_source", source) }
        dialog.show(activity.supportFragmentManager, "RATE_DIALOG")
    }
}
