/*
 * Removes the creative being shown from a YitAdLayout when its dislike label is tapped, working
 * directly on the layout's package-private fields. Clicks go through AspectDispatcher.aroundClick
 * with a closure over an array matching onClick_aroundBody2's parameters. For a single image the
 * body drops the whole list, and for a pager it drops the selected page's entry. It then reports
 * the dislike to AdManager with the ad unit id and the removed ad id, and tells the
 * DislikeListener whether any creatives remain.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.ads.AdManager;
import com.dorsavex.modules.cms.ads.model.AdCreativeInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class DislikeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    final YitAdLayout layout;

    DislikeClickListener(YitAdLayout layout) {
        this.layout = layout;
    }

    private static void ajc$preClinit() {
        Factory jpf = new Factory("YitAdLayout.java", DislikeClickListener.class);
        ajc$tjp_1 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ad.widgets.YitAdLayout$4", "android.view.View", "v", "", "void"), 210);
    }

    static {
        ajc$preClinit();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new DislikeClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody2(DislikeClickListener listener, View view, JoinPoint joinPoint) {
        // Stays -1 when the content view is neither type, or when a single image has no creatives.
        int adId=-1;
        if (listener.layout.contentView instanceof AdImageView) {
            List<AdCreativeInfo> modalList = listener.layout.adCreativeInfoList;
            if (modalList != null && modalList.size() > 0) {
                adId = listener.layout.adCreativeInfoList.get(0).getAdId();
                // The same list object was handed to the AdImageView, so it empties there too.
                listener.layout.adCreativeInfoList.clear();
            }
        } else if (listener.layout.contentView instanceof MultiAdViewPager) {
            MultiAdViewPager pager = (MultiAdViewPager) listener.layout.contentView;
            adId = listener.layout.adCreativeInfoList
                    .get(pager.getSelectPosition()).getAdId();
            listener.layout.adCreativeInfoList.remove(pager.getSelectPosition());
            pager.refresh();
        }
        AdManager.getInstance().dislike(listener.layout.getContext(), listener.layout.adUnitId, adId);

        if(listener.layout.dislikeListener != null){
            // For example, a pager of three creatives keeps two and gives false, while a cleared
            // single image gives true.
            boolean dismissAll = listener.layout.adCreativeInfoList == null || listener.layout.adCreativeInfoList.size() == 0;
            try{
                listener.layout.dislikeListener.onDislike(dismissAll);
            }catch (Exception ign){

            }

        }

    }
}
