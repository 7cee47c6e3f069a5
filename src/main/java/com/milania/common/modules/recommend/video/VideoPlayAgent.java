package com.milania.common.modules.recommend.video;

import android.util.SparseArray;

import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the videos of a list's visible rows, one at a time: rows bind their video view, url and
 * cover by position; the adapter hands over the positions on screen that have a video, and the
 * agent plays them in order, moving on when one ends, and starting over after the last.
 */
public class VideoPlayAgent {

    private final OnVisibleItemsListenner listener;
    private final SparseArray<YtVideoInListView> views = new SparseArray<>();
    private final SparseArray<String> urls = new SparseArray<>();
    private List<Integer> waitList = new ArrayList<>();
    private int playingPosition = -1;

    public VideoPlayAgent(OnVisibleItemsListenner listener) {
        this.listener = listener;
    }

    /** The row shows its cover; its video plays when its turn comes while it is on screen. */
    public void bindVideo(YtVideoInListView view, String videoUrl, String coverUrl, int position) {
        if (view == null) {
            return;
        }
        // A recycled view may still be held for another row.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.valueAt(i) == view && views.keyAt(i) != position) {
                if (views.keyAt(i) == playingPosition) {
                    playingPosition = -1;
                }
                urls.remove(views.keyAt(i));
                views.removeAt(i);
            }
        }
        if (position == playingPosition) {
            stop();
        }
        views.put(position, view);
        urls.put(position, videoUrl);
        view.setCover(coverUrl == null ? "" : coverUrl);
    }

    public void bind(YtVideoInListView view, String videoUrl, String coverUrl, int position) {
        bindVideo(view, videoUrl, coverUrl, position);
    }

    public void play(YtVideoInListView view, String videoUrl, String coverUrl, int position) {
        bindVideo(view, videoUrl, coverUrl, position);
    }

    /** The positions on screen that have a video; the first plays unless one of them already does. */
    public void setVideoWaitPlayList(List<Integer> positions) {
        waitList = positions == null ? new ArrayList<>() : new ArrayList<>(positions);
        if (playingPosition >= 0 && waitList.contains(playingPosition)) {
            return;
        }
        stop();
        if (!waitList.isEmpty()) {
            playAt(waitList.get(0));
        }
    }

    private void playAt(final int position) {
        YtVideoInListView view = views.get(position);
        String url = urls.get(position);
        if (view == null || StringUtils.isEmpty(url)) {
            return;
        }
        playingPosition = position;
        view.play(url, 0, new Runnable() {
            @Override
            public void run() {
                playNext(position);
            }
        });
    }

    private void playNext(int finished) {
        if (playingPosition != finished) {
            return;
        }
        int index = waitList.indexOf(finished);
        if (waitList.size() > 1) {
            stop();
            playAt(waitList.get((index + 1) % waitList.size()));
        }
    }

    /** The playing video stops and shows its cover. */
    public void stop() {
        if (playingPosition >= 0) {
            YtVideoInListView view = views.get(playingPosition);
            if (view != null) {
                view.releasePlayer();
                view.showCoverImage();
            }
        }
        playingPosition = -1;
    }

    /** Stops and forgets every row (the list's data was replaced). */
    public void reset() {
        stop();
        views.clear();
        urls.clear();
        waitList = new ArrayList<>();
    }
}
