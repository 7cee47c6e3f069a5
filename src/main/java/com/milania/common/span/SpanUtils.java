package com.milania.common.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milania.common.R;

/**
 * Spans of the product cards' titles: an icon drawn in place of a character, and a title that
 * ends with the video mark when the product has a video.
 */
public class SpanUtils {

    /** The drawable iconRes, at the line's height, in place of the characters it spans. */
    public static class IconSpan extends ImageSpan {

        public IconSpan(Context context, int iconRes) {
            super(iconDrawable(context, iconRes), ImageSpan.ALIGN_BASELINE);
        }

        private static Drawable iconDrawable(Context context, int iconRes) {
            Drawable drawable = ContextCompat.getDrawable(context, iconRes);
            int size = (int) (14 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            return drawable;
        }
    }

    /** The title, followed by the video mark when hasVideo. */
    public static void setTitleWithVideoIcon(TextView textView, String title, boolean hasVideo) {
        if (textView == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        if (hasVideo) {
            builder.append("  ");
            builder.setSpan(new IconSpan(textView.getContext(), R.drawable.icon_art_product_video),
                    builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
