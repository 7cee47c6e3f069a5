/*
 * Sets a title on a TextView and, when the item has a video, puts a rounded badge span before it,
 * built through SpanTextBuilder. Every public method forwards to highlight with the same
 * arguments, and setVideoTitle passes true, so the badge's style is defined in one place.
 */
package com.milania.common.image;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.utils.DisplayUtils;

/**
 * Product and post titles: a title whose item has a video starts with a "视频" badge.
 */
public class TextHighlighter {

    private static final String VIDEO_TAG = "视频";
    private static final int VIDEO_TAG_TEXT_COLOR = Color.WHITE;
    private static final int VIDEO_TAG_BG_COLOR = Color.parseColor("#FF333333");

    /**
     * Private, because the class only holds static helpers.
     */
    private TextHighlighter() {
    }

    /** Shows title, after the video badge when hasVideo. */
    public static void highlight(TextView textView, String title, boolean hasVideo) {
        // A null view makes every entry point a no-op.
        if (textView == null) {
            return;
        }
        // Without a video, or with a null or empty title, the title is set as given, so an empty
        // title never gets a badge on its own.
        if (!hasVideo || TextUtils.isEmpty(title)) {
            textView.setText(title);
            return;
        }
        // Sizes are given in dp and converted with DisplayUtils.dp2px, so the 10dp size argument,
        // 2dp corner radius, 3dp side padding and 4dp gap before the title scale with screen
        // density.
        BadgeSpan badge = new BadgeSpan(VIDEO_TAG, VIDEO_TAG_TEXT_COLOR, DisplayUtils.dp2px(10f), VIDEO_TAG_BG_COLOR);
        badge.setRadius(DisplayUtils.dp2px(2f));
        badge.setLeftPadding(DisplayUtils.dp2px(3f));
        badge.setRightPadding(DisplayUtils.dp2px(3f));
        badge.setRightMargin(DisplayUtils.dp2px(4f));
        badge.setAlign(2);
        textView.setText(new SpanTextBuilder(title).addSpan(badge).build());
    }

    public static void highlightTitle(TextView textView, String title, boolean hasVideo) {
        highlight(textView, title, hasVideo);
    }

    public static void setText(TextView textView, String title, boolean hasVideo) {
        highlight(textView, title, hasVideo);
    }

    public static void setProductTitle(TextView textView, String title, boolean hasVideo) {
        highlight(textView, title, hasVideo);
    }

    public static void setTitleWithVideoTag(TextView textView, String title, boolean hasVideo) {
        highlight(textView, title, hasVideo);
    }

    public static void setTitleText(TextView textView, String title, boolean hasVideo) {
        highlight(textView, title, hasVideo);
    }

    /** The title of an item that has a video. */
    public static void setVideoTitle(TextView textView, String title) {
        highlight(textView, title, true);
    }
}
