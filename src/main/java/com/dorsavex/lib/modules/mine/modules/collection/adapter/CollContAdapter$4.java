/*
 * Closes one row's delete bar when the bar is tapped. It clears that item's delete-mode flag and
 * redraws only its position, so the next bind hides the delete layout. As in the sibling
 * listeners, onClick forwards the listener, the view and an AspectJ join point to
 * AspectDispatcher, and onClickBody holds the logic.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollContAdapter$4 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final CollContAdapter adapter;

    /**
     * Position from the bind that created this listener. It selects which item's flag is cleared.
     */
    final int position;

    static {
        initJoinPoints();
    }

    CollContAdapter$4(CollContAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    // Click body, run by the woven around-advice closure
    static final void onClickBody(CollContAdapter$4 collContAdapter$4, View v, JoinPoint joinPoint) {
        collContAdapter$4.adapter.getItemData().get(collContAdapter$4.position).setDeleteMode(false);
        // Needed because onBindItem picks VISIBLE or GONE for the delete layout from
        // isDeleteMode(). Without the redraw the bar stays on screen.
        collContAdapter$4.adapter.notifyItemChanged(collContAdapter$4.position);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new AspectClosure4(new Object[]{
                this,
                v,
                Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CollContAdapter.java", CollContAdapter$4.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollContAdapter$4", "android.view.View", "v", "", "void"), 273);
    }
}
