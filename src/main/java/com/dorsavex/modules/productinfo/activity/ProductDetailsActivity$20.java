/*
 * Share-button listener attached to both share icons. A click reaches AspectDispatcher.aroundClick
 * as a ShareClickClosure, and handleShare opens the activity's share URL through the router.
 */
package com.dorsavex.modules.productinfo.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailsActivity$20 implements View.OnClickListener {
	private static JoinPoint.StaticPart pointcut = null;
	final ProductDetailsActivity activity;

	static {
		initPointcut();
	}

	private static void initPointcut() {
		Factory factory = new Factory("ProductDetailsActivity.java", ProductDetailsActivity$20.class);
		pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.ProductDetailsActivity$4", "android.view.View", "v", "", "void"), 464);
	}

	ProductDetailsActivity$20(ProductDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Does nothing while shareUrl is null or empty. The field is set only by the
	 * ScreenshotShareHelper callback in initTopBarListeners, and that same callback hides both
	 * share icons when no URL comes back. When a URL is present, a BI click is logged on the
	 * tapped view before the URL is opened.
	 */
	static final void handleShare(ProductDetailsActivity$20 listener, View view, JoinPoint joinPoint) {
		if (!TextUtils.isEmpty(listener.activity.shareUrl)) {
			BiTracker.trackClick(view, "2.s335.s0.s235");
			RouterUtils.open(listener.activity.context, listener.activity.shareUrl);
		}
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		Object[] args = {this, view, joinPoint};
		dispatcher.aroundClick(new ShareClickClosure(args).linkClosureAndJoinPoint(69648));
	}
}
