/*
 * Binds the seven day slots of CheckinDateView to the IDs date_1 to date_7 in its layout, and
 * releases them on unbind. Each slot is checked to be a CheckinDateItemView, which also accepts
 * CheckinDateLastItemView, so the layout may use the subclass in any slot.
 */
package com.dorsavex.lib.modules.mine.checkin.view;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class CheckinDateView_ViewBinding implements Unbinder {
    private CheckinDateView target;

    @UiThread
    public CheckinDateView_ViewBinding(CheckinDateView target, View source) {
        this.target = target;

        // Lookups run in slot order. The constructor of the view needs all seven fields set before
        // it builds dateItems and hides the end lines, and any missing ID throws here first.
        target.mDate1 = Utils.findRequiredViewAsType(source, R.id.date_1, "field 'mDate1'", CheckinDateItemView.class);
        target.mDate2 = Utils.findRequiredViewAsType(source, R.id.date_2, "field 'mDate2'", CheckinDateItemView.class);
        target.mDate3 = Utils.findRequiredViewAsType(source, R.id.date_3, "field 'mDate3'", CheckinDateItemView.class);
        target.mDate4 = Utils.findRequiredViewAsType(source, R.id.date_4, "field 'mDate4'", CheckinDateItemView.class);
        target.mDate5 = Utils.findRequiredViewAsType(source, R.id.date_5, "field 'mDate5'", CheckinDateItemView.class);
        target.mDate6 = Utils.findRequiredViewAsType(source, R.id.date_6, "field 'mDate6'", CheckinDateItemView.class);
        target.mDate7 = Utils.findRequiredViewAsType(source, R.id.date_7, "field 'mDate7'", CheckinDateItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinDateView target = this.target;
        // This guards against a second unbind after the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the slots drops the references, but dateItems in the view still holds the seven
        // items.
        target.mDate1 = null;
        target.mDate2 = null;
        target.mDate3 = null;
        target.mDate4 = null;
        target.mDate5 = null;
        target.mDate6 = null;
        target.mDate7 = null;
    }
}
