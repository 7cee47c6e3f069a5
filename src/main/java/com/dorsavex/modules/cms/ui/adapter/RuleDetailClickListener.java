/*
 * Handles a tap on the underlined rule text of an image card: the click goes through the shared
 * click aspect, then it is reported and the rule text is shown in a RuleDialog. The static
 * join-point descriptor is built once at class load. Each click wraps the listener, the view and a
 * per-call join point in a closure for AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.data.item.entity.ImageSingleRuleEntity;
import com.dorsavex.modules.cms.ui.dialog.RuleDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RuleDetailClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final ImageSingleRuleAdapter adapter;
    /**
     * Kept whole because the spm is read from it at click time rather than copied at bind time.
     */
    final ImageSingleRuleEntity entity;
    final String ruleDetail;

    static {
        initJoinPoints();
    }

    RuleDetailClickListener(ImageSingleRuleAdapter imageSingleRuleAdapter, ImageSingleRuleEntity imageSingleRuleEntity, String ruleDetail) {
        this.adapter = imageSingleRuleAdapter;
        this.entity = imageSingleRuleEntity;
        this.ruleDetail = ruleDetail;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImageSingleRuleAdapter.java", RuleDetailClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.ImageSingleRuleAdapter$1", "android.view.View", "v", "", "void"), 95);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // the click body runs through the click aspect
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new RuleDetailClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reports the entity's spm with id 0 and no link, since the tap opens a dialog rather than a
     * page, then builds and shows a RuleDialog in the adapter's activity with the rule detail
     * captured when the row was bound.
     */
    static final void showRuleDialog(RuleDetailClickListener ruleDetailClickListener, View view, JoinPoint point) {
        CMSAdapter.reportSpm(view, ruleDetailClickListener.entity.getSpm(), 0, null);
        new RuleDialog.Builder(ruleDetailClickListener.adapter.activity).setContent(ruleDetailClickListener.ruleDetail).build().show();
    }
}
