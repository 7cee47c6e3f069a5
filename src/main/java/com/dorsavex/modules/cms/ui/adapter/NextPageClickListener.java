/*
 * Handles the day-update next button by moving to the next page and redrawing the three entry
 * views in place. It holds the adapter, the data and the three content views captured at bind
 * time. handleClick raises the data's page index and then calls refreshItems with next set, which
 * reads the new index and records it in the adapter's static page map.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.model.item.DayUpdateData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NextPageClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    final DayUpdateAdapter adapter;
    final DayUpdateData data;
    final View content1;
    final View content2;
    final View content3;

    static {
        initJoinPoint();
    }

    NextPageClickListener(DayUpdateAdapter adapter, DayUpdateData data, View content1, View content2, View content3) {
        this.adapter = adapter;
        this.data = data;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DayUpdateAdapter.java", NextPageClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.DayUpdateAdapter$1", "android.view.View", "v", "", "void"), 71);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        NextPageClickClosure closure = new NextPageClickClosure(new Object[]{this, v, joinPoint});
        dispatcher.aroundOnClick(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(NextPageClickListener nextPageClickListener, View view, JoinPoint joinPoint) {
        DayUpdateData dayUpdate = nextPageClickListener.data;
        // The index must rise before refreshItems runs, because with next true it reads the index
        // from the data; in the other order the same page would be redrawn. Example: at page 1, a
        // tap sets 2, shows page 2 and stores 2 for this id.
        dayUpdate.setPageIndex(dayUpdate.getPageIndex() + 1);
        nextPageClickListener.adapter.refreshItems(nextPageClickListener.data, nextPageClickListener.content1, nextPageClickListener.content2, nextPageClickListener.content3, true);
    }
}
