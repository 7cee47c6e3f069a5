/*
 * Click handler for an image album card that keeps the adapter, the spm and the detail link, and
 * hands each click to ClickAop's aroundClick through an ImageAlbumClickClosure. A static join
 * point for onClick is created once in the class initializer. On every click it is combined with
 * this listener and the view.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aop.ClickAop;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageAlbumClickListener implements View.OnClickListener {

    final ImageAlbumAdapter adapter;
    final String spm;
    final String link;

    ImageAlbumClickListener(ImageAlbumAdapter adapter, String spm, String link) {
        this.adapter = adapter;
        this.spm = spm;
        this.link = link;
    }

    // Routes the click through the click aspect
    @Override
    public void onClick(View v) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAop.aspectOf().aroundClick(new ImageAlbumClickClosure(new Object[]{this,v,thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void handleClick(ImageAlbumClickListener clsObj, View v, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(v, clsObj.spm, 0, clsObj.link);
        // Navigation uses the adapter's activity field rather than the view's context, so that
        // field has to be set before a card is clicked.
        Navigator.navigate(clsObj.adapter.activity, clsObj.link);
    }

    private static JoinPoint.StaticPart joinPoint;

    // Static join point of onClick
    private static void createJoinPoint() {
        Factory factory = new Factory("ImageAlbumAdapter.java", ImageAlbumClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.dorsavex.modules.cms.ui.adapter.ImageAlbumAdapter$1", "android.view.View", "v", "", "void"), 100);
    }

    static {
        createJoinPoint();
    }
}
