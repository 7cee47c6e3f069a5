/*
 * Click handler that opens a product page from the spuId typed into the given EditText. onClick
 * hands a closure over the handler, view and join point to AspectDispatcher.aroundClick, and
 * openProductFromSpuId builds and opens the route.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.AppConstants;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DebugActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final EditText input;
    final DebugActivity activity;

    DebugActivity$4(DebugActivity activity, EditText editText) {
        this.activity = activity;
        this.input = editText;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new SpuIdClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void openProductFromSpuId(DebugActivity$4 this$1, View v, JoinPoint aspectJoinPoint) {
        // Unlike the Lottie handler, this one does not trim the text, either for the check or for
        // the URL.
        if (ListUtils.isEmpty(this$1.input.getText().toString())) {
            ToastUtils.show(this$1.activity.baseActivity, "请输入spuId");
        } else {
            // The id is appended as typed to AppConstants.h5Host. For input 123 the route is
            // h5Host followed by /r/product?product_id=123, opened through RouterUtils with the
            // activity context.
            RouterUtils.open(this$1.activity.context, AppConstants.h5Host + "/r/product?product_id=" + this$1.input.getText().toString());
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DebugActivity.java", DebugActivity$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.DebugActivity$4", "android.view.View", "v", "", "void"), 144);
    }
}
