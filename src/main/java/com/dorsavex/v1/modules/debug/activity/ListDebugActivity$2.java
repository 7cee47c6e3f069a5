/*
 * Click listener for the debug list's button that regenerates the demo data. onClick wraps each
 * click in an AspectJ join point for AspectDispatcher, and refreshItems holds the body. It shares
 * the activity's items list with the adapter, which reads that list when binding rows.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.modules.bi.spm.SpmTracker;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ListDebugActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final RecyclerSingleAdapter adapter;
    final ListDebugActivity activity;
    final SpmTracker spmTracker;

    static {
    	initStaticParts();
    }

    private static  void initStaticParts() {
        Factory factory = new Factory("ListDebugActivity.java", ListDebugActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.ListDebugActivity$2", "android.view.View", "v", "", "void"), 66);
    }

    ListDebugActivity$2(ListDebugActivity listDebugActivity, RecyclerSingleAdapter recyclerSingleAdapter, SpmTracker spmTracker) {
        this.activity = listDebugActivity;
        this.adapter = recyclerSingleAdapter;
        this.spmTracker = spmTracker;
    }

    /**
     * Parameters follow the order of the closure argument array built in onClick: listener, view,
     * join point.
     */
    final static  void refreshItems(ListDebugActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.activity.items.clear();
        for (int i = 0; i < 25; i++) {
            // Math.random is in [0, 1), so count runs from 1 to 20; for example, 0.5 gives 11.0
            // and so 11 copies of the text.
            int count = (int) ((Math.random() * 20.0d) + 1.0d);
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < count; j++) {
                sb.append("英勇青铜5", 0, "英勇青铜5".length());
            }
            listener.activity.items.add(sb.toString());
            sb.delete(0, sb.length());
        }
        listener.adapter.setItemData(listener.activity.items);
        // Twenty-five spm ids, one for each generated item, in item order.
        listener.spmTracker.setItemSpms(Arrays.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25"}));
        // Notified last, so rebinding sees both the new items and their spm ids.
        listener.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        // Hands the click to the aspect as a join point closure
        AspectDispatcher.getInstance().dispatch(new ClickClosureRefresh(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
