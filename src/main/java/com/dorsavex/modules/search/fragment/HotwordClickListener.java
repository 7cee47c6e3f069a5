/*
 * Handles a tap on a hotword item built by HotwordsLoadCallback. After ClickAspect's around
 * advice, onClickBody reports the click to BiTracker, optionally records the keyword in the
 * activity, hides the keyboard and opens the hotword's link. It reaches the fragment through the
 * callback that created the listener.
 */
package com.dorsavex.modules.search.fragment;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.HotWordInfo;
import com.dorsavex.module.weex.aspect.ClickAspect;
import com.dorsavex.modules.search.activity.BaseSearchActivity;
import com.dorsavex.modules.search.widgets.SearchItemView;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.input.SoftKeyboardUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotwordClickListener implements View.OnClickListener {
	final HotwordsLoadCallback callback;
	/**
	 * Kept so the click report uses this item's tracking view, whose spm was set from the hotword
	 * when the item was built.
	 */
	final SearchItemView itemView;
	final HotWordInfo hotword;
	HotwordClickListener(HotwordsLoadCallback callback,SearchItemView itemView,HotWordInfo hotword){
		this.callback = callback;
		this.itemView = itemView;
		this.hotword = hotword;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(joinPoint,this,this,v);
		ClickAspect aspect = ClickAspect.aspectOf();
		Object[] args = {this, v, jp};
		aspect.aroundClick(new HotwordClickClosure(args).linkClosureAndJoinPoint(69648));
	}

	// Actual click handling, run by the aspect through the closure
	static final void onClickBody(HotwordClickListener listener, View v, JoinPoint jp) {
		BiTracker.get().reportClick(listener.itemView.getBiview());
		// Records the keyword only when needRecord is set, and then casts the host activity to
		// BaseSearchActivity, so this path needs that kind of host.
		if (listener.hotword.needRecord) {
			((BaseSearchActivity) listener.callback.fragment.getActivity()).recordKeyword(listener.hotword.keyword);
		}
		SoftKeyboardUtil.hide(listener.callback.fragment.getActivity());
		// An empty linkUrl skips navigation, so the tap does only the report, the optional record
		// and the keyboard hide.
		if (!StringUtils.isEmpty(listener.hotword.linkUrl)) {
			Navigator.build(listener.hotword.linkUrl).navigate(listener.callback.fragment.getActivity(), true);
		}
	}

	private static JoinPoint.StaticPart joinPoint = null;
	static {
		initJoinPoint();
	}
	private static void initJoinPoint() {
		Factory factory = new Factory("SearchHistoryFragment.java", HotwordClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.search.fragment.SearchHistoryFragment$3$1", "android.view.View", "v", "", "void"), 170);
	}
}
