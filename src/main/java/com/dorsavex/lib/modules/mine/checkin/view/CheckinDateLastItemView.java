/*
 * A check-in day item that differs from CheckinDateItemView only in its layout. CheckinDateView
 * recognises it by its type and gives it the last-day score box.
 */
package com.dorsavex.lib.modules.mine.checkin.view;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.util.AttributeSet;


public class CheckinDateLastItemView extends CheckinDateItemView {

    @Override
    public int getLayoutId(){
        return R.layout.item_checkin_last_date;
    }

    public CheckinDateLastItemView(Context context) {
        super(context);
    }

    public CheckinDateLastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckinDateLastItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
