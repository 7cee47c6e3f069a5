/*
 * Hosts a face verification web page that needs camera and storage permissions before it loads.
 * onCreate restores the page URL from saved state, binds the views and sets the header title, and
 * onStart then checks both permissions and either loads at once or requests them. A grant loads
 * the page. A denial shows a non-cancelable dialog whose buttons open the app settings or finish
 * the activity. Loading connects the X5 WebView to a pass-through WebViewClient,
 * NftWebChromeClient and FaceVerifyManager. The pageLoaded flag keeps later onStart calls from
 * loading it again.
 */
package com.dorsavex.lib.browser.modules.x5web.nft;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorsavex.lib.browser.modules.x5web.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.HeaderView;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.ActivityUtils;

public class NftWebActivity extends BaseActivity {

    private HeaderView headerView;
    private WebView webView;
    private LoadingView loadingView;

    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog permissionDialog;
    /**
     * Set first thing in loadPage. It is not written to the instance state, so a recreated
     * activity starts with false and checks permissions again.
     */
    private boolean pageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity takes its URL from the "current_url" key; on a first launch
        // navigatorPath keeps the value it already has.
        if (savedInstanceState != null) {
            this.navigatorPath = savedInstanceState.getString("current_url");
            recordPageUrl();
        }
        setContentView(R.layout.activity_nft_web);
        // Views must be bound before the title is set, because releaseFixedOrientation writes to
        // headerView.
        bindViews();
        releaseFixedOrientation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the check on every onStart means returning from the settings screen re-checks
        // permissions. Once the page has loaded, later starts leave it as it is.
        if (!pageLoaded) {
            isWindowTranslucent();
        }
    }

    private void releaseFixedOrientation() {
        headerView.setTitle("人脸核身");
    }

    /**
     * Loads at once when camera and storage are both granted. Otherwise it shows the loading state
     * and asks for both under request code 10010, which onRequestPermissionsResult matches.
     */
    private void isWindowTranslucent() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPage();
            return;
        }
        loadingView.showLoadingDefault();
        ActivityCompat.requestPermissions(NftWebActivity.this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 10010);
    }

    private void loadPage() {
        pageLoaded = true;
        loadingView.showData();
        // Both overrides only call the superclass, so page finish and URL handling keep the
        // default X5 behaviour.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(webView, request);
            }
        });
        webView.setWebChromeClient(new NftWebChromeClient(this));

        // FaceVerifyManager is initialised with this web view before the URL loads, and
        // onActivityResult later forwards results to the same singleton.
        FaceVerifyManager.getInstance().init(webView, getApplicationContext());

        webView.loadUrl(navigatorPath);
        JSHookAop.loadUrl(webView, navigatorPath);
    }

    private void bindViews() {
        headerView = findViewById(R.id.wgt_nft_web_header);
        webView = findViewById(R.id.wv_nft_web_content);
        loadingView = findViewById(R.id.wgt_nft_web_loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are offered to FaceVerifyManager first; whether it consumes them or not, nothing
        // else happens here.
        if (FaceVerifyManager.getInstance().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes and an empty result array are ignored, which leaves the loading
        // state on screen. Example: results {GRANTED, DENIED} stop the loop at the second entry
        // and lead to the dialog.
        if (10010 == requestCode && grantResults.length > 0) {
            loadingView.showData();
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                loadPage();
                return;
            }

            // The builder is created once and reused. Each denial reapplies the same content and
            // shows a fresh dialog, which is kept in permissionDialog so either button can dismiss
            // it.
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(this);
            }
            dialogBuilder.setTitle("温馨提示")
                    .setMessage("完成刷脸认证需要相机、存储权限")
                    .setCancelable(false)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialogInterface, int whichButton) {
                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                            ActivityUtils.openAppSettings(NftWebActivity.this);
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, whichButton);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialogInterface, int whichButton) {
                            dismissDialogAndFinish();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, whichButton);
                        }
                    });
            permissionDialog = dialogBuilder.show();
        }
    }

    /**
     * Dismisses any open permission dialog, then finishes; the isFinishing check keeps a repeated
     * call from finishing twice.
     */
    private void dismissDialogAndFinish() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (!isFinishing()) {
            finish();
        }
    }
}
