// Stand-in for the permissions SDK's requester: i() reports, to the log, that the user declined the request.
package com.zipoapps.permissions;

import android.util.Log;

public class BasePermissionRequester {

    public void i() {
        Log.i("PermissionRequester", "permission request declined");
    }
}
