/*
 * Hosts the QR scan screen: it asks for camera and vibrate permission, then installs
 * Capture2Fragment with scanCallback and requestCode. requestCode decides what a decode result
 * does. When it is nonzero, the text or a failure is returned to the caller through setResult.
 * When it is zero, a digits-only code is looked up as a product, and any other text is opened as a
 * link tagged fromqrcode=true. The injector in this package can fill requestCode from the intent.
 */
package com.dorsavex.lib.modules.qr.activity;

import com.dorsavex.lib.modules.qr.R;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorsavex.lib.modules.qr.api.ProductCodeApi;
import com.dorsavex.lib.modules.qr.util.QrDecoder;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.base.BaseActivity;
import com.milania.common.modules.deeplink.DeepLinkHelper;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.util.LinkUtils;
import com.milania.utils.Logger;
import com.milania.utils.ThreadUtils;

import io.reactivex.functions.Consumer;

public class CaptureActivity extends BaseActivity {


    /**
     * Zero means the screen was opened on its own; nonzero means a caller expects a result bundle.
     */
    int requestCode;

    @Override
    protected void reportPageUrl() {

    }

    @Override
    public void onBackPressed() {
        // A caller waiting for a result gets RESULT_CANCELED when the user backs out.
        if (requestCode != 0) {
            setResult(Activity.RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    public CaptureActivity() {
    }


     /**
      * Receives results from both the live camera analysis and the album image decode in
      * Capture2Fragment.
      */
     QrDecoder.DecodeCallback scanCallback = new QrDecoder.DecodeCallback() {

        @Override
        public void onDecodeSuccess(final String result) {
            // Work starts on a background thread; UI changes are moved back with runOnMainThread.
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // A digits-only code in standalone mode is treated as a product barcode: the
                    // API maps it to a product id, which opens the product page.
                    if (requestCode == 0 && TextUtils.isDigitsOnly(result)) {
                        ProductCodeApi.queryProductId(result, new ApiCallback2<String>() {
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                RouteRequest request = Navigator.build("https://h5app.example/r/product", new String[0]);
                                request.withParam("product_id", s);
                                request.navigate(CaptureActivity.this);
                            }
                        });
                    } else {
                        // The text is trimmed and stripped of U+FEFF marks before formatUrl, e.g.
                        // U+FEFF followed by "item/12 " becomes "item/12"; an empty result becomes
                        // an empty string.
                        final String code = ImageUrlUtils.formatUrl(!TextUtils.isEmpty(result) ? result.trim().replaceAll("\ufeff", "") : "");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Result type 1 carries the cleaned text back to the caller.
                                if (requestCode != 0) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("result_type", 1);
                                    bundle.putString("result_string", code);
                                    intent.putExtras(bundle);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    String jumpUrl = code;
                                    // Text that starts with neither http nor a slash gets a
                                    // leading slash, so "item/12" becomes "/item/12" before
                                    // normalizeLink.
                                    if (!jumpUrl.startsWith("http") && !jumpUrl.startsWith("/")) {
                                        jumpUrl = "/" + jumpUrl;
                                    }
                                    jumpUrl = LinkUtils.normalizeLink(jumpUrl);

                                    String url;
                                    // The flag is joined with & when a query string exists,
                                    // otherwise with ?, e.g. "/item/12" becomes
                                    // "/item/12?fromqrcode=true" if normalizeLink leaves it
                                    // unchanged.
                                    if (jumpUrl.contains("?")) {
                                        url = jumpUrl + "&fromqrcode=true";
                                    } else {
                                        url = jumpUrl + "?fromqrcode=true";
                                    }
                                    DeepLinkHelper.setParamByLink(url);

                                    RouteRequest request = Navigator.build(url, new String[0]);
                                    // Supplies the title, message and icon for the router's empty
                                    // page.
                                    request.setEmptyPage("你要找的商品", "该条码信息不是一条商品", com.milania.common.R.drawable.ic_empty);
                                    request.navigate(activityRef);
                                    finish();
                                }
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void onDecodeFailed() {
            // Failure returns result type 2 with an empty string to a caller, or else shows a
            // toast; the screen closes in both cases.
            if (requestCode != 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 2);
                bundle.putString("result_string", "");
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast(activityRef, "二维码解析失败");
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.camera);

        // The explanation tip is shown before the system prompt and is dismissed on the first
        // permission result.
        PermissionTipUtils.showTip(this, "相机权限使用说明", "用于拍照、录制视频、直播、扫一扫及实名认证中的校验等场景");
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission; only the camera result is acted on.
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.VIBRATE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permissionResult) throws Exception {
                PermissionTipUtils.dismissTip(CaptureActivity.this);

                if (Manifest.permission.CAMERA.equals(permissionResult.name)) {
                    if (permissionResult.granted) {
                        Capture2Fragment fragment = new Capture2Fragment();
                        fragment.setCurrentPageUrl(getCurrentPageUrl());
                        fragment.setAnalyzeCallback(scanCallback);
                        fragment.setRequestCode(requestCode);
                        // The fragment receives the page url, scan callback and request code
                        // before the commit; the camera init callback is attached right after it.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, fragment).commit();
                        fragment.setCameraInitCallBack(new CaptureFragment.CameraInitCallback() {
                            @Override
                            public void onCameraInit(Exception e) {
                                // A non-null exception means the camera could not start: it is
                                // reported, a toast is shown and the screen closes.
                                if (e != null) {
                                    Logger.reportException("camera_open_failed", e);
                                    ToastUtils.showToast(CaptureActivity.this.activityRef, "相机初始化失败!");
                                    finish();
                                }
                            }
                        });

                        // Keeps the screen on while the scanner is showing.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        // Denial leaves the activity open without a scanner, showing only a toast.
                        ToastUtils.showToast(activityRef, "请打开相机权限");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
