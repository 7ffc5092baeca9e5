// Stand-in for a Vungle ad widget (minified name): its click handler has no ad to act on and logs the click.
package com.vungle.ads;

import android.util.Log;
import android.view.View;

public class K {

    public static void e(K k, View view) {
        Log.i("Vungle", "click on " + view);
    }
}
