/*
 * Activity helpers: makeFullScreen hides the system bars in sticky immersive mode.
 */
package com.zf;

import android.app.Activity;
import android.view.View;

public class ZActivities
{
    public static void makeFullScreen(Activity activity)
    {
        // All six flags go in one call, which replaces the view's earlier visibility flags; with
        // IMMERSIVE_STICKY a swipe shows the bars only briefly and they hide again by themselves.
        activity.getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
