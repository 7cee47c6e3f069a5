/*
 * Toggles the collection page's edit mode from the activity's menu text, where trackFirstPageView
 * installs it. A click is wrapped in an AspectJ join point and given to AspectDispatcher's
 * aroundClick inside an EditToggleClosure. onClickImpl flips the activity's shared refreshing
 * flag, clears allSelected and lets updateEditState redraw from both.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditToggleClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CollContentFragment.java", EditToggleClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment$6", "android.view.View", "v", "", "void"),
                274);
    }

    final CollContentFragment fragment;

    EditToggleClickListener(CollContentFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickImpl(EditToggleClickListener editToggleClickListener, View v, JoinPoint joinPoint) {
        // refreshing lives on the activity, so the new mode is what every page's updateEditState
        // reads next.
        editToggleClickListener.fragment.activity.refreshing = !editToggleClickListener.fragment.activity.refreshing;

        // Clearing the flag first means updateEditState does not re-apply select-all when edit
        // mode is entered.
        editToggleClickListener.fragment.allSelected = false;
        editToggleClickListener.fragment.updateEditState();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher.aspectOf().aroundClick(new EditToggleClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

}
