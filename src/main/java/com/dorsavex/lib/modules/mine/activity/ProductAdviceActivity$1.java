/*
 * Back-button listener for ProductAdviceActivity. onClick wraps itself, the clicked view and a
 * join point for onClick into ProductAdviceClosure1 and hands that to AspectDispatcher.
 * handleBackClick holds the body, which finishes the enclosing activity.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductAdviceActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ProductAdviceActivity this$0;

    static {
        ajc$preClinit();
    }

    /**
     * The static initializer runs this once, so ajc$tjp_0 already describes onClick before any
     * click builds a join point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductAdviceActivity.java", ProductAdviceActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.ProductAdviceActivity$1", "android.view.View", "v", "", "void"), 75);
    }

    static final void handleBackClick(ProductAdviceActivity$1 thisInstance, View v, JoinPoint thisJoinPoint) {
        thisInstance.this$0.finish();
    }

    ProductAdviceActivity$1(ProductAdviceActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new ProductAdviceClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
}
