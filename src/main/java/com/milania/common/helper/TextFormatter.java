package com.milania.common.helper;

import android.graphics.Color;
import android.widget.TextView;

import com.milania.common.modules.price.PriceModel;

/**
 * Product titles in lists: the title as it is, grey when the product's price says it can't be
 * bought now (sold out or off sale), dark otherwise.
 */
public class TextFormatter {

    public static void setTitle(TextView textView, String title, PriceModel priceModel) {
        if (textView == null) {
            return;
        }
        textView.setText(title == null ? "" : title);
        boolean disabled = priceModel != null && priceModel.disabled;
        textView.setTextColor(disabled ? Color.parseColor("#FF999999") : Color.parseColor("#FF333333"));
    }

    /** The title, with the video mark after it when the product has a video. */
    public static void setTitle(TextView textView, String title, boolean hasVideo) {
        com.milania.common.span.SpanUtils.setTitleWithVideoIcon(textView, title, hasVideo);
    }
}
