/*
 * Builds a title bar by inflating a fixed layout into itself, then colours the back button and
 * title and passes the same mode to the more-layout. The constructor reads header_mode and
 * header_title before initViews, because initViews sets the title text and calls applyMode using
 * those fields. The setters update the fields and the views that were already inflated.
 */
package com.milania.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;

public class HeaderView extends RelativeLayout {
    private String mode;
    private YitIconTextView backButton;
    private TextView titleView;
    private MoreLayout moreLayout;
    private String title;

    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * With no attributes, mode and title stay null, which gives an empty title and the non-dark
     * colours.
     */
    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);
        mode = typedArray.getString(R.styleable.HeaderView_header_mode);
        title = typedArray.getString(R.styleable.HeaderView_header_title);
        typedArray.recycle();
    }

    public MoreLayout getWgtMore(){
        return moreLayout;
    }

    public void setMode(String mode) {
        this.mode = mode;
        applyMode();
    }

    public void setPagePath(String pagePath) {
        moreLayout.setPagePath(pagePath);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(this.title);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    private void initViews(@NonNull final Context context) {
        // Passing this as the root attaches the layout's views to this view and returns this, so
        // the lookups below search its own children.
        View view = View.inflate(context, R.layout.wgt_header, this);
        backButton = view.findViewById(R.id.tv_header_back);
        titleView = view.findViewById(R.id.tv_header_title);
        titleView.setText(title);
        moreLayout = view.findViewById(R.id.wgt_header_more);

        backButton.setOnClickListener(v -> {
            // Only an Activity context triggers the back action. With any other context the tap is
            // only reported to the analytics helper.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        applyMode();
    }

    private void applyMode() {
        // The comparison ignores case and handles null. Only "dark" gives white text; null or any
        // other value gives black.
        if ("dark".equalsIgnoreCase(mode)) {
            backButton.setTextColor(0xFFFFFFFF);
            titleView.setTextColor(0xFFFFFFFF);
        } else {
            backButton.setTextColor(0xFF000000);
            titleView.setTextColor(0xFF000000);
        }
        moreLayout.setMode(mode);
    }
}
