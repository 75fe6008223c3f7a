package k.l.a.a.b1;

import android.app.Activity;

/**
 * Stand-in for the permission helper: asks the activity for the permissions.
 */
public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
