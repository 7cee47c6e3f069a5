package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.utils.PriceFormatter;
import com.milania.utils.StringUtils;

import java.util.Map;

/**
 * A product's price: the price to pay ("¥99", the ¥ smaller) and, when it is higher, the daily
 * price struck through beside it ("¥129"). An unavailable product's price is grey. Prices are in
 * cents.
 */
public class YitPriceView extends LinearLayout {

    private static final int COLOR_ENABLE = Color.parseColor("#FFC13B38");
    private static final int COLOR_UNABLE = Color.parseColor("#FFCCCCCC");
    private static final int COLOR_LINE_PRICE = Color.parseColor("#FF999999");

    private final TextView tvEnable;
    private final TextView tvUnable;
    private int enableColor = COLOR_ENABLE;

    public YitPriceView(Context context) {
        this(context, null);
    }

    public YitPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        tvEnable = new TextView(context);
        tvEnable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvEnable.setTextColor(COLOR_ENABLE);
        tvEnable.setSingleLine();
        tvUnable = new TextView(context);
        tvUnable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvUnable.setTextColor(COLOR_LINE_PRICE);
        tvUnable.setSingleLine();
        tvUnable.getPaint().setFlags(tvUnable.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        LayoutParams lineParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lineParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        addView(tvEnable, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvUnable, lineParams);
        tvUnable.setVisibility(GONE);
    }

    /** The price to pay. */
    public TextView getTvEnable() {
        return tvEnable;
    }

    /** The struck-through daily price. */
    public TextView getTvUnable() {
        return tvUnable;
    }

    /**
     * @param price      the price to pay, in cents
     * @param dailyPrice the daily price, in cents; shown struck through only when above price
     * @param unable     the product can't be bought now (sold out, off the shelf): grey price
     */
    public void setPrice(long price, long dailyPrice, boolean unable) {
        setPriceText(PriceFormatter.format(price), dailyPrice > price ? PriceFormatter.format(dailyPrice) : "", unable);
    }

    public void setPrice(int price, int dailyPrice, boolean unable) {
        setPrice((long) price, (long) dailyPrice, unable);
    }

    public void showPrice(long price, long dailyPrice, boolean unable) {
        setPrice(price, dailyPrice, unable);
    }

    public void bindPrice(long price, long dailyPrice, boolean unable) {
        setPrice(price, dailyPrice, unable);
    }

    /** A product card's price: its lowest price, struck-through daily price, grey when off sale or out of stock. */
    public void bind(com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo info) {
        com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfoContent min =
                info == null || info.spuPriceInfo == null ? null : info.spuPriceInfo.minPriceInfo;
        setPrice(min == null ? 0 : min.price, min == null ? 0 : min.dailyPrice, info == null || !info.onSale || info.stock <= 0);
    }

    /** A price model: its price ("¥--" until known), the original price when shown, grey when disabled. */
    public void setPriceInfo(PriceModel model) {
        if (model == null) {
            model = new PriceModel();
        }
        setPriceText(withoutSign(model.price.text), model.showOriginalPrice ? withoutSign(model.originalPrice.text) : "",
                model.disabled);
    }

    public void setPrice(PriceModel model) {
        setPriceInfo(model);
    }

    private static String withoutSign(String text) {
        return text != null && text.startsWith("¥") ? text.substring(1) : text;
    }

    /**
     * Loads a product's price (from the cache when it holds it) and shows it; the callback gets it
     * once shown. A failed load shows the placeholder price and skips the callback.
     */
    public void loadPrice(int productId, PriceCallback callback) {
        PriceRepository.getInstance().newRequest()
                .skuIds(new int[]{productId})
                .useCache(true)
                .callback(new PriceRepository.PriceListener() {
                    @Override
                    public void onSuccess(@NonNull Map<Integer, PriceModel> result) {
                        PriceModel model = result.get(productId);
                        ProductPriceInfo info = model instanceof ProductPriceInfo ? (ProductPriceInfo) model : new ProductPriceInfo();
                        setPriceInfo(info);
                        if (callback != null) {
                            callback.onPriceLoaded(info);
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        setPriceInfo(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
                .execute();
    }

    public interface PriceCallback {
        void onPriceLoaded(@NonNull ProductPriceInfo priceInfo);
    }

    /**
     * Shows formatted prices (without ¥); an empty line price hides the struck-through one.
     */
    public void setPrice(String price, String linePrice, boolean unable) {
        setPriceText(price, linePrice, unable);
    }

    public void setPriceText(String price, String linePrice, boolean unable) {
        setPriceText(price, linePrice, unable, TextUtils.isEmpty(linePrice) ? GONE : VISIBLE);
    }

    /**
     * @param linePriceVisibility the struck-through price's visibility (View.VISIBLE, GONE, ...)
     */
    public void setPriceText(String price, String linePrice, boolean unable, int linePriceVisibility) {
        setVisibility(VISIBLE);
        if (TextUtils.isEmpty(price)) {
            tvEnable.setText("");
        } else {
            SpannableString text = new SpannableString("¥" + price);
            text.setSpan(new AbsoluteSizeSpan(Math.max(1, Math.round(tvEnable.getTextSize() * 0.75f))), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEnable.setText(text);
        }
        tvEnable.setTextColor(unable ? COLOR_UNABLE : enableColor);
        tvUnable.setText(TextUtils.isEmpty(linePrice) ? "" : "¥" + linePrice);
        tvUnable.setVisibility(linePriceVisibility);
    }

    /** The price's colour, as "#rrggbb"; an unreadable colour keeps the current one. */
    public void setPriceTextColor(String color) {
        enableColor = StringUtils.parseColor(color, enableColor);
        tvEnable.setTextColor(enableColor);
    }

    /** The price's size, in sp. */
    public void setPriceTextSize(int sizeSp) {
        tvEnable.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** The struck-through price's size, in sp. */
    public void setDeletePriceTextSize(int sizeSp) {
        tvUnable.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
