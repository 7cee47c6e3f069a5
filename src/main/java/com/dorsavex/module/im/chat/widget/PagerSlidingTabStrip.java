package com.dorsavex.module.im.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * The tab strip above the chat panel's pages; an adapter that gives image tabs loads each tab's
 * icon through ImageTabProvider.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** An adapter whose tabs are images. */
    public interface ImageTabProvider {
        void loadTabIcon(int index, ImageView iv);
    }

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
