package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that draws icon glyphs ("\ue917") from the app's icon font, assets/fonts/iconfont.ttf.
 * Without the font it falls back to the default typeface.
 */
public class YitIconTextView extends AppCompatTextView {
    private static Typeface iconFont;
    private static boolean fontTried;

    public YitIconTextView(Context context) {
        this(context, null);
    }

    public YitIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public YitIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = iconFont(context);
        if (font != null) setTypeface(font);
    }

    private static synchronized Typeface iconFont(Context context) {
        if (!fontTried) {
            fontTried = true;
            try {
                iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iconfont.ttf");
            } catch (Exception e) {
                iconFont = null;
            }
        }
        return iconFont;
    }

    private com.milania.bi.BiTracker2 biview;

    /** The view's tracking data (spm and parameters), made on first use. */
    public com.milania.bi.BiTracker2 getBiview() {
        if (biview == null) {
            biview = new com.milania.bi.BiTracker2(this, "", null);
        }
        return biview;
    }

    /** Sets the text only when it differs, so styling applied to the current text stays. */
    public void setTextAndCheck(CharSequence text) {
        if (!TextUtils.equals(getText(), text)) {
            setText(text);
        }
    }
}
