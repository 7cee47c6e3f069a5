/*
 * Handles taps on the cart widget's plus button by routing each click through AspectDispatcher's
 * around-click advice instead of acting directly. onClick packs itself, the tapped view and a join
 * point into a closure, and onClickAdvice holds the real work.
 */
package com.dorsavex.module.food.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddClickListener implements View.OnClickListener {
    final CartChangeNumView view;

    AddClickListener(CartChangeNumView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        Object[] __parameters = new Object[]{this, v, joinPoint};
        AspectDispatcher.aspectOf().aroundClick(new AddClickClosure(__parameters).linkClosureAndJoinPoint(0x11010));
    }

    /**
     * The click's actual work is a delta of +1 passed to changeNum, which then handles tracking,
     * login and the cart request.
     */
    static final void onClickAdvice(AddClickListener _this, View v, JoinPoint joinPoint) {
        _this.view.changeNum(1);
    }

    static {
        // Runs once at class load, so clickJoinPoint is set before any onClick builds a join point
        // from it.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CartChangeNumView.java", AddClickListener.class);

        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.food.widgets.CartChangeNumView$1", "android.view.View", "v", "", "void"), 62);
    }

    private static JoinPoint.StaticPart clickJoinPoint;
}
