/*
 * Handles a tap on the feedback link of the empty search result row by routing the click through
 * an AspectJ around advice. The static part that describes onClick is built once, at class load.
 * Each click builds a join point from it and hands the listener, the view and the join point to
 * the dispatcher. trackAndOpen holds the work of the click: a BI click event carrying the
 * adapter's current keyword, then navigation to the product advice page with from set to search.
 */
package com.dorsavex.modules.search.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.navigator.Navigator2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedbackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final SearchRAdapter adapter;
    final SearchRAdapter.SearchEmptyItem emptyItem;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("SearchRAdapter.java", FeedbackClickListener.class);
        // Join point signature for a public onClick that takes one View named v and returns void.
        // It is built once and shared by every instance.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.search.adapter.SearchRAdapter$SearchEmptyItem$1", "android.view.View", "v", "", "void"), 98);
    }

    static final void trackAndOpen(FeedbackClickListener feedbackClickListener, View view, JoinPoint clickJoinPoint) {
        // The keyword is read from the adapter at click time, so it reflects the latest
        // setSearchKeyWord call, not the value at bind time.
        BiTracker.trackClick(view, "s3581.s3582", BizParameter.build("keyword", feedbackClickListener.adapter.searchKeyWord));
        Navigator2.build("https://h5app.example/apponly_product_advice.html").withString("from", "search").navigate(feedbackClickListener.emptyItem.getContext());
    }

    FeedbackClickListener(SearchRAdapter.SearchEmptyItem searchEmptyItem, SearchRAdapter searchRAdapter) {
        this.emptyItem = searchEmptyItem;
        this.adapter = searchRAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, view, clickJoinPoint};
        // The click body runs through the aspect's around advice.
        dispatcher.aroundOnClick(new FeedbackClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
