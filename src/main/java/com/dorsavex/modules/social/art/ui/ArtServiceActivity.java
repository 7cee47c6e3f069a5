/*
 * Shows an artwork service segment as HTML in a bottom sheet, reusing the explanation layout and
 * its view ids. start passes the artwork id and name, a user id and name, and a segment type as
 * extras. The request carries only the id and the type. The names and user id feed an analytics
 * event that fires whenever a link in the page is followed. Links open through Navigator instead
 * of the WebView, and the response is wrapped in a minimal page once the loading phase ends.
 */
package com.dorsavex.modules.social.art.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.dorsavex.m.app.client.api.request.Art_GetArtworkServiceSegment;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.sheet.SheetActivity;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class ArtServiceActivity extends SheetActivity {

    /**
     * userId is stored as a long, so it is read back with getLongExtra to match; spuId is an int.
     */
    public static void start(@NonNull Activity activity, int spuId, String spuName, long userId, String userName, String type) {
        Intent intent = new Intent(activity, ArtServiceActivity.class);
        intent.putExtra("spuId", spuId);
        intent.putExtra("spuName", spuName);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private WebView webView;

    private LoadingView loadingView;

    @Override
    protected void setupContent(@NonNull FrameLayout frameLayout) {
        View view = LayoutInflater.from(activityRef)
                .inflate(R.layout.activity_social_art_explain, frameLayout, true);

        webView = view.findViewById(R.id.wv_art_explain_content);
        loadingView = view.findViewById(R.id.wgt_art_explain_loading);
        // The sheet is four fifths of the display high; for example, 1600 px gives 1280 px.
        view.getLayoutParams().height = DisplayUtils.getDisplayHeight() * 4 / 5;

        // This sheet has no OK button; tapping the root view closes it instead.
        view.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A minimum of half the display height keeps room for the WebView while the content is
        // still loading.
        webView.setMinimumHeight(DisplayUtils.getDisplayHeight() / 2);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The extras are read at click time. Missing ids default to 0 and are sent as the
                // string "0" through String.valueOf.
                Intent intent = getIntent();
                int spuId = intent.getIntExtra("spuId", 0);
                String spuName = intent.getStringExtra("spuName");
                long userId = intent.getLongExtra("userId", 0);
                String userName = intent.getStringExtra("userName");
                // Each followed link logs one event with the artwork and user fields before the
                // URL is opened.
                SAStat.clickActivity(activityRef, "e_68202106281754", SAStat.EventMore
                        .build()
                        .putKv("community_spu_id", String.valueOf(spuId))
                        .putKv("community_spu_name", spuName)
                        .putKv("user_id", String.valueOf(userId))
                        .putKv("user_name", userName));
                Navigator.open(view.getContext(), url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The newer overload delegates to the String one, so both paths log the same event
                // and open the URL through Navigator.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        initListeners();
    }

    private void initListeners() {
        Art_GetArtworkServiceSegment request = new Art_GetArtworkServiceSegment(getIntent().getIntExtra("spuId", 0));
        // The "type" extra selects which segment the request asks for; a missing "spuId" is sent
        // as 0.
        request.setArtworkSegmentType(getIntent().getStringExtra("type"));
        ApiClient.send(request, new ApiCallback<Api_StringResp>() {
            @Override
            public void onSuccess(Api_StringResp n) {
                // The fragment in n.value goes inside a body with a 20px margin, after a reset
                // that zeroes every element's padding and margin and a device-width viewport.
                String html = "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "<meta charset=\"UTF-8\">\n" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                        "<style>\n" +
                        "* {\n" +
                        " padding: 0;\n" +
                        " margin: 0;\n" +
                        "}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body style=\"margin: 20px;\">" +
                        n.value +
                        "</body></html>";
                // Uses an empty base URL and an empty history URL; the same arguments then go to
                // the analytics JSHookAop helper.
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                JSHookAop.loadDataWithBaseURL(webView, "",html, "text/html", "UTF-8", "");
            }

            @Override
            public void onStart() {
                // Shows the default loading state until onFinish switches the view back to the
                // content.
                loadingView.showLoadingDefault();
            }

            @Override
            public void onError(SimpleMsg msg) {
                // On error, the server message is toasted and nothing is loaded into the WebView.
                ToastUtils.show(activityRef, msg.getContent());
            }

            @Override
            public void onFinish() {
                loadingView.showData();
            }
        });
    }
}
