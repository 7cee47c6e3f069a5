/*
 * Shows a sliding panel where the user picks one value per spec group of a product and a quantity,
 * then returns the chosen SKU id and count as RESULT_OK extras. onCreate must call initViews,
 * setupSpecList and loadSpecData in that order: views first, then the adapter, then the fetch
 * whose callback feeds that adapter. The adapter's selection callback keeps orderSpec, price and
 * unselectedHint current. AddToCartClickListener reads those fields and returns the result through
 * deliverResult, while CloseClickListener and returnResult leave through onBackPressed. When the
 * fetched data holds a single stock entry, the result is returned at once without showing the
 * picker.
 */
package com.dorsavex.modules.productinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.ProductSpecAdapter;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.utils.SpecSkuMatcher;
import com.dorsavex.modules.productinfo.entity.OrderSpec;
import com.dorsavex.modules.productinfo.entity.SpecEntity;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SelectSpecOrderActivity extends TransparentActivity implements View.OnClickListener {
    /**
     * Filled from the intent by the autowired injector and sent to SpecApi.fetchSpec as the
     * product to load.
     */
    int spuId;// spu id
    String specTitle;// spu title
    private RelativeLayout rlContent;// 内容跟布局
    private LinearLayout llContent;// 内容布局
    private LoadingView loadingView;

    /**
     * The quantity lives only as this view's text; every reader parses it again, and setText
     * triggers the watcher that enables or disables the minus icon.
     */
    TextView countView;// 数量

    private ProductSpecAdapter specAdapter;

    private ImageView closeIcon;// 关闭
    private TextView specTitleView;// 规格标题
    private TextView priceView;// 售价
    private TextView dailyPriceView;// 原价
    private ImageView subIcon;// 数量-icon
    private MaxHeightRecyclerView specRecycler;// 规格列表

    /**
     * Stays null until onSuccess stores a non-null result; the selection callback and the
     * single-stock shortcut read it.
     */
    private SpecResultEntity specResult = null;

    /*** 以下是需要返回的属性 */
    OrderSpec orderSpec;// 当前选中的SKU
    /**
     * Built from a fixed prefix plus "label;" for each spec group with no choice yet.
     */
    String unselectedHint;
    /**
     * Reset to 0 by updatePriceView(null); otherwise it holds the selected SKU's sale price and is
     * sent with the add-to-cart click tracking.
     */
    int price;// 当前选中规格的skuId 价格

    private TextView addButton;// 添加到购物车
    private ImageView addIcon;// 数量+icon

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectspec_order);
        initViews();
        setupSpecList();
        loadSpecData();
    }


    @Override
    public void finish() {
        // The slide-out runs on llContent only, and the real finish is delayed in hideAndFinish by
        // the same 250 ms, so the animation can play before the window goes.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        animation.setDuration(250);
        llContent.startAnimation(animation);
        hideAndFinish();
    }

    private void hideAndFinish() {
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hides the panel so it does not jump back to its resting place once the view
                // animation ends.
                llContent.setVisibility(View.INVISIBLE);
                // Calls the parent finish directly; calling finish() here would re-enter the
                // override and start the animation again.
                SelectSpecOrderActivity.super.finish();
                // Turns off the window transition because the panel has already slid out.
                overridePendingTransition(0, 0);
            }
        }, 250);
    }

    private void slideInContent() {
        // Shows llContent and starts the slide-in 250 ms after the data has been shown.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(SelectSpecOrderActivity.this, R.anim.slide_bottom_in);
                animation.setDuration(250);
                llContent.setVisibility(View.VISIBLE);
                llContent.startAnimation(animation);
            }
        }, 250);
    }


    /**
     * 设置规格列表
     */
    private void setupSpecList() {
        specRecycler.setLayoutManager(new LinearLayoutManager(context));
        specRecycler.setHasFixedSize(true);
        specAdapter = new ProductSpecAdapter(context, true);
        specAdapter.setOnSelectSpecListener(new ProductSpecAdapter.OnSelectSpecListener() {
            @Override
            public void onSelectSpec(List<SpecItemEntity> selectedList) {
                // An empty list means nothing is chosen, so the else branch below clears the
                // selection and the price.
                if (!StringUtils.isEmpty(selectedList)) { // 选中组合
                    // A full selection has exactly one item for each spec group.
                    if (specResult.getSpecEntityList().size() == selectedList.size()) {// 表示选中所有规格,展示价格并可以继续选数量
                        int[] ids = new int[selectedList.size()];
                        for (SpecItemEntity item : selectedList) {
                            // Ids are placed by group position, not by click order: a pick of id
                            // 12 in group 1 then id 7 in group 0 gives ids = [7, 12]. Group
                            // positions must fall in 0..size-1.
                            ids[item.getGroupPos()] = item.getId();
                        }
                        orderSpec = new OrderSpec();
                        // Every available SKU whose value ids match is copied into orderSpec, so a
                        // later match overwrites an earlier one.
                        for (Api_PRODUCT_Product_SKU sku : specResult.getAvaleblesSkus()) {
                            if (SpecSkuMatcher.isMatch(sku.valueIds, ids)) {
                                orderSpec.setDailyPrice(sku.saleInfo.dailyPrice);
                                orderSpec.setPrice(sku.saleInfo.price);
                                orderSpec.setVipPrice(sku.saleInfo.vipPrice);
                                orderSpec.setSkuId(sku.id);
                            }
                        }
                        updatePriceView(orderSpec);
                    } else {// 不足以表示所有规格,不展示价格,数量显示1
                        // Partial selection: the spec groups with no choice are listed in the
                        // hint.
                        orderSpec = null;
                        unselectedHint = " 还未选：";
                        for (SpecEntity entity : specResult.getSpecEntityList()) {
                            boolean isFound = false;
                            for (SpecItemEntity item : selectedList) {
                                if (item.getGroupPos() == entity.getPosition()) {
                                    isFound = true;
                                    break;
                                }
                            }
                            if (!isFound) {
                                // For groups labelled Color at position 0 and Size at position 1
                                // with only Color picked, the hint becomes " 还未选：Size;".
                                unselectedHint += entity.label + ";";
                            }
                        }
                        // Hides the prices and resets the count to 1 until every group has a
                        // choice.
                        updatePriceView(null);
                    }
                } else {// 不足以表示所有规格,不展示价格,数量显示1
                    orderSpec = null;
                    updatePriceView(null);
                }
            }
        });
        specRecycler.setAdapter(specAdapter);
    }

    private void initViews() {
        rlContent = findViewById(R.id.rl_content);
        llContent = findViewById(R.id.ll_content);
        loadingView = findViewById(R.id.wgt_loading);


        closeIcon = findViewById(R.id.iv_close);
        specTitleView = findViewById(R.id.tv_specTitle);
        priceView = findViewById(R.id.tv_price);
        dailyPriceView = findViewById(R.id.tv_dailyPrice);
        addButton = findViewById(R.id.tv_add);
        subIcon = findViewById(R.id.iv_sub);
        countView = findViewById(R.id.tv_count);
        addIcon = findViewById(R.id.iv_add);
        specRecycler = findViewById(R.id.rcy_spec);
        // Caps the list at three quarters of the screen height minus 90. A height of 1920 gives
        // 1920 * 3 / 4 - 90 = 1350; the multiplication comes first, so the integer division loses
        // nothing here.
        int maxHeight = getResources().getDisplayMetrics().heightPixels * 3 / 4 - 90;
        specRecycler.setMaxHeight(maxHeight);

        // One listener serves both the close icon and the outer layout; it tells them apart by
        // view id.
        CloseClickListener closeListener = new CloseClickListener(this);

        closeIcon.setOnClickListener(closeListener);
        rlContent.setOnClickListener(closeListener);
        addButton.setOnClickListener(new AddToCartClickListener(this));
        // The plus and minus icons go through this activity's own onClick and handleCountClick.
        addIcon.setOnClickListener(this);
        subIcon.setOnClickListener(this);
        // specTitle must already have been injected, or the title is set from null.
        specTitleView.setText(specTitle);

        countView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The minus icon is usable only while the count is above 1, so text "2" enables it
                // and "1" disables it.
                if (StringUtils.parseInt(s.toString()) > 1) {
                    subIcon.setEnabled(true);
                    subIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_sub));
                } else {
                    subIcon.setEnabled(false);
                    subIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_sub_unable));
                }
            }
        });
        loadingView.setDataView(rlContent);
        // The screen starts with no selection: prices hidden, count "1" and minus disabled.
        updatePriceView(null);
    }

    /**
     * 获取规格列表
     */
    private void loadSpecData() {
        SpecApi.fetchSpec(new ApiCallback<SpecResultEntity>() {
            @Override
            public void onComplete() {
                loadingView.hideLoading();
            }

            @Override
            public void onFailed(SimpleMsg simpleMsg) {
                ToastUtils.show(context, simpleMsg.getMessage());
                // A failed fetch shows the server message and closes the picker.
                onBackPressed();
            }

            @Override
            public void onSuccess(SpecResultEntity result) {
                if (result == null) {
                    ToastUtils.show(context, "服务未知异常");
                    onBackPressed();
                    return;
                }
                specResult = result;
                // No stock entries at all is treated as an error and closes the screen.
                if (StringUtils.isEmpty(specResult.getSkuStocks())) {
                    ToastUtils.show(context, "服务未知异常");
                    onBackPressed();
                    return;
                } else if (specResult.getSkuStocks().size() == 1) { // 规格组合库存只剩一个时,直接确定该规格
                    // With one stock entry there is nothing to choose: its id is returned with the
                    // current count, which initViews has set to "1", and isSingleSku is true. The
                    // panel is never shown.
                    returnResult(((Api_PRODUCT_SkuStock) specResult.getSkuStocks().get(0)).id, StringUtils.parseInt(countView.getText().toString()), true);
                    return;
                }
                // Without spec groups the adapter has nothing to show, so this is also an error.
                if (StringUtils.isEmpty(SelectSpecOrderActivity.this.specResult.getSpecEntityList())) {
                    ToastUtils.show(context, "服务未知异常");
                    onBackPressed();
                    return;
                }
                loadingView.showContent();
                //  显示底部动画
                slideInContent();
                // The adapter receives the data only after all checks pass; the selection callback
                // relies on specResult already being set by then.
                specAdapter.setItemData(specResult);
                specAdapter.notifyDataSetChanged();
            }

        }, spuId, null, false);

    }

    // 供其他监听类回传选中结果
    static void deliverResult(SelectSpecOrderActivity activity, int skuId, int count, boolean isSingleSku) {
        activity.returnResult(skuId, count, isSingleSku);
    }

    private void returnResult(int skuId, int count, boolean isSingleSku) {
        Intent intent = new Intent();
        intent.putExtra("skuId", skuId);
        intent.putExtra("count", count);
        intent.putExtra("isSingleSku", isSingleSku);
        // The result is set before closing, so the caller receives skuId, count and isSingleSku
        // once the activity ends.
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new CountClickClosure(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("SelectSpecOrderActivity.java", SelectSpecOrderActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.SelectSpecOrderActivity", "android.view.View", "v", "", "void"), 340);
    }

    /**
     * Plus increments the parsed count with no upper limit; minus stops at 1, so "3" becomes "2"
     * and "1" stays "1". Each setText also runs the count watcher.
     */
    static final void handleCountClick(SelectSpecOrderActivity activity, View v, JoinPoint jp) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            int countNum = StringUtils.parseInt(activity.countView.getText().toString());
            countNum++;
            activity.countView.setText(countNum + "");
        } else if (id == R.id.iv_sub) {
            int countNum = StringUtils.parseInt(activity.countView.getText().toString());
            if (countNum > 1) {
                countNum--;
                activity.countView.setText(countNum + "");
            }
        }
    }

    /**
     * Null resets price to 0, hides both prices, sets the count to "1" and disables minus. A
     * selected SKU shows its sale price, and the minus state follows the current count.
     */
    private void updatePriceView(OrderSpec orderSpec) {
        if (orderSpec == null) {
            price = 0;
            priceView.setVisibility(View.GONE);
            dailyPriceView.setVisibility(View.GONE);
            countView.setText("1");
            subIcon.setEnabled(false);
            subIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_sub_unable));
            addIcon.setEnabled(true);
            addIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));
        } else {
            if (StringUtils.parseInt(countView.getText().toString()) > 1) {
                subIcon.setEnabled(true);
                subIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_sub));
            } else {
                subIcon.setEnabled(false);
                subIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_sub_unable));
            }
            addIcon.setEnabled(true);
            addIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));

            price = orderSpec.getPrice();

            priceView.setVisibility(View.VISIBLE);
            priceView.setText("¥" + PriceUtils.format(price));
            // The struck-out daily price appears only when the sale price is lower: price 100 with
            // daily 120 shows both, while equal prices show only the sale price.
            if (orderSpec.getPrice() >= orderSpec.getDailyPrice()) {
                dailyPriceView.setVisibility(View.GONE);
            } else {
                dailyPriceView.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags, leaving only strike-through and
                // anti-aliasing.
                dailyPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                dailyPriceView.setText("¥" + PriceUtils.format(orderSpec.getDailyPrice()));
            }
        }
    }

}
