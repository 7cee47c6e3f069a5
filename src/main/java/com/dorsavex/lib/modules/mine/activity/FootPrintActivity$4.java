/*
 * Receives the stream that buildItems emits. Each footprint that passes the date filter is
 * appended to itemList after any date title the filter added. On completion the grid gets its span
 * rule and the screen shows either the list or the empty state. Subscription and errors are
 * ignored.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.milania.common.utils.CollectionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FootPrintActivity$4 implements Observer {
    final FootPrintActivity activity;

    FootPrintActivity$4(FootPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Only footprint entries from buildItems are emitted into this observer, so the unchecked
        // cast holds.
        addItem((SelectableItem) o);
    }

    @Override
    public void onError(Throwable e) {
    }

    public void addItem(SelectableItem<FootprintProduct> item) {
        this.activity.itemList.add(item);
    }

    /**
     * Sets the span lookup again after each build, then shows either the empty state or the list.
     */
    @Override
    public void onComplete() {
        ((GridLayoutManager) this.activity.mRvContent.getLayoutManager()).setSpanSizeLookup(new FootPrintActivity$4$1(this));
        // With nothing in the display list, the edit menu is hidden, since there are no entries to
        // edit.
        if (CollectionUtils.isEmpty(this.activity.itemList)) {
            this.activity.tvMenu.setVisibility(View.GONE);
            this.activity.loadingView.showEmpty("您还没有浏览记录，去逛逛吧~", R.drawable.icon_empty_footprint, "去逛逛", new FootPrintActivity$4$2(this));
            return;
        }
        this.activity.loadingView.hide();
        this.activity.tvMenu.setVisibility(View.VISIBLE);
    }
}
