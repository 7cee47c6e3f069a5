/*
 * EditText that sets a ViewUtils flag on itself and then routes its tracking data and touch events
 * to a BiTracker2. Unlike the other widgets here it has only two constructors, so it relies on
 * AppCompatEditText's own default style.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.milania.bi.BiHost;
import com.milania.bi.BiTracker2;
import com.milania.common.utils.ViewUtils;

import java.util.Map;

public class YitEditText extends AppCompatEditText implements BiHost {
    private BiTracker2 biview;
    public YitEditText(Context context) {
        this(context, (AttributeSet) null);
    }

    public YitEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewUtils.setFlag(this, true);
        // The flag is set before initData, so it is already in place when the tracker is built
        // around this view.
        initData(attrs);
    }

    private void initData(AttributeSet attrs){
        this.biview = new BiTracker2(this, attrs);
    }

    /**
     * A tracker is created from an empty string and null, and stored, only when the field is null,
     * so repeat calls return the same instance.
     */
    public BiTracker2 getBiview() {
        if (biview == null) {
            biview = new BiTracker2(this, "", null);
        }
        return biview;
    }

    @Override
    public Map<String, String> getBizParameter() {
        return this.biview.getBizParameter();
    }

    @Override
    public String getSpm() {
        return this.biview.getSpm();
    }

    @Override
    public View getView() {
        return this.biview.getView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean temp = super.onTouchEvent(event);
        return this.biview.handleTouchEvent(event) | temp;
    }

    public void setBiview(BiTracker2 biview) {
        if (biview != null)
            this.biview = biview;
    }
}
