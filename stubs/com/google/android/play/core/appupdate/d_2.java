// Stand-in for the app-update SDK's AppUpdateManagerFactory (minified name): holds the shared factory.
package com.google.android.play.core.appupdate;

public class d_2 {
    public static N0.c_2 c;
}
