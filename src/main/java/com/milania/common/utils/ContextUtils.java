package com.milania.common.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;
import com.milania.utils.ScreenUtils;

/**
 * Screen helpers, the price fonts (assets/fonts: Avenir, DIN; the default font when the app
 * ships none) and plain divider drawables.
 */
public class ContextUtils extends ScreenUtils {
    private static final java.util.Map<String, Typeface> FONTS = new java.util.HashMap<>();

    private static void setFont(TextView view, String asset) {
        if (view == null) return;
        Typeface tf;
        synchronized (FONTS) {
            if (!FONTS.containsKey(asset)) {
                Typeface t = null;
                try {
                    t = Typeface.createFromAsset(AppContext.instance().getAssets(), "fonts/" + asset);
                } catch (Exception ignored) {
                    t = null;
                }
                FONTS.put(asset, t);
            }
            tf = FONTS.get(asset);
        }
        if (tf != null) view.setTypeface(tf);
    }

    /** The adapter positions of the first and last item that a list shows now; {-1, -1} when it shows none. */
    public static int[] getVisibleRange(androidx.recyclerview.widget.RecyclerView recyclerView) {
        int first = -1;
        int last = -1;
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
            if (position < 0) {
                continue;
            }
            first = first < 0 ? position : Math.min(first, position);
            last = Math.max(last, position);
        }
        return new int[]{first, last};
    }

    /** The Activity that a view's context is, or wraps; null when there is none. */
    public static android.app.Activity findActivity(android.view.View view) {
        android.content.Context context = view == null ? null : view.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setTypefaceAvenir(TextView view) { setFont(view, "Avenir.ttf"); }
    public static void setTypefaceDinRegular(TextView view) { setFont(view, "DIN-Regular.ttf"); }
    public static void setTypefaceDinMedium(TextView view) { setFont(view, "DIN-Medium.ttf"); }

    /** A see-through divider: width px wide (between items in a row). */
    public static GradientDrawable getHorizontalDivider(int width) {
        GradientDrawable d = new GradientDrawable();
        d.setSize(width, 0);
        return d;
    }
    /** A see-through divider: height px tall (between rows). */
    public static GradientDrawable getVerticalDivider(int height) {
        GradientDrawable d = new GradientDrawable();
        d.setSize(0, height);
        return d;
    }

    /** Width in px of text drawn with the view's paint. */
    public static float textWidth(TextView view, String text) {
        Paint p = view.getPaint();
        return p.measureText(text == null ? "" : text);
    }
}
