/*
 * Handles a tap on the fixed floating icon. It records a click for analytics when both the spm and
 * the link are set, then opens the link through Navigator. As in the other listeners here, onClick
 * passes through onClickInner, which wraps the view and a fresh AspectJ join point in a
 * BannerClosure and hands it to AspectDispatcher.around; onClickBody does the work.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BannerClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CMSPageNewFragment fragment;
    final String spm;
    final String link;

    BannerClickListener(CMSPageNewFragment fragment, String spm, String link) {
        this.fragment = fragment;
        this.spm = spm;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        BannerClickListener.onClickInner(this, v);
    }

    static final void onClickBody(BannerClickListener _this, View v, JoinPoint joinPoint) {
        // The tracked label joins spm and link with '#'; e.g. spm "s1.s2" and link "detail" give
        // "s1.s2#detail". If either one is empty, no click is tracked.
        if (!(StringUtils.isEmpty(_this.spm) || StringUtils.isEmpty(_this.link))) {
            BiTracker.get().click(BiHelper.createBiView(v, _this.spm + "#" + _this.link));
        }
        // Navigation runs whether or not tracking happened.
        Navigator.navigate(_this.fragment.activity, _this.link);
    }

    private static void onClickInner(BannerClickListener _this, View v) {
        // A new join point is made for every click from the static part set in ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, _this, _this, v);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        // Array order matches onClickBody's parameters: listener, view, join point.
        Object[] args = new Object[]{_this, v, joinPoint};
        aspectDispatcher.around(new BannerClosure(args).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CMSPageNewFragment.java", BannerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.fragment.CMSPageNewFragment$13", "android.view.View", "v", "", "void"), 806);
    }
}
