/*
 * Abstract base activity that pages extend to share setup, analytics, dialogs, a coupon overlay
 * and screenshot prompts. onCreate initialises the app context, applies the orientation policy,
 * fills navigatorPath and spmB from the intent, registers a login receiver, reports the first page
 * view and starts loading a remote list of activity names. onResume, onPause and onDestroy then
 * drive later page views, Umeng page timing, screenshot observing and cleanup. The dialog helpers
 * share currentDialog and dialogType, and each show method dismisses the tracked dialog before
 * storing its own. dialogsBlocked turns every show and dismiss helper into a no-op.
 */
package com.milania.common.base.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppInitializer;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.base.fragment.ScreenShotDialogFragment;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiPage;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.bi.event.BiPageEvent;
import com.milania.common.modules.bi.event.ClickSession;
import com.milania.common.modules.bi.touch.TouchTracker;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.navigator.data.AutowiredInjectorFactory;
import com.milania.common.screenshot.ScreenShotObserver;
import com.milania.common.utils.PvidGenerator;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.TouchFeedback;
import com.milania.common.widgets.YitCoupon;
import com.milania.config.ConfigCallback;
import com.milania.config.YitConfig;
import com.milania.config.entry.ConfigEntry;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;

/**
 * 基础acitivity
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BiPage {

    /**
     * Filled from the "navigatorPath" intent extra; when it is null or empty, trackPage reports
     * nothing for this page.
     */
    public String navigatorPath;
    protected String spmB;
    /**
     * Set only in onResume, so onCreate reports the first page view and the first onResume skips
     * it; only later resumes report again, giving one view per launch.
     */
    private boolean navigatorInitialized = false;
    /**
     * Starts true and is false only between onResume and onPause.
     */
    private boolean paused = true;


    public boolean isPaused() {
        return paused;
    }

    @Override
    public String getNavigatorPath() {
        return navigatorPath;
    }

    public void setNavigatorPath(String navigatorPath) {
        this.navigatorPath = navigatorPath;
    }

    @Override
    public String getSpmB() {
        return spmB;
    }

    /**
     * Set by trackPage on each reported page view; null until the first one.
     */
    private String pvid;

    @Override
    public String getPvid() {
        return pvid;
    }

    public void setSpmB(String spmB) {
        this.spmB = spmB;
    }



    /**
     * Set to this in onCreate; unregisterReceiver treats null as "onCreate never ran" and skips
     * the call.
     */
    public BaseActivity baseActivity;
    public Context context;
    /**
     * 全局使用的应用程序静态参数
     */
    public AppContext appContext;
    /**
     * 是否屏蔽所有dialog
     */
    protected boolean dialogsBlocked;
    /**
     * 统计
     */
    public final String simpleName = getClass().getSimpleName();

    protected String dialogText;
    protected SimpleMsg simpleMsg;
    /**
     * 当前显示的dialog类型，0表示没有显示dialog
     */
    protected int dialogType = 0;
    /**
     * Replaced by every show method and cleared by dismissDialog together with dialogType.
     */
    public Dialog currentDialog;

    /**
     * Subclasses return false so that setRequestedOrientation turns portrait requests into an
     * unspecified orientation.
     */
    public boolean isPortraitOnly() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.baseActivity = this;
        this.context = this;


        AppInitializer.init();
        appContext = AppContext.instance();

        // Configuration.ORIENTATION_PORTRAIT is 1, the same value as
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and the call goes through the final override
        // below.
        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);

        // Must run before trackPage below, which needs navigatorPath and spmB taken from the
        // intent.
        AutowiredInjectorFactory.inject(this);


        // Unregistered in onDestroy; each login broadcast calls onLoginStateChanged on this
        // activity.
        loginReceiver = new LoginCommonBroadcastReceiver();
        ActivityLauncher.registerReceiver(context, loginReceiver);


        // navigatorInitialized is only set in onResume, so on a normal lifecycle this branch runs
        // and the launch view is reported here.
        if (!navigatorInitialized) {
            trackPage(this);
        }

        // The result lands in a static field shared by all instances; if it has not arrived by the
        // first onResume, that resume finds the field null and skips the screenshot check.
        YitConfig.loadAsync(YitConfig.Type.TEXT, "IgnoreScreenShotActivityList", new ConfigCallback() {
            @Override
            public void onLoaded(@NonNull ConfigEntry value) {
                ignoreScreenShotActivities = value.getArray();
            }
        });


    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate, so these status bar settings override
        // any made there.
        StatusBarUtils.setStatusBarColor(BaseActivity.this, getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode(BaseActivity.this);
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // 不限定竖屏的页面请求竖屏时改为不指定方向
        int actualRequestedOrientation;
        // Example: with isPortraitOnly false, a request of 1 becomes -1, while a request of 0
        // (landscape) passes through unchanged.
        if (!isPortraitOnly() && requestedOrientation == Configuration.ORIENTATION_PORTRAIT) {
            actualRequestedOrientation = -1;
        } else {
            actualRequestedOrientation = requestedOrientation;
        }
        super.setRequestedOrientation(actualRequestedOrientation);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The injectors read getIntent(), so without setIntent the fields would keep the old
        // intent's extras.
        setIntent(intent);
        AutowiredInjectorFactory.inject(this);
    }


    /**
     * Called by the login receiver; the base version only hides the coupon, so overrides should
     * call super to keep that.
     */
    protected void onLoginStateChanged() {
        hideCoupon();
    }

    public YitCoupon coupon;

    /**
     * 显示二合一
     */
    public void addCoupon() {
        // Repeated calls add nothing; the overlay is added last to the content view at full size,
        // so it draws above the page layout.
        if (coupon != null)
            return;
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        coupon = new YitCoupon(context);
        contentView.addView(coupon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCouponVisible(boolean visible) {
        // Does nothing before addCoupon; hiding sets GONE directly instead of calling hide().
        if (coupon == null)
            return;
        if (visible) {
            coupon.setForceHidden(false);
            coupon.show();
        } else {
            coupon.setForceHidden(true);
            coupon.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏二合一
     */
    public void hideCoupon() {
        if (coupon == null)
            return;
        coupon.hide();
    }

    /**
     * 显示对话框
     *
     * @param leftBtnText
     * @param cancelButtonOnclick
     * @param rightBtnText
     * @param confirmButtonOnclick
     */
    public void showAlertDialog(String title, String message, String leftBtnText, View.OnClickListener cancelButtonOnclick, String rightBtnText, View.OnClickListener confirmButtonOnclick) {
        // Defaults canceledOnTouchOutside to true.
        this.showAlertDialog(title, message, leftBtnText, cancelButtonOnclick, rightBtnText, confirmButtonOnclick, true);
    }

    /**
     * 显示对话框
     *
     * @param leftBtnText
     * @param cancelButtonOnclick
     * @param rightBtnText
     * @param confirmButtonOnclick
     * @param canceledOnTouchOutside
     */
    public void showAlertDialog(String title, String message, String leftBtnText, View.OnClickListener cancelButtonOnclick, String rightBtnText, View.OnClickListener confirmButtonOnclick, boolean canceledOnTouchOutside) {
        if (dialogsBlocked)
            return;

        // Passes no cancel listener.
        this.showAlertDialog(title, message, leftBtnText, cancelButtonOnclick, rightBtnText, confirmButtonOnclick, canceledOnTouchOutside, null);
    }


    public void showListDialog(List<String> list, AdapterView.OnItemClickListener onItemClickListener) {
        // Passes -1 as the choice.
        this.showListDialog(list, onItemClickListener, -1);
    }

    public void showListDialog(List<String> list, AdapterView.OnItemClickListener onItemClickListener, int choice) {
        if (dialogsBlocked) {
            return;
        }
        dismissDialog();

        currentDialog = new CommonDialog.Builder(context).setItems(list, onItemClickListener, choice);
        // Any non-zero dialogType marks a dialog as tracked, so dismissDialog will close it.
        this.dialogType = 64007;
        currentDialog.show();
    }


    public void showAlertDialog(String title, String message, String leftBtnText, View.OnClickListener cancelButtonOnclick, String rightBtnText, View.OnClickListener confirmButtonOnclick, boolean canceledOnTouchOutside, DialogInterface.OnCancelListener cancelListener) {
        if (dialogsBlocked) {
            return;
        }
        dismissDialog();

        currentDialog = new CommonDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(rightBtnText, confirmButtonOnclick).setNegativeButton(leftBtnText, cancelButtonOnclick).create();
        // The flag goes to setCancelable, so false also stops the back key from cancelling;
        // cancelListener runs only when the dialog is cancelled, not when dismissDialog closes it.
        currentDialog.setCancelable(canceledOnTouchOutside);
        currentDialog.setOnCancelListener(cancelListener);

        this.dialogType = 64007;
        currentDialog.show();
    }

    public void showViewDialog(View view, String leftBtnText, View.OnClickListener cancelButtonOnclick, String rightBtnText, View.OnClickListener confirmButtonOnclick, boolean canceledOnTouchOutside) {
        if (dialogsBlocked) {
            return;
        }
        dismissDialog();

        currentDialog = new CommonDialog.Builder(context).setPositiveButton(rightBtnText, confirmButtonOnclick)
                .setNegativeButton(leftBtnText, cancelButtonOnclick).setView(view).setCancelable(canceledOnTouchOutside).create();

        this.dialogType = 64007;
        currentDialog.show();
    }

    /**
     * 取消对话框
     */
    public void dismissDialog() {
        if (dialogsBlocked) {
            return;
        }
        // A dialog stored without a non-zero dialogType is left alone here.
        if (dialogType == 0) {
            return;
        } else {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            // The dialog text and message are cleared with the type so the next dialog starts
            // without them.
            dialogText = null;
            simpleMsg = null;
            dialogType = 0;
            currentDialog = null;

        }
    }


    public void showLoading2(String msg) {
        if (dialogsBlocked) {
            return;
        }
        // Nothing is shown once finish() has been called.
        if (!isFinishing()) {
            dismissDialog();
            Dialog dialog = new Dialog(context, R.style.dialog_nobg);
            dialog.setContentView(R.layout.layout_loading);
            dialog.show();
            currentDialog = dialog;
            dialogType = 64005;
        }
    }

    /**
     * Inner class so each broadcast reaches the activity that registered it.
     */
    public class LoginCommonBroadcastReceiver extends SafetyBroadcastReceiver {

        @Override
        public void onSafeReceive(Context context, Intent intent) {
            onLoginStateChanged();
        }
    }

    private LoginCommonBroadcastReceiver loginReceiver;


    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to screenshots when this activity's class name matches an entry, ignoring
        // case: "MainActivity" matches "mainactivity". A name listed twice subscribes twice. The
        // subscription ends at pause, so each resume subscribes again.
        if (ignoreScreenShotActivities != null){
        for (int i = 0; i < ignoreScreenShotActivities.length(); i++) {
            if (simpleName.equalsIgnoreCase(ignoreScreenShotActivities.optString(i))) {
                subscribeScreenShot();
            }
        }
        }

        // Paired with onPageEnd and onPause in onPause.
        MobclickAgent.onPageStart(simpleName);
        MobclickAgent.onResume(this);

        // Reports another page view each time the page is resumed after the first.
        if (navigatorInitialized) {
            trackPage(this);
        }

        navigatorInitialized = true;
        paused = false;
    }

    /**
     * A fresh pvid is generated before building the event; when biPage is this activity, getPvid
     * returns that new value, otherwise the other page's own pvid is sent. Module and block are
     * both "s0", and business parameters come from getBizParams, null by default.
     */
    public void trackPage(@NonNull BiPage biPage) {
        if (TextUtils.isEmpty(biPage.getNavigatorPath()))
            return;

        this.pvid = PvidGenerator.generate(biPage);

        BiPageEvent event = BiPageEvent.of(biPage.getNavigatorPath()).withSpmB(biPage.getSpmB()).withModule("s0").withBlock("s0");
        event.withPvid(biPage.getPvid());
        event.setBizParameter(biPage.getBizParams());
        BiTracker.track(event);
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;

        MobclickAgent.onPageEnd(simpleName);
        MobclickAgent.onPause(this);
        ActivityUtils2.onActivityPaused(baseActivity);
    }

    @Override
    public void onDestroy() {

        // dismissDialog runs before super.onDestroy so the dialog closes while its window still
        // exists; any exception is logged so the receiver below is still unregistered.
        ToastUtils.cancel();

        try {
            dismissDialog();
            super.onDestroy();
        } catch (Exception e) {
            LogUtils.error(getClass().getSimpleName() + ":onDestroy()", e);
        }

        // Goes through the override below, which logs the exception Android throws if the receiver
        // is not registered.
        unregisterReceiver(loginReceiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            if (baseActivity != null && receiver != null)
                super.unregisterReceiver(receiver);
        } catch (Exception e) {
            LogUtils.error("unregisterReceiver", e);
        }
    }


    /**
     * Posted 10 seconds after a screenshot prompt appears; it reads screenShotDialog when it runs,
     * not when it is posted.
     */
    private Runnable dismissScreenShotTask = new Runnable() {
        @Override
        public void run() {
            if (screenShotDialog != null) {
                screenShotDialog.dismissAllowingStateLoss();
                screenShotDialog = null;
            }
        }
    };

    private ScreenShotDialogFragment screenShotDialog;

    /**
     * 处理方式：截屏后弹框提示用户
     */
    private void subscribeScreenShot() {
        // Screenshots are observed on the IO scheduler, handled on the main thread and disposed at
        // pause, so prompts appear only while the page is resumed.
        ScreenShotObserver.observe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String imgPath) {
                        showScreenShot(imgPath);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void showScreenShot(String imgPath) {
                        // The pending timeout is removed before replacing the prompt; otherwise
                        // the old timer would close the new prompt before its 10 seconds were up.
                        if (screenShotDialog != null) {
                            if (dismissScreenShotTask != null) {
                                MainThreadScheduler.get().removeCallbacks(dismissScreenShotTask);
                            }
                            screenShotDialog.dismissAllowingStateLoss();
                            screenShotDialog = null;
                        }

                        Bundle args = new Bundle();
                        args.putString("img_path", imgPath);
                        screenShotDialog = ScreenShotDialogFragment.newInstance(args);
                        screenShotDialog.showTransaction(getSupportFragmentManager().beginTransaction());

                        /**
                         * 截屏提示至多显示10秒，然后消失；
                         */
                        MainThreadScheduler.get().postDelayed(dismissScreenShotTask, 10000L);
                    }
                });

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Starts a click session on each finger down and records the raw screen position on each
        // release; tracking errors are logged so the event still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //统计
            ClickSession.start();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            try {
                TouchTracker.track(ev.getRawX(), ev.getRawY());
            } catch (Exception e) {
                LogUtils.error("BaseActivity", e, true);
            }

        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //Touch feedback
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The activity gets onTouchEvent only when no view consumed the event.
            TouchFeedback.onTouch(null, event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key repeats also arrive as ACTION_DOWN, so holding back reports more than one click.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            BiTracker.trackClick((View) null, "s49.s38");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BizParameter getBizParams() {
        return null;
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    /** Closes this screen. */
    public void finishPage() {
        finish();
    }

    @Deprecated
    public String getLegacyPageName() {
        return null;
    }

    /**
     * Static, so every instance shares the last list loaded by any onCreate.
     */
    private static JSONArray ignoreScreenShotActivities;
}
