/*
 * Opens the group-buy list route when tvGoAssembleHome on MyAssembleActivity is tapped. Like the
 * back listener, onClick wraps the click in a join point and closure and hands it to
 * AspectDispatcher's around advice, and openGroupon holds the navigation.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoAssembleHomeClickListener implements android.view.View.OnClickListener {

    final MyAssembleActivity activity;

    GoAssembleHomeClickListener(MyAssembleActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs from the static initializer, so the static part exists before the first click builds
     * its join point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyAssembleActivity.java", GoAssembleHomeClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.MyAssembleActivity$3", "android.view.View", "v", "", "void"), 134);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The click body runs through the aspect's around advice.
        AspectDispatcher.aspectOf().aroundOnClick(new GoAssembleHomeClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void openGroupon(GoAssembleHomeClickListener listener, View v, JoinPoint joinPoint) {
        // context is not declared in MyAssembleActivity, so it is inherited from its superclass.
        RouterUtils.navigate(listener.activity.context, "/r/grouponList");
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
