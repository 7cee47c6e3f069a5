/*
 * Weex module that forwards script bridge calls to the YitBridge of the hosting WeexFragment and
 * routes each result back to its script callback. sendJBMessage stores the callback under a
 * generated id, and executeHandler finds the fragment and calls the handler. The result listener
 * removes the id before invoking the callback. Paths that cannot reach a handler, and thrown
 * exceptions, also remove the id, so the map holds only calls still awaiting a result.
 */
package com.dorsavex.module.weex.module;

import android.util.ArrayMap;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.module.weex.support.BridgeBinder;
import com.dorsavex.module.weex.ui.WeexFragment;
import com.milania.common.base.BaseActivity;
import com.milania.common.bridge.BridgeCallback;
import com.milania.common.bridge.YitBridge;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.Map;

public class WeexBridgeModule extends WXModule {

	private long mWBUniqueId;
	private Map<String, JSCallback> mJBCallbackMap = new ArrayMap<>();

	private void executeHandler(String bridgeName, Object param, final String uniqueId) throws Exception {
		BaseActivity context = (BaseActivity) mWXSDKInstance.getContext();
		BridgeBinder bridgeBinder = new BridgeBinder(context);
		Object fragment = bridgeBinder.getFragment(mWXSDKInstance);
		if (!(fragment instanceof WeexFragment)) {
			mJBCallbackMap.remove(uniqueId);
			return;
		}
		WeexFragment baseFragment = (WeexFragment) fragment;
		YitBridge yitBridge = baseFragment.yitBridge;
		if (yitBridge != null) {
			yitBridge.callHandler(context, bridgeName, param, new BridgeCallback() {
				@Override
				public void onResult(Object result) {
					if (uniqueId != null) {
						JSCallback jsCallback = mJBCallbackMap.remove(uniqueId);
						if (jsCallback != null) {
							jsCallback.invoke(result);
						}
					}
				}
			});
		} else {
			mJBCallbackMap.remove(uniqueId);
		}
	}

	private void sendJBMessage(String bridgeName, Object param, JSCallback jsCallback) {
		// A call is dropped only when both the name and the param are missing; a missing name with
		// a param still goes through.
		if (StringUtils.isEmpty(bridgeName) && param == null) {
			return;
		}
		String uniqueId = null;
		if (jsCallback != null) {
			// Ids count up per module instance, e.g. the first call with a callback gets weex_cb_1
			// and the second gets weex_cb_2; calls without a callback get no id.
			uniqueId = "weex_cb_" + (++mWBUniqueId);
			mJBCallbackMap.put(uniqueId, jsCallback);
		}
		try {
			executeHandler(bridgeName, param, uniqueId);
		} catch (Exception e) {
			mJBCallbackMap.remove(uniqueId);
			Logger.error("wx-b-modu", e);
		}
	}

	@JSMethod(uiThread = true)
	public void callHandler(String bridgeName, Object param) {
		callHandler(bridgeName, param, null);
	}

	@JSMethod(uiThread = true)
	public void callHandler(String bridgeName, Object param, JSCallback jsCallback) {
		sendJBMessage(bridgeName, param, jsCallback);
	}
}
