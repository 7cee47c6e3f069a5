/*
 * Toggles the adapter's collapsed state from the expand/collapse row. Flipping ellipsize and
 * redrawing the whole list makes every user-record row after section 0 hide or reappear, and it
 * switches the toggle row's label and arrow. onClick just dispatches an EllipsizeToggleClosure
 * with this listener, the view and a join point built from the static part set up at class load.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EllipsizeToggleClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectThumbHomeAdapter adapter;

    EllipsizeToggleClickListener(CollectThumbHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new EllipsizeToggleClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(EllipsizeToggleClickListener ellipsizeToggleClickListener, View v, JoinPoint joinPoint) {
        ellipsizeToggleClickListener.adapter.ellipsize = !ellipsizeToggleClickListener.adapter.ellipsize;
        // A full redraw is needed because the flag affects many rows, not only the one tapped.
        ellipsizeToggleClickListener.adapter.notifyDataSetChanged();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", EllipsizeToggleClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$6", "android.view.View", "v", "", "void"), 218);
    }

    static {
        ajc$preClinit();
    }
}
