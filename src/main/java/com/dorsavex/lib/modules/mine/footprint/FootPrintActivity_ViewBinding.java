/*
 * Binds the footprint screen's views into a FootPrintActivity and routes its taps to that
 * activity. The constructor looks up each view by id in the given root, stores it in the
 * activity's fields, and attaches debounced click listeners that call the activity's menu,
 * select-all, delete and back methods. unbind reverses this exactly once: it nulls the fields,
 * detaches the listeners and forbids a second call.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FootPrintActivity_ViewBinding implements Unbinder {
    private FootPrintActivity target;

    /**
     * The four clickable views are held here only so that unbind can remove their listeners later.
     */
    private View menuView;

    private View selectAllView;

    private View deleteView;

    private View backView;

    @UiThread
    public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at once if the layout lacks the id, so a renamed id shows up
        // when the screen opens rather than on first use.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xfv, "field 'mXrvContent'", XRefreshView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRvContent'", YitRecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        // A single lookup serves both the tvMenu field and its click handler, and castView also
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClick'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        menuView = view;
        // The debouncing listener swallows quick repeat taps, so one double tap does not run
        // onMenuClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);

        // The ll_select_all container carries only the tap handler, while the tv_select_all label
        // inside it is bound to a field above.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAllItem();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'deleteSelectItem'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteSelectItem();
            }
        });

        view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FootPrintActivity target = this.target;
        // Because the target is cleared first, a second call to unbind throws instead of quietly
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBottom = null;
        target.mXrvContent = null;
        target.mRvContent = null;
        target.loadingView = null;
        target.tvMenu = null;
        target.tvSelectAll = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // the activity through the anonymous listeners.
        menuView.setOnClickListener(null);
        menuView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
