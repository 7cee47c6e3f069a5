/*
 * Handles the second button of the snatched-product dialog. It tracks the record's spu id only,
 * with no user id, and then asks the adapter to delete the collect record by collectId; the
 * fragment is refreshed when the server reports success. Like the other listeners here, onClick
 * only wraps itself, the view and a join point in a ConfirmCancelClosure for AspectDispatcher. The
 * join point's static part is created once at class initialisation.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmCancelClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    ConfirmCancelClickListener(CollectThumbHomeAdapter adapter, UserCollect userCollect) {
        this.adapter = adapter;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new ConfirmCancelClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(ConfirmCancelClickListener confirmCancelClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("spu_id", String.valueOf(confirmCancelClickListener.userCollect.spuId));
        BiTracker.get().track(v, "2.s723.s1215.s1216", bizParameter);
        // This calls the delete endpoint; the dialog's first button goes to the cancel endpoint
        // instead.
        confirmCancelClickListener.adapter.deleteCollect(confirmCancelClickListener.userCollect.collectId);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", ConfirmCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$17", "android.view.View", "v", "", "void"), 744);
    }

    static {
        ajc$preClinit();
    }
}
