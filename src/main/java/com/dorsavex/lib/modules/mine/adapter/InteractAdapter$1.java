/*
 * Handles a tap on an interaction row. onClick builds an AspectJ join point and passes it, inside
 * an ItemClickClosure, to AspectDispatcher's aroundClick. onClickAdvice forwards the holder, the
 * message and the holder's current position to the adapter's item click listener. The static
 * initializer fills the join point's static part before any click can use it.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.lib.modules.mine.model.InteractMessage;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InteractAdapter$1 implements View.OnClickListener {
    /**
     * Static description of onClick used to build each click's join point. It stays null until
     * ajc$preClinit runs from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecyclerHolder holder;
    final InteractMessage message;
    final InteractAdapter adapter;

    InteractAdapter$1(InteractAdapter adapter, RecyclerHolder holder, InteractMessage message) {
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The closure receives this listener, the clicked view and the new join point as one
        // Object array.
        AspectDispatcher.aspectOf().aroundClick(new ItemClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    // 点击的实际处理，由切面闭包回调
    static final void onClickAdvice(InteractAdapter$1 interactAdapter$1, View view, JoinPoint joinPoint) {
        if (interactAdapter$1.adapter.onItemClickListener != null) {
            try {
                // The position is read at click time, not bind time, so it follows any moves made
                // since the row was bound.
                interactAdapter$1.adapter.onItemClickListener.onItemClick(interactAdapter$1.holder, interactAdapter$1.message, interactAdapter$1.holder.getAdapterPosition());
            } catch (Exception e) {
                // Any exception thrown by the listener is logged instead of rethrown, so a failing
                // handler does not crash the tap.
                LogUtils.logException("InteractAdapter.onClick", e);
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractAdapter.java", InteractAdapter$1.class);
        // The "1" modifier string marks onClick as public; it takes one View and returns void.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.InteractAdapter$1", "android.view.View", "v", "", "void"), 194);
    }

    static {
        ajc$preClinit();
    }
}
