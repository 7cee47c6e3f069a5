/*
 * Click listener for a product row's llHideVisible content area. What it does depends on the
 * adapter's edit mode at the moment of the click: in edit mode it toggles the row's selection, and
 * otherwise it tracks the item and calls RouterUtils.open with the item's linkUrl. onClick packs
 * the listener, the view and a join point into a closure for AspectDispatcher.aroundClick, and
 * handleClick does the work on those same objects.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FootprintAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final FootprintAdapter adapter;
    final int position;
    final FootprintProduct item;

    FootprintAdapter$2(FootprintAdapter adapter, int position, FootprintProduct item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    static final void handleClick(FootprintAdapter$2 listener, View view, JoinPoint joinPoint) {
        // editMode is read when the click happens, not when the listener was built.
        if (listener.adapter.editMode) {
            // 编辑状态下事件为 选中事件
            ((SelectableItem) listener.adapter.getItemData().get(listener.position)).setSelect(!((SelectableItem) listener.adapter.getItemData().get(listener.position)).isSelect());
            // The refresh redraws the select glyph first. Then updateSelectAll checks every
            // non-header entry and reports the result through the SelectionListener.
            listener.adapter.notifyDataSetChanged();
            listener.adapter.updateSelectAll();
            return;
        }
        // Outside edit mode, the item's own trackInfo is sent as it is, without the extra
        // parameters the other row listeners add.
        BiTracker.track(view, listener.item.trackInfo);
        RouterUtils.open(listener.adapter.getContext(), listener.item.linkUrl);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FootprintAdapter.java", FootprintAdapter$2.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.FootprintAdapter$2", "android.view.View", "v", "", "void"), 189);
    }
}
