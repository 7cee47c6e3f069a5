/*
 * Navigation bar that inflates wgt_nav, which holds a left icon, a title and a right icon. All
 * three start invisible and each is shown only when its setter is called. The bar itself is the
 * click listener for both icons. It forwards each click by view id to the listener stored by the
 * matching setter, then reports the click to the analytics tracker.
 */
package com.dorsavex.lib.modules.login.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.login.R;
import com.milania.common.widgets.YitIconTextView;

public class NavLayout extends RelativeLayout implements View.OnClickListener {

    private TextView title;
    private YitIconTextView rightIcon;
    private YitIconTextView setLeftIconText;
    /**
     * Either listener may be null. onClick then skips the forward but still tracks the click.
     */
    private OnClickListener leftClickListener, rightClickListener;

    public NavLayout(Context context) {
        this(context, null);
    }

    public NavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initState();
    }

    private void initState() {
        // INVISIBLE rather than GONE keeps the parts' space in the layout until a setter shows
        // them.
        setLeftIconText.setVisibility(INVISIBLE);
        title.setVisibility(INVISIBLE);
        rightIcon.setVisibility(INVISIBLE);

        // The title gets no listener, so only the two icons route clicks through onClick.
        setLeftIconText.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_nav, this, true);
        setLeftIconText = view.findViewById(R.id.tv_nav_left);
        title = view.findViewById(R.id.tv_nav_title);
        rightIcon = view.findViewById(R.id.tv_nav_right);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_nav_left) {
            if (null != leftClickListener) {
                leftClickListener.onClick(v);
            }
        } else if (id == R.id.tv_nav_right) {
            if (null != rightClickListener) {
                rightClickListener.onClick(v);
            }
        }
        // Runs for every click on either icon, including clicks with no listener set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setLeftIcon(OnClickListener leftIconClickListener) {
        setLeftIconText(null, leftIconClickListener);
    }

    /**
     * Null or empty text falls back to the back-icon string. The listener replaces any earlier one
     * rather than adding to it.
     */
    public void setLeftIconText(String text, OnClickListener leftIconClickListener) {
        setLeftIconText.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            setLeftIconText.setText(text);
        } else {
            setLeftIconText.setText(R.string.icon_nav_back);
        }
        this.leftClickListener = leftIconClickListener;
    }

    public void setRightIcon(OnClickListener rightIconClickListener) {
        setRightIconText(null, rightIconClickListener);
    }

    /**
     * Same rules as the left icon, but it falls back to the close-icon string.
     */
    public void setRightIconText(String text, OnClickListener rightIconClickListener) {
        rightIcon.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            rightIcon.setText(text);
        } else {
            rightIcon.setText(R.string.icon_nav_close);
        }
        this.rightClickListener = rightIconClickListener;
    }

    /** The tracking code of the right icon's clicks. */
    public void setRightSpmCd(String spm) {
        com.milania.bi.BiTracker2.bindSpm(rightIcon, spm);
    }

    /**
     * A null title leaves the title view as it was. An empty string still makes it visible, with
     * no text.
     */
    public void setTitle(String titleText) {
        if (titleText != null) {
            title.setVisibility(VISIBLE);
            title.setText(titleText);
        }
    }
}
