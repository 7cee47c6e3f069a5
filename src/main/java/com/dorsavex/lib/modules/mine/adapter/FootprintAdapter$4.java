/*
 * Click listener for a row's rl_delete_layout overlay, which appears after a long press. Tapping
 * the overlay cancels it. onClick hands the listener, the view and a join point, wrapped in a
 * closure, to AspectDispatcher.aroundClick, and handleClick does the work.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FootprintAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final FootprintAdapter adapter;
    final int position;

    FootprintAdapter$4(FootprintAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Clearing the flag alone changes nothing on screen. The refresh hides the overlay because
     * onBindItem sets the overlay's visibility from isDeleteMode.
     */
    static final void handleClick(FootprintAdapter$4 listener, View view, JoinPoint joinPoint) {
        ((SelectableItem) listener.adapter.getItemData().get(listener.position)).setDeleteMode(false);
        listener.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new CancelDeleteClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FootprintAdapter.java", FootprintAdapter$4.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.FootprintAdapter$4", "android.view.View", "v", "", "void"), 218);
    }
}
