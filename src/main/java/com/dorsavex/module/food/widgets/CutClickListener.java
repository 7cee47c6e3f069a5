/*
 * Handles taps on the cart widget's minus button the same way as the plus button: onClick packs
 * itself, the view and a join point into a closure for AspectDispatcher's around-click advice, and
 * onClickAdvice lowers the quantity.
 */
package com.dorsavex.module.food.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CutClickListener implements View.OnClickListener {
    final CartChangeNumView view;

    CutClickListener(CartChangeNumView view) {
        this.view = view;
    }

    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        Object[] __parameters = new Object[]{this, v, joinPoint};
        AspectDispatcher.aspectOf().aroundClick(new CutClickClosure(__parameters).linkClosureAndJoinPoint(0x11010));
    }

    /**
     * A delta of -1 goes to changeNum, which refuses cuts when no sku is known.
     */
    static final void onClickAdvice(CutClickListener _this, View v, JoinPoint joinPoint) {
        _this.view.changeNum(-1);
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CartChangeNumView.java", CutClickListener.class);

        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.food.widgets.CartChangeNumView$2", "android.view.View", "v", "", "void"), 68);
    }

    private static JoinPoint.StaticPart clickJoinPoint;
}
