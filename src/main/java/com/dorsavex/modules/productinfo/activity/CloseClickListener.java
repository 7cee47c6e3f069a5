/*
 * Closes the spec picker when the close icon or the outer content layout is tapped. onClick passes
 * this listener, the view and a join point to AspectDispatcher in a closure. The close logic lives
 * in handleCloseClick, which calls onBackPressed on the owning activity, and that activity's
 * finish override then animates the panel out.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    final SelectSpecOrderActivity activity;

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new CloseClickClosure(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    CloseClickListener(SelectSpecOrderActivity activity) {
        this.activity = activity;
    }


    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("SelectSpecOrderActivity.java", CloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.SelectSpecOrderActivity$3", "android.view.View", "v", "", "void"), 218);
    }

    static final void handleCloseClick(CloseClickListener listener, View view, JoinPoint joinPoint) {
        // initViews sets this same instance on both iv_close and rl_content, so the id check
        // accepts exactly those two views and ignores any other view.
        if (view.getId() == R.id.iv_close || view.getId() == R.id.rl_content) {
            listener.activity.onBackPressed();
        }
    }
}
