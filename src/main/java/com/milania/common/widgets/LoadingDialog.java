package com.milania.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

/**
 * A small dark box over the screen while something runs (a download, a save): a spinner with an
 * optional line of text. showSuccess swaps the spinner for the message and closes the box a
 * moment later, so a caller that ends in success need not close it.
 */
public class LoadingDialog extends Dialog {
    private static final long SUCCESS_SHOWN_MS = 1500;

    private final ProgressBar progressBar;
    private final TextView textView;
    private final Runnable dismissRunnable = this::dismiss;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_nobg);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dp2px(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(DisplayUtils.dp2px(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtils.dp2px(8));
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(DisplayUtils.dp2px(36), DisplayUtils.dp2px(36)));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DisplayUtils.dp2px(8);
        box.addView(textView, textParams);

        setContentView(box);
    }

    /** The spinner with text under it (none when text is empty). */
    public void setLoadingText(String text) {
        progressBar.setVisibility(View.VISIBLE);
        setText(text);
    }

    /** Back to the spinner, with text (none when empty). */
    public void showLoading(String text) {
        textView.removeCallbacks(dismissRunnable);
        setLoadingText(text);
    }

    /** Shows message instead of the spinner, then closes. */
    public void showSuccess(String message) {
        progressBar.setVisibility(View.GONE);
        setText(message);
        if (!isShowing()) {
            show();
        }
        textView.postDelayed(dismissRunnable, SUCCESS_SHOWN_MS);
    }

    private void setText(String text) {
        textView.setText(text);
        textView.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog build() {
            return new LoadingDialog(context);
        }
    }
}
