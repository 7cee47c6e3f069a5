/*
 * Tap listener for the full-gift module. It captures the FullGiftInfo response that
 * ProductDetailsActivity$9 received. On a click it goes through AspectDispatcher.aroundClick as a
 * FullGiftClickClosure and then shows a FullGiftDialogFragment built from that response.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.FullGiftInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.fragment.FullGiftDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailsActivity$9$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart pointcut = null;
	/**
	 * The activity is reached through outer.activity, the field of the ProductDetailsActivity$9
	 * callback.
	 */
	final ProductDetailsActivity$9 outer;
	final FullGiftInfo fullGift;

	static {
		initPointcut();
	}

	private static void initPointcut() {
		Factory factory = new Factory("ProductDetailsActivity.java", ProductDetailsActivity$9$1.class);
		pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.ProductDetailsActivity$17$1", "android.view.View", "v", "", "void"), 791);
	}

	ProductDetailsActivity$9$1(ProductDetailsActivity$9 outer, FullGiftInfo fullGift) {
		this.outer = outer;
		this.fullGift = fullGift;
	}

	/**
	 * Serializes the captured response and passes its string form to the dialog. The dialog is
	 * shown on the activity's support fragment manager under the tag fullGiftDialog.
	 */
	static final void showFullGiftDialog(ProductDetailsActivity$9$1 listener, View view, JoinPoint joinPoint) {
		FullGiftDialogFragment.newInstance(listener.fullGift.serialize().toString()).show(listener.outer.activity.getSupportFragmentManager(), "fullGiftDialog");
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		Object[] args = {this, view, joinPoint};
		dispatcher.aroundClick(new FullGiftClickClosure(args).linkClosureAndJoinPoint(69648));
	}
}
