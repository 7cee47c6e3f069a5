/*
 * Shows a post's content in a white, full-width, wrap-height frame, rendered either as HTML in a
 * web view or through a rich-text view. loadContent picks the renderer by its isH5 flag and clears
 * whatever was shown before. For HTML it wraps the body with buildHtml, which puts the caller's
 * CSS ahead of fixed rules that keep text and media within the screen width.
 */
package com.dorsavex.lib.modules.post.widgets;

import com.dorsavex.lib.modules.post.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.dorsavex.lib.browser.modules.x5web.client.ErrorAwareWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.utils.DisplayUtils;

public class PreviewContentView extends FrameLayout {

    RichView richView;
    YitWebView webView;

    public PreviewContentView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the widget layout into this frame; loadContent later calls removeAllViews, so this
     * inflated content is shown only until the first load.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_content, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public PreviewContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        setClipToPadding(false);
        initView();
    }

    public void loadContent(String mqContent, String content, boolean isH5) {
        // The 20dp side padding is set again on every load; the rich-text branch passes the same
        // 20dp to RichView as its parent's padding.
        setPadding(DisplayUtils.dp2px(20.0F), 0, DisplayUtils.dp2px(20.0F), 0);

        // Clearing first makes repeated calls replace the content instead of stacking a second
        // renderer, and a new web view or rich view is built each time.
        removeAllViews();
        if (isH5) {
            webView = new YitWebView(getContext());
            webView.setWebViewClient(new ErrorAwareWebViewClient(webView));
            webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(webView);
            String html = buildHtml(mqContent, content);
            webView.loadData(html, "text/html; charset=UTF-8", "");
            // Hands the same view, HTML and MIME type to the analytics SDK's JS bridge hook after
            // the load.
            JSHookAop.loadData(webView, html, "text/html; charset=UTF-8", "");
        } else {
            richView = new RichView(getContext());
            richView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            richView.setParentPaddingLeft(DisplayUtils.dp2px(20.0F));
            richView.setParentPaddingRight(DisplayUtils.dp2px(20.0F));
            richView.setData(content);
            addView(richView);
        }
    }

    /**
     * Builds a head with a UTF-8 charset and a fixed-scale viewport, and places mqContent as CSS
     * before the width-capping rules, using an empty string when mqContent is null or empty. It
     * then appends body straight after the head, with no html or body tags.
     */
    private String buildHtml(String mqContent, String body) {
        StringBuilder sb = new StringBuilder()
                .append("<head>\n")
                .append("        <meta charset=\"UTF-8\" />\n")
                .append("        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\" />\n")
                .append("        <style type=\"text/css\">")
                .append(TextUtils.isEmpty(mqContent) ? "" : mqContent)
                .append("           div {max-width:100%;} p {max-width:100%;margin:0px;padding:0px;} img {max-width:100%;height:auto;} video {max-width:100%;height:auto;}")
                .append("        </style>\n")
                .append("</head>")
                .append(body);
        return sb.toString();
    }
}
