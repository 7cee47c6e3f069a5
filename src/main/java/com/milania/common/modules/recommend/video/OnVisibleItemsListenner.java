package com.milania.common.modules.recommend.video;

/** A list adapter that hears which of its rows are on screen (VideoOnScrollListener tells it). */
public interface OnVisibleItemsListenner {
    void onVisibleItemsChanged(int startPos, int lastPos);
}
