/*
 * Binds the child views of a HomeTabGuideView to its fields in ButterKnife style, and clears them
 * again. The constructor looks up each view by resource id in the given root view. unbind nulls
 * the same fields so the guide view no longer holds them. The views form three groups (first,
 * second, third), each with a shadow layout, a dot, a vertical line and a tip text; only the first
 * two groups also have a horizontal line.
 */
package com.dorsavex.v1.home.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeTabGuideView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private HomeTabGuideView target;

    @UiThread
    public HomeTabGuideView_ViewBinding(HomeTabGuideView homeTabGuideView, View view) {
        this.target = homeTabGuideView;
        homeTabGuideView.mRlShaowFirst = Utils.findRequiredViewAsType(view, 2131232103, "field 'mRlShaowFirst'", RelativeLayout.class);
        homeTabGuideView.mDotFirst = Utils.findRequiredView(view, 2131231018, "field 'mDotFirst'");
        homeTabGuideView.mLineVFirst = Utils.findRequiredView(view, 2131233229, "field 'mLineVFirst'");
        homeTabGuideView.mLineHFirst = Utils.findRequiredView(view, 2131233210, "field 'mLineHFirst'");
        homeTabGuideView.mTvFirstTip = Utils.findRequiredViewAsType(view, 2131232696, "field 'mTvFirstTip'", TextView.class);
        homeTabGuideView.mRlShaowSecond = Utils.findRequiredViewAsType(view, 2131232104, "field 'mRlShaowSecond'", RelativeLayout.class);
        homeTabGuideView.mDotSecond = Utils.findRequiredView(view, 2131231019, "field 'mDotSecond'");
        homeTabGuideView.mLineVSecond = Utils.findRequiredView(view, 2131233230, "field 'mLineVSecond'");
        homeTabGuideView.mLineHSecond = Utils.findRequiredView(view, 2131233211, "field 'mLineHSecond'");
        homeTabGuideView.mTvSecondTip = Utils.findRequiredViewAsType(view, 2131233000, "field 'mTvSecondTip'", TextView.class);
        homeTabGuideView.mRlShaowThird = Utils.findRequiredViewAsType(view, 2131232105, "field 'mRlShaowThird'", RelativeLayout.class);
        homeTabGuideView.mDotThird = Utils.findRequiredView(view, 2131231020, "field 'mDotThird'");
        homeTabGuideView.mLineVThird = Utils.findRequiredView(view, 2131233231, "field 'mLineVThird'");
        homeTabGuideView.mTvThirdTip = Utils.findRequiredViewAsType(view, 2131233072, "field 'mTvThirdTip'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeTabGuideView homeTabGuideView = this.target;
        if (homeTabGuideView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the exception above.
        this.target = null;
        homeTabGuideView.mRlShaowFirst = null;
        homeTabGuideView.mDotFirst = null;
        homeTabGuideView.mLineVFirst = null;
        homeTabGuideView.mLineHFirst = null;
        homeTabGuideView.mTvFirstTip = null;
        homeTabGuideView.mRlShaowSecond = null;
        homeTabGuideView.mDotSecond = null;
        homeTabGuideView.mLineVSecond = null;
        homeTabGuideView.mLineHSecond = null;
        homeTabGuideView.mTvSecondTip = null;
        homeTabGuideView.mRlShaowThird = null;
        homeTabGuideView.mDotThird = null;
        homeTabGuideView.mLineVThird = null;
        homeTabGuideView.mTvThirdTip = null;
    }
}
