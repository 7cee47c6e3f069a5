/*
 * A click listener for the add-image tile of ProductAdviceChooseImageLayout. A click goes through
 * the shared AspectDispatcher's aroundClick in the same way as the delete listener. The static
 * onClickAdvice opens the image selector, sized to the free slots left under the layout's limit of
 * five images.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.app.Activity;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ImageSelectUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

class ProductAdviceChooseImageLayout$ImageSelectAdapter$2 implements View.OnClickListener {

    /**
     * Created once by the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final ProductAdviceChooseImageLayout layout;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ProductAdviceChooseImageLayout.java", ProductAdviceChooseImageLayout$ImageSelectAdapter$2.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.ProductAdviceChooseImageLayout$ImageSelectAdapter$2", "android.view.View", "v", "", "void"), 116);
    }

    ProductAdviceChooseImageLayout$ImageSelectAdapter$2(ProductAdviceChooseImageLayout layout) {
        this.layout = layout;
    }

    static final void onClickAdvice(ProductAdviceChooseImageLayout$ImageSelectAdapter$2 listener
            , View v, JoinPoint joinPoint) {
        // The count is the free slots: with 3 paths the selector allows 2 more. The tile only
        // exists below 5 paths, so at least 1 is asked for. The selector gets a copy of the
        // current paths, not the layout's own list. The cast needs the layout to have been built
        // with an Activity context.
        ImageSelectUtils.openImageSelector((Activity) listener.layout.context, true, 5 - listener.layout.imagePaths.size(), new ArrayList<String>(listener.layout.imagePaths), "FEEDBACK");
    }

    @Override
    public void onClick(View v) {
        // 点击交由切面处理, 实际逻辑在 onClickAdvice 中
        JoinPoint joinPoint = Factory.makeJP(staticPart, (Object) this, (Object) this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, joinPoint};
        dispatcher.aroundClick(new ImageSelectClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
