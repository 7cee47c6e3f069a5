/*
 * A day cell that differs from CheckinDateItemView only in its layout; CheckinDateView checks for
 * this type to choose a different selected score background.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorsavex.lib.modules.mine.R;

public class CheckinDateLastItemView extends CheckinDateItemView {

    public CheckinDateLastItemView(Context context) {
        super(context);
    }

    public CheckinDateLastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckinDateLastItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor during inflation, before any body of this class's
     * constructors runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_checkin_last_date;
    }
}
