/*
 * Click handler for one row of MineSingleLineEntranceView. onClick hands a closure and an AspectJ
 * join point to AspectDispatcher. onClick_aroundBody0 opens the link of the entry at the stored
 * position.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineEntranceGroup;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineSingleLineEntranceClickListener implements View.OnClickListener {

    final MineSingleLineEntranceView owner;
    final MineEntranceGroup data;
    /**
     * Index into data.entries, fixed when the row was built.
     */
    final int position;

    MineSingleLineEntranceClickListener(MineSingleLineEntranceView myOwner, MineEntranceGroup myData, int myPosition) {
        owner = myOwner;
        data = myData;
        position = myPosition;
    }

    // 点击先交给切面处理，再经闭包执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        AspectDispatcher.aspectOf().interceptClick(new MineSingleLineEntranceClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(MineSingleLineEntranceClickListener object, View v, JoinPoint joinPoint) {
        // The entry is looked up at click time, so this reads whatever data.entries holds at that
        // index when the click happens.
        RouterUtils.openUrl(object.owner.getContext(), object.data.entries.get(object.position).linkUrl);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }
    /**
     * Sets the static join-point part used by onClick, running from the static block at class
     * load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineSingleLineEntranceView.java", MineSingleLineEntranceClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.MineSingleLineEntranceView$1", "android.view.View", "v", "", "void"), 57);
    }
}
