/*
 * Handles a tap on a small-guess grid cell. onClick builds a join point for the view and passes a
 * YitH5SmallGuessClickClosure over (listener, view, join point) to the dispatcher's aroundClick.
 * onClickBody tracks the click with CmsTracker and navigates to the detail link using the cell
 * view's own context. This listener needs no adapter or activity, only the view holder.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.CmsTracker;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YitH5SmallGuessClickListener implements View.OnClickListener{
    /**
     * Only its itemView is used, as the context for navigation.
     */
    final YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder viewHolder;
    final String spm,detailLink;

    YitH5SmallGuessClickListener(YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder viewHolder, String spm, String detailLink) {
        this.viewHolder = viewHolder;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new YitH5SmallGuessClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Click handling, run by the aspect through the closure
    static final void onClickBody(YitH5SmallGuessClickListener listener, View v, JoinPoint joinPoint) {
        CmsTracker.trackClick(v,listener.spm,0,listener.detailLink);
        Navigator.navigate(listener.viewHolder.itemView.getContext(),listener.detailLink);
    }

    /**
     * Created once when the class loads; each click builds only the dynamic join point.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        createStaticPart();
    }

    private static void createStaticPart() {
        Factory factory = new Factory("YitH5SmallGuessAdapter.java", YitH5SmallGuessClickListener.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitH5SmallGuessAdapter$YitH5SmallGuessVH$1",
                "android.view.View", "v", "", "void"), 102);
    }
}
