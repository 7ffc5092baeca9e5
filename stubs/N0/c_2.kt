// Stand-in for the app-update SDK's component holder (minified name): plain.
package N0

import android.content.Context

class c_2 {
    @JvmField
    val c: Any

    constructor(context: Context) {
        c = context
    }

    constructor(holder: c_2) {
        c = h2.c_2()
    }
}
