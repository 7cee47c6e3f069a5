/*
 * Click handler for one tile of a double image row that keeps the adapter, the spm and the detail
 * link, and sends each click to ClickAop's aroundClick in an ImageDoubleSolidClickClosure. The
 * static join point for onClick is built once by the class initializer. onClick wraps it together
 * with this listener and the clicked view.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aop.ClickAop;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageDoubleSolidClickListener implements View.OnClickListener {

    final ImageDoubleSolidAdapter adapter;
    final String spm;
    final String link;

    ImageDoubleSolidClickListener(ImageDoubleSolidAdapter adapter, String spm, String link) {
        this.adapter = adapter;
        this.spm = spm;
        this.link = link;
    }

    // Routes the click through the click aspect
    @Override
    public void onClick(View v) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAop.aspectOf().aroundClick(new ImageDoubleSolidClickClosure(new Object[]{this,v,thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void handleClick(ImageDoubleSolidClickListener clsObj, View v, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(v, clsObj.spm, 0, clsObj.link);
        // Reports the spm with 0 and the link, then navigates with the adapter's activity, which
        // must be set by the time a tile is clicked.
        Navigator.navigate(clsObj.adapter.activity, clsObj.link);
    }

    private static JoinPoint.StaticPart joinPoint;

    // Static join point of onClick
    private static void createJoinPoint() {
        Factory factory = new Factory("ImageDoubleSolidAdapter.java", ImageDoubleSolidClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.dorsavex.modules.cms.ui.adapter.ImageDoubleSolidAdapter$1", "android.view.View", "v", "", "void"), 113);
    }

    static {
        createJoinPoint();
    }
}
