/*
 * Price widget showing a selling price and a struck-through original price in two inflated text
 * views. Construction reads the optional small_price attribute before building and styling the
 * views, so text sizes follow that flag. bindPrice colours both views by the model's disabled
 * flag, shrinks a leading ¥, decides whether the original price shows, then notifies the callback.
 * loadPrice fetches one SKU's price through PriceRepository, using its cache, and passes the
 * result, or a default model on failure, to bindPrice.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;

import java.util.Map;

/**
 * 统一价格显示
 */
public class YitPrice extends LinearLayout {

    /**
     * Selling price; shows the ¥-- placeholder until a price is bound.
     */
    private TextView enablePriceView;
    /**
     * Original price, drawn with strike-through and hidden as INVISIBLE rather than GONE, so it
     * still reserves its space.
     */
    private TextView unablePriceView;

    /**
     * 是否使用 小尺寸的价格
     */
    private boolean smallPrice;

    public YitPrice(Context context) {
        this(context, null);
    }

    public YitPrice(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitPrice(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: applyStyle reads smallPrice, so the attribute is read before the views
        // are built.
        readAttributes(context, attrs);
        initView();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Views created from code have no attributes and keep the full-size style.
        if (attrs == null){
            return;
        }

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.YitPrice);
        smallPrice = attributes.getBoolean(R.styleable.YitPrice_small_price, false);
        // The TypedArray is recycled once the single value has been read.
        attributes.recycle();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.wgt_price, this, true);
        enablePriceView = rootView.findViewById(R.id.tv_price_enable);
        unablePriceView = rootView.findViewById(R.id.tv_price_unable);

        applyStyle();
    }

    private void applyStyle() {
        this.setVisibility(VISIBLE);

        // 价格能用情况下的样式
        enablePriceView.setText("¥--");

        // 价格无用的情况下的样式
        unablePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        unablePriceView.setVisibility(INVISIBLE);

        // Sizes are in sp; the original price is always 2 sp smaller than the selling price.
        if (smallPrice){
            this.enablePriceView.setTextSize(12);
            this.unablePriceView.setTextSize(10);
        }else {
            this.enablePriceView.setTextSize(14);
            this.unablePriceView.setTextSize(12);
        }
    }

    /**
     * 设置显示价格，如果不想显示 原价，就使用这个 api
     *
     * @param priceModel     传递null会使用默认价格
     * @param priceCallback  监听价格加载完成
     * @param hideUnablePrice 隐藏原价
     */
    public void bindPrice(
            @Nullable PriceModel priceModel, PriceCallback priceCallback, boolean hideUnablePrice) {
        // A null model is replaced by a fresh PriceModel so the rest of the method can read its
        // fields.
        if (priceModel == null) {
            priceModel = new PriceModel();
        }

        // 显示价格
        this.setVisibility(VISIBLE);

        // 根据价格状态设置颜色
        if (priceModel.disabled) {
            // Disabled prices show the selling price in light grey; the original price uses the
            // same grey in both branches.
            enablePriceView.setTextColor(Color.parseColor("#FFCCCCCC"));
            unablePriceView.setTextColor(Color.parseColor("#FF999999"));
        }
        else {
            enablePriceView.setTextColor(Color.parseColor("#FFAD0E11"));
            unablePriceView.setTextColor(Color.parseColor("#FF999999"));
        }

        // 把开头的¥变小
        final String enablePriceString = priceModel.price.text;
        // Only a leading ¥ is shrunk, since the span covers character 0 to 1. For example, "¥99"
        // keeps 99 at the view's size and draws ¥ at 10 or 12 dp.
        if (enablePriceString != null && enablePriceString.startsWith("¥")){
            final SpannableString spannableString = new SpannableString(enablePriceString);

            AbsoluteSizeSpan smallPriceSpan;
            if (this.smallPrice){
                smallPriceSpan = new AbsoluteSizeSpan(10, true);
            }else {
                smallPriceSpan = new AbsoluteSizeSpan(12, true);
            }
            spannableString.setSpan(smallPriceSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.enablePriceView.setText(spannableString);
        }else {
            // 价格能用
            this.enablePriceView.setText(enablePriceString);
        }


        // hideUnablePrice overrides the model's showOriginalPrice; both hidden cases use
        // INVISIBLE, so the row keeps its width.
        if (hideUnablePrice) {
            unablePriceView.setVisibility(INVISIBLE);
        } else if (priceModel.showOriginalPrice) {
            unablePriceView.setVisibility(VISIBLE);
            unablePriceView.setText(priceModel.originalPrice.text);
        } else {
            unablePriceView.setVisibility(INVISIBLE);
        }

        // The callback receives the model actually bound, which is the default one when null was
        // passed.
        if (priceCallback != null) {
            priceCallback.onPriceLoaded(priceModel);
        }
    }

    /**
     * 设置显示价格
     *
     * @param priceModel     传递null会使用默认价格
     */
    public void bindPrice(@Nullable PriceModel priceModel) {
        // Shorthand where the model alone decides whether the original price shows, with no
        // callback.
        bindPrice(priceModel, null, false);
    }

    /**
     * 加载当前的商品的价格
     *
     * @param skuId         商品id
     * @param priceCallback 回调监听
     */
    public void loadPrice(int skuId, PriceCallback priceCallback) {
        loadPrice(skuId, priceCallback, false);
    }

    /**
     * 加载当前的商品的价格
     *
     * @param skuId          商品id
     * @param priceCallback  回调监听
     * @param hideUnablePrice 是否隐藏原价
     */
    public void loadPrice(int skuId, PriceCallback priceCallback, boolean hideUnablePrice) {
        // Each call issues a new request; on a reused view, whichever response arrives last stays
        // displayed.
        PriceRepository.getInstance()
                .newRequest()
                .skuIds(new int[]{skuId})
                .callback(new PriceRepository.PriceListener() {
                    @Override
                    public void onSuccess(@NonNull Map<Integer, PriceModel> result) {
                        // A result map without this SKU yields null, which bindPrice turns into
                        // the default model.
                        PriceModel priceModel = result.get(skuId);
                        bindPrice(priceModel, priceCallback, hideUnablePrice);
                    }

                    @Override
                    public void onFailure(SimpleMsg simpleMsg) {
                        // On failure the default model is shown and the caller's callback is not
                        // invoked.
                        bindPrice(null, null, hideUnablePrice);
                    }

                    @Override
                    public void onComplete() {

                    }

                })
                .useCache(true)
                .execute();
    }

    /**
     * Called after a price has been bound to the views, always with a non-null model.
     */
    public interface PriceCallback {
        void onPriceLoaded(@NonNull PriceModel priceModel);
    }

}
