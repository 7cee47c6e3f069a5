/*
 * Handles a tap on an interaction message's entity thumbnail. onClick wraps the call in an AspectJ
 * join point and gives it, through an EntityClickClosure, to AspectDispatcher's aroundClick.
 * onClickAdvice opens the message's entity link with RouterUtils, using the adapter's context.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.lib.modules.mine.model.InteractMessage;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InteractAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final InteractMessage message;
    final InteractAdapter adapter;

    InteractAdapter$2(InteractAdapter adapter, InteractMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    // 点击的实际处理，由切面闭包回调
    static final void onClickAdvice(InteractAdapter$2 interactAdapter$2, View view, JoinPoint joinPoint) {
        // When the message has no entity link, the tap does nothing and no navigation starts.
        if (!ListUtils.isEmptyText(interactAdapter$2.message.getEntityLinkUrl())) {
            RouterUtils.navigate(interactAdapter$2.adapter.context, interactAdapter$2.message.getEntityLinkUrl());
        }
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new EntityClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractAdapter.java", InteractAdapter$2.class);
        // Describes this class's public onClick(View) so the join point built in onClick can refer
        // to it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.InteractAdapter$2", "android.view.View", "view", "", "void"), 227);
    }

    static {
        ajc$preClinit();
    }
}
