/*
 * Toggles the dislike label of a YitAdLayout when its more icon is tapped. The click goes through
 * AspectDispatcher.aroundClick on a closure over an array matching onClick_aroundBody2's
 * parameters.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DislikeToggleListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    final YitAdLayout layout;

    DislikeToggleListener(YitAdLayout layout) {
        this.layout = layout;
    }

    private static void ajc$preClinit() {
        Factory jpf = new Factory("YitAdLayout.java", DislikeToggleListener.class);
        ajc$tjp_1 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ad.widgets.YitAdLayout$3", "android.view.View", "v", "", "void"), 187);
    }

    static {
        ajc$preClinit();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new DislikeToggleClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody2(DislikeToggleListener listener, View view, JoinPoint joinPoint) {
        // The flag changes only through setDislikeVisibility, so it follows the label: a visible
        // label is hidden and a hidden one shown. With no label, neither call does anything and
        // the flag keeps its value.
        if (listener.layout.dislikeVisible) {
            listener.layout.setDislikeVisibility(View.GONE);
        } else {
            listener.layout.setDislikeVisibility(View.VISIBLE);
        }
    }
}
