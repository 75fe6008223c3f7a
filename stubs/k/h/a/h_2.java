package k.h.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the status-bar library: a transparent status bar with dark icons or not, and a view
 * that stands for the status bar and gets its height.
 */
public class h_2 {
    private final Activity activity;
    private boolean darkFont;
    private View statusBarView;

    private h_2(Activity activity) {
        this.activity = activity;
    }

    public static h_2 Y2(Activity activity) {
        return new h_2(activity);
    }

    public h_2 C2(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public h_2 G2(View statusBarView) {
        this.statusBarView = statusBarView;
        return this;
    }

    public void P0() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | (darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarView.getLayoutParams().height = activity.getResources().getDimensionPixelSize(id);
    }
}
