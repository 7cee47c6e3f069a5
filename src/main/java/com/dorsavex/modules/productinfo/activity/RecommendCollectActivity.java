/*
 * Shows a recommended product combo. It loads the combo detail first, then pages further combo
 * items into one list that ComboAdapter renders, and it recomputes the bottom price and savings
 * whenever the items or the chosen specs change. A successful detail load triggers the price
 * recomputation and then the first item page, and scrolling to the bottom fetches the later pages.
 * Add-to-cart and buy-now first check spec selection and the minimum item count. Then they either
 * call ComboApi, or start login and store the action in pendingAction, which onUserStatusChange
 * replays; when a replayed call finishes, the combo is reloaded. A static list caps the number of
 * registered screens at three.
 */
package com.dorsavex.modules.productinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.ComboAdapter;
import com.dorsavex.modules.productinfo.api.ComboApi;
import com.dorsavex.modules.productinfo.entity.ComboComputEntity;
import com.dorsavex.modules.productinfo.entity.ComboDetailEntity;
import com.dorsavex.modules.productinfo.entity.ComboInfoEntity;
import com.dorsavex.modules.productinfo.entity.ComboItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.RouteRequest;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.common.event.UserStatusEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 推荐组合
 */
public class RecommendCollectActivity extends BaseActivity {
    /**
     * 最多保留三个实例，超出时关闭最早打开的一个
     */
    private static final List<WeakReference<RecommendCollectActivity>> activityStack = new LinkedList<>();

    private YitIconTextView backButton;
    private AppCompatTextView priceView;
    private LinearLayout priceLayout;
    private TextView saveMoneyView;
    private TextView addCarView;
    private TextView buyNowView;
    private LinearLayout bottomLayout;
    private RecyclerView recyclerView;
    private RelativeLayout contentLayout;
    private LoadingView loadingView;
    private MoreLayout moreLayout;

    ComboAdapter comboAdapter;

    /**
     * Filled from intent extras by the generated injector, and sent with the ComboApi requests.
     */
    int comboId;
    int spuId;

    private ComboDetailEntity comboDetail;

    /**
     * Handed to ComboAdapter at construction and then changed in place, with notifyDataSetChanged
     * after each change; the cart and buy calls also send it as their payload.
     */
    private List<ComboItemEntity> items = new ArrayList<>();

    /**
     * Paging cursor for getComboInfoList. Each response supplies the next value instead of the
     * code adding pageSize, and reloadCombo resets it to 0.
     */
    private int offset = 0;
    private int pageSize = 20;

    /**
     * Set once a page comes back shorter than pageSize, or comes back empty; it blocks further
     * scroll loads until reloadCombo clears it.
     */
    private boolean noMoreData = false;
    /**
     * 0 means nothing is pending, 1 means add to cart and 2 means buy now; it is set when login is
     * needed so the action can be replayed after login.
     */
    private int pendingAction = 0;
    /**
     * Starts as true so that no scroll event can start a page load before the first
     * getComboInfoList, issued after the detail request, has finished.
     */
    private boolean loading = true;

    /**
     * Results of the last releaseFixedOrientation run, which the click handlers check; comboType
     * and minSpuCount come from the detail response.
     */
    public int seledSpuCount;
    public boolean needSelectSpec;
    public String comboType;
    public int minSpuCount;


    /**
     * Keeps at most three entries. When three are held, the oldest is finished and dropped before
     * the new one is appended, so opening screens A, B, C and then D leaves B, C and D.
     */
    public static void registerActivity(RecommendCollectActivity activity) {
        if (activityStack.size() >= 3) {
            BaseActivity needFinish = activityStack.get(0).get();
            unregisterActivity(needFinish);
        }
        activityStack.add(new WeakReference<>(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_combo);

        // Paired with unregisterActivity in onDestroy, so the static list tracks screens that are
        // alive.
        registerActivity(this);

        // Views and the adapter are set up before getComboDetailInfo, because its callbacks write
        // to loadingView, bottomLayout and comboAdapter.
        initViews();
        bindClickListeners();
        initRecyclerView();

        getComboDetailInfo();
    }


    private void initViews() {
        backButton = findViewById(R.id.wgt_back);
        priceView = findViewById(R.id.tv_price);
        priceLayout = findViewById(R.id.ll_price);
        saveMoneyView = findViewById(R.id.tv_saveMoney);
        addCarView = findViewById(R.id.tv_addCar);
        buyNowView = findViewById(R.id.tv_buyNow);
        bottomLayout = findViewById(R.id.ll_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        contentLayout = findViewById(R.id.rl_content);
        loadingView = findViewById(R.id.loadingview);
        moreLayout = findViewById(R.id.wgt_more);

        // navigatorPath is an inherited field; both calls tie the more menu and its share info to
        // this page's route.
        moreLayout.setPagePath(navigatorPath);
        moreLayout.setShareInfoByPagePath(navigatorPath);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        addCarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-now below runs the same three guards in the same order: spec selection,
                // minimum item count, then login.
                if (needSelectSpec) {
                    ToastUtils.show(activityRef, "请选择商品规格");
                    return;
                }

                if (seledSpuCount < minSpuCount) {
                    ToastUtils.show(activityRef, "至少选择" + minSpuCount + "个搭配商品");
                    return;
                }


                // When the user is logged out, the action number is stored and login is started;
                // onUserStatusChange runs the action once the user is logged in.
                if (!AppSession.getInstance().isLoggedIn()) {
                    pendingAction = 1;
                    LoginHelper.startLogin(activityRef);
                    return;
                }

                // Sends the combo to the cart through ComboApi.addComboToCart.
                isWindowTranslucent();
            }
        });

        buyNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needSelectSpec) {
                    ToastUtils.show(activityRef, "请选择商品规格");
                    return;
                }

                if (seledSpuCount < minSpuCount) {
                    ToastUtils.show(activityRef, "至少选择" + minSpuCount + "个搭配商品");
                    return;
                }


                if (!AppSession.getInstance().isLoggedIn()) {
                    pendingAction = 2;
                    LoginHelper.startLogin(activityRef);
                    return;
                }

                buyComboNow();
            }
        });
    }

    /**
     * Sends comboId and the current items to ComboApi.buyCombo, shows the loading view until the
     * call finishes, and toasts the server's message on success or failure.
     */
    private void buyComboNow() {
        ComboApi.buyCombo(new ApiCallback2<String>() {
            @Override
            public void onFinish() {
                loadingView.showData();
                // Non-zero only when this call was replayed after login. The flag is cleared so
                // the replay happens once, and the combo is reloaded from offset 0.
                if (pendingAction!=0){
                    pendingAction = 0;
                    reloadCombo();

                }
            }

            @Override
            public void onStart() {
                loadingView.showLoadingDefault();
            }

            @Override
            public void onSuccess(String response) {
                ToastUtils.show(activityRef, response);
            }

            @Override
            public void onFailure(SimpleMsg error) {
                ToastUtils.show(activityRef, error.getContent());
            }
        }, comboId, items);
    }

    /**
     * Works like buyComboNow but calls ComboApi.addComboToCart with the same arguments and the
     * same pendingAction handling.
     */
    private void isWindowTranslucent() {
        ComboApi.addComboToCart(new ApiCallback2<String>() {
            @Override
            public void onFinish() {
                loadingView.showData();
                if (pendingAction != 0) {
                    pendingAction = 0;
                    reloadCombo();

                }

            }

            @Override
            public void onStart() {
                loadingView.showLoadingDefault();

            }

            @Override
            public void onSuccess(String response) {
                ToastUtils.show(activityRef, response);
            }

            @Override
            public void onFailure(SimpleMsg error) {
                ToastUtils.show(activityRef, error.getContent());

            }
        }, comboId, items);
    }

    private void initRecyclerView() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) turns false once the list cannot move further down. The
                // loading flag stops repeated scroll events from issuing overlapping page
                // requests, and the request's onFinish clears it.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!noMoreData && !loading) {
                        loading = true;
                        getComboInfoList();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        // init data
        comboAdapter = new ComboAdapter(activityRef, items, spuId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        recyclerView.setAdapter(comboAdapter);
    }

    /**
     * Loads the detail for comboId and spuId. On success it replaces items with the detail list,
     * recomputes prices and only then requests the first item page, so the paged items always
     * follow the detail items.
     */
    private void getComboDetailInfo() {
        ComboApi.getComboDetail(new ApiCallback2<ComboDetailEntity>() {
            @Override
            public void onFinish() {

                loadingView.showData();
                // Runs after both success and failure, so the content area is shown in either
                // case.
                contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                loadingView.showLoadingDefault();

            }

            @Override
            public void onSuccess(ComboDetailEntity response) {
                // A null response or an empty list is treated as an error, with a retry button
                // that repeats this request; items and the bottom bar are left unchanged.
                if (response == null || StringUtils.isEmpty(response.list)) {
                    loadingView.showErrorMessage("服务返回异常", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getComboDetailInfo();

                        }
                    });
                    return;
                }

                bottomLayout.setVisibility(View.VISIBLE);
                comboDetail = response;
                // Clearing first lets reloadCombo reuse this path without duplicating entries.
                items.clear();
                items.addAll(response.list);
                comboAdapter.notifyDataSetChanged();
                // Both values must be set before releaseFixedOrientation, which switches on
                // comboType and compares counts against minSpuCount.
                comboType = response.comboType;
                minSpuCount = response.minSpuCount;
                releaseFixedOrientation();
                getComboInfoList();
            }

            @Override
            public void onFailure(SimpleMsg error) {
                bottomLayout.setVisibility(View.GONE);
                ToastUtils.show(activityRef, error.getContent());

                // On failure the list becomes a single type 5 entry that carries the error text,
                // and item pages are still requested below it.
                items.clear();
                ComboItemEntity entity = new ComboItemEntity();
                entity.type = 5;
                entity.errorLimit = error.getContent();
                items.add(entity);
                comboAdapter.notifyDataSetChanged();

                getComboInfoList();

            }
        }, comboId, spuId);
    }


    /**
     * Fetches one page of items for spuId and comboId at the current offset and appends it to
     * items.
     */
    private void getComboInfoList() {
        ComboApi.getComboItemList(new ApiCallback2<ComboInfoEntity>() {
            @Override
            public void onFinish() {
                loading = false;
            }

            @Override
            public void onSuccess(ComboInfoEntity response) {
                if (response != null && !StringUtils.isEmpty(response.getComboItemList())) {
                    // Before the first non-empty page, a single type 3 entry is appended, which
                    // separates the detail items from the paged ones.
                    if (offset == 0) {
                        ComboItemEntity moreItem = new ComboItemEntity();
                        moreItem.type = 3;
                        items.add(moreItem);
                    }

                    // A short page ends paging. With pageSize 20, a response of 12 items sets
                    // noMoreData and tells the adapter there is no more, while a response of 20
                    // items keeps paging open.
                    if (response.getComboItemList().size() < pageSize) {
                        noMoreData = true;
                        comboAdapter.setHasMore(false);

                    } else {
                        noMoreData = false;
                        comboAdapter.setHasMore(true);
                    }

                    items.addAll(response.getComboItemList());
                    offset = response.getOffset();
                } else {
                    // 提示加载完成
                    noMoreData = true;
                    comboAdapter.setHasMore(false);
                }
                comboAdapter.notifyDataSetChanged();

            }
        }, spuId, comboId, pageSize, offset);
    }

    @Override
    public void onUserStatusChange(UserStatusEvent event) {
        super.onUserStatusChange(event);
        // Both the event and the session must report logged in; pendingAction is cleared only
        // later, in the replayed call's onFinish.
        if (event.isLogin() && AppSession.getInstance().isLoggedIn()) {
            switch (pendingAction) {
                case 1:
                    isWindowTranslucent();
                    break;
                case 2:
                    buyComboNow();
                    break;
            }
        }
    }

    /**
     * 重新计算价格
     */
    public void releaseFixedOrientation() {
        // The first pass totals the prices and reductions of type 2 entries. FIXED_COMBO adds
        // every one of them, while OPTIONAL_COMBO adds only must-select or selected ones and
        // counts them; the FIXED_COMBO branch never increments seledSpuCount.
        ComboComputEntity entity = new ComboComputEntity();
        switch (comboType) {
            case "FIXED_COMBO":
                for (ComboItemEntity item : items) {
                    if (item.type == 2) {
                        addItemPrice(entity, item);
                    }
                }
                break;
            case "OPTIONAL_COMBO":
                for (ComboItemEntity item : items) {
                    if (item.type == 2) {
                        if (item.isMustSelect) {
                            entity.seledSpuCount++;
                            addItemPrice(entity, item);
                        } else {
                            if (item.isSelect) {
                                entity.seledSpuCount++;
                                addItemPrice(entity, item);
                            }
                        }
                    }
                }
                break;
        }

        // Copied into fields so the click handlers can check the latest state without recomputing
        // it.
        seledSpuCount = entity.seledSpuCount;
        needSelectSpec = entity.needSelectSpec;

        // The second pass rewrites the description and savings text of the first type 1 entry,
        // then updates the bottom price bar.
        switch (comboType) {
            case "FIXED_COMBO":
                for (ComboItemEntity item : items) {
                    if (item.type == 1) {
                        if (entity.needSelectSpec) {
                            item.comboDesc = "优惠组合，请选择规格";
                            // Equal bounds show one amount; otherwise both formatted bounds are
                            // joined as a min~max range, as with bounds of 300 and 500.
                            if (item.minComboReducedAmount == item.maxComboReducedAmount) {
                                item.saveMone = "（可省¥" + PriceFormatter.format(item.maxComboReducedAmount) + "）";
                            } else {
                                item.saveMone = "（可省¥" + PriceFormatter.format(item.minComboReducedAmount) + "~" + PriceFormatter.format(item.maxComboReducedAmount) + "）";
                            }
                        } else {
                            item.comboDesc = "优惠组合";
                            item.saveMone = "（已省¥" + PriceFormatter.format(entity.maxSpuReducedAmount) + "）";
                        }
                        // This break leaves the for loop, not the switch, so only the first type 1
                        // entry is updated and the price bar code below still runs.
                        break;
                    }
                }

                comboAdapter.notifyDataSetChanged();

                priceLayout.setVisibility(View.VISIBLE);
                if (entity.comboMinPrice == entity.comboMaxPrice) {
                    priceView.setText("¥" + PriceFormatter.format(entity.comboMaxPrice));
                } else {
                    priceView.setText("¥" + PriceFormatter.format(entity.comboMinPrice) + "~" + PriceFormatter.format(entity.comboMaxPrice));
                }

                // While a spec is still unchosen, the saved amount is hidden.
                if (entity.needSelectSpec) {
                    saveMoneyView.setText("请选择规格");
                    saveMoneyView.setVisibility(View.GONE);
                } else {
                    saveMoneyView.setVisibility(View.VISIBLE);
                    saveMoneyView.setText("已省" + PriceFormatter.format(entity.maxSpuReducedAmount) + "元");
                }


                break;
            case "OPTIONAL_COMBO":

                for (ComboItemEntity item : items) {
                    if (item.type == 1) {
                        // An optional combo is incomplete while a spec is missing or fewer than
                        // minSpuCount items count. For example, with minSpuCount 2 and one
                        // selected item, the prompt text is shown.
                        if (entity.needSelectSpec || entity.seledSpuCount < minSpuCount) {
                            item.comboDesc = "自选优惠组合，请至少选择" + minSpuCount + "件商品";
                            if (item.minComboReducedAmount == item.maxComboReducedAmount) {
                                item.saveMone = "（可省¥" + PriceFormatter.format(item.maxComboReducedAmount) + "）";
                            } else {
                                item.saveMone = "（可省¥" + PriceFormatter.format(item.minComboReducedAmount) + "~" + PriceFormatter.format(item.maxComboReducedAmount) + "）";
                            }
                        } else {
                            item.saveMone = "（已省¥" + PriceFormatter.format(entity.maxSpuReducedAmount) + "）";
                            item.comboDesc = "自选优惠组合";
                        }

                        break;
                    }
                }
                comboAdapter.notifyDataSetChanged();

                // When the combo is incomplete, the summed prices are replaced by the combo-wide
                // bounds from comboDetail, which a successful detail load sets.
                if (entity.needSelectSpec || entity.seledSpuCount < minSpuCount) {
                    entity.comboMinPrice = comboDetail.minComboPrice;
                    entity.comboMaxPrice = comboDetail.maxComboPrice;
                }
                priceLayout.setVisibility(View.VISIBLE);
                if (entity.comboMinPrice == entity.comboMaxPrice) {
                    priceView.setText("¥" + PriceFormatter.format(entity.comboMaxPrice));
                } else {
                    priceView.setText("¥" + PriceFormatter.format(entity.comboMinPrice) + "~" + PriceFormatter.format(entity.comboMaxPrice));
                }

                if (entity.needSelectSpec || entity.seledSpuCount < minSpuCount) {
                    saveMoneyView.setVisibility(View.GONE);
                    saveMoneyView.setText("请选择规格");
                } else {
                    saveMoneyView.setText("已省" + PriceFormatter.format(entity.maxSpuReducedAmount) + "元");
                    saveMoneyView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removing itself keeps the static list from holding an entry for a destroyed screen.
        unregisterActivity(this);
        super.onDestroy();
    }

    /**
     * 重新加载组合信息
     */
    private void reloadCombo() {
        // Resetting the cursor and the end flag makes the next detail load fetch the item pages
        // from the start; getComboDetailInfo clears items itself.
        offset = 0;
        noMoreData = false;
        getComboDetailInfo();
    }

    /**
     * Adds one item's prices and reductions, each multiplied by item.number, to the running totals
     * in entity, and returns the same entity.
     */
    private ComboComputEntity addItemPrice(ComboComputEntity entity, ComboItemEntity item) {
        if (item.isOption) {
            // A positive price, filled in by onActivityResult after a spec is chosen, adds an
            // exact amount to both bounds, so price 1990 with number 2 adds 3980 to each.
            // Otherwise the item still needs a spec, so needSelectSpec is set and the item's price
            // range is added.
            if (item.price > 0) {
                // 加钱的价格
                entity.comboMinPrice += item.price * item.number;
                entity.comboMaxPrice += item.price * item.number;

                // 优惠
                entity.minSpuReducedAmount += item.reducedAmount * item.number;
                entity.maxSpuReducedAmount += item.reducedAmount * item.number;
            } else {
                entity.needSelectSpec = true;

                entity.comboMinPrice += item.minSpuComboPrice * item.number;
                entity.comboMaxPrice += item.maxSpuComboPrice * item.number;

                // 优惠
                entity.minSpuReducedAmount += item.minSpuReducedAmount * item.number;
                entity.maxSpuReducedAmount += item.maxSpuReducedAmount * item.number;
            }

        } else {
            // Non-option items always add their min and max combo price range.
            entity.comboMinPrice += item.minSpuComboPrice * item.number;
            entity.comboMaxPrice += item.maxSpuComboPrice * item.number;

            // 优惠
            entity.minSpuReducedAmount += item.minSpuReducedAmount * item.number;
            entity.maxSpuReducedAmount += item.maxSpuReducedAmount * item.number;
        }
        return entity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            /**
             *  选择规格
             */
            case 0x70:
                // Any exception thrown here, including one from a null data intent or from JSON
                // that fails to parse, is caught and only logged.
                try {
                    String specSelectInfo = data.getStringExtra("selectinfo");
                    SpecResultEntity.ShowProductInfos entity =
                            RouteRequest.gson.fromJson(specSelectInfo, SpecResultEntity.ShowProductInfos.class);
                    // When the spec screen asks for a reload, the whole combo is fetched again and
                    // the recomputation below is skipped.
                    if (data.getBooleanExtra("isReload", false)) {
                        reloadCombo();
                        return;
                    } else {
                        if (entity != null) {
                            // This local spuId shadows the field and holds the product whose spec
                            // was chosen.
                            int spuId = data.getIntExtra("spuId", 0);
                            int skuId = data.getIntExtra("skuId", 0);
                            long price = entity.getMaxPrice();
                            long daliyPrice = entity.getMaxDailyPrice();
                            int reducedAmont = data.getIntExtra("reducedAmount", 0);
                            boolean isCustomize = entity.isCustomized();
                            String seledStr = entity.getSeledSpecStr();

                            // Every type 2 entry with that spuId receives the chosen spec, sku,
                            // price and reduction, and is marked selected so that optional combos
                            // count it.
                            for (ComboItemEntity item : items) {
                                if (item.type == 2 && item.spuId == spuId) {
                                    item.isSelect = true;
                                    item.selSpecStr = seledStr;
                                    item.skuId = skuId;
                                    item.price = price;
                                    item.daliyPrice = daliyPrice;
                                    item.reducedAmount = reducedAmont;
                                    item.isCustome = isCustomize;
                                    item.selectSpecEntity = entity;
                                }
                            }
                        }
                    }

                    // Recomputes after the entries change so the summary text and the bottom price
                    // reflect the new spec.
                    releaseFixedOrientation();
                } catch (Exception e) {
                    Logger.error("RecommandCellectActivity.onActivityResult", e);
                }
                break;
        }
    }

    /**
     * Finishes the given screen if it is in the list and removes its reference; the loop stops
     * right after the removal, so iteration does not go on over the changed list.
     */
    public static void unregisterActivity(BaseActivity activity) {
        if (StringUtils.isEmpty(activityStack)) {
            return;
        }
        for (WeakReference<RecommendCollectActivity> item : activityStack) {
            if (activity.equals(item.get())) {
                activity.finish();
                activityStack.remove(item);
                break;
            }
        }
    }
}
