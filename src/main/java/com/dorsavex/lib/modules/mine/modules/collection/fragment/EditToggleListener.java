/*
 * Handles taps on the host activity's menu text, which bindEditButton points at this listener.
 * onClickImpl flips the activity's edit-mode flag, clears its select-all flag and lets refreshView
 * redraw the menu label, the bottom bar and the selection. onClick hands the tap to
 * ClickAspect.aroundClick with a join point built from the static part.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditToggleListener implements View.OnClickListener {
    final CollProductDataFragment fragment;

    EditToggleListener(CollProductDataFragment fragment) {
        this.fragment = fragment;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory( "CollProductDataFragment.java", EditToggleListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductDataFragment$8", "android.view.View", "v", "", "void"), 420);
    }

    static final void onClickImpl(EditToggleListener o, View v, JoinPoint joinPoint) {
        o.fragment.activity.refreshing = !o.fragment.activity.refreshing;
        // Clearing loaded keeps refreshView from selecting every item when edit mode opens.
        o.fragment.activity.loaded = false;
        o.fragment.refreshView();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ProceedingJoinPoint linkClosureAndJoinPoint = new EditToggleClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        ClickAspect.aspectOf().aroundClick(linkClosureAndJoinPoint);
    }

}
