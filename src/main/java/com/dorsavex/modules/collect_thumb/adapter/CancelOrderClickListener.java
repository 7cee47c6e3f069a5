/*
 * Handles the first button of the adapter's snatched-product dialog. It records a BiTracker event
 * carrying the record's spu id and the logged-in user's id, then has the adapter cancel that
 * collect record by its collectId. onClick never does that work itself: it wraps this listener,
 * the clicked view and a fresh join point in a CancelOrderClosure and hands it to
 * AspectDispatcher. The static join-point part those calls need is built once by the static
 * initializer, before any click can arrive.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.app.AppSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelOrderClickListener implements View.OnClickListener {

    /**
     * Set once by ajc$preClinit during class initialisation, so it is already filled when onClick
     * reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    CancelOrderClickListener(CollectThumbHomeAdapter adapter, UserCollect userCollect) {
        this.adapter = adapter;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new CancelOrderClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(CancelOrderClickListener cancelOrderClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("spu_id", String.valueOf(cancelOrderClickListener.userCollect.spuId))
                .putKv("user_id", String.valueOf(AppSession.getInstance().getUserLoginInfo().userId));
        BiTracker.get().track(v, "2.s723.s1215.s1217", bizParameter);
        // cancelCollect shows loading, toasts any server message and refreshes the fragment only
        // when the server reports success.
        cancelOrderClickListener.adapter.cancelCollect(cancelOrderClickListener.userCollect.collectId);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", CancelOrderClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$16", "android.view.View", "v", "", "void"), 733);
    }

    static {
        ajc$preClinit();
    }
}
