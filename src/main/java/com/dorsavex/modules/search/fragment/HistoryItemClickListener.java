/*
 * Reacts to a tap on one recent-search keyword: the click goes through ClickAspect and, when the
 * advice proceeds, onClickBody asks the fragment to search that keyword.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryItemClickListener implements View.OnClickListener {
	final SearchHistoryFragment fragment;
	/**
	 * Captured per item when refreshHistory builds the list, so each view searches its own text;
	 * for example, the third item searches the third keyword returned by getHistory.
	 */
	final String keyword;
	HistoryItemClickListener(SearchHistoryFragment fragment,String keyword){
		this.fragment = fragment;
		this.keyword = keyword;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(joinPoint,this,this,v);
		ClickAspect aspect = ClickAspect.aspectOf();
		Object[] args = {this, v, jp};
		aspect.aroundClick(new HistoryItemClosure(args).linkClosureAndJoinPoint(69648));
	}

	// Actual click handling, run by the aspect through the closure
	static final void onClickBody(HistoryItemClickListener listener, View v, JoinPoint jp) {
		// Does nothing when the host activity is not a BaseSearchActivity, since searchKeyword
		// checks that first.
		listener.fragment.searchKeyword(listener.keyword);
	}

	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}
	private static void initJoinPoint() {
		Factory factory = new Factory("SearchHistoryFragment.java", HistoryItemClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.search.fragment.SearchHistoryFragment$2", "android.view.View", "v", "", "void"), 134);
	}
}
