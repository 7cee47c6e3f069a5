/*
 * Fetches an HTML explanation segment for an artwork id and shows it in a WebView inside a bottom
 * sheet. start passes the id as an extra. setupContent inflates the layout, makes every link the
 * page tries to follow open through Navigator, and then sends the request. The callback toggles a
 * loading view around the request and wraps the returned fragment in a minimal page before loading
 * it.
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
import com.dorsavex.m.app.client.api.request.SocialArt_GetArtworkServiceSegment;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.sheet.SheetActivity;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

/**
 * @description 画作讲解界面
 */
public class ArtExplainActivity extends SheetActivity {

    /**
     * The id goes in as the int extra "spuId", which initListeners reads back with 0 as the
     * default.
     */
    public static void start(@NonNull Activity activity, int spu) {
        Intent intent = new Intent(activity, ArtExplainActivity.class);
        intent.putExtra("spuId", spu);
        activity.startActivity(intent);
    }

    /**
     * Both views are assigned in setupContent and used later inside the API callback.
     */
    private WebView webView;

    private LoadingView loadingView;

    @Override
    protected void setupContent(@NonNull FrameLayout frameLayout) {
        View view = LayoutInflater.from(activityRef)
                .inflate(R.layout.activity_social_art_explain, frameLayout, true);

        webView = view.findViewById(R.id.wv_art_explain_content);
        loadingView = view.findViewById(R.id.wgt_art_explain_loading);
        View okText = view.findViewById(R.id.tv_art_explain_ok);
        okText.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.getLayoutParams().height = DisplayUtils.getDisplayHeight() * 4 / 5;

        // The UTF-8 default matches the charset declared in the generated page and the encoding
        // passed to loadDataWithBaseURL.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Both overloads return true, so the WebView never navigates by itself. The String form
        // and the WebResourceRequest form each hand the URL to Navigator, which keeps the sheet on
        // the loaded segment.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Navigator.open(view.getContext(), url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Navigator.open(view.getContext(), request.getUrl().toString());
                return true;
            }
        });

        // Sent last, after webView and loadingView are assigned, because the callbacks dereference
        // both.
        initListeners();
    }

    private void initListeners() {
        SocialArt_GetArtworkServiceSegment request = new SocialArt_GetArtworkServiceSegment(getIntent().getIntExtra("spuId", 0));
        ApiClient.send(request, new ApiCallback<Api_StringResp>() {
            @Override
            public void onSuccess(Api_StringResp n) {
                // The fragment in n.value goes inside a body with a 20px margin. Before it come a
                // reset that zeroes padding and margin on every element and a viewport set to the
                // device width.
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
                // Uses an empty base URL and an empty history URL. The same arguments are then
                // passed to the analytics JSHookAop helper.
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                JSHookAop.loadDataWithBaseURL(webView, "", html, "text/html", "UTF-8", "");
            }

            @Override
            public void onStart() {
                // Shows the default loading state while the request runs; onFinish switches the
                // view back to the content.
                loadingView.showLoadingDefault();
            }

            @Override
            public void onError(SimpleMsg msg) {
                // On error, only the server message is toasted, and the WebView keeps whatever it
                // held before.
                ToastUtils.show(activityRef, msg.getContent());
            }

            @Override
            public void onFinish() {
                loadingView.showData();
            }
        });
    }
}
