/*
 * Renders a title bar with a back button, a title, a share-style more menu, an optional
 * search-result switch and a divider, configured through chained setters that each return the
 * view. The switch keeps its on or off state in a field. setSearchSwitch seeds that state and the
 * listener, and each tap flips the state, redraws the icon and reports the new value.
 * setTransparent recolours all text and the divider together, and remembers the last applied mode
 * so a repeated call with the same value does nothing.
 */
package com.dorsavex.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.craftman.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class CraftTitleView extends RelativeLayout {
    private YitIconTextView backButton;
    private YitIconTextView titleText;
    private MoreLayout moreLayout;
    private OnSwitchToggleListener switchToggleListener;
    private YitIconTextView searchSwitchView;
    private View dividerLine;
    /**
     * Starts true, so a first call of setTransparent(true) changes nothing and the colours from
     * the layout stay.
     */
    private boolean isTransparent = true;
    private boolean isSwitchOn;

    public CraftTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_craft_titlebar, this, true);
        backButton = findViewById(R.id.wgt_back);
        titleText = findViewById(R.id.tv_title);
        moreLayout = findViewById(R.id.wgt_more);
        moreLayout.applyShareStyle();
        searchSwitchView = findViewById(R.id.tv_search_result_switch);
        dividerLine = findViewById(R.id.line_craftman_titlebar);
        // The back button requires the view to live in a BaseActivity context; with any other
        // context the cast throws a ClassCastException on tap.
        backButton.setOnClickListener(v -> {
            ((BaseActivity) getContext()).onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Setting a click listener makes the bar clickable, so taps on its empty parts are
        // consumed here instead of reaching views beneath it.
        setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The switch stays hidden until setSearchSwitch is given a non-null listener.
        searchSwitchView.setVisibility(GONE);

    }


    public CraftTitleView setTitleSize(int titleSize) {
        // The size is read as scaled pixels, so it follows the user's font scale setting.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        return this;
    }

    public String getTitle() {
        return titleText.getText().toString();
    }

    public CraftTitleView setTrackPagePath(String trackPagePath) {
        moreLayout.setPagePath(trackPagePath);
        return this;
    }

    public CraftTitleView setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    /**
     * Picks one of two icon-font glyphs by isSwitchOn; it must run after every change of the flag
     * to keep the icon in step with the state.
     */
    private void updateSwitchIcon() {
        if (!isSwitchOn) {
            searchSwitchView.setText("\ue606");
        } else {
            searchSwitchView.setText("\ue605");
        }
    }

    public CraftTitleView setSearchSwitch(boolean isSwitchOn, OnSwitchToggleListener switchToggleListener) {
        // A null listener only hides the switch; an earlier listener and state stay stored in the
        // fields.
        if (switchToggleListener == null) {
            searchSwitchView.setVisibility(GONE);
        } else {
            searchSwitchView.setVisibility(VISIBLE);
            this.switchToggleListener = switchToggleListener;
            this.isSwitchOn = isSwitchOn;
            updateSwitchIcon();
            searchSwitchView.setOnClickListener(v -> {
                toggleSwitch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return this;

    }

    private void toggleSwitch() {
        // Flips first, then redraws and notifies, so the listener receives the state that is now
        // shown.
        this.isSwitchOn = !isSwitchOn;
        updateSwitchIcon();
        if (switchToggleListener != null) {
            switchToggleListener.onToggle(isSwitchOn);
        }
    }

    public CraftTitleView setTransparent(boolean isTransparent) {
        if (this.isTransparent != isTransparent) {
            this.isTransparent = isTransparent;
            // One colour drives the back button, title, more menu and switch text. In transparent
            // mode these and the divider all take the transparent colour resource.
            int backButtonColor = getResources().getColor(isTransparent ? R.color.transparent : R.color.color_333333);
            int dividerColor = getResources().getColor(isTransparent ? R.color.transparent : R.color.color_f2f2f2);
            backButton.setTextColor(backButtonColor);
            titleText.setTextColor(backButtonColor);
            moreLayout.setTextColor(backButtonColor);
            searchSwitchView.setTextColor(backButtonColor);
            dividerLine.setBackgroundColor(dividerColor);
        }
        return this;
    }

    public interface OnSwitchToggleListener {
        void onToggle(boolean isSwitchOn);
    }
}
