/*
 * The README's example: launches the game activity under Robolectric and plays the engine's part
 * for the rewarded video, printing the log (the game's and the engine stand-in's) as it goes.
 * Run it with: mvn -B -q test -Dtest=RewardedVideoExample
 */
package com.ixvotix.supersonic.adsource;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.supersonic.SupersonicInitializer;
import com.zf.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoExample
{
    @Test
    public void run() throws InterruptedException
    {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GameActivity.class).setup();

        // What the engine does once its native part is ready.
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        SupersonicInitializer.setUserId("player-1");
        System.out.println("Supersonic initialized: " + SupersonicInitializer.isInitialized());

        SupersonicVideoAdSource source = new SupersonicVideoAdSource();
        source.setDelegate(42);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Rewarded video ready: " + source.isReady());
        source.show();

        // The engine hears the close on its game thread.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Engine").isEmpty(); i++)
            Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Next rewarded video ready: " + source.isReady());
    }
}
