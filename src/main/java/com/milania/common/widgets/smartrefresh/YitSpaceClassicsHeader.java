/*
 * Pull-to-refresh header for SmartRefreshLayout that shows an arrow, a progress image, a resizable
 * spacer and a title. The constructor inflates the layout, reads the ClassicsHeader attributes and
 * resolves seven texts. Each text has three sources in order: the XML attribute, then a public
 * static default, then a string resource. onStateChanged then swaps the title and the arrow's
 * visibility and rotation for each refresh state. onFinish sets the finish or failure text before
 * passing on to the base class.
 */
package com.milania.common.widgets.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.milania.common.R;

public class YitSpaceClassicsHeader extends InternalClassics<YitSpaceClassicsHeader> implements RefreshHeader {

    /**
     * Process-wide defaults shared by every instance and read only in the constructor, so
     * assigning them affects headers created afterwards; null means the string resource is used.
     * loadingText, releaseText, finishText, failedText and secondaryText feed loadingText2,
     * releaseText2, finishText2, failedText2 and secondaryText2, while pullingText2 and
     * refreshingText2 feed pullingText and refreshingText.
     */
    public static String loadingText, releaseText, finishText, failedText, secondaryText, pullingText2, refreshingText2;
    /**
     * Per-instance texts resolved once in the constructor and shown by onStateChanged and
     * onFinish.
     */
    protected String pullingText, loadingText2, releaseText2, finishText2, failedText2, secondaryText2, refreshingText;
    private View dividerView;

    public YitSpaceClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * Height is in pixels; requestLayout is needed because changing the existing LayoutParams in
     * place does not trigger a new layout.
     */
    public void setSpaceHeight(int height) {
        dividerView.getLayoutParams().height = height;
        dividerView.requestLayout();
    }

    public YitSpaceClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            // The finish or failure text is set before delegating, and whatever super.onFinish returns is
            // passed back unchanged.
            mTitleText.setText(finishText2);
        } else {
            mTitleText.setText(failedText2);
        }
        return super.onFinish(layout, success);
    }

    public YitSpaceClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, so the findViewById calls below must come after it.
        View.inflate(context, R.layout.yit_srl_classics_header_with_space, this);
        mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        dividerView = findViewById(R.id.srl_classics_divider);
        mTitleText = findViewById(R.id.srl_classics_title);
        mTitleText.setTextColor(getResources().getColor(R.color.color_999999));
        b(0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        // Keeps the current mFinishDuration when the attribute is absent.
        mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        // The attribute value indexes SpinnerStyle.values directly, so a value outside that array throws
        // ArrayIndexOutOfBoundsException. When the attribute is absent, the current mSpinnerStyle.ordinal is used
        // as the index.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];
        // An XML drawable wins; otherwise a default ArrowDrawable is created only when the layout
        // gave the image view no drawable.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(-10066330);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        // Same rule as for the arrow: the attribute wins, and a ProgressDrawable is created only
        // if the view has no drawable yet.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else {
            if (mProgressView.getDrawable() == null) {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(-10066330);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
        }
        // Without the attribute the text size from the inflated layout is kept.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(16)));
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        // Goes through this class's override, which passes the value on to the base class and
        // returns this.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }
        // Example of the fallback order: with no srlTextPulling attribute and pullingText2 set,
        // pullingText takes pullingText2; if both are missing it takes srl_header_pulling.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else if (pullingText2 != null) {
            pullingText = pullingText2;
        } else {
            pullingText = context.getString(R.string.srl_header_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText2 = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else if (loadingText != null) {
            loadingText2 = loadingText;
        } else {
            loadingText2 = context.getString(R.string.srl_header_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseText2 = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else if (releaseText != null) {
            releaseText2 = releaseText;
        } else {
            releaseText2 = context.getString(R.string.srl_header_release);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText2 = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else if (finishText != null) {
            finishText2 = finishText;
        } else {
            finishText2 = context.getString(R.string.srl_header_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText2 = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else if (failedText != null) {
            failedText2 = failedText;
        } else {
            failedText2 = context.getString(R.string.srl_header_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            secondaryText2 = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else if (secondaryText != null) {
            secondaryText2 = secondaryText;
        } else {
            secondaryText2 = context.getString(R.string.srl_header_secondary);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else if (refreshingText2 != null) {
            refreshingText = refreshingText2;
        } else {
            refreshingText = context.getString(R.string.srl_header_refreshing);
        }
        // Recycled after the last attribute read; ta must not be used past this point.
        ta.recycle();

        mProgressView.animate().setInterpolator(null);
        mTitleText.setText(isInEditMode() ? refreshingText : pullingText);

        // In the layout editor the header shows its refreshing text with mArrowView hidden. At runtime it
        // starts in the pulling look with mProgressView hidden.
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only the title and arrow are changed here, never mProgressView. None and
        // PullDownToRefresh show the arrow and rotate it back to 0, and ReleaseToRefresh turns it
        // to 180. Refreshing, RefreshReleased and Loading hide it, and any state not listed leaves
        // the views as they are.
        View arrowView = mArrowView;
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            // The arrow turns back to 0 but keeps its current visibility.
            case ReleaseToTwoLevel:
                mTitleText.setText(secondaryText2);
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText2);
                arrowView.animate().rotation(180);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText2);
                break;
            default:
                break;
        }
    }

    @Override
    public YitSpaceClassicsHeader setAccentColor(@ColorInt int accentColor) {
        super.setAccentColor(accentColor);
        return this;
    }

}
