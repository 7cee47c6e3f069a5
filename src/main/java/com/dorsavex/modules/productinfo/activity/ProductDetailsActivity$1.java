/*
 * Click listener for the bottom operation bar of ProductDetailsActivity. onClick does no work
 * itself: it builds an AspectJ join point and passes the listener, the view and that join point,
 * wrapped in an OperatClickClosure, to AspectDispatcher.aroundClick. handleClick takes those same
 * three values, checks which button was tapped, and either forwards the tap to the area-limit
 * module or opens the spec selector with the activity's current state.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.helper.SpecSelectLauncher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailsActivity$1 implements View.OnClickListener {
	/**
	 * The static part is built once in the class initializer. Each click then only creates a new
	 * JoinPoint from it.
	 */
	private static JoinPoint.StaticPart pointcut = null;
	final ProductDetailsActivity activity;

	static {
		initPointcut();
	}

	private static void initPointcut() {
		Factory factory = new Factory("ProductDetailsActivity.java", ProductDetailsActivity$1.class);
		pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.ProductDetailsActivity$1", "android.view.View", "v", "", "void"), 376);
	}

	ProductDetailsActivity$1(ProductDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Chooses by view id. The change-address button forwards a click to the area-limit module's
	 * address view, but only if that module was built. For any other id a flag goes to
	 * SpecSelectLauncher: 2 for add-to-cart, 3 for buy-now, 1 for anything else.
	 */
	static final void handleClick(ProductDetailsActivity$1 listener, View view, JoinPoint joinPoint) {
		int v = view.getId();
		if (v == R.id.tv_changeAddr) {
			if (listener.activity.areaLimitView != null) {
				listener.activity.areaLimitView.changeAddressView.performClick();
			}
		} else {
			int clickFlag;
			if (v == R.id.tv_addCar) {
				clickFlag = 2;
			} else if (v == R.id.tv_buyNow) {
				clickFlag = 3;
			} else {
				clickFlag = 1;
			}
			// Passes the activity's presale data, buy count, spuId, fullSpu, preselected spec and
			// numZero. Request code 1333 sends the selection back to the activity's
			// onActivityResult.
			SpecSelectLauncher.open(listener.activity.context, listener.activity.preSaleResponse, clickFlag, listener.activity.operatView.buyCount, listener.activity.spuId, listener.activity.fullSpu, listener.activity.selectedProductInfo, listener.activity.numZero, 1333);
		}
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
		AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
		Object[] args = {this, view, joinPoint};
		// The args order (listener, view, join point) matches the parameters of handleClick.
		dispatcher.aroundClick(new OperatClickClosure(args).linkClosureAndJoinPoint(69648));
	}
}
