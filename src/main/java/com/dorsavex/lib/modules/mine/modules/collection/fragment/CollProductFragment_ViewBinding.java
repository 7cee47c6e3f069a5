/*
 * Connects CollProductFragment's view fields to views in its inflated layout and disconnects them
 * again. The tab widget and the pager are looked up by ids whose names differ from the field names
 * (wgt_coll_pro_tablayout and pv_coll_pro). Each lookup is required, so a missing view or one of
 * the wrong type fails while the binding is constructed.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.TabBtnsView;

public class CollProductFragment_ViewBinding implements Unbinder {
    private CollProductFragment target;

    @UiThread
    public CollProductFragment_ViewBinding(CollProductFragment target, View source) {
        this.target = target;

        target.ll_coll_pro_main = Utils.findRequiredViewAsType(source, R.id.ll_coll_pro_main, "field 'll_coll_pro_main'", LinearLayout.class);
        target.wgt_tablayout = Utils.findRequiredViewAsType(source, R.id.wgt_coll_pro_tablayout, "field 'wgt_tablayout'", TabBtnsView.class);
        target.collPager = Utils.findRequiredViewAsType(source, R.id.pv_coll_pro, "field 'collPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollProductFragment target = this.target;
        // unbind may run only once; a second call throws because the target reference has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_coll_pro_main = null;
        target.wgt_tablayout = null;
        target.collPager = null;
    }
}
