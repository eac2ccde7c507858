/*
 * Plays a packaged raw video full screen and closes itself when playback completes, the screen is
 * touched or Back is pressed. onCreate reads three intent extras: moviePath names the raw
 * resource, mute silences the player and saveAspect fits the view to the video's ratio. onPrepared
 * applies the last two once the media size is known. Playback pauses in onPause and restarts in
 * onResume, and immersiveRunnable, when set, restores immersive mode as system UI reappears or
 * focus returns.
 */
package com.zf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.lightboat.cats.android.vivo.R;

public class ZVideoActivity
    extends Activity
    implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnTouchListener
{
    private VideoView videoView;
    private boolean mute;

    public static native void nativePlaybackFinished();

    @Override
    public boolean onSearchRequested()
    {
        // Returning false keeps the search UI from opening over the video.
        return false;
    }

    /**
     * Run to restore immersive mode when system bars become visible or the window regains focus;
     * every caller checks it for null first.
     */
    private Runnable immersiveRunnable = null;
    private boolean saveAspect = false;

    private void setFullScreen()
    {
        ZActivities.makeFullScreen(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window flags and features are set before setContentView, because requestWindowFeature
        // must come before content is added or the platform throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide tapbar
        setFullScreen();
        // this will also reset tapbar upon UI element appearing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            View.OnSystemUiVisibilityChangeListener listener = new View.OnSystemUiVisibilityChangeListener()
            {
                @Override
                public void onSystemUiVisibilityChange(int visibility)
                {
                    // if some UI element has focus
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE)
                    {
                        if (immersiveRunnable != null)
                        {
                            immersiveRunnable.run();
                        }
                    }
                }
            };
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(listener);
        }

        View view = View.inflate(this, R.layout.video_view, null);
        videoView = view.findViewById(R.id.video_player);
        videoView.setOnCompletionListener(this);
        videoView.setOnTouchListener(this);
        videoView.setOnPreparedListener(this);
        videoView.requestFocus();
        setContentView(view);
        Intent intent = getIntent();
        // Both flags default to false when the extra is absent.
        mute = intent.getBooleanExtra("mute", false);
        saveAspect = intent.getBooleanExtra("saveAspect", false);
        String name = intent.getStringExtra("moviePath");
        name = name.substring(0, name.lastIndexOf('.'));
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + name);
        videoView.setVideoURI(uri);
        videoView.start();
    }

    @Override
    public void onPause()
    {
        videoView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Every end path calls finish(); the activity sets no result for its caller.
        finish();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        finish();
        // Returning true consumes the touch so it goes no further.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
        // Back closes the video; other keys keep their default handling.
        case KeyEvent.KEYCODE_BACK:
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        // Mute can only be applied here, because the MediaPlayer is first available once it is
        // prepared.
        if (mute)
        {
            mp.setVolume(0, 0);
        }
        if (saveAspect)
        {
            final float videoWidth = mp.getVideoWidth();
            final float videoHeight = mp.getVideoHeight();
            // Sizes are read as float so the ratios keep their fractions.
            final float videoAspect = videoWidth / videoHeight;
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);
            final int W = size.x;
            final int H = size.y;
            final float canvasHeight = H;
            final float canvasWidth = W;
            final float canvasAspect = canvasWidth / canvasHeight;

            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            // Fits the video inside the display while keeping its ratio. A 1920x1080 video (1.78)
            // on a 1080x1920 screen (0.56) is wider, giving 1080x607. A 4:3 video on a 1920x1080
            // screen is narrower, giving 1440x1080.
            if (videoAspect > canvasAspect)
            {
                // video is "wider" than canvas.
                // so we need to scale by width
                params.width = W;
                params.height = (int) (canvasWidth / videoAspect);
            }
            else
            {
                // video is "narrower" than canvas
                // so we need to scale by height
                params.width = (int) (videoAspect * canvasHeight);
                params.height = H;
            }
            videoView.setLayoutParams(params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, reruns the immersive runnable if one
        // is set.
        if (hasFocus && immersiveRunnable != null)
            immersiveRunnable.run();
    }
}
