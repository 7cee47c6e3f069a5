package com.dorsavex.module.picker.media.video.player;

import android.content.Context;

/**
 * The player behind the video crop page: it shows the picked video and goes to the position that the
 * range slider asks for.
 */
public interface VideoPlayer {

    void init();

    void setDataSource(Context context, String path) throws Exception;

    /** The position shown now, in milliseconds. */
    int getPlayerCurrentPosition();

    /** Goes to the given position, in milliseconds. */
    void seekTo(long positionMs);
}
