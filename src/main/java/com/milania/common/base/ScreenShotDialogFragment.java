/*
 * Floating preview shown after a screenshot, with buttons to open a feedback page or to share.
 * showScreenShot watches an activity for new screenshot paths until it pauses. It shows one dialog
 * per path, replaces any earlier one, and closes each after ten seconds. onCreate reads the image
 * path and asks for the share config of the page url last published to PageUrlTracker, keeping a
 * serialized share code when the config allows it. Sharing pairs that code with a ShareContent
 * string built from the page url and the image path. showShareCode then uses either a share-code
 * service or a web route, chosen by a cached config flag.
 */
package com.milania.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareCodeV3;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.helper.share.ShareDataCallbacks;
import com.milania.common.modules.share.model.ShareContent;
import com.milania.common.service.ShareCodeService;
import com.milania.common.utils.ToastUtils;
import com.milania.config.YitConfig;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.data.NavigateCallback;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.page.PageUrlTracker;
import com.milania.yitbridge.DebugFlags;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class ScreenShotDialogFragment extends AppCompatDialogFragment {
    /**
     * Required: onCreateView builds a File from it, and new File(null) throws.
     */
    private String imagePath;
    /**
     * Stays null until the page-config callback succeeds, so a share tapped before that sends no
     * code.
     */
    private String shareCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            imagePath = arguments.getString("img_path");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.screen_shot_dialog);
        // The callback may arrive after the dialog has closed; it only writes the field.
        ShareDataCallbacks.loadPageConfig(PageUrlTracker.INSTANCE
                .getCurrentPageUrl(), new ShareDataCallbacks.PageConfigCallback() {
            @Override
            public void onPageSuccess(Api_SHARE_PageConfig result) {
                ScreenShotDialogFragment.this.shareCode = buildShareCode(result);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Inflated without a parent. Window size and placement are set in onStart.
        View view = inflater.inflate(R.layout.dialog_sreenshot, null);

        ImageView imageView = view.findViewById(R.id.img);
        ImageLoader.load(imageView, new File(imagePath));
        view.findViewById(R.id.tv_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                openAdvice();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                shareImage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog window exists. It sits at the trailing edge, centred
        // vertically, with no dimming so the screen behind stays visible.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        dialogWindow.setDimAmount(0f);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Every show variant ignores the given tag and goes through showWith, which uses a fixed tag
     * and allows state loss.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return showWith(transaction);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        // Commits through a normal transaction, so the dialog is added asynchronously rather than
        // at once.
        if (manager != null) {
            showWith(manager.beginTransaction());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager != null) {
            showWith(manager.beginTransaction());
        }
    }

    /**
     * Returns "" for null data, a missing share info, any status other than 1, or a missing share
     * code. Example: status 0 gives "" even when a code is present.
     */
    private String buildShareCode(Api_SHARE_PageConfig data){
        if (data == null) {
            return "";
        }

        String result = "";
        Api_SHARE_ShareInfo shareInfo = data.shareInfo;
        if(shareInfo != null && shareInfo.status == 1) {
            Api_SHARE_ShareCodeV3 shareCode = shareInfo.shareCode;
            if(shareCode != null){
                result = shareCode.serialize().toString();
            }
        }
        return result;
    }

    /**
     * Returns the commit id, or -1 for a null transaction. Committing with state loss lets it show
     * even after the host has saved its state.
     */
    public int showWith(FragmentTransaction transaction) {
        if (transaction != null) {
            transaction.add(this, "ScreenShotDialogFragment");
            return transaction.commitAllowingStateLoss();
        }
        return -1;
    }

    @Override
    public void dismiss() {
        // Routed to the state-loss variant so closing after the host saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void openAdvice() {
        RouteRequest request = Navigator.build("https://h5app.example/apponly_product_advice.html");
        request.withString("screenShotPic", imagePath);
        // The screenshot path goes with the route, and the preview closes right after navigation
        // starts.
        request.navigateFrom(this);
        dismissAllowingStateLoss();
    }

    private void shareImage() {
        String currentPageUrl = PageUrlTracker.INSTANCE
                .getCurrentPageUrl();
        //创建截屏信息
        String screenShortInfo = new ShareContent(currentPageUrl, imagePath)
                .toString();

        // getContext() is null once detached; showShareCode then shows a failure toast.
        ScreenShotDialogFragment.showShareCode(this.getContext(), shareCode, screenShortInfo);
        dismissAllowingStateLoss();
    }

    /**
     * Fails with a toast for a null context, or when both strings are empty; one empty string is
     * accepted. The service path needs the cached flag to parse true and an AppCompatActivity
     * context. If no service is registered, nothing is shown. Otherwise a web route opens with no
     * transition animation, and the result event is posted only on success; failures are ignored.
     */
    public static void showShareCode(Context context, String shareCodeInfo, String screenshotInfo) {

        if (context == null) {
            ToastUtils.showToastMessage("分享失败");
            return;
        }

        if (StringUtils.isEmpty(shareCodeInfo) && StringUtils.isEmpty(screenshotInfo)) {
            ToastUtils.showToastMessage("缺少分享信息");
            return;
        }

        boolean isAARCodeActivity = StringUtils.parseBoolean(YitConfig.getCached(YitConfig.Type.TEXT, "share_dialog_type_is_fragment")
                .getContent());
        if (isAARCodeActivity && (context instanceof AppCompatActivity)) {
            ShareResultDispatcher.post("SHARE_CODE_ACTIVITY", null);
            ShareCodeService svc = DebugFlags.getService(
                    ShareCodeService.class);
            if (svc != null) {
                svc.showShareCode((AppCompatActivity) context, shareCodeInfo, screenshotInfo, true);
            }
        } else {

            RouteRequest logicsRequest = Navigator.build("https://h5app.example/apponly_share_code.html");
            logicsRequest.withString("mJsonShareCodeInfo", shareCodeInfo);
            logicsRequest.withString("mJsonShareScreenshotInfo", screenshotInfo);
            logicsRequest.withAnimation(0, 0);
            logicsRequest.navigate(context, new NavigateCallback() {
                @Override
                public void onSuccess() {
                    ShareResultDispatcher.post("SHARE_CODE_ACTIVITY", null);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    /**
     * Paths are observed on the io scheduler and delivered on the main thread. The stream ends at
     * the activity's PAUSE event, but a dismiss already scheduled still runs.
     */
    public static void showScreenShot(RxAppCompatActivity activity) {
        com.milania.common.screenshot.ScreenShotObserver.observe(activity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<String>() {
                    // The preview currently on screen, or null; only onNext and dismissTask change
                    // it.
                    private ScreenShotDialogFragment dialog;
                    private Runnable dismissTask = new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) {
                                dialog.dismissAllowingStateLoss();
                                dialog = null;
                            }
                        }
                    };

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // A newer screenshot cancels the pending timer and closes the old preview
                        // before anything else.
                        if (dialog != null) {
                            if (dismissTask != null)
                                ThreadUtils.getMain()
                                        .removeCallbacks(dismissTask);
                            dialog.dismissAllowingStateLoss();
                            dialog = null;
                        }
                        // No new preview while the share-code fragment is present; the old one has
                        // already been closed by then.
                        if (activity.getSupportFragmentManager()
                                .findFragmentByTag("share_code_fragment") != null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("img_path", value);
                        dialog = new ScreenShotDialogFragment();
                        dialog.setArguments(bundle);
                        dialog.showWith(activity.getSupportFragmentManager()
                                .beginTransaction());
                        // Closes the preview after 10 × 1000 = 10000 ms unless a newer screenshot
                        // cancels the timer first.
                        ThreadUtils.getMain().postDelayed(dismissTask, 10 * 1000);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This override and the ones below call super, then report the event to the tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
