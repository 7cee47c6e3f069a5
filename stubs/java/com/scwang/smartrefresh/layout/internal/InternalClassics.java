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
 * The base of the classic header: its title, arrow and progress views with their
 * drawables, the result's display time (ms) and spinner style; setAccentColor sets the accent
 * colour (the title's), setPrimaryColor the primary colour (the background), b the bottom padding (px).
 */
public class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout {
    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected ArrowDrawable mArrowDrawable;
    protected ProgressDrawable mProgressDrawable;
    protected int mFinishDuration = 500;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public int onFinish(RefreshLayout layout, boolean success) {
        if (mProgressView != null) {
            mProgressView.setVisibility(GONE);
        }
        return mFinishDuration;
    }

    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    public T setAccentColor(int accentColor) {
        if (mTitleText != null) {
            mTitleText.setTextColor(accentColor);
        }
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(accentColor);
        }
        return self();
    }

    public T setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return self();
    }

    public T b(int paddingBottom) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), paddingBottom);
        return self();
    }
}
