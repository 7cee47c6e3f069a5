/*
 * Base screen for the app's activities. On create it settles orientation, injects its navigator
 * path and spm_b from the intent, records the page URL, registers for EventBus user-status events
 * and schedules a delayed page report. On resume it republishes the page URL, refreshes the
 * session, may show the screenshot dialog and checks for an upgrade. Each dialog method first
 * dismisses the dialog the screen holds, then stores the new one and sets dialogType, which
 * dismissDialogs reads. finish and back are gated by NavigatorGuard and canLeave.
 */
package com.milania.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.milania.bi.BiTracker;
import com.milania.common.R;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.CouponUtils;
import com.milania.common.event.UserStatusEvent;
import com.milania.utils.ActivityUtils;
import com.milania.common.utils.ArtUpgradeActivity;
import com.milania.common.utils.PageReportUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LoginArtGuideView;
import com.milania.config.ConfigCallback;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.navigator.data.AutowiredInjectorFactory;
import com.milania.navigator.guard.NavigatorGuard;
import com.milania.navigator.page.NavigatorPathProvider;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.ActivityHelper;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.utils.page.PageUrlTracker;
import com.milania.utils.track.page.CurrentPageHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class BaseActivity extends RxAppCompatActivity
	implements NavigatorPathProvider, EntranceLiveInfoStatEventCallback, com.milania.bi.BiProvider {
	/**
	 * Static, so it is shared by every screen; it stays null until the config load in onCreate
	 * answers, and while null onResume skips the screenshot dialog entirely.
	 */
	private static JSONArray ignoreScreenShotList;
	public final String simpleClassName;
	protected String spmB;
	protected String navigatorPath;
	/**
	 * 0 means no dialog is held and makes dismissDialogs return at once; showLoading sets 64005
	 * and the alert, list and custom dialogs set 64007.
	 */
	protected int dialogType;
	/**
	 * These self references are set only after super.onCreate, so they are null before it;
	 * unregisterReceiver checks activityRef for that reason.
	 */
	public BaseActivity activityRef;
	/** This screen, for the subclasses and listeners that read it as context. */
	public BaseActivity context;
	public BaseActivity activity;
	public BaseActivity mActivity;
	/** The last BaseFragment attached to this screen (the page a host screen shows). */
	public BaseFragment currentFragment;
	/** The path this screen was opened with, as recorded on create and on a new intent. */
	protected String pagePath;
	public CommonDialog alertDialog;
	private CouponUtils couponUtils;
	private String currentPageUrl;
	private Dialog loadingDialog;
	private View contentView;

	public BaseActivity() {
		dialogType = 0;
		couponUtils = null;
		simpleClassName = getClass().getSimpleName();
	}

	/**
	 * Reflects into Activity's private mActivityInfo and sets its screenOrientation to
	 * unspecified; any failure, such as the field being absent or inaccessible, returns false, and
	 * onCreate ignores the result.
	 */
	private boolean releaseFixedOrientation() {
		try {
			Field f_mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
			f_mActivityInfo.setAccessible(true);
			ActivityInfo activityInfo = (ActivityInfo) f_mActivityInfo.get(this);
			if (activityInfo != null) {
				// 将ActivityInfo.screenOrientation设置为SCREEN_ORIENTATION_UNSPECIFIED
				activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
			}
			// Runs only on success; an exception skips straight to the catch and leaves the field
			// accessible.
			f_mActivityInfo.setAccessible(false);
			return true;
		} catch (Exception e) {
			// ignore this
		}
		return false;
	}

	/**
	 * Reads the internal Window styleable array by reflection, obtains those attributes for this
	 * screen and passes them to the hidden ActivityInfo.isTranslucentOrFloating; the finally
	 * recycles the TypedArray even when the call fails, and any failure counts as not translucent.
	 */
	private boolean isWindowTranslucent() {
		boolean result = false;
		try {
			final TypedArray ta = obtainStyledAttributes((int[]) Class
				.forName("com.android.internal.R$styleable").getField("Window").get(null));

			try {
				// 反射调用ActivityInfo.isTranslucentOrFloating(TypedArray ta)
				final Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
					TypedArray.class);
				m.setAccessible(true);
				result = (Boolean) m.invoke(null, ta);
				m.setAccessible(false);
			} finally {
				ta.recycle();
			}
		} catch (Exception e) {
			// ignore this
		}
		return result;
	}

	@Override
	public final void setRequestedOrientation(int requestedOrientation) {
		// Android 8.0 上半透明窗口不设置方向
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
			return;
		}
		// The ternary applies to the whole condition, so portrait becomes unspecified only when
		// isOrientationAdjustable is false: with false, PORTRAIT becomes UNSPECIFIED and LANDSCAPE
		// passes through; with the default true, every request passes through.
		super.setRequestedOrientation(isOrientationAdjustable() || requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? requestedOrientation : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	/**
	 * @return 为false时不锁定竖屏
	 */
	public boolean isOrientationAdjustable() {
		return true;
	}

	/**
	 * Any exception thrown while dispatching is swallowed and the event is reported as not
	 * handled.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void finish() {
		// With the guard enabled and blocking, the screen finishes only if canLeave agrees; the
		// default canLeave returns false, so a blocked screen stays open.
		if (NavigatorGuard.isEnabled()) {
			boolean b = NavigatorGuard.isBlocked();
			if (!b || canLeave()) {
				super.finish();
				return;
			}
		} else {
			super.finish();
		}

	}

	@Override
	public CouponUtils getCouponUtils() {
		// Created on first request and then reused for the screen's lifetime.
		if (couponUtils == null)
			couponUtils = new CouponUtils();

		return couponUtils;
	}

	public String getCurrentPageUrl() {
		return currentPageUrl;
	}

	@Override
	public String getNavigatorPath() {
		return navigatorPath;
	}

	/** The path this screen was opened with, even where a subclass reports another. */
	public String getRealNavigatorPath() {
		return navigatorPath;
	}

	/**
	 * Shows the screen's floating customer-service entry above a bottom bar of the given height,
	 * where a service entry is configured for the style, and answers whether it is shown. No file
	 * configures one, so none is shown.
	 */
	public boolean showFloatingService(int bottomOffsetPx, String style) {
		return false;
	}

	/**
	 * Loads the page's floating entrance of the given type from the backend. No gateway answers
	 * floats, so none is shown.
	 */
	protected void loadFloatView(String pageName, String floatType) {
	}

	/**
	 * Subclasses return true to let finish and back proceed while NavigatorGuard blocks.
	 */
	public boolean canLeave() {
		return false;
	}

	public View getRootView() {
		// contentView is set by the setContentView overloads; before any of them runs, the
		// window's decor view is returned.
		if (contentView != null) {
			return contentView;
		}

		return getWindow().getDecorView();
	}

	public void dismissDialogs() {
		// A dialog stored in alertDialog without setting dialogType is left showing here.
		if (isDestroyed() || dialogType == 0)
			return;
		if (alertDialog != null && alertDialog.isShowing())
			alertDialog.dismiss();
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		dialogType = 0;
		alertDialog = null;
		loadingDialog = null;
	}

	protected void reportPageUrl() {
		PageUrlTracker.INSTANCE.setCurrentPageUrl(getCurrentPageUrl());
	}

	@Override
	protected void onActivityResult(int paramInt1, int paramInt2, @Nullable Intent paramIntent) {
		super.onActivityResult(paramInt1, paramInt2, paramIntent);
		// Results are also forwarded to fragments tagged share_fragment and share_code_fragment,
		// so both can receive the same result.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("share_fragment");
		if (fragment != null) {
			fragment.onActivityResult(paramInt1, paramInt2, paramIntent);
		}
		fragment = getSupportFragmentManager().findFragmentByTag("share_code_fragment");
		if (fragment != null) {
			fragment.onActivityResult(paramInt1, paramInt2, paramIntent);
		}
	}

	@Override
	public void onBackPressed() {
		if (NavigatorGuard.isEnabled()) {
			boolean b = NavigatorGuard.isBlocked();
			if (!b || canLeave()) {
				super.onBackPressed();
				return;
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	protected void onCreate(final Bundle savedInstanceState) {
		// Android 8.0 上半透明窗口先清除已固定的方向
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
			releaseFixedOrientation();
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Injection comes before recordPageUrl so the recorded URL is the path from the intent,
		// and both run before super.onCreate.
		AutowiredInjectorFactory.inject(this);
		recordPageUrl();
		super.onCreate(savedInstanceState);

		activityRef = this;
		context = this;
		activity = this;
		mActivity = this;

		// EventBus throws on a second register of the same subscriber, hence the check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Each screen created before the first load answers starts another load; the last answer
		// wins.
		if (ignoreScreenShotList == null) {
			YitConfig.loadAsync(YitConfig.Type.TEXT,
				"IgnoreScreenShotActivityList",
				new ConfigCallback() {
					@Override
					public void onLoaded(@NonNull ConfigEntry configEntry) {
						ignoreScreenShotList = configEntry.getJsonArray();
					}
				});
		}
		// The report runs 600 ms later on the main thread and reads navigatorPath then, so a path
		// set meanwhile is the one reported.
		ThreadUtils.getMain()
			.postDelayed(
				() -> PageReportUtils.report(BaseActivity.this,
					BaseActivity.this.navigatorPath), 600L);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		ToastUtils.cancel(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		return super.onKeyDown(paramInt, paramKeyEvent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come first so the injector reads the new intent's extras rather than the
		// old ones.
		setIntent(intent);
		AutowiredInjectorFactory.inject(this);
		recordPageUrl();
	}

	@Override
	public void onPause() {
		super.onPause();
		ActivityHelper.handlePause(activityRef);
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// 设置状态栏颜色与亮色模式
		StatusBarUtils.setColor(this,
			this.getResources().getColor(R.color.statubar_normal));
		StatusBarUtils.setLightMode(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		reportPageUrl();
		AppSession.getInstance().refresh();
		if (ignoreScreenShotList != null) {
			boolean c = false;
			// Case-insensitive match on the simple class name: a list entry "mainactivity" exempts
			// a screen class named MainActivity from the screenshot dialog.
			for (int i = 0; i < ignoreScreenShotList.length(); i++) {
				if (this.simpleClassName.equalsIgnoreCase(
					ignoreScreenShotList.optString(i))) {
					c = true;
					break;
				}
			}
			if (!c) {
				ScreenShotDialogFragment.showScreenShot(this);
			}
		}
		// The upgrade check also waits 600 ms on the main thread before running.
		ThreadUtils.getMain()
			.postDelayed(() -> {
				if (ActivityUtils.needsUpgrade(this))
					ArtUpgradeActivity.showUpgradeIfNeeded(this);
			}, 600);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		return super.onTouchEvent(paramMotionEvent);
	}

	@Subscribe(
		threadMode = ThreadMode.MAIN)
	public void onUserStatusChange(UserStatusEvent userStatusEvent) {
		// Login ties analytics to the session's user id; logout first identifies by device id,
		// then logs out.
		if (userStatusEvent.isLogin())
			SensorsDataAPI.sharedInstance().login(
				String.valueOf(AppSession.getInstance().getUserId()));
		else if (userStatusEvent.isLogout()) {
			SensorsDataAPI.sharedInstance().identify(AppInfo.getInstance().getDeviceId());
			SensorsDataAPI.sharedInstance().logout();
		}
	}

	protected void recordPageUrl() {
		// Goes through getNavigatorPath, which subclasses may override, whereas
		// getRealNavigatorPath always returns the injected field.
		currentPageUrl = getNavigatorPath();
		pagePath = currentPageUrl;
		CurrentPageHelper.record(getClass().getName(), currentPageUrl);
	}

	@Deprecated
	public void showLoadingWithText(String text) {
		// The text is ignored; the loading dialog is always cancelable here.
		showLoading(true);
	}

	/**
	 * 展现Loading加载框
	 *
	 * @param cancelable 是否可取消
	 */
	public void showLoading(boolean cancelable) {
		// A dialog shown on a finishing or destroyed screen would fail, so this returns early.
		if (this.isDestroyed() || this.isFinishing()) {
			return;
		}
		dismissDialogs();

		Dialog dialog = new Dialog(activityRef,
			R.style.dialog_nobg);
		dialog.setContentView(R.layout.layout_loading);
		dialog.setCancelable(cancelable);

		dialog.show();
		loadingDialog = dialog;

		// Marks a held dialog so hideLoading and the next show can dismiss it.
		dialogType = 64005;
	}

	public void showDefaultLoading() {
		showLoadingWithText("");
	}

	@Override
	public void setContentView(int paramInt) {
		// Inflating with a null parent keeps a reference in contentView, but the layout root's own
		// layout attributes are not applied from a parent.
		super.setContentView(contentView = View.inflate(this, paramInt, null));
	}

	public void setSpmB(String spmB) {
		this.spmB = spmB;
	}

	@Override
	public void onAttachFragment(@NonNull Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof BaseFragment) {
			// Each attach overwrites it, so it follows attach order, not which fragment is
			// visible.
			currentFragment = (BaseFragment) fragment;
		}
	}

	/** The screen is shown: its page link and tracking page are reported again. */
	public void onPageShow() {
		reportPageUrl();
		PageReportUtils.report(this, navigatorPath);
	}

	/** An active screen is the page that tracking events are filed under. */
	public void setPageActive(boolean active) {
		// false does nothing; only activating changes the tracked page.
		if (active) {
			BiTracker.get().setCurrentBIPage(this);
		}
	}

	/** Starts a new tracking page (a tab switch inside this screen). */
	public void resetPageState() {
		BiTracker.get().startPage();
	}

	/** Records this screen's page again after a tab switch; isHome when the first tab shows. */
	public void updatePageState(boolean isHome) {
		// Re-records through recordPageUrl first, so an overridden getNavigatorPath for the new
		// tab is reported.
		recordPageUrl();
		onPageShow();
	}

	public void showLoading(String text) {
		showLoadingWithText(text);
	}

	public void hideLoading() {
		dismissDialogs();
	}

	public void setNavigatorPath(String path) {
		this.navigatorPath = path;
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		try {
			// Skipped for a null receiver or before onCreate; an exception such as an unregistered
			// receiver is logged instead of thrown.
			if (activityRef != null && receiver != null) {
				super.unregisterReceiver(receiver);
			}

		} catch (Exception e) {
			Logger.error("unregisterReceiver", e);
		}
	}

	/**
	 * 展现确认、取消对话框
	 *
	 * @param title          标题
	 * @param content        详细内容
	 * @param okText         确认按钮文字
	 * @param okOnClickListener         确认按钮点击监听
	 * @param cancelText     取消按钮文字
	 * @param cancelOnClickListener     取消按钮点击监听
	 */
	public void showConfirmDialog(String title, String content, String okText,
								  View.OnClickListener okOnClickListener, String cancelText,
								  View.OnClickListener cancelOnClickListener) {
		showConfirmDialogInternal(title, content, Gravity.START, okText, okOnClickListener, cancelText, cancelOnClickListener, true, null);
	}

	/** The name the screens call showConfirmDialog by. */
	public void showAlertDialog(String title, String content, String okText,
								View.OnClickListener okOnClickListener, String cancelText,
								View.OnClickListener cancelOnClickListener) {
		showConfirmDialog(title, content, okText, okOnClickListener, cancelText, cancelOnClickListener);
	}

	public void showConfirmDialogWithGravity(String title, String content, int gravity, String okText,
											 View.OnClickListener okOnClickListener, String cancelText,
											 View.OnClickListener cancelOnClickListener) {
		showConfirmDialogInternal(title, content, gravity, okText, okOnClickListener,
			cancelText, cancelOnClickListener, true, null);
	}

	/**
	 * 展现可控制可否取消的确认、取消对话框
	 */
	public void showCancelableConfirmDialog(String title, String content,
											String okText, View.OnClickListener okOnClickListener, String cancelText,
											View.OnClickListener cancelOnClickListener, boolean cancelable) {
		showConfirmDialogInternal(title, content, Gravity.START, okText, okOnClickListener, cancelText, cancelOnClickListener, cancelable, null);
	}

	private void showConfirmDialogInternal(String title, String content, int gravity, String okText,
										   View.OnClickListener okOnClickListener, String cancelText,
										   View.OnClickListener cancelOnClickListener,
										   boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		if (isDestroyed()) {
			return;
		}
		// The held dialog is dismissed before the new one is built, so only the newest stays
		// referenced.
		dismissDialogs();

		CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
		builder.setTitle(title); // 设置标题
		builder.setContent(content);
		builder.setGravity(gravity);
		builder.setNegativeButton(cancelText, cancelOnClickListener);
		builder.setPositiveButton(okText, okOnClickListener);

		CommonDialog alertDialog = builder.create();
		// Cancelable is set before show so it applies from the first frame.
		alertDialog.setCancelable(cancelable);
		this.alertDialog = alertDialog;

		dialogType = 64007;
		this.alertDialog.show();
	}

	@Override
	public void setContentView(View view) {
		contentView = view;
		super.setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
		contentView = view;
		super.setContentView(view, layoutParams);
	}

	/**
	 * 展示list
	 *
	 * @param itemDatas     菜单项
	 * @param itemListeners 对应菜单项点击监听器
	 */
	public void showListDialog(List<String> itemDatas,
							   AdapterView.OnItemClickListener itemListeners) {
		// -1 is passed through as the list's at value.
		showListDialogAt(itemDatas, itemListeners, -1);
	}

	public void showListDialogAt(List<String> itemDatas,
								 AdapterView.OnItemClickListener itemListeners, int at) {
		if (isDestroyed()) {
			return;
		}
		dismissDialogs();
		this.alertDialog = new CommonDialog.Builder(activityRef)
			.createListDialog(itemDatas, itemListeners, at);
		dialogType = 64007;
		this.alertDialog.show();
	}

	public void showCustomViewDialog(View customView, String btnRightText, View.OnClickListener rightListener, String btnLeftText, View.OnClickListener leftListener, boolean invalidWhenTouchOut) {
		if (isDestroyed()) {
			return;
		}
		dismissDialogs();
		CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
		// The left button becomes the negative button and the right the positive one.
		builder.setNegativeButton(btnLeftText, leftListener);
		builder.setPositiveButton(btnRightText, rightListener);
		builder.setView(customView);
		builder.setInvalidWhenTouchOut(invalidWhenTouchOut);

		alertDialog = builder.create();
		dialogType = 64007;
		alertDialog.show();
	}

	protected boolean showLoginArtGuide(int bottomMargin, String showType) {
		boolean show = false;
		Window window = getWindow();
		if (activityRef != null && window != null) {
			View contentView = window.getDecorView().findViewById(android.R.id.content);
			if (contentView instanceof ViewGroup) {
				ViewGroup contentViewGroup = (ViewGroup) contentView;
				int childCount = contentViewGroup.getChildCount();
				// Existing guide views are removed from the content frame before a new one is
				// added.
				for (int i = 0; i < childCount; i++) {
					View childAt = contentViewGroup.getChildAt(i);
					if (childAt instanceof LoginArtGuideView) {
						contentViewGroup.removeView(childAt);
					}
				}

				LoginArtGuideView loginArtGuideView = new LoginArtGuideView(activityRef);
				loginArtGuideView.setBottomMargin(bottomMargin);
				loginArtGuideView.setShowType(showType);
				// Returns refresh's answer, but the view is added and brought to front either way.
				show = loginArtGuideView.refresh();
				contentViewGroup.addView(loginArtGuideView);
				contentViewGroup.bringChildToFront(loginArtGuideView);
			}
		}
		return show;
	}

	/** Reports the exposure of a view that this screen shows. */
	@Override
	public void registerExposure(com.milania.bi.ExposureTracker exposure) {
		// Exposures go straight to the shared BiTracker.
		BiTracker.get().addExposure(exposure);
	}
}
