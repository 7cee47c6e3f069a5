/*
 * Handles the confirm button of the delete dialog. It records a click event listing the selected
 * product ids, asks CollProductDataFragment to delete them with toasts, and then calls finishPage.
 * onClick itself only builds a join point and routes the tap through ClickAspect.aroundClick in a
 * closure; onClickImpl holds the work.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDeleteListener implements View.OnClickListener {
    final CollProductDataFragment fragment;

    ConfirmDeleteListener(CollProductDataFragment fragment) {
        this.fragment = fragment;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory( "CollProductDataFragment.java", ConfirmDeleteListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductDataFragment$6", "android.view.View", "v", "", "void"), 362);
    }

    static final void onClickImpl(ConfirmDeleteListener o, View v, JoinPoint joinPoint) {
        // Joins selectedIds with commas and cuts the last comma; for example, {12, 34} gives
        // "12,34," and then "12,34". This needs at least one id, which deleteSelectItem checks
        // before it shows the dialog.
        StringBuilder spids = new StringBuilder();
        for (int id : o.fragment.selectedIds) {
            spids.append(id).append(",");
        }
        String productIds = spids.toString();
        BiTracker.trackClick(v, "2.s192.s118.s322", BizParameter.build().putKv("product_ids", productIds.substring(0, productIds.length() - 1)));
        o.fragment.deleteProducts(o.fragment.selectedIds, true);
        o.fragment.finishPage();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ProceedingJoinPoint linkClosureAndJoinPoint = new ConfirmDeleteClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        ClickAspect.aspectOf().aroundClick(linkClosureAndJoinPoint);
    }
}
