/*
 * A single dialog click listener whose behaviour depends on kind, and the type of target must
 * match that kind or the cast throws. Kind 0 opens the system screen that requests exact alarm
 * scheduling through an ExactAlarmHost. Any other kind calls i() on a BasePermissionRequester and
 * closes the dialog.
 */
package app.notes.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.zipoapps.permissions.BasePermissionRequester;

public final class ExactAlarmOrDismissListener implements DialogInterface.OnClickListener {

    public final Object target;
    /**
     * 0 selects the exact alarm settings path; any other value selects the requester path.
     */
    public final int kind;

    public ExactAlarmOrDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Intent intent2 = new Intent();
                com.zipoapps.premiumhelper.e_2.a_2.a().g();
                intent2.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                ((ExactAlarmHost) target).startActivity(intent2);
                break;
            default:
                ((BasePermissionRequester) target).i();
                dialog.dismiss();
        }

    }
}
