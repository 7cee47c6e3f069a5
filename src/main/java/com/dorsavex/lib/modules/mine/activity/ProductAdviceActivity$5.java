/*
 * Submit-button listener for ProductAdviceActivity. onClick passes a closure for itself to
 * AspectDispatcher, and handleSubmitClick holds the submit logic, which gathers the adapter's
 * images and starts the request.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.ListUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductAdviceActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ProductAdviceActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductAdviceActivity.java", ProductAdviceActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.ProductAdviceActivity$5", "android.view.View", "v", "", "void"), 199);
    }

    /**
     * Checks the same two conditions as subscribeScreenShot, so a tap does nothing while the
     * button shows grey. Images are read from the adapter only here, just before submitAdvice
     * sends adviceRequest.
     */
    static final void handleSubmitClick(ProductAdviceActivity$5 thisInstance, View v, JoinPoint aroundBody256) {
        if (thisInstance.this$0.canSubmit()) {
            if (!ListUtils.isEmpty(thisInstance.this$0.adviceRequest.content)) {
                thisInstance.this$0.adviceRequest.images = thisInstance.this$0.adviceAdapter.getImages();
                thisInstance.this$0.submitAdvice();
            }
        }
    }

    ProductAdviceActivity$5(ProductAdviceActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new ProductAdviceClosure4(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
}
