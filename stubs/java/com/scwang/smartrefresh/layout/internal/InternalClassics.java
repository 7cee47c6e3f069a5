// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The base of the classic header: its title (d), arrow (e) and progress (f) views with their
 * drawables (h, i), the result's display time (m, ms) and spinner style (b_3); a sets the accent
 * colour (the title's), c the primary colour (the background), b the bottom padding (px).
 */
public class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout {
    protected TextView d;
    protected ImageView e;
    protected ImageView f;
    protected ArrowDrawable h;
    protected ProgressDrawable i;
    protected int m = 500;
    protected SpinnerStyle b_3 = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public int a(RefreshLayout layout, boolean success) {
        if (f != null) {
            f.setVisibility(GONE);
        }
        return m;
    }

    public void a(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    public T a(int accentColor) {
        if (d != null) {
            d.setTextColor(accentColor);
        }
        if (h != null) {
            h.setColor(accentColor);
        }
        if (i != null) {
            i.setColor(accentColor);
        }
        return self();
    }

    public T c(int primaryColor) {
        setBackgroundColor(primaryColor);
        return self();
    }

    public T b(int paddingBottom) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), paddingBottom);
        return self();
    }
}
