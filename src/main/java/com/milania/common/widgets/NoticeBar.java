/*
 * Adds a horizontal bar to the given container the first time show gets notices, and reuses that
 * bar on later calls while it is still shown. Each show rebuilds the bar's content from the first
 * notice only. A tap on the message or on the close mark removes the bar, then calls the matching
 * listener. Null or empty notices, a null activity or a null container remove any bar instead.
 */
package com.milania.common.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A notice bar laid over the top of a container: the first notice's message and a close button.
 * show with no notices hides it.
 */
public class NoticeBar {

    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final ViewGroup container;
    private LinearLayout bar;

    public NoticeBar(ViewGroup container) {
        this.container = container;
    }

    public void show(Activity activity, List<NoticeItem> items, final OnItemClickListener itemClickListener,
                     final OnCloseListener closeListener) {
        // Any missing input removes a bar already shown rather than leaving stale content.
        if (items == null || items.isEmpty() || activity == null || container == null) {
            hide();
            return;
        }
        // The bar is created and added only once; later calls reuse it until hide clears it.
        if (bar == null) {
            bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(0xFFFFF4E5);
            container.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Clears the previous notice's views so repeated calls do not stack rows.
        bar.removeAllViews();
        final NoticeItem item = items.get(0);
        TextView message = new TextView(activity);
        message.setText(item.getMsg());
        message.setTextColor(0xFF333333);
        // The padding values are raw pixels, not dp.
        message.setPadding(24, 16, 24, 16);
        message.setOnClickListener(v -> {
            // The bar is removed before the listener runs, and the listener receives the notice's
            // message text.
            hide();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item.getMsg());
            }
        });
        // Width 0 with weight 1 lets the message take the rest of the row, while the close mark
        // keeps its own width.
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(0xFF999999);
        close.setPadding(24, 16, 24, 16);
        close.setOnClickListener(v -> {
            hide();
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
        bar.addView(close);
    }

    private void hide() {
        // Nulling the field means the next show builds and adds a fresh bar.
        if (bar != null) {
            container.removeView(bar);
            bar = null;
        }
    }
}
