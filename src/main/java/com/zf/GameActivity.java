/*
 * The game's activity. It loads the engine's native library, shows the engine's full-screen GL
 * view, registers itself, that view, the thread manager and the ad context in the ServiceLocator,
 * inits the ad mediation layer and sets up deep links and analytics. Its lifecycle is posted on
 * the game-wide event bus and handed to the analytics' ZLifecycle hooks.
 */
package com.zf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.ixvotix.core.ZAdContext;
import com.ss.unifysdk.adbase.IAdSdkInitListener;
import com.ss.unifysdk.adbase.ZjAdApi;
import com.zaldelix.cats.deeplinks.DeeplinkManager;
import com.zf.modules.device.ZSystemInfo;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.core.events.GameActivityOnPauseCalled;
import com.zf3.core.events.GameActivityOnResumeCalled;
import com.zf3.core.events.NewIntentReceived;
import com.zf3.threads.IThreadManager;
import com.zf3.threads.ThreadManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameActivity extends Activity
{
    private static final String TAG = "GameActivity";

    private ZAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ZLog.i(TAG, "Starting the game activity.");
        System.loadLibrary("engine");
        ZActivities.makeFullScreen(this);

        // The engine draws the game; until it does, the view stays empty.
        GLSurfaceView gameView = new GLSurfaceView(this);
        gameView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config)
            {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height)
            {
            }

            @Override
            public void onDrawFrame(GL10 gl)
            {
            }
        });
        setContentView(gameView);

        ServiceLocator serviceLocator = ServiceLocator.instance();
        serviceLocator.set(Activity.class, this);
        serviceLocator.set(GLSurfaceView.class, gameView);
        serviceLocator.set(IThreadManager.class, new ThreadManager(this, gameView));
        serviceLocator.set(new ZAdContext(this));

        ZjAdApi.getInstance().init(getApplication(), new IAdSdkInitListener() {
            @Override
            public void onSuccess()
            {
                ZLog.i(TAG, "Ad SDK initialized.");
            }
        });

        new DeeplinkManager();
        analytics = new ZAnalytics(this, new ZSystemInfo(this), new ZPreferences(this));
        serviceLocator.set(analytics);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ServiceLocator.instance().getEventBus().post(new GameActivityOnPauseCalled());
        analytics.zOnPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ServiceLocator.instance().getEventBus().post(new GameActivityOnResumeCalled());
        analytics.zOnResume();
    }

    @Override
    protected void onDestroy()
    {
        ServiceLocator.instance().getEventBus().post(new GameActivityOnDestroyCalled());
        analytics.zOnDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        ServiceLocator.instance().getEventBus().post(new NewIntentReceived());
    }
}
