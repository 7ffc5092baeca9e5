// Stand-in for the app-update SDK's component (minified name): plain, one manager per component.
package h2

import com.google.android.play.core.appupdate.b_2

class c_2 {
    private val manager = b_2()

    fun zza(): b_2 = manager
}
