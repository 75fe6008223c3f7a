package me.winds.widget.usage;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the UI library's title widget type.
 */
public class TitleView extends FrameLayout {
    public TitleView(Context context) {
        super(context);
    }
}
