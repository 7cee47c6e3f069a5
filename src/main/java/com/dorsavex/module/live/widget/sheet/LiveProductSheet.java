/*
 * Builds a bottom sheet in code: a title above a scrolling vertical list. Every bind rebuilds all
 * rows from the product list it is given. Each row's text joins a rank, the name, the price
 * divided by 100, the stock or a sold-out mark, and a mark on the product whose id equals
 * selectedSpuId. Tapping a row that has a page link opens that page and closes the sheet.
 */
package com.dorsavex.module.live.widget.sheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideoActiveInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideoProductInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milania.navigator.Navigator;

import java.util.List;
import java.util.Locale;

/**
 * The live room's product sheet: one row a product (name, price, stock), the product being
 * explained marked; a tap opens the product page.
 */
public class LiveProductSheet extends BottomSheetDialog {
    /**
     * Holds the product rows; emptied and refilled on each bind.
     */
    private final LinearLayout list;
    private final TextView title;
    private Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo;
    private String floatStreamUrl;
    private boolean playing;

    public LiveProductSheet(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        // Padding values are raw pixels, not dp.
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Wrap-content height lets the list grow with its rows inside the sheet.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * floatStreamUrl is the stream to keep playing in a floating window while a product page is
     * open ("" when there is none); playing says whether the room is playing live now.
     */
    public void bind(Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo roomInfo, List<Api_NodeSOCIAL_LiveVideoProductInfo> products,
                     List<Api_NodeSOCIAL_LiveVideoActiveInfo> activeInfoList, String floatStreamUrl, int selectedSpuId, boolean playing) {
        this.roomInfo = roomInfo;
        this.floatStreamUrl = floatStreamUrl;
        this.playing = playing;
        // Clearing first keeps rows from an earlier bind from piling up.
        list.removeAllViews();
        // A null list counts as empty: the title shows 0 and no rows are added.
        int count = products == null ? 0 : products.size();
        title.setText("直播商品 (" + count + ")");
        for (int i = 0; i < count; i++) {
            final Api_NodeSOCIAL_LiveVideoProductInfo product = products.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(32, 20, 32, 20);
            StringBuilder text = new StringBuilder();
            // Uses rank when it is positive, else the 1-based position: rank 0 at index 2 shows
            // "3. ".
            text.append(product.rank > 0 ? product.rank : i + 1).append(". ").append(product.productName);
            // Locale.US fixes the decimal point; a price of 1999 shows "¥19.99".
            text.append(String.format(Locale.US, "  ¥%.2f", product.price / 100.0));
            // Stock is shown only when onSale and stock > 0; an on-sale product with stock 0 shows
            // as sold out.
            text.append(product.onSale && product.stock > 0 ? "  库存" + product.stock : "  已售罄");
            // Compared by id; when no product has that id, no row is marked.
            if (product.id == selectedSpuId) {
                text.append("  讲解中");
            }
            row.setText(text);
            row.setOnClickListener(v -> {
                // A row whose link is null or empty does nothing, and the sheet stays open.
                if (product.pageLink != null && !product.pageLink.isEmpty()) {
                    Navigator.open(getContext(), product.pageLink);
                    dismiss();
                }
            });
            list.addView(row);
        }
    }
}
