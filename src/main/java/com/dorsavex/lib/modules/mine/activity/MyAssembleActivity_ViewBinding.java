/*
 * Binds the seven @BindView fields of MyAssembleActivity in the form ButterKnife uses:
 * ButterKnife.bind(activity) finds this class by its name and calls the constructor with a view to
 * search. The constructor looks each id up in source and casts it. unbind clears the fields so the
 * views can be released.
 */
package com.dorsavex.lib.modules.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public class MyAssembleActivity_ViewBinding implements Unbinder {
    private MyAssembleActivity target;

    @UiThread
    public MyAssembleActivity_ViewBinding(MyAssembleActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // type. The quoted string names the field in that error.
        target.wgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
        target.wgtMore = Utils.findRequiredViewAsType(source, R.id.wgt_more, "field 'wgtMore'", MoreLayout.class);
        target.tlAssembleContent = Utils.findRequiredViewAsType(source, R.id.tl_assemble_content, "field 'tlAssembleContent'", SlidingTabLayout.class);
        target.vpAssembleContent = Utils.findRequiredViewAsType(source, R.id.vp_assemble_content, "field 'vpAssembleContent'", ViewPager.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.wgtLoading = Utils.findRequiredViewAsType(source, R.id.wgt_loading, "field 'wgtLoading'", LoadingView.class);
        target.tvGoAssembleHome = Utils.findRequiredViewAsType(source, R.id.tv_goAssembleHome, "field 'tvGoAssembleHome'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyAssembleActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wgtBack = null;
        target.wgtMore = null;
        target.tlAssembleContent = null;
        target.vpAssembleContent = null;
        target.llContent = null;
        target.wgtLoading = null;
        target.tvGoAssembleHome = null;
    }
}
