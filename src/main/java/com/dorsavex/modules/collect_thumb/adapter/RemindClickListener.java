/*
 * Backs the remind button on not-started product cards whose remindStatus is REMIND. After
 * tracking the user id and product id, a logged-in user goes straight to setRemind with isRemind
 * true. Otherwise login starts, and RemindLoginResultCallback makes the same call later if login
 * succeeds. onClick dispatches a RemindClosure holding this listener, the view and a join point
 * built from the static part prepared at class load.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemindClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Only its timeInfo.activityId is used, so the bound item must carry a non-null timeInfo.
     */
    final CollectThumbItem item;
    final ProductInfo product;
    final CollectThumbHomeAdapter adapter;

    RemindClickListener(CollectThumbHomeAdapter adapter, ProductInfo product, CollectThumbItem item) {
        this.adapter = adapter;
        this.product = product;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new RemindClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(RemindClickListener remindClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("user_id", String.valueOf(AppSession.getInstance().getUserLoginInfo().userId))
                .putKv("spu_id", String.valueOf(remindClickListener.product.id));
        BiTracker.get().track(v, "2.s723.s707.s1005", bizParameter);
        if (!AppSession.getInstance().isLogin()){
            // The callback keeps this listener, so the product and item captured at bind time are
            // still available once login finishes.
            LoginHelper.login(remindClickListener.adapter.getContext(), null, new RemindLoginResultCallback(remindClickListener));
        } else {
            // On success, setRemind marks the product CANCEL_REMIND, so the card redraws with the
            // already-set button.
            remindClickListener.adapter.setRemind(remindClickListener.product.collectId, remindClickListener.item.timeInfo.activityId, remindClickListener.product.id, true, remindClickListener.product);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", RemindClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$13", "android.view.View", "v", "", "void"), 631);
    }

    static {
        ajc$preClinit();
    }
}
