// Stand-in for the app-update SDK's AppUpdateManager (minified name): plain.
package com.google.android.play.core.appupdate

class b_2
