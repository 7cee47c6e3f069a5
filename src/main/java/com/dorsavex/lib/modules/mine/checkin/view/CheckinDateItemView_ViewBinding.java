/*
 * Fills the view fields of CheckinDateItemView from its inflated layout when ButterKnife binds it,
 * and clears them again on unbind. Every lookup is required: a missing ID or a view of the wrong
 * class throws, and the quoted field name appears in the message.
 */
package com.dorsavex.lib.modules.mine.checkin.view;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;

public class CheckinDateItemView_ViewBinding implements Unbinder {
    private CheckinDateItemView target;

    @UiThread
    public CheckinDateItemView_ViewBinding(CheckinDateItemView target, View source) {
        this.target = target;

        target.mYtvScore = Utils.findRequiredViewAsType(source, R.id.ytv_score, "field 'mYtvScore'", YitTextView.class);
        target.mLeftLine = Utils.findRequiredView(source, R.id.left_line, "field 'mLeftLine'");
        target.mRightLine = Utils.findRequiredView(source, R.id.right_line, "field 'mRightLine'");
        target.mYrlScore = Utils.findRequiredViewAsType(source, R.id.yrl_score, "field 'mYrlScore'", YitRelativeLayout.class);
        target.mYtvTitle = Utils.findRequiredViewAsType(source, R.id.ytv_title, "field 'mYtvTitle'", YitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinDateItemView target = this.target;
        // A second unbind throws instead of doing nothing, because the target reference was
        // dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the bound child views be released even if the item object lives
        // on.
        target.mYtvScore = null;
        target.mLeftLine = null;
        target.mRightLine = null;
        target.mYrlScore = null;
        target.mYtvTitle = null;
    }
}
