// Stand-in for the Yandex ads integration inspector screen: its click closes it.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {

    public static void getClickListener(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
