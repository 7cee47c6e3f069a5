/*
 * Builds a plain vertical menu inside a Dialog and adds entries according to the row's kind. show
 * creates a fresh dialog on each call, and each entry's listener calls back into the CartFragment
 * or opens a link through the navigator.
 */
package com.dorsavex.module.cart.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;
import com.dorsavex.module.cart.CartFragment;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

/**
 * The menu a long press on a cart row opens: delete the row, move it to the collection (not for
 * combo items), or look for similar products when the row has a link for them.
 */
public class CartItemMenu {

    private final Context context;

    public CartItemMenu(Context context) {
        this.context = context;
    }

    /**
     * isCombo only hides the collect entry; the find-similar entry depends only on similarLinkUrl
     * being non-empty.
     */
    public void show(final Api_NodeCART_SkuInfo skuInfo, final CartFragment fragment, boolean isCombo) {
        final Dialog dialog = new Dialog(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // The delete entry hands the dialog to the fragment instead of dismissing it here, unlike
        // the other entries.
        addItem(menu, "删除", v -> fragment.deleteItem(dialog, skuInfo.cartItemId));
        if (!isCombo) {
            addItem(menu, "移入收藏", v -> {
                // The dialog is dismissed first, and only then does the collect request start.
                dialog.dismiss();
                fragment.collectSku(skuInfo.spuId, skuInfo.cartItemId);
            });
        }
        if (!StringUtils.isEmpty(skuInfo.similarLinkUrl)) {
            addItem(menu, "找相似", v -> {
                dialog.dismiss();
                Navigator.open(context, skuInfo.similarLinkUrl);
            });
        }
        dialog.setContentView(menu);
        dialog.show();
    }

    private void addItem(LinearLayout menu, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        // setTextSize without a unit takes scaled pixels.
        item.setTextSize(15);
        item.setGravity(Gravity.CENTER);
        // 14 dp is converted to pixels by the screen density; at density 2 that gives 28 px top
        // and bottom and 84 px on each side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding * 3, padding, padding * 3, padding);
        item.setOnClickListener(listener);
        menu.addView(item);
    }
}
