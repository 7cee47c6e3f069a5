/*
 * Shared click handler for the order shortcuts in MineOrderJumpView. onClick hands a closure and
 * an AspectJ join point to AspectDispatcher. onClick_aroundBody0 then picks the destination from
 * the clicked view's id.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineOrderJumpClickListener implements View.OnClickListener {

    final MineOrderJumpView owner;

    MineOrderJumpClickListener(MineOrderJumpView myOwner) {
        owner = myOwner;
    }

    // 点击先交给切面处理，再经闭包执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        AspectDispatcher.aspectOf().interceptClick(new MineOrderJumpClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each status button opens the order list with its own filter key, and the whole "my order"
     * row opens it with an empty key. Ids not listed here do nothing.
     */
    static final void onClick_aroundBody0(MineOrderJumpClickListener object, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.btnWaitPay) {
            RouterUtils.openOrderList(object.owner.getContext(), "waitPay");
        }
        else if (id == R.id.btnWaitSend) {
            RouterUtils.openOrderList(object.owner.getContext(), "waitSend");
        }
        else if (id == R.id.btnWaitReceive) {
            // The receive button maps to the "waitConfirm" key.
            RouterUtils.openOrderList(object.owner.getContext(), "waitConfirm");
        }
        else if (id == R.id.rl_my_order) {
            RouterUtils.openOrderList(object.owner.getContext(), "");
        }
        else if (id == R.id.btnAfterSeals) {
            // 售后去H5页面
            RouterUtils.openUrl(object.owner.getContext(), "/exchange_service.html");
        }
        else if (id == R.id.btnWaitComment) {
            RouterUtils.openOrderList(object.owner.getContext(), "waitComment");
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }
    /**
     * Creates the static join-point part, running from the static block at class load so it is set
     * before any onClick uses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineOrderJumpView.java", MineOrderJumpClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.MineOrderJumpView$1", "android.view.View", "v", "", "void"), 98);
    }
}
