/*
 * Handles taps on the crowdfunding column of the two-column widget. onClick wraps each tap in an
 * AspectJ join point and a CrowdClickClosure and passes it to AspectDispatcher, while handleClick
 * holds what the tap does: it reports the crowdfunding spm and opens the detail link. Only the
 * widget item is kept; the view holder argument is accepted but not stored.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.widget.model.CmsWidgetItem;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CrowdClickListener implements View.OnClickListener {

    /**
     * Static join point descriptor, filled once by the static initializer so that every onClick
     * can build its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final CmsWidgetItem item;

    static {
        ajc$preClinit();
    }

    CrowdClickListener(TwoColumnWidgetAdapter.TwoColumnViewHolder viewHolder, CmsWidgetItem item) {

        this.item = item;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TwoColumnWidgetAdapter.java", CrowdClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.TwoColumnWidgetAdapter$VH$3", "android.view.View",
                        "v", "", "void"), 278);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        CrowdClickClosure closure = new CrowdClickClosure(new Object[]{this, v, joinPoint});
        AspectDispatcher.getInstance().dispatch(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(CrowdClickListener ourClose, View view, JoinPoint joinPoint) {

        // item.crowdFunding is read without a null check; bind attaches this listener only when
        // crowdFunding is non-null.
        CMSAdapter.reportSpm(view, ourClose.item.crowdFunding.getSpm(), 0, ourClose.item.crowdFunding.getDetailLink());
        Navigator.open(view.getContext(), ourClose.item.crowdFunding.getDetailLink());
    }
}
