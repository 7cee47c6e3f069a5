/*
 * Handles taps on the flash-sale column of the two-column widget. onClick wraps each tap in an
 * AspectJ join point and a FlashItemClickClosure and passes it to AspectDispatcher, while
 * handleClick holds what the tap does. It keeps the view holder itself rather than a bound item,
 * so the flipper's current child at tap time decides which flash item is reported and opened.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.FlashSaleItem;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class FlashItemClickListener implements View.OnClickListener {

    /**
     * Static join point descriptor, filled once by the static initializer before any onClick uses
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final TwoColumnWidgetAdapter.TwoColumnViewHolder viewHolder;
    /**
     * Raw list of FlashSaleItem entries, the same list bind gave the flipper; it is read only for
     * the fallback entry at index 0.
     */
    final List items;

    static {
        ajc$preClinit();
    }

    FlashItemClickListener(TwoColumnWidgetAdapter.TwoColumnViewHolder viewHolder, List items) {

        this.viewHolder = viewHolder;
        this.items = items;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TwoColumnWidgetAdapter.java", FlashItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.TwoColumnWidgetAdapter$VH$2", "android.view.View",
                        "v", "", "void"), 205);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        FlashItemClickClosure closure = new FlashItemClickClosure(new Object[]{this, v, joinPoint});
        AspectDispatcher.getInstance().dispatch(closure.linkClosureAndJoinPoint(69648));
    }

    // Opens the flash item currently shown, falling back to the first one.
    static final void handleClick(FlashItemClickListener ourClose, View view, JoinPoint joinPoint) {

        // Unlike the animation listener in bind, this does not check getCurrentView for null, so
        // the flipper must have children when tapped.
        View childShowView = ourClose.viewHolder.flashSaleFlipper.getCurrentView();
        Object obj = childShowView.getTag();

        // With a single flash item, bind tags the flipper children with ProductItem2 instead, so
        // this check fails and the else branch opens that one item.
        if (obj instanceof FlashSaleItem) {
            FlashSaleItem shownItem = (FlashSaleItem) obj;
            CMSAdapter.reportSpm(view, shownItem.spm, 0, shownItem.detailLink);
            Navigator.open(view.getContext(), shownItem.detailLink);
        } else {
            // Assumes the list is non-empty; bind reads index 0 of the same list unconditionally.
            FlashSaleItem shownItem = (FlashSaleItem) ourClose.items.get(0);
            CMSAdapter.reportSpm(view, shownItem.spm, 0, shownItem.detailLink);
            Navigator.open(view.getContext(), shownItem.detailLink);
        }
    }
}
