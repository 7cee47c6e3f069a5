/*
 * Handles a tap on a row's delete overlay by leaving delete mode for that row only. The flag is
 * cleared on the list element at the stored position and only that row is redrawn. bindItem sets
 * the overlay's visibility from that flag, so the redraw hides it. onClick routes the work through
 * a join point and a closure given to the dispatcher's aroundClick.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollProAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final int position;
    final CollProAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("CollProAdapter.java", CollProAdapter$4.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollProAdapter$4",
                "android.view.View", "v", "", "void"), 205);
    }

    CollProAdapter$4(CollProAdapter adapter, final int i) {
        this.adapter = adapter;
        position = i;
    }

    static final void onClickBody(CollProAdapter$4 clickListener, View view, JoinPoint joinPoint) {
        // Nothing is deleted here. Of the row listeners, only the delete button's listener sends
        // ids to the adapter's listener.
        clickListener.adapter.getItemData().get(clickListener.position).setDeleteMode(false);
        clickListener.adapter.notifyItemChanged(clickListener.position);
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] state = {this, v, joinPoint};
        dispatcher.aroundClick(new DeleteAreaClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
