/*
 * Handles a tap on a category tile by reporting its spm and then opening its link with Navigator.
 * As in the brand listener, onClick wraps the view and a join point made once at class load into a
 * closure for AspectDispatcher's aroundClick. handleClick holds the click's effect.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CategoryClickListener implements View.OnClickListener {

    /**
     * May be empty, in which case reportSpm sends nothing but navigation still happens.
     */
    final String spm;
    final String link;
    final LoadImageView imageView;

    CategoryClickListener(CategoryFineCategoryAdapter categoryFineCategoryAdapter, String spm, String link, LoadImageView categoryIv) {
        this.spm = spm;
        this.link = link;
        this.imageView = categoryIv;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the dispatcher's around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new CategoryClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Position 0 makes reportSpm use the link as the content id, so spm "s" with link "L" is
     * reported as "s#L"; with an empty link nothing is reported.
     */
    static final void handleClick(CategoryClickListener delegate, View view, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(view, delegate.spm, 0, delegate.link);
        Navigator.open(delegate.imageView.getContext(), delegate.link);
    }

    static {
        // Builds clickJoinPoint before any instance exists; the field below has no initializer, so
        // this value stays.
        initJoinPoint();
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Make the JoinPoint.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("CategoryFineCategoryAdapter.java", CategoryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CategoryFineCategoryAdapter$1", "android.view.View", "v", "", "void"),109);
    }
}
