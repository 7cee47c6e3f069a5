/*
 * Backs the details button on participation rows that are not awaiting payment. It tracks the
 * productStatus code fixed at bind time, then opens the share page for the record's collectId with
 * request code 121. onClick dispatches a SeeDetailClosure holding this listener, the view and a
 * join point built from the static part set up at class load.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SeeDetailClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Code chosen in the adapter's bind: 0 for processing, 1 for soldout, 2 for haspaid, and -1
     * for cancelled and unrecognised statuses.
     */
    final int productStatus;
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    SeeDetailClickListener(CollectThumbHomeAdapter adapter, int productStatus, UserCollect userCollect) {
        this.adapter = adapter;
        this.productStatus = productStatus;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new SeeDetailClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(SeeDetailClickListener seeDetailClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("product_status", String.valueOf(seeDetailClickListener.productStatus));
        BiTracker.get().track(v, "2.s723.s1214.s431", bizParameter);
        // Same destination and request code as a tap on the row itself; only the tracking differs.
        CollectThumbHomeAdapter.openShareActivity(seeDetailClickListener.adapter.getContext(), seeDetailClickListener.userCollect.collectId, 121);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", SeeDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$8", "android.view.View", "v", "", "void"), 383);
    }

    static {
        ajc$preClinit();
    }
}
