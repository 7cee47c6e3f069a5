/*
 * Wraps a YitWebView with a progress bar, a dot loading indicator and a LoadingView, all inflated
 * from one layout. Construction links them together and leaves the page visible.
 */
package com.dorsavex.lib.browser.modules.x5web.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorsavex.lib.browser.modules.x5web.R;
import com.milania.common.widgets.LoadingDotView;
import com.milania.common.widgets.LoadingView;

public class WebViewLayout extends LinearLayout {
    private ProgressBar progressBar;
    private LoadingDotView loadingDotView;
    private YitWebView webView;
    private LoadingView loadingView;

    public WebViewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with a null root and then added, so the inflated root's own layout parameters
        // are not resolved against this parent.
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_weblayout_x5, null);
        this.addView(view);
        this.initViews();
    }

    private void initViews() {
        this.webView = this.findViewById(R.id.wv_webview);
        this.progressBar = this.findViewById(R.id.progress_bar);
        this.loadingDotView = this.findViewById(R.id.dialogLoading);
        this.loadingView = this.findViewById(R.id.wgt_loading);
        // The web view's chrome client fills and hides this bar. LoadingView gets the web view as
        // its data view and starts in the data state.
        this.webView.setProgressBar(this.progressBar);
        this.loadingView.setDataView(this.webView);
        this.loadingView.showData();
    }

    /**
     * Returns the dot indicator, not the LoadingView field.
     */
    public LoadingDotView getLoadingView() {
        return this.loadingDotView;
    }

    public YitWebView getWebView() {
        return this.webView;
    }
}
