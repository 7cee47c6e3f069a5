/*
 * Click handler for the copy button in the crash-log dialog. It keeps the log string that was read
 * when the dialog was built. onClick passes a closure over the handler, view and join point to
 * AspectDispatcher.aroundClick, and copyCrashLog then copies that stored string.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.ActivityUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DebugActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final String crashLog;
    final DebugActivity activity;

    DebugActivity$7(DebugActivity activity, String str) {
        this.activity = activity;
        this.crashLog = str;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new CrashLogClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void copyCrashLog(DebugActivity$7 this$1, View v, JoinPoint aspectJoinPoint) {
        // Copies the stored string rather than reading the log again. When the log was empty the
        // dialog showed a placeholder message, but the placeholder is not what gets copied.
        ActivityUtils2.copyToClipboard(this$1.crashLog, this$1.activity.baseActivity);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DebugActivity.java", DebugActivity$7.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.DebugActivity$7", "android.view.View", "v", "", "void"), 326);
    }
}
