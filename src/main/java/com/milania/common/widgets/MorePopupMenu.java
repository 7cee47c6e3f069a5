/*
 * MenuBuilder is itself the PopupWindow. Its constructor sets a white vertical list as the
 * content, sizes the window to that content, and makes it focusable and closable by an outside
 * touch. addItem appends rows in call order; each row is an icon set as text in a YitIconTextView
 * beside a 14sp label. hasItems reports whether any row was added.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milania.utils.DisplayUtils;

/**
 * The drop-down menu of the "more" button (MoreView): one row a mode, its icon-font glyph and its
 * label; a tap on a row closes the menu and runs the row's listener.
 */
public class MorePopupMenu {

    public static class MenuBuilder extends PopupWindow {
        private final Context context;
        private final LinearLayout list;

        public MenuBuilder(Context context) {
            super(context);
            this.context = context;
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            setContentView(list);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable lets the popup take the back key and touches; with the background drawable
            // set below, a touch outside closes it.
            setFocusable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        public MenuBuilder addItem(String icon, String label, final View.OnClickListener listener) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DisplayUtils.dp2px(12);
            // The right padding is doubled to 24dp so the label does not touch the menu's edge.
            row.setPadding(padding, padding, padding * 2, padding);
            YitIconTextView iconView = new YitIconTextView(context);
            // The icon string is shown as text in the icon view, at 18sp.
            iconView.setText(icon);
            iconView.setTextSize(18);
            iconView.setTextColor(0xFF333333);
            row.addView(iconView);
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextSize(14);
            labelView.setTextColor(0xFF333333);
            // A left padding equal to the row padding puts a 12dp gap between icon and label.
            labelView.setPadding(padding, 0, 0, 0);
            row.addView(labelView);
            // The menu closes first, then the listener runs; a null listener only closes it.
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            list.addView(row);
            return this;
        }

        public boolean hasItems() {
            // Counts the rows added by addItem, so false means showing would give an empty popup.
            return list.getChildCount() > 0;
        }
    }
}
