/*
 * Serves the confirm button of the dialog setRemind shows when notifications are disabled. It
 * sends the user to the system notification settings through NotificationPermission, using the
 * adapter's context. Nothing here retries the reminder request. onClick wraps this listener, the
 * view and a join point in a NotifyPermissionClosure and hands it to AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.notification.NotificationPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NotifyPermissionClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectThumbHomeAdapter adapter;

    NotifyPermissionClickListener(CollectThumbHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new NotifyPermissionClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(NotifyPermissionClickListener notifyPermissionClickListener, View v, JoinPoint joinPoint) {
        NotificationPermission.openSettings(notifyPermissionClickListener.adapter.getContext());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", NotifyPermissionClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$21", "android.view.View", "v", "", "void"), 874);
    }

    static {
        ajc$preClinit();
    }
}
