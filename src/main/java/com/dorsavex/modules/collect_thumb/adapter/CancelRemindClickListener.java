/*
 * Handles the cancel button shown on a sold-out participation row. After a BiTracker event with
 * the record's spu id and the current user id, it reopens the adapter's snatched-product dialog
 * for the same record, where the user picks between the cancelCollect and deleteCollect paths.
 * onClick only builds a join point from the static part made at class load, then passes a
 * CancelRemindClosure holding this listener, the view and that join point to AspectDispatcher.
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

class CancelRemindClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    CancelRemindClickListener(CollectThumbHomeAdapter adapter, UserCollect userCollect) {
        this.adapter = adapter;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new CancelRemindClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(CancelRemindClickListener cancelRemindClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("spu_id", String.valueOf(cancelRemindClickListener.userCollect.spuId))
                .putKv("user_id", String.valueOf(AppSession.getInstance().getUserLoginInfo().userId));
        BiTracker.get().track(v, "2.s723.s1214.s290", bizParameter);
        // This path does not touch userCollect.snatched, unlike the automatic prompt during bind,
        // so the dialog opens on every tap.
        cancelRemindClickListener.adapter.showSnatchedDialog(cancelRemindClickListener.userCollect);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", CancelRemindClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$9", "android.view.View", "v", "", "void"), 398);
    }

    static {
        ajc$preClinit();
    }
}
