/*
 * Confirm button of the delete dialog; it holds the product ids that were selected when the dialog
 * opened. A click is routed through an AspectJ join point and the dispatcher's aroundClick. It
 * reports the ids to BiTracker as a comma-separated list, asks the activity to delete them and
 * closes the dialog.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import java.util.List;

class FootPrintActivity$7 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;
    final FootPrintActivity activity;
    /**
     * Integer product ids; deleteSelectItem opens the dialog only when this list is non-empty.
     */
    final List selectedIds;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FootPrintActivity.java", FootPrintActivity$7.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.FootPrintActivity$7", "android.view.View", "v", "", "void"), 369);
    }

    FootPrintActivity$7(FootPrintActivity activity, List list) {
        this.activity = activity;
        this.selectedIds = list;
    }

    static final void trackAndDeleteOnClick(FootPrintActivity$7 listener, View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // The ids are unboxed into an int array, because requestDelete takes an int array.
        int[] ids = new int[listener.selectedIds.size()];
        for (int i = 0; i < listener.selectedIds.size(); i++) {
            ids[i] = ((Integer) listener.selectedIds.get(i)).intValue();
        }
        StringBuilder productStr = new StringBuilder();
        for (int id : ids) {
            productStr.append(id).append(",");
        }
        // Example: ids 12 and 7 build "12,7,", and the substring drops the trailing comma to give
        // "12,7". The list is never empty here, so there is always a comma to cut.
        String p = productStr.toString();
        BiTracker.trackClick(v, "2.s200.m118.s322", BizParameter.build().putKv("product_ids", p.substring(0, p.length() - 1)));
        // requestDelete is private, so it is reached through the activity's static access$7100
        // bridge.
        FootPrintActivity.access$7100(listener.activity, ids);
        listener.activity.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, thisJoinPoint};
        // The handler runs through the closure given to aroundClick, which receives this, v and
        // the join point.
        dispatcher.aroundClick(new ConfirmDeleteClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
