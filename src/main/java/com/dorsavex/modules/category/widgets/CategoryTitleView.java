/*
 * Title bar that inflates its layout into itself and wires up two actions. A QR button shows a
 * permission tip, requests the camera and vibrate permissions, and opens the QR route when the
 * camera permission is granted. A search field opens the search route. loadHotWords can later
 * replace the search text with a word fetched from the search service and store that word through
 * setFirstHotWords. Both views are bound in the constructor, so searchView is set before any fetch
 * callback writes to it.
 */
package com.dorsavex.modules.category.widgets;

import com.dorsavex.modules.category.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.milania.common.service.SearchWordService;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.yitbridge.DebugFlags;
import com.milania.yitbridge.YitBridgeTrojan;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

public class CategoryTitleView extends RelativeLayout {
    private YitIconTextView searchView;
    private YitIconTextView qrView;

    public CategoryTitleView(Context context) {
        this(context, null);
    }

    public CategoryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTitleBar();
    }

    private void initTitleBar() {
        // Inflating with no parent drops the layout root's layout_ attributes, and addView then
        // gives it RelativeLayout's default wrap-content params.
        View titlebar = LayoutInflater.from(getContext()).inflate(R.layout.yit_category_titlebar, null, false);
        addView(titlebar);
        bindQrButton(titlebar);
        bindSearchView(titlebar);
    }

    private void bindQrButton(View titlebar) {
        qrView = titlebar.findViewById(R.id.iv_open_qr);
        qrView.setOnClickListener(new OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Requesting permissions needs an Activity; from any other context the click only
                // records tracking.
                if (v.getContext() instanceof Activity) {
                    Activity activity = (Activity) v.getContext();
                    // explain the camera permission before requesting it
                    PermissionTipUtils.showTip(activity, "相机权限使用说明",
                            "用于拍照、录制视频、直播、扫一扫及实名认证中的校验等场景");
                    // requestEach emits one Permission per name, so accept runs once for camera
                    // and once for vibrate. The tip is dismissed on each call, but only the camera
                    // result leads to the toast or the navigation.
                    new RxPermissions(activity).requestEach("android.permission.CAMERA",
                            "android.permission.VIBRATE").subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            PermissionTipUtils.dismissTip(activity);
                            if ("android.permission.CAMERA".equals(permission.name)) {
                                if (!permission.granted) {
                                    ToastUtils.show(YitBridgeTrojan.getApplicationContext(), "请打开相机权限");
                                } else {
                                    // getContext here is this title view's context, not the
                                    // activity variable.
                                    Navigator.build("https://h5app.store.example/apponly_qr.html", new String[0])
                                            .navigate(getContext());
                                }
                            }
                        }
                    });
                }
                // Click tracking runs on every click, whatever the permission flow did.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void bindSearchView(View titlebar) {
        searchView = titlebar.findViewById(R.id.wgt_search);
        searchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14
        );
        searchView.setTextColor(getResources().getColor(R.color.content_lightgray));
        searchView.setGravity(Gravity.CENTER);
        searchView.setSingleLine();
        searchView.setEllipsize(TextUtils.TruncateAt.END);
        // The text is a fixed prefix ending in three spaces, joined to the placeholder words by
        // the string_concat format; loadHotWords reuses the same prefix.
        searchView.setText(getContext().getString(R.string.string_concat, "\ue917   ", "搜索一万件好东西"));
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RouteRequest rr = Navigator.build("https://h5app.store.example/r/search", new String[0]);
				rr.putExtra("new_task", false);
                rr.navigate(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void loadHotWords() {
        // A null service skips the fetch and leaves the placeholder text in place.
        SearchWordService service = DebugFlags.getService(SearchWordService.class);
        if (service != null) {
            service.loadDefaultSearchWord(new ApiCallback2<Api_SEARCH_DefaultSearchWord>() {
                @Override
                public void onSuccess(Api_SEARCH_DefaultSearchWord response) {
                    // Null responses and empty names are ignored, which keeps the current text;
                    // only onSuccess is handled.
                    if (response != null && !StringUtils.isEmpty(response.name)) {
                        searchView.setText(getContext().getString(R.string.string_concat, "\ue917   ", response.name));
                        // The same word is then stored, so the shown text and the saved value
                        // match.
                        setFirstHotWords(response);
                    }
                }
            });
        }
    }

    public void setFirstHotWords(Api_SEARCH_DefaultSearchWord firstHotWords) {
        // The null and empty checks are repeated so direct callers get the same guard; otherwise
        // nothing is written and any earlier stored value stays.
        if (firstHotWords != null && !StringUtils.isEmpty(firstHotWords.name)) {
            // The response is serialized and stored as a string under the fixed key
            // firstHotWords_V2.
            SpUtils.putString("firstHotWords_V2", firstHotWords.serialize().toString());
        }
    }
}
