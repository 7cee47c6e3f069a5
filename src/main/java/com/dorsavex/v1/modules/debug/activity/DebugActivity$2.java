/*
 * Click handler on the metadata text that copies the device id. onClick only builds a JoinPoint
 * and a closure over the handler, view and join point, and routes them through
 * AspectDispatcher.aroundClick. copyDeviceId does the work and takes the handler as its first
 * argument to reach the activity.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.app.AppInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DebugActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DebugActivity activity;

    DebugActivity$2(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new DeviceIdClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void copyDeviceId(DebugActivity$2 this$1, View v, JoinPoint aspectJoinPoint) {
        // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to
        // ClipboardManager holds.
        ClipboardManager clipboard = (ClipboardManager) this$1.activity.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("deviceId", AppInfo.getInstance().getDeviceId());
        // The id is read from AppInfo again on each click, so the clipboard gets the current value
        // rather than the text shown when the screen was bound.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this$1.activity.baseActivity, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DebugActivity.java", DebugActivity$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.DebugActivity$2", "android.view.View", "v", "", "void"), 120);
    }
}
