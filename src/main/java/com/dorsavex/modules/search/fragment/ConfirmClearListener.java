/*
 * Runs when the user confirms clearing in the dialog from ClearHistoryClickListener. After the
 * click passes through ClickAspect, onClickBody hides the soft keyboard, tells the fragment that
 * history was cleared and rebuilds the history list. It reaches the fragment only through the
 * outer listener's fragment field.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.utils.input.SoftKeyboardUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClearListener implements View.OnClickListener {
	final ClearHistoryClickListener clearHistoryListener;
	ConfirmClearListener(ClearHistoryClickListener clearHistoryListener){
		this.clearHistoryListener = clearHistoryListener;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(joinPoint,this,this,v);
		ClickAspect aspect = ClickAspect.aspectOf();
		Object[] args = {this, v, jp};
		aspect.aroundClick(new ConfirmClearClosure(args).linkClosureAndJoinPoint(69648));
	}

	// Actual click handling, run by the aspect through the closure
	static final void onClickBody(ConfirmClearListener listener, View v, JoinPoint jp) {
		SoftKeyboardUtil.hide(listener.clearHistoryListener.fragment.mActivity);
		listener.clearHistoryListener.fragment.onHistoryCleared();
		// Runs after onHistoryCleared, so the list is re-read from SearchHistoryUtil once the
		// activity has been notified, and it shows whatever that read returns.
		listener.clearHistoryListener.fragment.refreshHistory();
	}

	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}
	private static void initJoinPoint() {
		Factory factory = new Factory("SearchHistoryFragment.java", ConfirmClearListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.search.fragment.SearchHistoryFragment$1$1", "android.view.View", "v", "", "void"), 100);
	}
}
