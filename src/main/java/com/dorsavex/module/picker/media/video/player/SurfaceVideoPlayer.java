/*
 * Wraps a MediaPlayer: init must run before any other call, since it creates the player and
 * registers for surface events. setDataSource starts an asynchronous prepare. Until the prepared
 * listener fires, the position reads 0 and seeks are stored rather than made. The surface
 * callbacks attach and detach the display as the SurfaceView comes and goes.
 */
package com.dorsavex.module.picker.media.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

/**
 * A VideoPlayer over the platform's MediaPlayer that draws on a SurfaceView. The video is prepared
 * once its source is set; a seek asked for before that is kept and made when it is ready.
 */
public class SurfaceVideoPlayer implements VideoPlayer, SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    /**
     * -1 means no seek is waiting; any value of 0 or more is replayed once the player is prepared.
     */
    private long pendingSeek = -1;

    public SurfaceVideoPlayer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
        // The listener replays the stored seek, so a seek asked for during preparation takes
        // effect when the video is ready.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) {
                seekTo(pendingSeek);
            }
        });
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void setDataSource(Context context, String path) throws Exception {
        // Resetting the flag first makes calls during the new prepare read position 0 and defer
        // their seeks.
        prepared = false;
        mediaPlayer.setDataSource(context, Uri.parse(path));
        mediaPlayer.prepareAsync();
    }

    @Override
    public int getPlayerCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeek = positionMs;
            return;
        }
        // A direct seek clears any stored one, so a later prepare does not jump back to an older
        // position.
        pendingSeek = -1;
        // The position is narrowed to int, as MediaPlayer.seekTo takes milliseconds as an int.
        mediaPlayer.seekTo((int) positionMs);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Detaching the display lets the player go on without a surface until surfaceCreated
        // attaches the next one.
        mediaPlayer.setDisplay(null);
    }
}
