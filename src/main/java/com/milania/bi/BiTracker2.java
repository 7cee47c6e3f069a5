package com.milania.bi;

import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.milania.bi.utils.BizParameter;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The tracking data of one view (its "biview"): the spm code that names the spot on the page and
 * the business parameters sent with it. A tap on the view (down then up inside it) is reported as
 * a click through {@link BiTracker}.
 */
public class BiTracker2 implements BiHost {
    private WeakReference<View> view;
    private String spm;
    private BizParameter bizParameter;
    private float downX;
    private float downY;
    private boolean pressed;

    public BiTracker2(View view, AttributeSet attrs) {
        this(view, attrs == null ? "" : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "spm"), null);
    }

    public BiTracker2(View view, String spm, Map<String, String> params) {
        this.view = new WeakReference<>(view);
        this.spm = spm == null ? "" : spm;
        setBizParam(params);
    }

    public static BiTracker2 create(View view, String spm) { return new BiTracker2(view, spm, null); }
    public static BiTracker2 createWithParams(View view, String spm, Map<String, String> params) { return new BiTracker2(view, spm, params); }

    /** Sets the spm of the view's own biview when it has one, else returns a new tracker. */
    public static BiTracker2 bindSpm(View view, String spm) {
        BiTracker2 t = of(view);
        t.setSpm(spm);
        return t;
    }
    public static BiTracker2 attachSpm(View view, String spm) { return bindSpm(view, spm); }

    /** The biview a view carries (Yit* widgets), or a new one for a plain view. */
    public static BiTracker2 of(View view) {
        if (view != null) {
            Object tag = view.getTag(com.milania.common.R.id.bi_tracker_tag);
            if (tag instanceof BiTracker2) return (BiTracker2) tag;
        }
        BiTracker2 t = new BiTracker2(view, "", null);
        t.bindView(view);
        return t;
    }

    public void bindView(View view) {
        this.view = new WeakReference<>(view);
        if (view != null) view.setTag(com.milania.common.R.id.bi_tracker_tag, this);
    }

    public void setSpm(String spm) { this.spm = spm == null ? "" : spm; }

    public void setBizParam(Map<String, String> params) {
        if (params == null) bizParameter = null;
        else if (params instanceof BizParameter) bizParameter = (BizParameter) params;
        else bizParameter = BizParameter.build(params);
    }

    @Override
    public Map<String, String> getBizParameter() { return bizParameter; }

    @Override
    public String getSpm() { return spm; }

    @Override
    public View getView() { return view == null ? null : view.get(); }

    /** Watches touches; a tap that ends inside the view is tracked as a click. Never consumes. */
    public boolean handleTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                View v = getView();
                if (pressed && v != null && Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20
                        && spm.length() > 0) {
                    BiTracker.get().trackClick(this);
                }
                pressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            default:
                break;
        }
        return false;
    }
}
