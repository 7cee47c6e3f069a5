/*
 * The main click handler of MoreView, installed in initView. After ClickAspect's around advice,
 * dispatchClick tracks the button's exposure event. It then either fires the sole mode's listener
 * or drops the popup menu below the button. It reads MoreView's modes, menu and listeners, so the
 * last setPagePath call decides which path a click takes.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SingleModeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointSignature;
    final MoreView moreView;
    /**
     * The tracker created once in MoreView.initView, reused for every click.
     */
    final ExposureTracker exposureTracker;

    static {
        initJoinPoint();
    }

    SingleModeClickListener(MoreView moreView, ExposureTracker exposureTracker) {
        this.moreView = moreView;
        this.exposureTracker = exposureTracker;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MoreView.java", SingleModeClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MoreView$5", "android.view.View", "view", "", "void"), 98
        );
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, v);
        ClickAspect.aspectOf().aroundOnClick(new MoreClickClosure(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    static final void dispatchClick(SingleModeClickListener singleModeClickListener, View v, JoinPoint jp) {
        // Tracked on every click, even when modes is empty and nothing else follows.
        BiTracker.get().track(singleModeClickListener.exposureTracker);

        // Before setPagePath, modes is null, so a click only records tracking.
        if (StringUtils.isEmptyCollection(singleModeClickListener.moreView.modes)) {
            return;
        }

        if (singleModeClickListener.moreView.modes.size() == 1) {
            // After setPagePath a one-item list is [share]. The click then goes to shareListener,
            // which passes through its own aspect path and click tracking before sharing.
            String mode = singleModeClickListener.moreView.modes.get(0);

            if ("home".equals(mode)) {
                singleModeClickListener.moreView.homeListener.onClick(v);

            } else if ("search".equals(mode)) {
                singleModeClickListener.moreView.searchListener.onClick(v);

            } else if ("cart".equals(mode)) {
                singleModeClickListener.moreView.cartListener.onClick(v);

            } else if ("share".equals(mode)) {
                singleModeClickListener.moreView.shareListener.onClick(v);
            }

        } else {
            // More than one mode means setPagePath built the menu. It opens below the button,
            // raised by 10dp converted to pixels.
            singleModeClickListener.moreView.menu.showAsDropDown(singleModeClickListener.moreView, 0,
                    -ScreenUtils.dp2px(singleModeClickListener.moreView.context, 10));
        }
    }

}
