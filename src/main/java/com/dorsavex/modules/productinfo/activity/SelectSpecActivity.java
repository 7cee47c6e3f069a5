/*
 * Shows a bottom sheet where the user picks product spec values, updates the image, price range,
 * stock and selected-spec text as they choose, and hands the matching skuId back to the caller.
 * onCreate binds the views and parses the injected skuStockInfos JSON into provideStockInfos. It
 * then wires the spec adapter and requests spec data through SpecApi. The response becomes
 * specResult, which the adapter's selection callback reads. That callback sets showProductInfos
 * only when every spec group is chosen and clears it otherwise, so the start-button listener knows
 * whether a skuId can be returned. Entry and exit both play 250 ms slide and fade animations.
 */
package com.dorsavex.modules.productinfo.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.m.app.client.api.resp.StockInfo;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.ProductSpecAdapter;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.utils.SpecSkuMatcher;
import com.dorsavex.modules.productinfo.entity.SpecEntity;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ResourceJsonUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出的 规格、颜色尺码、选择弹层
 */
public class SelectSpecActivity extends TransparentActivity {
    int spuId;// 商品id
    String skuStockInfos;// 可售卖的sku
    int spuStock;//商品的 总库存
    private View shadowView;// 背景阴影
    private LinearLayout contentLayout;// content容器
    private LoadImageView productImage;// 商品头图
    private YitIconTextView closeIcon;// 关闭按钮
    private TextView startPriceView;// 起始售价
    private LinearLayout dailyPriceLayout;// 日常售价容器
    private TextView dailyPriceView;// 日常售价
    private TextView stockView;// 库存
    private TextView skuSpecView;// 已选sku规格属性
    private MaxHeightRecyclerView specRecyclerView;
    private ProductSpecAdapter specAdapter;// 商品规格属性适配器
    private TextView startButton;// 开始按钮
    private TextView saleStyleView;

    /**
     * This starts as an empty list, so SpecApi still receives a non-null list when no
     * skuStockInfos extra was given.
     */
    private List<StockInfo> provideStockInfos = new ArrayList<>();// 可售sku列表
    private SpecResultEntity specResult = null;// 商品规格属性 数据源
    /**
     * This is package-private because the click listener reads it. It is non-null only after a
     * full selection or the single-sku fallback in loadSpecData, and it is null while any spec
     * group is still unchosen.
     */
    SpecResultEntity.ShowProductInfos showProductInfos = null;// 当前选中的商品规格属性信息
    /**
     * This is assigned only in the partial-selection branch of the spec callback, where it lists
     * the labels of the unchosen groups.
     */
    String unselectedHint;//未选择属性提示
    /**
     * This is cleared on the first onResume, so the entry animation plays once and not again when
     * the activity resumes later.
     */
    private boolean needEnterAnimation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_spec);
        bindViews();
        setupSpecList();
        loadSpecData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setColor(this, 0, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needEnterAnimation) {
            needEnterAnimation = false;
            contentLayout.setVisibility(View.INVISIBLE);//防止 content闪一下
            shadowView.setVisibility(View.INVISIBLE);//防止shadow闪一下
            // The content stays invisible until showContent's delayed runnable makes it visible
            // and starts the slide-in.
            showContent();
        }
    }

    @Override
    public void finish() {
        // The real finish is deferred: both 250 ms exit animations start here, and hideContent
        // calls super.finish only after a 250 ms delay, so any finish() call first animates the
        // sheet out.
        Animation bottomOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        bottomOut.setDuration(250);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        fadeOut.setDuration(250);
        shadowView.startAnimation(fadeOut);
        contentLayout.startAnimation(bottomOut);
        hideContent();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        shadowView = findViewById(R.id.v_shadow);
        contentLayout = findViewById(R.id.ll_content);
        productImage = findViewById(R.id.iv_img);
        closeIcon = findViewById(R.id.icontv_close);
        LinearLayout priceLayout = findViewById(R.id.ll_price);// 价格容器
        LinearLayout startPriceLayout = findViewById(R.id.ll_startPrice);// 起始售价容器
        startPriceView = findViewById(R.id.tv_startPrice);// 起始售价
        dailyPriceLayout = findViewById(R.id.ll_dailyPrice);// 日常售价容器
        dailyPriceView = findViewById(R.id.tv_dailyPrice);// 日常售价
        stockView = findViewById(R.id.tv_stock);// 库存
        skuSpecView = findViewById(R.id.tv_skuSpec);// 已选sku规格属性
        specRecyclerView = findViewById(R.id.rcy_spec);

        TextView saleType = findViewById(R.id.tv_saleType);// 售卖方式
        saleStyleView = findViewById(R.id.tv_saleStyle);// 售卖风格
        startButton = findViewById(R.id.tv_start);

        // The JSON is parsed only when the extra is non-empty; otherwise the empty default list is
        // kept.
        if (!TextUtils.isEmpty(skuStockInfos)) {
            provideStockInfos = ResourceJsonUtils.parseList(skuStockInfos, StockInfo.class);
        }

        //设置最大高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The spec list's height is capped relative to the screen. For example, a 1920 px tall
        // screen gives 1920 * 3 / 4 - 488 = 952 px.
        int maxHeight = screenHeight * 3 / 4 - 488;
        specRecyclerView.setMaxHeight(maxHeight);
        // One listener serves all three views and tells them apart by view id.
        SelectSpecActivity$SpecSheetClickListener clickListener = new SelectSpecActivity$SpecSheetClickListener(this);
        closeIcon.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        shadowView.setOnClickListener(clickListener);
    }

    /**
     * 设置列表
     */
    private void setupSpecList() {
        specRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        specRecyclerView.setHasFixedSize(true);// 设置item为固定大小[控件自身大小不会受item数字影响]
        specAdapter = new ProductSpecAdapter(context, true);
        specAdapter.setOnSelectSpecListener(new ProductSpecAdapter.OnSelectSpecListener() {
            // The adapter calls this with the currently chosen items, and it handles three cases:
            // every group chosen, some groups chosen, or none chosen.
            @Override
            public void onSelectSpec(List<SpecItemEntity> selectedList) {
                //用户选中的
                if (!StringUtils.isEmpty(selectedList)) {
                    //选中个数 和 所有支持规格一致
                    //代表已被选全，可以拼出已选规格文案和库存
                    if (specResult.getSpecEntityList().size() == selectedList.size()) {
                        //按分组位置记录选中项id
                        int[] designedStates = new int[selectedList.size()];
                        // Each chosen id is stored at its group's position. For example, colour id
                        // 11 in group 0 and size id 23 in group 1 give [11, 23]. Every groupPos
                        // must be below the list size, or the array index fails.
                        for (SpecItemEntity itemEntity : selectedList) {
                            designedStates[itemEntity.getGroupPos()] = itemEntity.getId();
                        }
                        showProductInfos = new SpecResultEntity.ShowProductInfos();
                        // If no available sku matches, this stays 0, and the later stock and price
                        // lookups match only entries whose id is 0.
                        int selectedSkuId = 0;
                        // The loop does not break, so if several skus match, the last one decides
                        // the skuId, the thumbnail and the option text.
                        for (Api_PRODUCT_Product_SKU skuState : specResult.getAvaleblesSkus()) {
                            if (SpecSkuMatcher.isMatch(skuState.valueIds, designedStates)) {
                                //找到满足的状态
                                selectedSkuId = skuState.id;
                                showProductInfos.setSkuId(selectedSkuId);
                                if (skuState.thumbnail != null)
                                    showProductInfos.setDefuathumbnail(skuState.thumbnail.url);
                                showProductInfos.setSeledSpecStr(skuState.optionText);
                            }
                        }
                        //再去遍历 找到选中的 库存状态
                        for (Api_PRODUCT_SkuStock skuStock : specResult.getSkuStocks()) {
                            if (skuStock.id == selectedSkuId) {
                                showProductInfos.setStockName(skuStock.stockName);
                            }
                        }
                        //取可售sku的价格和库存
                        if (!StringUtils.isEmpty(specResult.getProvidekuStockInfos())) {
                            // Each of the min/max pairs gets the same single value, so
                            // setPriceRange sees equal bounds and shows one price, not a range.
                            for (StockInfo stockInfo : specResult.getProvidekuStockInfos()) {
                                if (stockInfo.skuId == selectedSkuId) {
                                    showProductInfos.setVip(stockInfo.vip);
                                    showProductInfos.setMinDailyPrice(stockInfo.dailyPrice);
                                    showProductInfos.setMaxDailyPrice(stockInfo.dailyPrice);
                                    showProductInfos.setVipEndPrice(stockInfo.vipPrice);
                                    showProductInfos.setVipStartPrice(stockInfo.vipPrice);
                                    showProductInfos.setEndPrice(stockInfo.price);
                                    showProductInfos.setStartPrice(stockInfo.price);
                                    showProductInfos.setStock(stockInfo.stock);
                                }
                            }

                        }
                        //拼接已选规格文案
                        String seledSpecStr = "已选规格：";
                        int selectedCount = selectedList.size();
                        // The labels are joined in list order with commas after the prefix. For
                        // example, labels Red and XL give the prefix followed by "Red,XL".
                        for (int i = 0; i < selectedCount; i++) {
                            if (i == 0) {
                                seledSpecStr = seledSpecStr + selectedList.get(i).label;
                            } else {
                                seledSpecStr = seledSpecStr + "," + selectedList.get(i).label;
                            }
                        }
                        //显示已选规格
                        showProductInfos.setSeledSpecStr(seledSpecStr);
                        // This shows the freshly built object, which stays in showProductInfos so
                        // that the start button can return its skuId.
                        showProductInfo(showProductInfos);

                    } else {//规格选的不全，提示未选规格，并显示整体的价格和库存
                        //有未选的情况 需要设置 showProductInfos 为空,置位被选规格 和 主图（选中的）
                        showProductInfos = null;
                        // A separate local object is shown here, while showProductInfos remains
                        // null; this keeps the start button from returning a skuId until every
                        // group is chosen.
                        SpecResultEntity.ShowProductInfos showProductInfoEntity = new SpecResultEntity.ShowProductInfos();
                        String selectedMainImage = "";
                        // The hint is rebuilt from its prefix on every partial selection, so
                        // groups chosen since the previous call drop out of it.
                        unselectedHint = " 还未选：";
                        for (SpecEntity specEntity : specResult.getSpecEntityList()) {
                            boolean isSelected = false;
                            // This looks for a chosen item belonging to this group. Because groups
                            // are visited in order, a later group's non-empty thumbnail overwrites
                            // an earlier one in selectedMainImage.
                            for (SpecItemEntity specItemEntity : selectedList) {
                                if (specItemEntity.getGroupPos() == specEntity.getPosition()) {
                                    isSelected = true;
                                    // 被选中的规格主图
                                    if (!StringUtils.isEmptyText(specItemEntity.getMainSkuThumb())) {
                                        selectedMainImage = specItemEntity.getMainSkuThumb();
                                    }
                                    break;
                                }
                            }
                            // An unchosen group's label is appended with a trailing semicolon. For
                            // example, with Colour chosen and Size not, the hint becomes the
                            // prefix followed by "Size;".
                            if (!isSelected) {
                                //如果遍历结束都没找打，说明该项未被选中需要提示
                                unselectedHint = unselectedHint + specEntity.label + ";";
                            }
                        }
                        //拼接已选规格文案
                        String seledSpecStr = "已选规格：";
                        int selectedCount = selectedList.size();
                        for (int i = 0; i < selectedCount; i++) {
                            if (i == 0) {
                                seledSpecStr = seledSpecStr + selectedList.get(i).label;
                            } else {
                                seledSpecStr = seledSpecStr + "," + selectedList.get(i).label;
                            }
                        }
                        // The hint is appended to the joined labels, so the header shows both the
                        // chosen values and the missing groups.
                        seledSpecStr = seledSpecStr + unselectedHint;
                        showProductInfoEntity.setSeledSpecStr(seledSpecStr);
                        //优先使用被选中的规格主图
                        String imageResult = "";
                        if (!StringUtils.isEmptyText(selectedMainImage)) {
                            imageResult = selectedMainImage;
                        } else {
                            // This falls back to the product's default thumbnail when no chosen
                            // item carries its own image.
                            imageResult = specResult.getProductInfos().getDefuathumbnail();
                        }
                        showProductInfoEntity.setDefuathumbnail(imageResult);
                        // This writes into the shared product info held by specResult, so it
                        // persists for later callbacks. It may store an empty string when no
                        // chosen item had an image.
                        specResult.getProductInfos().setMainSkuThumbnail(selectedMainImage);
//设置了主图
                        showProductInfoEntity.setVip(specResult.getProductInfos().isVip);
                        showProductInfoEntity.setMinDailyPrice(specResult.getProductInfos().getMinDailyPrice());
                        showProductInfoEntity.setMaxDailyPrice(specResult.getProductInfos().getMaxDailyPrice());
                        showProductInfoEntity.setEndPrice(specResult.getProductInfos().getEndPrice());
                        showProductInfoEntity.setStartPrice(specResult.getProductInfos().getStartPrice());
//已设置售价
                        showProductInfoEntity.setVipEndPrice(specResult.getProductInfos().getVipEndPrice());
                        showProductInfoEntity.setVipStartPrice(specResult.getProductInfos().getVipStartPrice());
                        showProductInfoEntity.setStock(specResult.getProductInfos().getStock());// 规格未选全的时候，展示整体的库存
                        showProductInfoEntity.setStockName(specResult.getProductInfos().getStockName());

                        showProductInfo(showProductInfoEntity);
                    }
                } else {
                    //未选任何规格，清空主图
                    specResult.getProductInfos().setMainSkuThumbnail("");
                    // Clearing this makes the start button show a toast instead of returning a
                    // skuId. The product-level info shown next still carries the stock from
                    // spuStock and the prompt text set in loadSpecData.
                    showProductInfos = null;
                    showProductInfo(specResult.getProductInfos());
                }

            }
        });
        specRecyclerView.setAdapter(specAdapter);
    }

    /**
     * 加载sku列表、构建 商品规格属性
     */
    private void loadSpecData() {
        // The call passes spuId and the parsed provideStockInfos. The callback either closes the
        // sheet with a toast or stores specResult and refreshes the header.
        SpecApi.loadSpec(new ApiCallback<SpecResultEntity>() {
            @Override
            public void onSuccess(SpecResultEntity data) {
                // A null response closes the sheet at once, before specResult is set, so the spec
                // callback never runs against a null specResult from this path.
                if (data == null) {
                    ToastUtils.show(SelectSpecActivity.this.mActivity, "服务未知异常");
                    onBackPressed();
                    return;
                }
                specResult = data;
                // The product-level stock is replaced with the spuStock passed in through the
                // Intent; the header and partial selections show this value.
                specResult.getProductInfos().setStock(spuStock);

                if (!StringUtils.isEmpty(specResult.getSpecEntityList())) {
                    //有库存可点击，无库存置灰
                    boolean flag = false;
                    // The loop does not break, so the flag is true if at least one sku stock is
                    // above zero, and it then enables and colours the start button.
                    for (Api_PRODUCT_SkuStock skuStock : specResult.getSkuStocks()) {
                        if (skuStock.stock > 0) {
                            flag = true;
                        }
                    }
                    //有库存
                    if (flag) {
                        startButton.setEnabled(true);
                        startButton.setTextColor(getResources().getColor(R.color.white));
                        startButton.setBackgroundColor(getResources().getColor(R.color.pink_red));
                    } else {
                        //无库存
                        startButton.setEnabled(false);
                        startButton.setTextColor(getResources().getColor(R.color.color_333333));
                        startButton.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
                    }
                    // The spec groups are handed to the adapter only in this branch; the other
                    // branches leave the list without spec data.
                    specAdapter.setItemData(specResult);
                    specAdapter.notifyDataSetChanged();
                    // This sets the prompt text shown as the selected-spec line until the user
                    // picks something.
                    specResult.getProductInfos().setSeledSpecStr("请选择规格");

                } else if (!StringUtils.isEmpty(provideStockInfos)) {
                    // With no spec groups but a non-empty sellable list, the first sellable sku is
                    // preselected, so the start button returns it right away.
                    showProductInfos = new SpecResultEntity.ShowProductInfos();
                    showProductInfos.setSkuId(provideStockInfos.get(0).skuId);

                } else {
                    //既没有规格信息,也没有可售sku
                    if (StringUtils.isEmpty(specResult.getSkuStocks())) {
                        // With no spec groups, no sellable list and no sku stocks, there is
                        // nothing to offer, so the sheet closes.
                        ToastUtils.show(SelectSpecActivity.this.mActivity, "服务未知异常");
                        onBackPressed();
                        return;
                    }
                    //有可售sku
                    showProductInfos = new SpecResultEntity.ShowProductInfos();
                    // The fallback preselects the first sku stock's id so the start button has
                    // something to return.
                    showProductInfos.setSkuId(specResult.getSkuStocks().get(0).id);
                }
                // This runs on every path that did not return early and shows the product-level
                // info as the initial header.
                showProductInfo(specResult.getProductInfos());
            }
        }, spuId, provideStockInfos, true);
    }

    /**
     * 延迟显示内容：底部滑入，阴影淡入
     */
    private void showContent() {
        // The 250 ms delay runs before the content becomes visible; together with the views being
        // set invisible in onResume, this keeps the sheet from appearing before its slide-in
        // starts.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation showTopAnimation = AnimationUtils.loadAnimation(SelectSpecActivity.this, R.anim.slide_bottom_in);
                showTopAnimation.setDuration(250);
                Animation alphaShowAnimation = AnimationUtils.loadAnimation(SelectSpecActivity.this, R.anim.common_fade_in);
                alphaShowAnimation.setDuration(250);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(showTopAnimation);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(alphaShowAnimation);
            }
        }, 250);
    }

    /**
     * 退出动画结束后隐藏布局
     * 关闭页面
     */
    private void hideContent() {
        // The delay matches the 250 ms exit animations started in finish.
        // overridePendingTransition(0, 0) after the real finish suppresses the window transition,
        // since the sheet has already animated out.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                shadowView.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                SelectSpecActivity.super.finish();
                overridePendingTransition(0, 0);
            }
        }, 250);
    }

    /**
     * 上方商品图片、售价、已选规格等信息刷新
     */
    private void showProductInfo(SpecResultEntity.ShowProductInfos showProductInfos) {
        // A null argument shows a toast and leaves every header view as it was.
        if (showProductInfos != null) {
            // The strike-through flag is set on the daily price's paint on every refresh.
            dailyPriceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
            productImage.loadImage(ImageUrlUtils.resizeUrl(showProductInfos.getDefuathumbnail(),0.2f));

            setPriceRange(showProductInfos.getStartPrice(), showProductInfos.getEndPrice(), showProductInfos.getMinDailyPrice(), showProductInfos.getMaxDailyPrice());
            stockView.setVisibility(View.VISIBLE);
            // The stock line is always made visible, and a stock of 0 still shows as a number.
            stockView.setText("剩余库存 "+ showProductInfos.getStock());
            if (!TextUtils.isEmpty(showProductInfos.getSeledSpecStr())) {
                skuSpecView.setVisibility(View.VISIBLE);
                skuSpecView.setText(showProductInfos.getSeledSpecStr());
            } else {
                skuSpecView.setVisibility(View.INVISIBLE);
            }
            // An empty stock name falls back to the prompt text instead of leaving the view blank.
            if (!TextUtils.isEmpty(showProductInfos.getStockName())) {
                saleStyleView.setText(showProductInfos.getStockName());
            } else {
                saleStyleView.setText("请选择规格");
            }

        } else {
            ToastUtils.show(mActivity, "未知异常");
        }

    }


    /**
     * 设置价格区间
     *
     * @param minStartPrice 售价区间起始价
     * @param minEndPrice   售价区间结束价
     * @param maxStartPrice 日常价最低价
     * @param maxEndPrice   日常价最高价
     */
    private void setPriceRange(int minStartPrice, int minEndPrice, long maxStartPrice, long maxEndPrice) {
        // The first pair is the sale price range and the second pair is the daily price range,
        // whatever the parameter names say. Unequal sale bounds produce a "start~end" string.
        if (minStartPrice != minEndPrice) {
            startPriceView.setText("¥" + PriceUtils.format(minStartPrice) + "~" + PriceUtils.format(minEndPrice));

            // The daily price is hidden only when both sale bounds reach their daily counterparts.
            // For example, a sale range of 1000–2000 with a daily range of 1500–3000 fails 1000 >=
            // 1500, so the daily price is shown.
            if (minStartPrice >= maxStartPrice && minEndPrice >= maxEndPrice) {
                //不显示
                dailyPriceLayout.setVisibility(View.INVISIBLE);
            } else {
                dailyPriceLayout.setVisibility(View.VISIBLE);
                if (maxStartPrice != maxEndPrice) {
                    dailyPriceView.setText("¥" + PriceUtils.format(maxStartPrice) + "~" + PriceUtils.format(maxEndPrice));
                } else {
                    dailyPriceView.setText("¥" + PriceUtils.format(maxStartPrice));
                }


            }
        } else {
            startPriceView.setText("¥" + PriceUtils.format(minEndPrice));
            // With a single sale price, the daily price is shown only when it is higher. For
            // example, a sale price of 9900 and a daily minimum of 12900 show the struck-through
            // daily price.
            if (minStartPrice < maxStartPrice) {
                dailyPriceLayout.setVisibility(View.VISIBLE);
                if (maxStartPrice != maxEndPrice) {
                    dailyPriceView.setText("¥" + PriceUtils.format(maxStartPrice) + "~" + PriceUtils.format(maxEndPrice));
                } else {
                    dailyPriceView.setText("¥" + PriceUtils.format(maxStartPrice));
                }
            } else {
                dailyPriceLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
