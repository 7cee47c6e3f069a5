/*
 * Binds a mixed list of CollectThumbItem rows, picking one of nine layouts by view type 0 to 8
 * (image, round, list, no_round, ad, countdown, list_user, open_ellipsize, tip) and filling texts,
 * colors and visibility from each item's product, time or user-collect data. Buttons get small
 * listener objects that call back into the package-private members here: fragment, ellipsize,
 * showSnatchedDialog, cancelCollect, deleteCollect and setRemind. Each server call shows loading
 * on start, toasts any message, refreshes the fragment or list on success and hides loading on
 * finish. Only one countdown timer is tracked, and it is cancelled on rebind or by
 * releaseCountDown.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.response.ActionResult;
import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.m.app.client.api.response.TimeInfo;
import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.dorsavex.modules.collect_thumb.fragment.CollectThumbHomeFragment;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;
import com.dorsavex.modules.collect_thumb.widgets.AreaLimitView;
import com.dorsavex.modules.collect_thumb.widgets.CollectThumbRoundView;
import com.dorsavex.modules.collect_thumb.widgets.ColllectThumbProgressbar;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.resource.ResourceManager;
import com.milania.resource.widgets.YitAdLayout;
import com.milania.utils.DateUtils;
import com.milania.utils.KeyValueStore;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationPermission;

import java.util.List;

public class CollectThumbHomeAdapter extends BaseRecyclerAdapter<CollectThumbItem> {

    /**
     * Host fragment. Listeners reach it through the adapter to refresh data, read collectId, call
     * confirmLaunch and open dialogs through its activity.
     */
    CollectThumbHomeFragment fragment;
    /**
     * True while the list is collapsed: user-record rows after section 0 are hidden and the toggle
     * row offers to expand. EllipsizeToggleClickListener writes it directly.
     */
    boolean ellipsize = true;
    /**
     * Given to both the in-list round selector and the fragment's pinned copy of it.
     */
    private CollectThumbRoundView.SelectionCallback roundCallback;
    /**
     * Countdown view of the latest type-5 bind, kept only so its timer can be cancelled when
     * another countdown row binds or releaseCountDown runs.
     */
    private CountDownLayout countDownLayout;
    /**
     * Decides whether the image row shows the rules link; it stays false until setHasRegulation is
     * called.
     */
    private boolean hasRegulation;

    public CollectThumbHomeAdapter(Context context, List<CollectThumbItem> data, CollectThumbHomeFragment collectThumbHomeFragment, CollectThumbRoundView.SelectionCallback callback) {
        super(context, data);
        this.roundCallback = callback;
        this.fragment = collectThumbHomeFragment;
    }

    /**
     * Changes apply at the next bind; nothing is redrawn here.
     */
    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setHasRegulation(boolean hasRegulation) {
        this.hasRegulation = hasRegulation;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_image, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_round, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_list, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_no_round, parent, false);
                break;
            case 4 :
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_ad, parent, false);
                break;
            case 5 :
                view = inflater.inflate(R.layout.item_mine_collect_thumb_home_countdown, parent, false);
                break;
            case 6 :
                view = inflater.inflate(R.layout.item_collect_thumb_home_list_user, parent, false);
                break;
            case 7 :
                view = inflater.inflate(R.layout.item_collect_thumb_home_open_ellipsize, parent, false);
                break;
            case 8 :
                view = inflater.inflate(R.layout.item_collect_thumb_home_tip, parent, false);
                break;
        }
        return view;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position) {
        // Each case touches only views that exist in the layout createItemView inflated for that
        // type.
        final CollectThumbItem item = getItemData().get(position);
        switch (item.getViewType()) {
            case 0 :
                holder.setVisibility(R.id.tv_collect_thumb_regulations, hasRegulation ? View.VISIBLE : View.GONE);
                holder.setOnClickListener(R.id.tv_collect_thumb_regulations, new RulesClickListener(this, holder));
                ScaleImageView scaleImageView = (ScaleImageView) holder.getView(R.id.siv_mine_collect_thumb_home);
                scaleImageView.setScaleFromText(item.imageUrl, 1.0f);
                scaleImageView.loadImage(item.imageUrl, 0, 0, 0, 0);
                break;
            case 1 :
                CollectThumbRoundView collectThumbRoundView = (CollectThumbRoundView) holder.getView(R.id.wgt_collect_thumb_round);
                collectThumbRoundView.setCallback(roundCallback);
                collectThumbRoundView.bindItems(item.roundItems);
                // When the fragment has a pinned round selector, that selector gets the same
                // callback and rounds. Each view's scrollToCenter is then given the other one.
                if (fragment.getTopStickRoundView() != null) {
                    fragment.getTopStickRoundView().setCallback(roundCallback);
                    fragment.getTopStickRoundView().bindItems(item.roundItems);
                    collectThumbRoundView.scrollToCenter(fragment.getTopStickRoundView());
                    fragment.getTopStickRoundView().scrollToCenter(collectThumbRoundView);
                }
                break;
            case 2 :
                // A status outside the four handled below leaves all of these at their starting
                // values.
                String priceRemind = "";
                String priceEnable = null;
                String stockInfo = null;
                String lowestPriceInfo = null;
                String priceUnable = null;
                String supportNum = "";
                boolean showSoldoutTip = false;
                final ProductInfo product = item.product;
                CardView cardLayout = (CardView) holder.getView(R.id.card_item_root);
                LinearLayout layItemCard = (LinearLayout) holder.getView(R.id.ll_card_item);
                RecyclerView.LayoutParams cardlp = (RecyclerView.LayoutParams) cardLayout.getLayoutParams();
                FrameLayout.LayoutParams linearlp = (FrameLayout.LayoutParams) layItemCard.getLayoutParams();
                // Value is 10 dp converted to pixels. In the first section, an ended activity
                // gives the inner layout 20 dp and the card no top gap; otherwise both get 10 dp.
                // Later sections get only the 10 dp inner gap.
                int padding = ScreenUtils.dpToPx(context, 10.0f);
                if (item.sectionIndex == 0) {
                    TimeInfo timeInfo = item.timeInfo;
                    // timeInfo.status must be non-null here. Lowercasing makes END and end match
                    // alike.
                    if (timeInfo != null && "end".equals(timeInfo.status.toLowerCase())) {
                        linearlp.topMargin = padding * 2;
                        cardlp.topMargin = 0;
                    } else {
                        linearlp.topMargin = padding;
                        cardlp.topMargin = padding;
                    }
                } else {
                    linearlp.topMargin = padding;
                    cardlp.topMargin = 0;
                }
                // 底部view 的展示
                holder.setVisibility(R.id.view_bottom, item.isLast ? View.INVISIBLE : View.VISIBLE);

                holder.setImageUrl(R.id.iv_pic, product.imageUrl);
                holder.setText(R.id.tv_product_name, product.name);
                AreaLimitView areaLimitView = (AreaLimitView) holder.getView(R.id.wgt_area_limit);
                areaLimitView.setRestrictionInfo(product.restriction);
                int stockTextColorRes = R.color.content_black;
                // A switch on a null String throws NullPointerException, so product.status must be
                // set.
                switch (product.status) {
                    case "notStart":
                        priceRemind = "活动起始价¥" + PriceUtils.format(product.startPrice);
                        // notStart and processing differ only in the stock wording and in
                        // processing's low-stock color.
                        supportNum = "需" + product.supportCount + "人助力";
                        lowestPriceInfo = "¥" + PriceUtils.format(product.lowestPrice);
                        stockInfo = "总库存" + product.stock + "件";
                        break;
                    case "processing":
                        priceRemind = "活动起始价¥" + PriceUtils.format(product.startPrice);
                        supportNum = "需" + product.supportCount + "人助力";
                        lowestPriceInfo = "¥" + PriceUtils.format(product.lowestPrice);
                        stockInfo = "共剩余" + product.stock + "件";
                        // For example, 5 left shows pink-red and 6 left shows black.
                        stockTextColorRes = product.stock <= 5 ? R.color.pink_red : R.color.content_black;

                        break;
                    case "soldOut":
                    case "end":
                        // For soldOut and end, the start price becomes the plain current price.
                        priceEnable = "¥" + PriceUtils.format(product.startPrice);
                        // For example, market 199 with start 99 shows 199 struck through; a market
                        // price equal to or below the start price hides this line.
                        priceUnable = product.marketPrice > product.startPrice ? "¥" + PriceUtils.format(product.marketPrice) : null;
                        String remainPrice = "¥" + PriceUtils.format(product.listPrice);
                        // An ended product never shows the sold-out tip, and soldOut shows it only
                        // when no stock is left.
                        showSoldoutTip = "soldOut".equals(product.status) && product.stock <= 0;

                        break;
                }
                if (!StringUtils.isEmpty(priceRemind)) {
                    holder.setVisibility(R.id.tv_start_price, View.VISIBLE);
                    holder.setText(R.id.tv_start_price, priceRemind);
                } else {
                    holder.setVisibility(R.id.tv_start_price, View.GONE);
                }
                // Product cards never show the VIP start price or the VIP price block; both are
                // hidden on every bind.
                holder.setVisibility(R.id.tv_vip_start_price, View.GONE);
                if (showSoldoutTip) {
                    holder.setVisibility(R.id.tv_soldout_tip, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_soldout_tip, View.GONE);
                }
                if (!StringUtils.isEmpty(supportNum)) {
                    holder.setVisibility(R.id.tv_support_num, View.VISIBLE);
                    holder.setText(R.id.tv_support_num, supportNum);
                } else {
                    holder.setVisibility(R.id.tv_support_num, View.GONE);
                }
                if (!StringUtils.isEmpty(lowestPriceInfo)) {
                    holder.setVisibility(R.id.ll_lowest_price, View.VISIBLE);
                    holder.setText(R.id.tv_lowest_price, lowestPriceInfo);
                } else {
                    holder.setVisibility(R.id.ll_lowest_price, View.GONE);
                }
                if (!StringUtils.isEmpty(stockInfo)) {
                    // Color resource comes from the status switch above, black unless processing
                    // stock is low.
                    holder.setVisibility(R.id.tv_stock, View.VISIBLE);
                    holder.setText(R.id.tv_stock, stockInfo);
                    ((TextView) holder.getView(R.id.tv_stock)).setTextColor(getContext().getResources().getColor(stockTextColorRes));
                } else {
                    holder.setVisibility(R.id.tv_stock, View.GONE);
                }
                if (!StringUtils.isEmpty(priceEnable)) {
                    holder.setText(R.id.tv_price_enable, priceEnable);
                    holder.setVisibility(R.id.tv_price_enable, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_price_enable, View.GONE);
                }
                if (!StringUtils.isEmpty(priceUnable)) {
                    holder.setVisibility(R.id.tv_price_unable, View.VISIBLE);
                    holder.setText(R.id.tv_price_unable, priceUnable);
                    TextView priceUnableView = (TextView) holder.getView(R.id.tv_price_unable);
                    // setFlags replaces the paint's existing flags, leaving only strike-through
                    // and anti-aliasing.
                    priceUnableView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    holder.setVisibility(R.id.tv_price_unable, View.GONE);
                }
                holder.setVisibility(R.id.ll_price_vip, View.GONE);
                // A new listener is made on every bind, so a recycled holder never keeps the
                // previous product.
                holder.getItemView().setOnClickListener(new ProductItemClickListener(this, holder, product));
                // Resets the button to green, white text and visible before the status branches.
                // Holders are reused, and each branch overrides only what it needs.
                holder.getView(R.id.tv_operation).setBackgroundResource(R.drawable.bg_collect_thumb_green_littleround);
                holder.setTextColor(R.id.tv_operation, "#FFFFFF");
                holder.setVisibility(R.id.tv_operation, View.VISIBLE);
                switch (product.status) {
                    case "notStart":
                        // remindStatus must be non-null for the same switch reason. An unknown
                        // value hides the button.
                        switch (product.remindStatus) {
                            case "CANCEL_REMIND":
                                holder.setText(R.id.tv_operation, "已设提醒");
                                holder.getView(R.id.tv_operation).setBackgroundResource(R.drawable.bg_ct_gray_littleround);
                                // Tapping the already-set button turns the reminder off through
                                // setRemind with false.
                                holder.setOnClickListener(R.id.tv_operation, new RemindLoginClickListener(this, product, item));
                                break;
                            case "REMIND":
                                holder.setText(R.id.tv_operation, "\ue687  提醒");
                                holder.setOnClickListener(R.id.tv_operation, new RemindClickListener(this, product, item));
                                break;
                            case "IMMEDIATELY_START":
                                holder.setText(R.id.tv_operation, "即将开始");
                                holder.getView(R.id.tv_operation).setBackgroundResource(R.drawable.bg_collect_thumb_red_border);
                                holder.setTextColor(R.id.tv_operation, "#ed6650");
                                // Clearing the listener stops a reused holder from keeping an
                                // earlier row's action.
                                holder.setOnClickListener(R.id.tv_operation, null);
                                break;
                            default:
                                holder.setVisibility(R.id.tv_operation, View.GONE);
                                break;
                        }
                        break;
                    case "processing":
                        holder.setText(R.id.tv_operation, "马上参与");
                        holder.getView(R.id.tv_operation).setBackgroundResource(R.drawable.bg_collect_thumb_red);
                        holder.setTextColor(R.id.tv_operation, "#FFFFFF");
                        holder.setOnClickListener(R.id.tv_operation, new CatButtonClickListener(this, product));
                        holder.setVisibility(R.id.tv_operation, View.VISIBLE);
                        break;
                    // Covers soldOut, end and any other status. The sold-out tip flag is passed on
                    // to the listener.
                    default:
                        holder.setText(R.id.tv_operation, "优惠购");
                        holder.getView(R.id.tv_operation).setBackgroundResource(R.drawable.bg_collect_thumb_red);
                        holder.setTextColor(R.id.tv_operation, "#FFFFFF");
                        holder.setOnClickListener(R.id.tv_operation, new BuyClickListener(this, showSoldoutTip, product));
                        holder.setVisibility(R.id.tv_operation, View.VISIBLE);
                        break;
                }
                break;
            case 3 :
                holder.setOnClickListener(R.id.tv_go_home, new GoHomeClickListener(this));
                break;
            case 4 :
                final YitAdLayout adLayout = (YitAdLayout) holder.getView(R.id.custom_ad);
                adLayout.setRatio(0.254f);
                // Every bind issues a new resource request. Until AdLoadCallback answers, the
                // layout keeps whatever visibility it had.
                ResourceManager.getInstance().get("190411000437", new AdLoadCallback(this, adLayout));
                break;
            case 5 :
                // Only one countdown is tracked. The previous row's timer is cancelled before this
                // row's view replaces it, otherwise it would keep ticking with no reference left.
                if (countDownLayout != null)
                    countDownLayout.cancelTimer();
                countDownLayout = (CountDownLayout) holder.getView(R.id.wgt_countdown);
                // Stays true unless status and current time agree. For example, status not_start
                // with now already past startTime hides the countdown.
                boolean hide = true;
                TimeInfo timeInfo = item.timeInfo;
                if (timeInfo != null) {
                    long now = DateUtils.currentTime();
                    // Lowercased, so NOT_START and not_start both match; timeInfo.status must be
                    // non-null.
                    switch (timeInfo.status.toLowerCase()) {
                        case "not_start" :
                            if (now <= timeInfo.startTime) {
                                countDownLayout.setCountDownLayoutId(R.layout.layout_collect_thumb_countdown_unstart);
                                countDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {
                                    @Override
                                    public void onTick2(long l) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // 当前活动已开始，刷新集合活动
                                        fragment.refreshData(null);
                                    }
                                });
                                // Both bounds are passed in either state; the layout id chosen
                                // above decides which countdown design appears.
                                countDownLayout.setTimeRange(timeInfo.startTime, timeInfo.endTime);
                                hide = false;
                            }
                            break;
                        case "processing" :
                            // Both bounds are inclusive.
                            if (now <= timeInfo.endTime && now >= timeInfo.startTime) {
                                countDownLayout.setCountDownLayoutId(R.layout.layout_collect_thumb_countdown_progress);
                                countDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {
                                    @Override
                                    public void onTick2(long l) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // 活动已结束，刷新集合活动
                                        fragment.loadData(0);
                                    }
                                });
                                countDownLayout.setTimeRange(timeInfo.startTime, timeInfo.endTime);
                                hide = false;
                            }
                            break;
                        default:
                            break;
                    }
                }
                countDownLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
                break;
            case 6 :
                final UserCollect userCollect = item.userCollect;
                // Section 0 is always shown; later sections show only when the list is expanded.
                if (item.sectionIndex > 0 && ellipsize) {
                    holder.setVisibility(R.id.ll_user_root, View.GONE);
                } else {
                    holder.setVisibility(R.id.ll_user_root, View.VISIBLE);
                }

                // 商品已被抢光时，弹窗提示用户
                if (userCollect.snatched) {
                    // The flag is cleared once shown, so a rebind of the same row does not show
                    // the dialog again.
                    userCollect.snatched = false;
                    showSnatchedDialog(userCollect);
                }

                String startPriceVip;
                String startPriceNonVip;
                // Exactly one of the two start-price lines gets text, VIP or regular, chosen by
                // userCollect.vip.
                if (userCollect.vip) {
                    startPriceVip = "VIP起始价¥" + PriceUtils.format(userCollect.vipStartPrice);
                    startPriceNonVip = "";
                } else {
                    startPriceNonVip = "活动起始价¥" + PriceUtils.format(userCollect.startPrice);
                    startPriceVip = "";
                }

                String statusText = "";
                int statusColorRes = R.color.content_lightgray;
                boolean showOperatePanel = false;
                boolean showPay = false;
                boolean showCancel = false;
                // Tracking code handed to SeeDetailClickListener. It stays 2 only for haspaid;
                // processing sets 0, soldout sets 1, and every other status sets -1.
                int productStatus = 2;
                // Normalizes the status, e.g. HAS_PAID becomes haspaid and USER_CANCEL becomes
                // usercancel. statusText must be non-null.
                String cancel = userCollect.statusText.toLowerCase().replace("_", "");
                switch (cancel) {
                    case "processing" :
                        statusText = fragment.getString(R.string.icon_ct_processing);
                        statusColorRes = R.color.content_red;
                        ColllectThumbProgressbar progressbar = (ColllectThumbProgressbar) holder.getView(R.id.progressbar);
                        // Amounts are scaled by 1/100 for the bar. For example, progressMax 990
                        // and savedAmount 250 give max 9.9 and progress 2.5, while the label
                        // formats the raw savedAmount.
                        float maxCount = userCollect.progressMax / 100f;
                        float currentCount = userCollect.savedAmount / 100f;
                        // Zero or negative savings show the not-yet-saved text instead of an
                        // amount.
                        String currentText = currentCount <= 0 ? "还未省钱" : "已省¥" + PriceUtils.format(userCollect.savedAmount);
                        progressbar.setMaxCount(maxCount);
                        progressbar.setProgressText(currentCount, currentText);
                        String processingStartPrice = (userCollect.vip ? "VIP起始价¥" : "起始价¥")
                                + PriceUtils.format(userCollect.vip ? userCollect.vipStartPrice : userCollect.startPrice);
                        holder.setText(R.id.tv_processing_startprice, processingStartPrice);
                        String lowestStr = "最低¥" + PriceUtils.format(userCollect.minPrice);
                        // The remaining-savings suffix needs both some savings so far and a
                        // positive savedCount.
                        if (currentCount > 0 && userCollect.savedCount > 0) {
                            lowestStr += ",还可省" + PriceUtils.format(userCollect.savedCount) + "元";
                        }
                        holder.setText(R.id.tv_processing_lowestprice, lowestStr);
                        holder.setText(R.id.tv_stock, String.valueOf(userCollect.stock));
                        // Five or fewer items turn both stock texts red; more turn them dark gray.
                        if (userCollect.stock <= 5) {
                            holder.setTextColor(R.id.tv_stock, "#ed6650");
                            holder.setTextColor(R.id.tv_stock_desc, "#ed6650");
                        } else {
                            holder.setTextColor(R.id.tv_stock, "#333333");
                            holder.setTextColor(R.id.tv_stock_desc, "#333333");
                        }

                        if (!StringUtils.isEmpty(userCollect.specs)) {
                            holder.setVisibility(R.id.tv_property, View.VISIBLE);
                            holder.setText(R.id.tv_property, userCollect.specs);
                        } else {
                            holder.setVisibility(R.id.tv_property, View.GONE);
                        }
                        // The processing panel shows its own start price, so both header
                        // start-price lines are hidden for this status.
                        startPriceNonVip = "";
                        startPriceVip = "";
                        productStatus = 0;
                        showOperatePanel = true;
                        break;
                    case "haspaid" :
                        statusText = fragment.getString(R.string.icon_ct_paid);
                        break;
                    case "usercancel" :
                    case "cancel" :
                        statusText = fragment.getString(R.string.icon_ct_not_order);
                        productStatus = -1;
                        break;
                    case "submitorder" :
                        statusText = fragment.getString(R.string.icon_ct_order);
                        showPay = true;
                        productStatus = -1;
                        break;
                    case "soldout" :
                        statusText = fragment.getString(R.string.icon_ct_soldout);
                        showCancel = true;
                        productStatus = 1;
                        break;
                    default :
                        statusText = fragment.getString(R.string.icon_ct_not_order);
                        productStatus = -1;
                        break;
                }
                // These four are filled for every status, before the start-price lines that depend
                // on the switch.
                holder.setImageUrl(R.id.iv_pic, userCollect.imageUrl);
                holder.setText(R.id.tv_product_name, userCollect.name);
                holder.setText(R.id.tv_specs, userCollect.specs);
                holder.setText(R.id.tv_lowest_price, PriceUtils.format(userCollect.lowestPrice));
                if (!StringUtils.isEmpty(startPriceNonVip)) {
                    holder.setVisibility(R.id.tv_start_price, View.VISIBLE);
                    holder.setText(R.id.tv_start_price, startPriceNonVip);
                } else {
                    holder.setVisibility(R.id.tv_start_price, View.GONE);
                }
                if (!StringUtils.isEmpty(startPriceVip)) {
                    holder.setVisibility(R.id.tv_vip_start_price, View.VISIBLE);
                    holder.setText(R.id.tv_vip_start_price, startPriceVip);
                } else {
                    holder.setVisibility(R.id.tv_vip_start_price, View.GONE);
                }

                // Icon text comes from string resources; the color stays light gray except for
                // processing, which uses red.
                TextView tvStatus = (TextView) holder.getView(R.id.ytv_usercollectthumb_status);
                if (!StringUtils.isEmpty(statusText)) {
                    tvStatus.setText(statusText);
                    tvStatus.setTextColor(fragment.getResources().getColor(statusColorRes));
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }

                // The progress panel shows only for processing records.
                holder.setVisibility(R.id.rl_processing, showOperatePanel ? View.VISIBLE : View.GONE);
                // 【查看详情】入口
                if (showPay) {
                    // Order-submitted records get a pay button that opens detailUrl instead of the
                    // share page.
                    holder.setText(R.id.tv_see_detail, "去支付");
                    holder.setOnClickListener(R.id.tv_see_detail, new OrderDetailClickListener(this, userCollect));
                } else {
                    holder.setText(R.id.tv_see_detail, "查看详情");
                    holder.setOnClickListener(R.id.tv_see_detail, new SeeDetailClickListener(this, productStatus, userCollect));
                }
                // 【取消】入口
                if (showCancel) {
                    // Only sold-out records offer cancel, which reopens the snatched dialog.
                    holder.setVisibility(R.id.tv_cancel, View.VISIBLE);
                    holder.setOnClickListener(R.id.tv_cancel, new CancelRemindClickListener(this, userCollect));
                } else {
                    holder.setVisibility(R.id.tv_cancel, View.GONE);
                }
                // 参与记录点击跳转H5
                holder.setItemViewOnClickListener(new ProductDetailClickListener(this, userCollect));
                break;
            case 7 :
                // The label offers the opposite of the current state: expand while collapsed,
                // collapse while expanded.
                if (ellipsize) {
                    holder.setText(R.id.itv_open_ellipsize, "查看本场更多活动");
                    holder.setText(R.id.itv_arrow, fragment.getString(R.string.icon_down));
                } else {
                    holder.setText(R.id.itv_open_ellipsize, "收起");
                    holder.setText(R.id.itv_arrow, fragment.getString(R.string.icon_up));
                }
                holder.setItemViewOnClickListener(new EllipsizeToggleClickListener(this));
                break;
            case 8 :
                // Tip text and color come straight from the item.
                holder.setText(R.id.tv_ct_tip, item.tipText);
                holder.setTextColor(R.id.tv_ct_tip, item.tipColor);
                break;
        }

    }

    /**
     * Only the latest countdown row's timer can be cancelled, since that is the only one kept.
     */
    public void releaseCountDown() {
        if (countDownLayout != null)
            countDownLayout.cancelTimer();
    }
    /**
     * 参与者已抢光提醒
     */
    void showSnatchedDialog(@NonNull UserCollect userCollect) {
        // Specs are appended with no separator. For example, name Cup and specs Blue give CupBlue,
        // and empty specs use the name alone.
        String productName = StringUtils.isEmpty(userCollect.specs) ? userCollect.name : userCollect.name + userCollect.specs;
        productName += "已被抢光，您可尝试等待库存补充或取消后再发起其他9元购";
        // Title is empty. The first button goes to CancelOrderClickListener and cancelCollect, the
        // second to ConfirmCancelClickListener and deleteCollect.
        fragment.activity.showConfirmDialog("", productName, "确认取消", new CancelOrderClickListener(this, userCollect), "继续等待", new ConfirmCancelClickListener(this, userCollect));
    }

    /**
     * Asks the server to cancel the record. It has the same callback shape as deleteCollect but
     * calls CollectThumbApi.cancel.
     */
    final void cancelCollect(final int collectThumbId) {
        CollectThumbApi.cancel(collectThumbId, new ApiCallback<ActionResult>(){
            @Override
            public void onStart() {
                fragment.activity.showLoadingWithText("");
            }

            @Override
            public void onSuccess(ActionResult actionResult) {
                // Any server message is toasted whether or not the action succeeded; only success
                // triggers a refresh.
                if (!StringUtils.isEmpty(actionResult.message)) {
                    ToastUtils.show(getContext(), actionResult.message);
                }
                if (actionResult.success) {
                    fragment.refreshData(null);
                }
            }

            @Override
            public void onFinish() {
                fragment.hideLoading();
            }

            @Override
            public void onError(SimpleMsg errorMsg) {
                // A failed request only toasts; the list is left as it was.
                ToastUtils.show(getContext(), errorMsg.getMessage());
            }
        });
    }

    /**
     * Same flow as cancelCollect, but it calls CollectThumbApi.delete.
     */
    void deleteCollect(final int collectThumbId) {
        CollectThumbApi.delete(collectThumbId, new ApiCallback<ActionResult>(){
            @Override
            public void onStart() {
                fragment.activity.showLoadingWithText("");
            }

            @Override
            public void onSuccess(ActionResult actionResult) {
                if (!StringUtils.isEmpty(actionResult.message)) {
                    ToastUtils.show(getContext(), actionResult.message);
                }
                if (actionResult.success) {
                    fragment.refreshData(null);
                }
            }

            @Override
            public void onFinish() {
                fragment.hideLoading();
            }

            @Override
            public void onError(SimpleMsg errorMsg) {
                ToastUtils.show(getContext(), errorMsg.getMessage());
            }
        });
    }

    /**
     * 活动提醒
     */
    final void setRemind(final int collectId, final int activityId, final int productId, final boolean isRemind, final ProductInfo product) {
        // Without notification permission, no request is sent. Instead, a dialog whose second
        // button opens system settings is shown on getContext() cast to BaseActivity, so the
        // adapter needs a BaseActivity context for that branch.
        if (NotificationPermission.isEnabled(context)) {
            CollectThumbApi.remind(collectId, activityId, productId, isRemind, new ApiCallback<ActionResult>(){
                @Override
                public void onStart() {
                    fragment.activity.showLoadingWithText("");
                }

                @Override
                public void onSuccess(ActionResult actionResult) {
                    if (!StringUtils.isEmpty(actionResult.message)) {
                        // The first successful enable that has a message shows a one-time dialog
                        // and stores 1 under COLLECTTHUMB_REMIND_SHOW_STATE. Every later case,
                        // including turning a reminder off, shows a long toast.
                        if (!"1".equals(KeyValueStore.get("COLLECTTHUMB_REMIND_SHOW_STATE", "")) && isRemind && actionResult.success) {
                            KeyValueStore.put("COLLECTTHUMB_REMIND_SHOW_STATE", "1");
                            fragment.activity.showConfirmDialog("设置成功", actionResult.message, "我知道了", null, "", null);
                        } else {
                            ToastUtils.showLong(context, actionResult.message);
                        }

                    }
                    // Only the first product card with the same id is updated locally, to
                    // CANCEL_REMIND when enabling and REMIND when disabling. The button then flips
                    // on redraw without reloading the list.
                    if (actionResult.success) {
                        for (int i = 0; i < getItemCount(); i++) {
                            if (getItemData().get(i).getViewType() == 2 && getItemData().get(i).product.id == product.id) {
                                if (isRemind) {
                                    getItemData().get(i).product.remindStatus = "CANCEL_REMIND";
                                } else {
                                    getItemData().get(i).product.remindStatus = "REMIND";
                                }
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    fragment.hideLoading();
                }

                @Override
                public void onError(SimpleMsg errorMsg) {
                    ToastUtils.show(getContext(), errorMsg.getMessage());
                }
            });
        } else {
            ((BaseActivity) getContext()).showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”", "取消", null, "确定",new NotifyPermissionClickListener(this));
        }
    }

    /**
     * Opens the share page for one collect record with isEnterShare false, started for a result
     * under the given request code.
     */
    public static void openShareActivity(Context context, int collectId, int requestCode) {
        Navigator.to("https://h5app.example/r/activity/kitty/share").withParam("userCollectThumbId",collectId).withParam("isEnterShare",false).start(context, requestCode);
    }

}
