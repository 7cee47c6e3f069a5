/*
 * Hosts an X5 web view that loads the routed navigatorPath through a custom client driving the
 * loading overlay, back button visibility, page config and JS bridge handlers. onCreate inflates
 * the views, restores a saved URL, optionally hides the header and then calls
 * releaseFixedOrientation, which subclasses override to load a different page. The flags
 * pageFinished and pageConfigLoaded gate the live-room widget so it updates only once both the
 * page finish and the config response have arrived, in either order. Back presses pass through a
 * payment-abandon dialog, an H5-supplied confirm dialog or a JS handler before falling back to web
 * history or finish.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;
import com.dorsavex.lib.browser.modules.x5web.R;
import com.dorsavex.lib.browser.modules.x5web.client.ErrorAwareWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.core.PageUrlReporter;
import com.dorsavex.lib.browser.modules.x5web.core.WebResizeHelper;
import com.dorsavex.lib.browser.modules.x5web.core.WebViewLoadCallback;
import com.dorsavex.lib.browser.modules.x5web.widgets.WebTitleBarView;
import com.dorsavex.lib.browser.modules.x5web.widgets.WebViewLayout;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.H5UrlChecker;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.LiveUrlChecker;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.window.WindowUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LiveMultiView;
import com.milania.common.widgets.LoadingDotView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.intercept.BackInterceptor;
import com.milania.navigator.service.PagePathService;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.DebugFlags;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {


	/**
	 * View references set in initViews; subclasses use titleBar and webView directly.
	 */
	protected WebTitleBarView titleBar;
	protected YitWebView webView;
	protected PageWebClient webClient;
	protected LoadingDotView loadingView;
	protected LiveMultiView liveView;

	/**
	 * Set by the generated injector; each is an empty string rather than null when its extra is
	 * missing.
	 */
	protected String containerUrl;
	protected String hideNavBar;
	protected String statusBarColor;
	protected String webResize;

	/**
	 * Latest response from the page-config callback set in initViews.
	 */
	private Api_SHARE_PageConfig pageConfig;
	/**
	 * URL of the last finished page; updateLiveView reads the live stream parameter from it.
	 */
	private String pageUrl;

	/**
	 * Both must be true before updateLiveRoom acts, and neither is ever reset, so once both have
	 * arrived every later page finish or config response refreshes the live view.
	 */
	private boolean pageFinished = false;
	private boolean pageConfigLoaded = false;
	/**
	 * Set by the page's yit_payment_reconfirm bridge call and cleared at each page start, so it
	 * only covers the page shown; while true, back shows the abandon-payment dialog.
	 */
	private boolean paymentPending = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view_x5);
		initViews();
		// After recreation the URL saved by onSaveInstanceState replaces the routed path, so the
		// last page shown reloads rather than the first.
		if (savedInstanceState != null) {
			navigatorPath = savedInstanceState.getString("current_url");
			recordPageUrl();
		}
		// With hideNavBar "true" the header is hidden and a floating back button appears only on
		// load errors.
		if (isNavBarHidden()) {
			isWindowTranslucent();
		}
		// Runs after the views exist; subclasses override it to load another URL or to finish
		// early.
		releaseFixedOrientation();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the web view from its parent and drops its client before destroy(); nulling the
		// field lets goBackOrFinish's null check skip it afterwards.
		if (webView != null) {
			ViewParent parent = webView.getParent();
			if (parent instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) parent;
				viewGroup.removeView(webView);
			}
			webView.stopLoading();
			webView.removeAllViewsInLayout();
			webView.setWebViewClient(null);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * Called from both the page-finish and config callbacks; the guard makes it act only once both
	 * have happened. A livingRoomInfo passes its pageLink to the live view, otherwise the view is
	 * told there is no room.
	 */
	private void updateLiveRoom() {
		if (!pageConfigLoaded || !pageFinished) return;
		if (pageConfig != null && pageConfig.livingRoomInfo != null) {
			updateLiveView(true, pageConfig.livingRoomInfo.pageLink);
		} else {
			updateLiveView(false, "");
		}
	}

	private void initViews() {
		webView = ((WebViewLayout) findViewById(R.id.wgt_weblayout)).getWebView();
		loadingView = ((WebViewLayout) findViewById(R.id.wgt_weblayout)).getLoadingView();
		titleBar = findViewById(R.id.wgt_titlebar);
		titleBar.setBackgroundColor(getResources().getColor(R.color.white));

		liveView = findViewById(R.id.lv_live);

		// The client's constructor registers the payment bridge handler before it is attached to
		// the web view.
		webClient = new PageWebClient(webView);
		webClient.setWebTitleSAStatCallback(new WebTitleBarView.SAStatCallback() {
			@Override
			public void onShareButtonShown() {
				SAStat.exposeActivity(activityRef, "e_69202104011435");
			}

			@Override
			public void onShareButtonClicked() {
				SAStat.clickActivity(activityRef, "e_69202104011436");
			}
		});
		webClient.setPageConfigHttpCallback(new ApiCallback<Api_SHARE_PageConfig>() {
			@Override
			public void onSuccess(Api_SHARE_PageConfig config) {
				super.onSuccess(config);
				pageConfig = config;
				pageConfigLoaded = true;
				updateLiveRoom();
			}
		});
		webView.setWebName(containerUrl);
		webView.setWebViewClient(webClient);
		//返回
		titleBar.setBackClickListener(new View.OnClickListener() {//返回
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The title bar back button takes the same path as the system back key, with
				// isButton false.
				onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	/**
	 * Only the exact string "true" hides the bar; any other value, including empty, keeps it.
	 */
	private boolean isNavBarHidden() {
		return "true".equals(hideNavBar);
	}

	/**
	 * A global back interceptor goes first. Otherwise, only while the title bar back button is
	 * visible, it steps back in web history or finishes when there is none; with the button
	 * hidden, as on payment result pages, back does nothing.
	 */
	private void goBackOrFinish() {
		if (BackInterceptor.isEnabled() && BackInterceptor.handleBack()) return;
		if (titleBar.isBackVisible()) {
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	}

	/**
	 * Inner client that reads and writes the activity's views and flags directly; one instance is
	 * built in initViews.
	 */
	private class PageWebClient extends ErrorAwareWebViewClient {
		private PageWebClient(YitWebView webView) {
			super(webView);
			registerPaymentListener();
		}

		private void registerPaymentListener() {
			// The bridge call only sets the flag; its parameters and callback are ignored.
			registerHandler("yit_payment_reconfirm", (context, name, params, callback) -> paymentPending = true);
		}

		@Override
		public void hideLoading() {
			// The isRunning guard stops the indicator only once; hiding its parent removes the
			// whole overlay.
			if (loadingView.isRunning()) {
				loadingView.stop();
				((View) loadingView.getParent()).setVisibility(View.GONE);
			}
		}

		@Override
		public void showLoading() {
			if (!loadingView.isRunning()) {
				// A click listener on the overlay makes it clickable, so taps are consumed instead
				// of reaching the page beneath while loading.
				loadingView.start3();
				((View) loadingView.getParent()).setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				((View) loadingView.getParent()).setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// When the finished URL differs from the current path, for example after a redirect or
			// an in-page link, the path and navigator state follow it and spmB is cleared;
			// reloading the same URL keeps them.
			if (!url.equals(navigatorPath)) {
				spmB = "";
				navigatorPath = url;
				Navigator.updateCurrentUrl(navigatorPath);
			}
			// Both values must be set before updateLiveRoom, which depends on them.
			pageUrl = url;
			pageFinished = true;
			updateLiveRoom();
			hideLoading();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Cleared before super so each new page starts with no pending payment.
			paymentPending = false;
			super.onPageStarted(view, url, favicon);
			getCouponUtils().setEnabled(false);

			if (!StringUtils.isEmpty(url)) {
				// Payment result pages hide the back button, which also makes goBackOrFinish do
				// nothing; every other URL, and an empty one, shows it.
				if (url.contains("/r/paymentResults")) {
					titleBar.setBackVisible(false);
				} else {
					titleBar.setBackVisible(true);
				}
			} else {
				titleBar.setBackVisible(true);
			}
			//如果是二维码页面，则增加亮度
			if (!StringUtils.isEmpty(url)) {
				if (url.contains("/r/myQrCode")) {
					// 255 is the top of the brightness range, used for QR code pages.
					DisplayUtils.setBrightness(activityRef, 255);
				}
			}

			showLoading();

		}
	}

	/**
	 * 隐藏无标题头状态栏
	 */
	protected void isWindowTranslucent() {

		findViewById(R.id.rl_head).setVisibility(View.GONE);
		findViewById(R.id.wgt_line).setVisibility(View.GONE);
		findViewById(R.id.wgt_no_title_error_back).setVisibility(View.GONE);

		findViewById(R.id.wgt_no_title_error_back).setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		setWebViewLoadCallback(new WebViewLoadCallback() {
			@Override
			public void onLoadStart() {
				findViewById(R.id.wgt_no_title_error_back).setVisibility(View.GONE);
			}

			@Override
			public void onLoadSuccess() {
				findViewById(R.id.wgt_no_title_error_back).setVisibility(View.GONE);
			}

			@Override
			public void onLoadError() {
				findViewById(R.id.wgt_no_title_error_back).setVisibility(View.VISIBLE);
			}
		});

	}

	/**
	 * 状态栏颜色区别
	 */
	public void setStatusBarDark(boolean isDark) {
		// In multi-window mode with a window at least 200dp tall, the status bar is left
		// unchanged.
		if (WindowUtils.isMultiWindow(this) && WindowUtils.getWindowHeight(this) >= DisplayUtils.dp2px(200.0F)) {
            return;
        }
		// Both branches make the bar transparent and set dark or light icons; only the order
		// differs.
		if (isDark) {
			StatusBarUtils.setTransparent(this, null);
			StatusBarUtils.setDarkMode(this, true);
		}else {
			StatusBarUtils.setDarkMode(this, false);
			StatusBarUtils.setTransparent(this, null);
		}
		// The header grows by the status bar height and pads its content down by the same amount,
		// so the 45dp bar sits below the transparent status bar; for example, a 24px status bar on
		// a 3x screen gives 135 + 24 = 159px.
		int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
		RelativeLayout headContainer = titleBar.findViewById(R.id.rl_head);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headContainer.getLayoutParams();
		layoutParams.height = (DisplayUtils.dp2px(45.0F) + statusBarHeight);
		headContainer.setPadding(0, statusBarHeight, 0, 0);
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs only while the nav bar shows: an empty or "dark" statusBarColor gives dark mode,
		// any other value light mode.
		if (!isNavBarHidden()) {
			if (StringUtils.isEmpty(statusBarColor)) {
				setStatusBarDark(true);
			} else if ("dark".equals(statusBarColor)) {
				setStatusBarDark(true);
			} else {
				setStatusBarDark(false);
			}
			// The resize helper is attached only for "true", and never when the nav bar is hidden.
			if ("true".equals(webResize)) {
				new WebResizeHelper().attach(this);
			}
		}
	}

	public WebTitleBarView getWgtTitleBar() {
		return titleBar;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate under the same key.
		outState.putString("current_url", navigatorPath);
	}

	/**
	 * Does nothing if called before initViews has created the client.
	 */
	protected void setWebViewLoadCallback(WebViewLoadCallback loadCallback) {
		if (webClient != null) {
			webClient.setmLoadCallback(loadCallback);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		webView.onFileChooserResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Re-runs the page load in the existing instance.
		releaseFixedOrientation();
	}

	protected void releaseFixedOrientation() {
		// Default load: sets a fixed title and loads the routed navigatorPath.
		titleBar.setTitleText("商城");
		webView.loadUrl(navigatorPath);
		JSHookAop.loadUrl(webView, navigatorPath);
	}

	@Override
	public void onPause() {
		super.onPause();
		dismissDialogs();
	}

	@Override
	public void onBackPressed() {
		// The system back key takes the non-button path, which consults the H5 dialog config and
		// the JS back handler.
		handleBackPress(false);
	}

	/**
	 * A pending payment always shows the abandon dialog first; then isButton true goes straight to
	 * goBackOrFinish, otherwise an H5 confirm dialog with a non-empty message is shown, else the
	 * page's yit_h5_click_back handler decides.
	 */
	public void handleBackPress(boolean isButton) {
		if (paymentPending) {
			CommonDialog.Builder builder = new CommonDialog.Builder(this);
			builder.setTitle("确认放弃支付吗？");
			builder.setMessage("超过订单支付时效后，订单将被取消，请尽快完成支付。");
			builder.setCancelable(false);
			builder.setNegativeButton("暂不支付", v -> {
				paymentPending = false;
				// Abandoning routes to the deposit page when it can open, clearing activities
				// above it, or else to the wait-pay order list, then closes this page.
				if (H5UrlChecker.Companion.canOpen("https://h5app.mall.example/apponly_auction_paydeposit.html")) {
					RouteRequest request = Navigator.build("https://h5app.mall.example/apponly_auction_paydeposit.html", new String[0]);
					request.withBoolean("isSuccess", false);
					request.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					request.start(v.getContext());
				} else {
					RouteRequest request = Navigator.build("https://h5app.mall.example/orderlist.html", new String[0]);
					request.withString("type", "waitPay");
					request.navigate(v.getContext(), false);
				}
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}, true);
			// Continuing only tracks the click; paymentPending stays true.
			builder.setPositiveButton("继续支付", v -> {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}, true);
			builder.show();
			return;
		}
		if (isButton) {
			goBackOrFinish();
		} else {
			JSONObject dgObj = webClient.backDialogConfig;
			// A config whose message is empty or missing falls through to the JS handler; missing
			// confirm and cancel labels get defaults.
			if (dgObj != null && StringUtils.isEmpty(dgObj.optString("message")) == false) {
				showBackConfirmDialog(dgObj.optString("title"), dgObj.optString("message"),
						dgObj.optString("confirm", "确定"),
						dgObj.optString("cancel", "取消"));
				return;
			} else {
				// If the page has registered this handler, it handles back itself; otherwise
				// normal back navigation runs.
				webClient.checkHandler("yit_h5_click_back", new PageUrlReporter.BackPressCallback() {

					@Override
					public void onBackHandled(boolean isHandle) {
						if (isHandle) {
							webClient.callHandler("yit_h5_click_back");
							return;
						}
						goBackOrFinish();
					}
				});
			}
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// On returning to this page, the page is told via yit_already_backpage_registerback with
		// the previous path, when a path service exists, and the login state as 1 or 0, e.g.
		// {"refererurl":"...","islogin":1}; any exception is logged and the call skipped.
		if (webClient != null) {
			try {
				JSONObject postParams = new JSONObject();
				PagePathService pathService = DebugFlags.getService(PagePathService.class);
				if (pathService != null) {
					postParams.put("refererurl", pathService.getPrePath());
				}
				postParams.put("islogin", AppSession.getInstance().isLoggedIn() ? 1 : 0);
				webClient.callHandlerWithData("yit_already_backpage_registerback", postParams.toString());
			} catch (Exception e) {
				Logger.error("WebViewactivity.onRestart", e);
			}
		}
	}

	/**
	 * Only confirm runs goBackOrFinish; cancel gets a null listener and the page stays.
	 */
	private void showBackConfirmDialog(String title, String msg, String confirmTxt, String cancelTxt) {
		showConfirmDialog(title, msg, confirmTxt, new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				goBackOrFinish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		}, cancelTxt, null);
	}

	@Override
	public void finish() {
		// Every finish returns RESULT_OK with the current path as the "page" extra, so the caller
		// learns which page the user ended on.
		setResult(RESULT_OK, new Intent().putExtra("page", navigatorPath));
		super.finish();
	}

	/**
	 * Without a live stream in pageUrl the widget hides whatever hasLive says; otherwise the
	 * stream URL comes from pageUrl's liveStreamUrl query parameter, and tapping the widget's
	 * action closes this activity.
	 */
	private void updateLiveView(boolean hasLive, String url) {
		if (!LiveUrlChecker.hasLiveStream(pageUrl)) {
			liveView.hide();
			return;
		}
		String streamUrl = ImageUrlUtils.getQueryParameter(pageUrl, "liveStreamUrl");
		liveView.setData(streamUrl, hasLive, url, v -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		liveView.refresh();
	}
}
