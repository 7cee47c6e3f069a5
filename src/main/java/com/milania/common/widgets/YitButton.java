/*
 * Button whose tracking data and touch stream are handed to one BiTracker2 kept in a field. The
 * constructors chain to the three-argument one, which builds the tracker from the inflation
 * attributes, and the BiHost getters read straight through to it.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.milania.bi.BiHost;
import com.milania.bi.BiTracker2;

import java.util.Map;

public class YitButton extends AppCompatButton implements BiHost {
    private BiTracker2 biview;

    public YitButton(Context context) {
        this(context, (AttributeSet) null);
    }

    public YitButton(Context context, @Nullable AttributeSet attrs) {
        // The appcompat button style is the default, so a button built without a style keeps the
        // theme's button look.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public YitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.biview = new BiTracker2(this, attrs);
    }

    public BiTracker2 getBiview() {
        if (biview == null)
            biview = new BiTracker2(this, "", null);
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
        // The event counts as consumed if either side took it: super false and tracker true still
        // gives true, so the rest of the gesture keeps arriving.
        return this.biview.handleTouchEvent(event) | temp;
    }

    public void setBiview(BiTracker2 biview) {
        if (biview != null)
            this.biview = biview;
    }
}
