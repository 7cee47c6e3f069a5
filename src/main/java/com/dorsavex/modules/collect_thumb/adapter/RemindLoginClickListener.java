/*
 * Backs the already-reminded button on not-started product cards whose remindStatus is
 * CANCEL_REMIND; a tap turns the reminder off. A logged-in user goes straight to setRemind with
 * isRemind false; otherwise login starts, and RemindLoginCallback repeats that call after success.
 * There is no tracking event. onClick dispatches a RemindLoginClosure with this listener, the view
 * and a join point made from the static part set at class load.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemindLoginClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectThumbItem item;
    final ProductInfo product;
    final CollectThumbHomeAdapter adapter;

    RemindLoginClickListener(CollectThumbHomeAdapter adapter, ProductInfo product, CollectThumbItem item) {
        this.adapter = adapter;
        this.product = product;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new RemindLoginClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(RemindLoginClickListener remindLoginClickListener, View v, JoinPoint joinPoint) {
        if(!AppSession.getInstance().isLogin()){
            LoginHelper.login(remindLoginClickListener.adapter.getContext(), null, new RemindLoginCallback(remindLoginClickListener));
        } else {
            // On success, setRemind flips the product back to REMIND and redraws, so the card
            // shows the remind button again. The item's timeInfo must be non-null.
            remindLoginClickListener.adapter.setRemind(remindLoginClickListener.product.collectId, remindLoginClickListener.item.timeInfo.activityId, remindLoginClickListener.product.id, false, remindLoginClickListener.product);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", RemindLoginClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$12", "android.view.View", "v", "", "void"), 597);
    }

    static {
        ajc$preClinit();
    }
}
