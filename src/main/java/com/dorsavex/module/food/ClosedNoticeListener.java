/*
 * Handles the confirm button of the closed-store dialog. Each click is packed as an AspectJ join
 * point and handed, together with the listener and the clicked view, to ClickAspect's around
 * advice. trackClick records an analytics event tagged with the current food store id. The static
 * pointcut is built once, when the class loads, and every click reuses it.
 */
package com.dorsavex.module.food;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;
import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.app.AppSession;

import org.aspectj.lang.JoinPoint;

class ClosedNoticeListener implements View.OnClickListener {
    ClosedNoticeListener(FoodActivity foodActivity) {

    }

    @Override
    public void onClick(View v) {
        // The join point pairs the shared static pointcut with this listener, as both this and
        // target, and with the clicked view as its only argument.
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] state = {this, v, joinPoint};
        // the click body runs through the aspect's around advice
        aspect.aroundOnClick(new ClosedNoticeClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Takes the same three values that onClick packs into its state array.
     */
    static final void trackClick(ClosedNoticeListener closedNoticeListener, View v, JoinPoint joinPoint) {
        // The store id is read from the session at click time, not from the dialog, and is
        // appended to an empty string so it becomes the parameter's text value.
        BiTracker.get().track(BiHelper.build(v, "2.s807.s819.s803", BizParameter.build("current_store", AppSession.getInstance().getFoodStoreId() + "")));
    }

    /**
     * Shared by all instances and assigned once by the static initializer, before any onClick can
     * build a join point from it.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("FoodActivity.java", ClosedNoticeListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.food.FoodActivity$2", "android.view.View", "v", "", "void"), 196);
    }

}
