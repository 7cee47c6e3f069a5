/*
 * Click handler for the Lottie row, bound to the EditText passed in. onClick routes a closure over
 * the handler, view and join point through AspectDispatcher.aroundClick. downloadFromInput then
 * checks the field and either asks for a link or copies the text to the clipboard.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ClipboardUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DebugActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final EditText input;
    final DebugActivity activity;

    DebugActivity$3(DebugActivity activity, EditText editText) {
        this.activity = activity;
        this.input = editText;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new LottieClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void downloadFromInput(DebugActivity$3 this$1, View v, JoinPoint aspectJoinPoint) {
        // The text is trimmed both for the check and for the copy, so surrounding spaces never
        // reach the clipboard; for example, "  abc " is tested and copied as "abc".
        if (ListUtils.isEmpty(this$1.input.getText().toString().trim())) {
            ToastUtils.show(this$1.activity.baseActivity, "请输入下载链接");
        } else {
            ClipboardUtils.copy(this$1.input.getText().toString().trim());
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block, so ajc$tjp_0 is set before any onClick builds its JoinPoint
     * from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DebugActivity.java", DebugActivity$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.DebugActivity$3", "android.view.View", "v", "", "void"), 132);
    }
}
