/*
 * Handles a click on SearchHistoryFragment's clear-history control by routing it through
 * ClickAspect's around advice, whose proceed step runs onClickBody to show a confirmation dialog.
 * Confirming passes control to ConfirmClearListener.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.widgets.dialog.ConfirmDialogBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClearHistoryClickListener implements View.OnClickListener {
	final SearchHistoryFragment fragment;
	ClearHistoryClickListener(SearchHistoryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The join point carries this listener as both this and target, plus the clicked view,
		// against the static part prepared when the class loads.
		JoinPoint jp = Factory.makeJP(joinPoint,this,this,v);
		ClickAspect aspect = ClickAspect.aspectOf();
		Object[] args = {this, v, jp};
		aspect.aroundClick(new ClearHistoryClosure(args).linkClosureAndJoinPoint(69648));
	}

	// Actual click handling, run by the aspect through the closure
	static final void onClickBody(ClearHistoryClickListener listener, View v, JoinPoint jp) {
		// Needs the fragment to be attached, because the dialog is built on getActivity().
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(listener.fragment.getActivity());
		builder.setMessage("确定要清空最近搜索记录吗？");
		builder.setNegativeButton("取消", null);
		// The cancel button has a null listener, so only this positive button leads on to
		// clearing.
		builder.setPositiveButton("清空", new ConfirmClearListener(listener));
		builder.show();
	}

	/**
	 * Declared before the static block, so its null initializer runs first and the assignment made
	 * in the block is the one that stays.
	 */
	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}
	private static void initJoinPoint() {
		Factory factory = new Factory("SearchHistoryFragment.java", ClearHistoryClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick"
			   , "com.dorsavex.modules.search.fragment.SearchHistoryFragment$1", "android.view.View", "v", "", "void"), 94);
	}
}
