/*
 * Builds a new tip view and PopupWindow on each showAsDropDown call, replacing any tip still on
 * screen, so only the latest window is held. init must run first: without an activity, or once it
 * is finishing, nothing is shown. setOffsets padding is read at show time, so it must be set
 * before showing, and getPopWindow returns the last window so a caller can dismiss it.
 */
package com.milania.common.helper.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milania.common.R;

/**
 * A one-line tip that a screen shows under a view of its title bar (the order list's "share"
 * tip): init with the screen, then showAsDropDown; the offsets pad the tip's bubble.
 */
public class PopupAnchorHelper {
    private Activity activity;
    private PopupWindow popWindow;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public PopupWindow getPopWindow() {
        return popWindow;
    }

    public void setOffsets(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        // Showing from a finishing activity's window is skipped; popWindow keeps whatever it held.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView tip = new TextView(activity);
        tip.setText("分享订单给好友");
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundResource(R.drawable.bg_arrow_tip);
        // The stored offsets add to a base of 20 px sideways and 10 px vertically; e.g.
        // setOffsets(5, 0, 5, 0) gives padding 25, 10, 25, 10.
        tip.setPadding(paddingLeft + 20, paddingTop + 10, paddingRight + 20, paddingBottom + 10);
        // Dismissing the window on screen first keeps two tips from stacking when show is called
        // again.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        popWindow = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.showAsDropDown(anchor, xOffset, yOffset);
    }
}
