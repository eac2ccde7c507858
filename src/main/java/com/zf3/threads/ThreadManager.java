/*
 * The game activity's thread manager: UI work runs on the activity's UI thread, game work on the
 * GL thread of the game's view.
 */
package com.zf3.threads;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class ThreadManager implements IThreadManager
{
    private final Activity m_activity;
    private final GLSurfaceView m_gameView;

    public ThreadManager(Activity activity, GLSurfaceView gameView)
    {
        m_activity = activity;
        m_gameView = gameView;
    }

    @Override
    public void runOnGameThread(Runnable runnable)
    {
        m_gameView.queueEvent(runnable);
    }

    @Override
    public void runOnUIThread(Runnable runnable)
    {
        m_activity.runOnUiThread(runnable);
    }
}
