/*
 * Opens ZVideoActivity over the game activity with a movie path and the mute and keep-aspect
 * flags. Through Robolectric's VideoView shadow it checks which video plays, and how the prepared
 * callback mutes it and sizes it to the screen. It also checks that playback pauses and resumes
 * with the activity, and that completion, a touch or the back key each finish the activity.
 */
package com.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.VideoView;

import com.lightboat.cats.android.vivo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class ZVideoActivityTest extends GameTestBase
{
    private ActivityController<ZVideoActivity> open()
    {
        // The file name "intro.mp4" is expected to play as the raw resource "intro", so the
        // extension is dropped and the video comes from the app's raw resources.
        Intent intent = new Intent(activity, ZVideoActivity.class)
            .putExtra("moviePath", "intro.mp4").putExtra("mute", true).putExtra("saveAspect", true);
        return Robolectric.buildActivity(ZVideoActivity.class, intent).setup();
    }

    @Test
    public void playsTheRawVideoMutedAndFittedAndPausesWithTheActivity()
    {
        ActivityController<ZVideoActivity> video = open();
        VideoView view = video.get().findViewById(R.id.video_player);
        ShadowVideoView player = shadowOf(view);
        assertEquals("android.resource://com.lightboat.cats.android.vivo/raw/intro", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // A player that reports 1920x1080, so the fitted size can be computed from known numbers.
        MediaPlayer media = new MediaPlayer() {
            @Override
            public int getVideoWidth() { return 1920; }

            @Override
            public int getVideoHeight() { return 1080; }
        };
        // The prepared callback is called by hand with that player, since no real media gets
        // prepared here.
        player.getOnPreparedListener().onPrepared(media);
        assertEquals(0f, shadowOf(media).getLeftVolume(), 0f);
        Point screen = new Point();
        video.get().getWindowManager().getDefaultDisplay().getSize(screen);
        assertEquals(screen.x, view.getLayoutParams().width);
        // The width fills the screen and the height keeps the video's aspect; on a screen 1080
        // wide, 1080 / (1920f / 1080f) is about 607.5, which the int cast makes 607.
        assertEquals((int) (screen.x / (1920f / 1080f)), view.getLayoutParams().height);

        video.pause();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        video.resume();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void closesOnCompletionTouchOrBack()
    {
        ZVideoActivity completed = open().get();
        // The completion callback is called by hand with a null player, so the activity must not
        // need the player to close.
        shadowOf((VideoView) completed.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        assertTrue(completed.isFinishing());

        ZVideoActivity touched = open().get();
        long now = SystemClock.uptimeMillis();
        // A single touch-down on the player is enough to finish the activity.
        touched.findViewById(R.id.video_player).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(touched.isFinishing());

        ZVideoActivity backed = open().get();
        // onKeyDown is called directly with a back key press.
        backed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(backed.isFinishing());
    }
}
