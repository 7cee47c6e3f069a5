package com.dorsavex.module.live.widget;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's player: a live stream (type 0) or the recorded show (type 1) in the room's video
 * view. It picks the stream of the room's sharpness (HIGH, STAND, FLUE; else the first it has) and
 * hands the player's events to the room and to the play controls. Positions are in seconds.
 */
public class LivePlayer {
    public static final int TYPE_LIVE = 0;
    public static final int TYPE_VOD = 1;

    private final List<ITXLivePlayListener> listeners = new ArrayList<>();
    private TXCloudVideoView videoView;
    private TXLivePlayer livePlayer;
    private TXVodPlayer vodPlayer;
    private int mPlayType = TYPE_LIVE;
    private String url;
    private boolean mIsPauseByUser;
    private boolean mIsPauseBySystem;

    private final ITXLivePlayListener liveListener = new ITXLivePlayListener() {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            dispatchEvent(event, param);
        }

        @Override
        public void onNetStatus(Bundle status) {
            for (ITXLivePlayListener l : new ArrayList<>(listeners)) {
                l.onNetStatus(status);
            }
        }
    };

    private final ITXVodPlayListener vodListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            dispatchEvent(event, param);
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {
            liveListener.onNetStatus(status);
        }
    };

    private void dispatchEvent(int event, Bundle param) {
        for (ITXLivePlayListener l : new ArrayList<>(listeners)) {
            l.onPlayEvent(event, param);
        }
    }

    /** The view to play in, and the room that hears the player's events. */
    public void bindVideoView(TXCloudVideoView videoView, ITXLivePlayListener listener) {
        this.videoView = videoView;
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** A further listener of the player's events (the play controls). */
    public void setPlayListener(ITXLivePlayListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Makes the player of this type ready; a player of the other type is stopped. */
    public void prepare(Context context, int playType) {
        stopPlay();
        mPlayType = playType;
        if (playType == TYPE_VOD) {
            if (vodPlayer == null) {
                vodPlayer = new TXVodPlayer(context);
                vodPlayer.setVodListener(vodListener);
            }
            vodPlayer.setPlayerView(videoView);
        } else {
            if (livePlayer == null) {
                livePlayer = new TXLivePlayer(context);
                livePlayer.setPlayListener(liveListener);
            }
            livePlayer.setPlayerView(videoView);
        }
    }

    public void setStreamUrls(String sharpness, String high, String stand, String flue) {
        String picked = "HIGH".equalsIgnoreCase(sharpness) ? high
                : "STAND".equalsIgnoreCase(sharpness) ? stand
                : "FLUE".equalsIgnoreCase(sharpness) ? flue : null;
        if (isEmpty(picked)) {
            picked = !isEmpty(high) ? high : !isEmpty(stand) ? stand : flue;
        }
        url = picked;
    }

    /** The stream the player plays (null before one is set). */
    public String getCurrentPlayUrl() {
        return url;
    }

    /** Mutes or unmutes the live stream. */
    public void setMute(boolean mute) {
        if (livePlayer != null) {
            livePlayer.setMute(mute);
        }
    }

    public int getMPlayType() {
        return mPlayType;
    }

    public boolean getMIsPauseByUser() {
        return mIsPauseByUser;
    }

    public void setMIsPauseByUser(boolean pauseByUser) {
        mIsPauseByUser = pauseByUser;
    }

    public boolean getMIsPauseBySystem() {
        return mIsPauseBySystem;
    }

    public void setMIsPauseBySystem(boolean pauseBySystem) {
        mIsPauseBySystem = pauseBySystem;
    }

    public void startPlay() {
        if (isEmpty(url)) {
            return;
        }
        if (mPlayType == TYPE_VOD) {
            if (vodPlayer != null) {
                vodPlayer.startVodPlay(url);
            }
        } else if (livePlayer != null) {
            livePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        }
    }

    public void restartPlay() {
        stopPlay();
        startPlay();
    }

    public void restart() {
        restartPlay();
    }

    /** Whether a stopped stream should start again: it has a url and neither the user nor the system paused it. */
    public boolean needRestart() {
        return !isPlaying() && !mIsPauseByUser && !mIsPauseBySystem && !isEmpty(url);
    }

    public boolean isPlaying() {
        return mPlayType == TYPE_VOD ? vodPlayer != null && vodPlayer.isPlaying()
                : livePlayer != null && livePlayer.isPlaying();
    }

    public void pause() {
        if (mPlayType == TYPE_VOD) {
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
        } else if (livePlayer != null) {
            livePlayer.pause();
        }
    }

    public void resume() {
        if (mPlayType == TYPE_VOD) {
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
        } else if (livePlayer != null) {
            livePlayer.resume();
        }
    }

    public void stopPlay() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
    }

    public void release() {
        stopPlay();
        listeners.clear();
        vodPlayer = null;
        livePlayer = null;
    }

    public void seekTo(int seconds) {
        if (vodPlayer != null) {
            vodPlayer.seek(seconds);
        }
    }

    public int duration() {
        return vodPlayer == null ? 0 : (int) vodPlayer.getDuration();
    }

    public int currentPosition() {
        return vodPlayer == null ? 0 : (int) vodPlayer.getCurrentPlaybackTime();
    }

    public int bufferedPosition() {
        return vodPlayer == null ? 0 : (int) vodPlayer.getBufferDuration();
    }

    /** Tells the listeners the play position moved to seconds (after a seek). */
    public void notifyProgress(float seconds) {
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS", (int) seconds);
        param.putInt("EVT_PLAY_DURATION", duration());
        dispatchEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
