/*
 * Handles a tap on a collection row; the adapter's editMode at click time decides what happens. In
 * edit mode the tap flips the row's selection, updates the select-all state reported to the
 * listener and redraws only that row. Otherwise it records a tracking event and opens the item's
 * url. As in the other row listeners, onClick wraps the work in a join point and a closure handed
 * to the dispatcher's aroundClick.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.model.CollProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollProAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CollProductInfo item;
    final int position;
    final CollProAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("CollProAdapter.java", CollProAdapter$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollProAdapter$2",
                "android.view.View", "v", "", "void"), 166);
    }

    CollProAdapter$2(CollProAdapter adapter, final int i, final CollProductInfo collProductInfo) {
        this.adapter = adapter;
        position = i;
        item = collProductInfo;
    }

    static final void onClickBody(CollProAdapter$2 clickListener, View view, JoinPoint joinPoint) {
        boolean editMode = clickListener.adapter.editMode;
        int state = 1;
        if (editMode) {
            // Selection is read and written on the list element at the stored position, not on the
            // captured item, so the toggle lands on whatever element sits at that index.
            clickListener.adapter.getItemData().get(clickListener.position)
                    .setSelect(!clickListener.adapter.getItemData().get(clickListener.position).isSelected());
            clickListener.adapter.updateSelectAllState();
            clickListener.adapter.notifyItemChanged(clickListener.position);
        } else {
            // Sold out takes precedence and gives 0. Off shelf but not sold out keeps 1. On shelf
            // gives 2 for pre-sale and 3 otherwise.
            if (clickListener.item.isSoldOut) {
                state = 0;
            } else if (!clickListener.item.isOffShelf) {
                state = clickListener.item.isPreSale ? 2 : 3;
            }
            // For position 3, id 42 and state 3 this sends "2.s192.m118.3.productid-42+state-3".
            BiTracker.track(view, "2.s192.m118." + clickListener.position + ".productid-" + clickListener.item.id + "+state-" + state);
            RouterUtils.openUrl(clickListener.adapter.getContext(), clickListener.item.url);
        }
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] state = {this, v, joinPoint};
        dispatcher.aroundClick(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
