/*
 * Starts the game activity under Robolectric before each test and destroys it after, and waits for
 * lines of the engine stand-in's log, which the game thread writes.
 */
package com.zf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase
{
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void startGame()
    {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopGame()
    {
        if (!activity.isDestroyed())
            controller.pause().stop().destroy();
    }

    protected static void idleMainLooper()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a log line under the tag contains the text. */
    protected static boolean logged(String tag, String text)
    {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.contains(text))
                return true;
        return false;
    }

    /** Waits up to five seconds for the engine stand-in to log a line containing the text. */
    protected static boolean engineLogged(String text) throws InterruptedException
    {
        for (int i = 0; i < 100 && !logged("Engine", text); i++)
            Thread.sleep(50);
        return logged("Engine", text);
    }
}
