/*
 * Confirmation handler for leaving an order-linked advice type for one that needs no order number,
 * after an order number has been entered. ProductAdviceActivity$4 passes it the tapped position
 * and view. onClick hands a closure to AspectDispatcher, and the aroundBody method removes the
 * order input, records the new type and selection, and refreshes the submit button.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.lib.modules.mine.widget.ProductAdviceSelectItemLayout;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductAdviceActivity$4$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ProductAdviceActivity$4 this$1;
    final int val$position;
    final View val$view;

    static {
        ajc$preClinit();
    }

    /**
     * Run from the static initializer, so ajc$tjp_0 is set before onClick can build a join point
     * from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductAdviceActivity.java", ProductAdviceActivity$4$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.ProductAdviceActivity$4$2", "android.view.View", "v", "", "void"), 152);
    }

    /**
     * Mirrors ProductAdviceActivity$4$1 but calls removeOrderNumInput instead of
     * updateOrderNumInput. The target is not solved, so canSubmit then checks only adviceType.
     * With a type selected and non-empty content, the button switches to the active colour.
     */
    static final void com_dorsavex_module_mine_activity_ProductAdviceActivity$4$2_onClick_aroundBody0(ProductAdviceActivity$4$2 thisInstance, View v, JoinPoint aroundBody256) {
        thisInstance.this$1.this$0.adviceAdapter.setCurrentSelectedPos(thisInstance.val$position);
        thisInstance.this$1.this$0.adviceAdapter.removeOrderNumInput();
        ((ProductAdviceSelectItemLayout) thisInstance.val$view).setAdviceSelected(true);
        thisInstance.this$1.this$0.adviceType = ((ProductAdviceSelectItemLayout) thisInstance.val$view).getAdviceType();
        thisInstance.this$1.this$0.adviceTypeDesc = ((ProductAdviceSelectItemLayout) thisInstance.val$view).getAdviceTypeDesc();
        thisInstance.this$1.this$0.selectedPos = thisInstance.val$position;
        // The order link is cancelled, so the entered order number is dropped from the request.
        thisInstance.this$1.this$0.adviceRequest.orderNum = "";
        thisInstance.this$1.this$0.subscribeScreenShot();
    }

    ProductAdviceActivity$4$2(ProductAdviceActivity$4 this$1, int i, View view) {
        this.this$1 = this$1;
        val$position = i;
        val$view = view;
    }

    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new ProductAdviceClosure3(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
}
