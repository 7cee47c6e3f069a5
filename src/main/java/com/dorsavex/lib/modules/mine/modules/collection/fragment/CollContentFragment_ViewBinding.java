/*
 * Connects CollContentFragment's view fields to the inflated layout and wires the delete and
 * select-all controls to deleteSelectItem and selectAllItem. The constructor fills six fields of
 * the target and attaches two click listeners; unbind undoes exactly that and may run only once
 * per binding.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public class CollContentFragment_ViewBinding implements Unbinder {
    private CollContentFragment target;

    /**
     * Kept so unbind can detach their click listeners; the select-all click goes to the
     * ll_select_all container, not to tvSelectAll itself.
     */
    private View selectAllView;
    private View deleteView;

    @UiThread
    public CollContentFragment_ViewBinding(final CollContentFragment target, View source) {
        this.target = target;

        // 下拉刷新容器
        target.mXrvContent = Utils.a(source, R.id.xfv_coll_contont, "field 'mXrvContent'", XRefreshView.class);
        target.mRvContent = Utils.a(source, R.id.rlv_coll_contont, "field 'mRvContent'", YitRecyclerView.class);

        // 展示加载、错误信息
        target.loadingView = Utils.a(source, R.id.wgt_coll_cont_loadingview, "field 'loadingView'", LoadingView.class);

        // 底部操作面板
        target.rlBottom = Utils.a(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvSelectAll = Utils.a(source, R.id.tv_select_all, "field 'tvSelectAll'", YitIconTextView.class);
        // The delete view is looked up once and used both for the tvTelete field and for the click
        // listener below.
        deleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvTelete' and method 'deleteSelectItem'");
        target.tvTelete = Utils.b(deleteView, R.id.tv_delete, "field 'tvTelete'", TextView.class);

        // 点击删除按钮，设置点击事件
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.deleteSelectItem();
            }
        });

        // 点击全选按钮，设置点击事件
        selectAllView = Utils.findRequiredView(source, R.id.ll_select_all, "method 'selectAllItem'");
        selectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.selectAllItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollContentFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of this layout.
        target.mXrvContent = null;
        target.mRvContent = null;
        target.loadingView = null;
        target.rlBottom = null;
        target.tvSelectAll = null;
        target.tvTelete = null;
        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment.
        deleteView.setOnClickListener(null);
        deleteView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
