/*
 * Binds the root layout, tab bar and view pager of CollProductFragment by ID, and clears them on
 * unbind. Unlike the other collection bindings, it registers no click handlers, so unbind only
 * drops field references.
 */
package com.dorsavex.lib.modules.mine.collection;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.TabBtnsView;

public class CollProductFragment_ViewBinding implements Unbinder {
    private CollProductFragment target;

    @UiThread
    public CollProductFragment_ViewBinding(CollProductFragment target, View source) {
        this.target = target;

        // All three lookups are required. A layout that lacks any of these IDs, or holds a
        // different view class for one, fails during binding rather than on first use.
        target.ll_coll_pro_main = Utils.findRequiredViewAsType(source, R.id.ll_coll_pro_main, "field 'll_coll_pro_main'", LinearLayout.class);
        target.wgt_tablayout = Utils.findRequiredViewAsType(source, R.id.wgt_coll_pro_tablayout, "field 'wgt_tablayout'", TabBtnsView.class);
        target.collPager = Utils.findRequiredViewAsType(source, R.id.pv_coll_pro, "field 'collPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollProductFragment target = this.target;
        // A second unbind throws because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's old views be released while the fragment object
        // itself is kept.
        target.ll_coll_pro_main = null;
        target.wgt_tablayout = null;
        target.collPager = null;
    }
}
