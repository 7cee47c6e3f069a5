/*
 * Connects SecondFloorCommentView's annotated fields to the views in its inflated layout and
 * clears them again. The constructor resolves each id under source and casts it to the declared
 * type. unbind nulls the fields and the stored target, so a second unbind throws.
 */
package com.dorsavex.modules.video.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.video.R;

public class SecondFloorCommentView_ViewBinding implements Unbinder {
    private SecondFloorCommentView target;

    @UiThread
    public SecondFloorCommentView_ViewBinding(SecondFloorCommentView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or has another
        // type, so a layout without any one of these five ids fails construction.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.layoutCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'layoutCommentList'", LinearLayout.class);
        target.tvLookAllComment = Utils.findRequiredViewAsType(source, R.id.tv_look_all_comment, "field 'tvLookAllComment'", TextView.class);
        target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
        target.flTxtArea = Utils.findRequiredViewAsType(source, R.id.fl_txt_area, "field 'flTxtArea'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondFloorCommentView target = this.target;
        // Guards against unbinding twice: the first call clears target, and the second finds it
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its reference to the view even though
        // the fields are reset afterwards.
        this.target = null;

        target.tvCount = null;
        target.layoutCommentList = null;
        target.tvLookAllComment = null;
        target.tvNoComment = null;
        target.flTxtArea = null;
    }
}
