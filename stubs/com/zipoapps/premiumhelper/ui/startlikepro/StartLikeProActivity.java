// Stand-in for the premium helper SDK's "start like pro" screen: an empty activity that closes itself.
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.app.Activity;

public class StartLikeProActivity extends Activity {

    public void closeScreen() {
        finish();
    }
}
