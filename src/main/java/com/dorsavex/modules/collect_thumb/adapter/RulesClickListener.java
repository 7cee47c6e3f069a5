/*
 * Backs the rules link on the image row, which appears only when the adapter's hasRegulation is
 * set. It tracks the click against the row's item view rather than the tapped link, then opens the
 * rules page with the fragment's collectId as the collectThumbId parameter. onClick builds a join
 * point from the static part made at class load and hands a RulesClosure holding this listener,
 * the view and the join point to AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RulesClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RecyclerHolder holder;
    final CollectThumbHomeAdapter adapter;

    RulesClickListener(CollectThumbHomeAdapter adapter, RecyclerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new RulesClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(RulesClickListener rulesClickListener, View v, JoinPoint joinPoint) {
        BiTracker.get().track(rulesClickListener.holder.itemView, "2.s723.s707.s488");
        String descUrl = "https://h5app.example/r/activity/kitty/rules";
        // collectId is read at click time, so it reflects the fragment's current value.
        Navigator.to(descUrl).withParam("collectThumbId", rulesClickListener.adapter.fragment.collectId).start(rulesClickListener.adapter.getContext());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", RulesClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$1", "android.view.View", "v", "", "void"), 92);
    }

    static {
        ajc$preClinit();
    }
}
