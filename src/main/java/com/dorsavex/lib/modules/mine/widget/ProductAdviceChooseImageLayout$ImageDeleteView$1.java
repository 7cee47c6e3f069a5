/*
 * A click listener holding one ImageDeleteView. A click builds an AspectJ join point for its own
 * onClick and passes it, with the listener and the view, in a closure to the shared
 * AspectDispatcher's aroundClick. The static onClickAdvice holds the click's effect: it calls
 * onDelete on the held view with that view's current imagePath.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductAdviceChooseImageLayout$ImageDeleteView$1 implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance; it describes the
     * execution of onClick(View) in this class.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final ProductAdviceChooseImageLayout.ImageDeleteView imageDeleteView;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ProductAdviceChooseImageLayout.java", ProductAdviceChooseImageLayout$ImageDeleteView$1.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.ProductAdviceChooseImageLayout$ImageDeleteView$1", "android.view.View", "v", "", "void"), 192);
    }

    ProductAdviceChooseImageLayout$ImageDeleteView$1(ProductAdviceChooseImageLayout.ImageDeleteView deleteView) {
        this.imageDeleteView = deleteView;
    }

    /**
     * The parameters follow the same order as the args array built in onClick: listener, view,
     * join point.
     */
    static final void onClickAdvice(ProductAdviceChooseImageLayout$ImageDeleteView$1 listener
            , View v, JoinPoint joinPoint) {
        // imagePath is read at call time, so this reports the path last given to loadImage on that
        // view.
        listener.imageDeleteView.onDelete(listener.imageDeleteView.imagePath);
    }

    @Override
    public void onClick(View v) {
        // 点击交由切面处理, 实际逻辑在 onClickAdvice 中
        JoinPoint joinPoint = Factory.makeJP(staticPart, (Object) this, (Object) this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, joinPoint};
        // onClick does not call onClickAdvice itself; it only hands the closure to the dispatcher.
        dispatcher.aroundClick(new ImageDeleteClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
