/*
 * ActionMenu owns a white vertical list inside a PopupWindow. addItem appends rows to it in call
 * order, and show drops the popup below an anchor. Each row is an optional icon loaded from a URL
 * plus a label. A tap on a row closes the popup before running the row's listener.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milania.common.image.ImageLoader;
import com.milania.utils.DisplayUtils;

/**
 * The "more" menu of a page's title bar: a pop-up list of actions, each an icon and a label.
 */
public class MoreActionPopup {

    public static class ActionMenu {
        private final Context context;
        private final LinearLayout list;
        private final PopupWindow popup;

        public ActionMenu(Context context) {
            this.context = context;
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            // The last argument makes the popup focusable, so it takes touches and the back key
            // while open.
            popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // close it.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
        }

        /** Adds an action; a click runs the listener and closes the menu. */
        public ActionMenu addItem(String iconUrl, String label, View.OnClickListener listener) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DisplayUtils.dpToPx(12f);
            // The right padding is doubled, 12dp becomes 24dp, which leaves room after the label.
            item.setPadding(padding, padding, padding * 2, padding);
            // A null or empty URL adds no icon, so the label starts at the left padding.
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageView icon = new ImageView(context);
                int size = DisplayUtils.dpToPx(18f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = DisplayUtils.dpToPx(8f);
                item.addView(icon, params);
                ImageLoader.load(icon, iconUrl);
            }
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(Color.parseColor("#333333"));
            item.addView(text);
            // The popup closes before the listener runs; a null listener only closes it.
            item.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            list.addView(item);
            return this;
        }

        public void show(View anchor, int xOffset, int yOffset) {
            // The offsets are pixels from the anchor's bottom-left corner.
            popup.showAsDropDown(anchor, xOffset, yOffset);
        }
    }
}
