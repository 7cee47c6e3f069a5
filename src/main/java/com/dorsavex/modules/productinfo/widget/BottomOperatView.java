/*
 * A product-page bottom bar that holds shop, collect and cart icons, two action buttons, an
 * "unsupported delivery area" banner and a delivery-delay banner. The host registers click
 * listeners through the setters and feeds data through setSpuId, setShopInfo, setCollected,
 * setCartCount and setBottomBtns. Both action buttons share one dispatcher, which reads the String
 * tag that bindButton, showSaleOut, showUnSupportDispatch or showBuyOnlyState last stored on the
 * button and calls the matching host listener. Collecting goes through SpecApi requests guarded by
 * in-flight flags, and each success posts an EventBus message carrying spuId. showDelayInfo checks
 * whether the unsupported banner is visible, so showUnSupportDispatch has to run first for that
 * check to apply.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BottomBtns;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.BottomOperationView;
import com.milania.common.widgets.FlowLayout;
import com.milania.common.widgets.OperationButtonView;
import com.milania.common.widgets.OperationIconView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BottomOperatView extends LinearLayout {
    private ImageView delayInfoCloseView;
    private TextView changeAddrView;
    private TextView delayInfoChangeAddrView;
    private TextView delayInfoTagsView;
    private RelativeLayout unSupportLayout;
    private RelativeLayout delayInfoLayout;
    private BottomOperationView bottomOperationView;
    private OperationIconView shopIconView;
    private OperationIconView collectIconView;
    private OperationIconView cartIconView;
    private OperationButtonView addCartButton;
    private OperationButtonView buyButton;
    /**
     * The host supplies these listeners; the buy, add-cart and subscribe ones are reached only
     * through the tag dispatcher in initViews, and an unset listener makes its tap do nothing
     * beyond tracking.
     */
    private View.OnClickListener buyListener;
    private View.OnClickListener addCartListener;
    private View.OnClickListener shoppingCartListener;
    private View.OnClickListener subscribeListener;
    private View.OnClickListener changeAddrListener;

    private View.OnClickListener shopOnClickListener;
    private View.OnClickListener collectOnClickListener;
    /**
     * Mirrors the last value passed to setCollected, and toggleCollect reads it to choose between
     * cancelCollect and collect.
     */
    private boolean collected;
    /**
     * Set by setShopInfo and read when the shop icon is tapped; it stays null until setShopInfo
     * takes one of its two branches.
     */
    private String jumpUrl;
    /**
     * Read at event time by the collect requests, the EventBus messages and every analytics
     * payload, so it stays 0 until setSpuId is called.
     */
    private int spuId;
    /**
     * While a collect or cancel request is in flight its flag is true and further taps are
     * dropped; only onEnd clears it.
     */
    private boolean collectRequesting = false;
    private boolean cancelCollectRequesting = false;
    private FlowLayout tagsLayout;
    /**
     * The last list given to setBottomBtns, kept so that showUnSupportDispatch can inspect the
     * button actions later.
     */
    private List<Api_NodePRODUCT_BottomBtns> bottomBtns;

    public void setShopOnClickListener(View.OnClickListener shopOnClickListener) {
        this.shopOnClickListener = shopOnClickListener;
    }

    public void setCollectOnClickListener(View.OnClickListener collectOnClickListener) {
        this.collectOnClickListener = collectOnClickListener;
    }

    public void setShoppingCartOnClickListener(View.OnClickListener shoppingCartListener) {
        this.shoppingCartListener = shoppingCartListener;
    }

    public void setBuyListener(View.OnClickListener buyListener) {
        this.buyListener = buyListener;
    }

    public void setAddCartListener(View.OnClickListener listener) {
        this.addCartListener = listener;
    }

    public void setSubscribeListener(View.OnClickListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    private OnClickListener noSkuListener;

    public void setNoSkuListener(OnClickListener noSkuListener) {
        this.noSkuListener = noSkuListener;
    }

    private OnClickListener showAreaLimitDialogListener;

    public void setShowAreaLimitDialogListener(View.OnClickListener showAreaLimitDialogListener) {
        this.showAreaLimitDialogListener = showAreaLimitDialogListener;
    }

    private OnClickListener showDelayInfoDialogListener;

    public void setShowDelayInfoDialogListener(OnClickListener showDelayInfoDialogListener) {
        this.showDelayInfoDialogListener = showDelayInfoDialogListener;
    }

    public void setChangeAddrListener(OnClickListener changeAddrListener) {
        this.changeAddrListener = changeAddrListener;
    }

    public BottomOperatView(Context context) {
        this(context, null);
    }

    /**
     * Inflates with attachToRoot false and then adds the view explicitly; the bar starts INVISIBLE
     * and only setBottomBtns makes it visible.
     */
    public BottomOperatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        addView(inflater.inflate(R.layout.wgt_bottom_operat, this, false));
        setVisibility(INVISIBLE);

        initViews();
    }

    private void initViews() {
        unSupportLayout = findViewById(R.id.rl_unSupport_dispatch);
        delayInfoLayout = findViewById(R.id.rl_delay_info_dispatch);
        tagsLayout = findViewById(R.id.auto_tags);
        // Analytics are recorded only when the host has set an area-limit listener, while
        // auto-tracking always runs.
        tagsLayout.setOnClickListener(view -> {
            if (showAreaLimitDialogListener != null) {
                showAreaLimitDialogListener.onClick(view);
                SAStat.EventMore eventMore = SAStat.EventMore.build();
                eventMore.put("event_spu_id", spuId + "");
                eventMore.put("event_tag_type", "");
                SAStat.trackClick(this, "", eventMore);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        delayInfoTagsView = findViewById(R.id.auto_delay_info_tags);
        delayInfoTagsView.setOnClickListener(view -> {
            // The dialog opens only in the area-limited variant of showDelayInfo, which is the
            // only case where the change-address link is visible.
            if (delayInfoChangeAddrView.getVisibility() == VISIBLE) {
                if (showDelayInfoDialogListener != null) {
                    showDelayInfoDialogListener.onClick(view);
                    SAStat.EventMore eventMore = SAStat.EventMore.build();
                    eventMore.put("event_spu_id", spuId + "");
                    eventMore.put("event_tag_type", "");
                    SAStat.trackClick(this, "", eventMore);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        changeAddrView = findViewById(R.id.tv_changeAddr);
        delayInfoChangeAddrView = findViewById(R.id.tv_delay_info_changeAddr);
        changeAddrView.setOnClickListener(view -> {
            if (changeAddrListener != null) {
                changeAddrListener.onClick(view);
                SAStat.EventMore eventMore = SAStat.EventMore.build();
                eventMore.put("event_spu_id", spuId + "");
                eventMore.put("event_tag_type", "");
                SAStat.trackClick(this, "", eventMore);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        delayInfoChangeAddrView.setOnClickListener(view -> {
            if (changeAddrListener != null) {
                changeAddrListener.onClick(view);
                SAStat.EventMore eventMore = SAStat.EventMore.build();
                eventMore.put("event_spu_id", spuId + "");
                eventMore.put("event_tag_type", "");
                SAStat.trackClick(this, "", eventMore);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        delayInfoCloseView = findViewById(R.id.iv_delay_info_close);
        // Hides the delay banner until a later showDelayInfo call makes it visible again.
        delayInfoCloseView.setOnClickListener(view -> {
            delayInfoLayout.setVisibility(GONE);
            SAStat.EventMore eventMore = SAStat.EventMore.build();
            eventMore.put("event_spu_id", spuId + "");
            eventMore.put("event_tag_type", "");
            SAStat.trackClick(this, "", eventMore);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        bottomOperationView = findViewById(R.id.operationView);
        // The order of the add calls sets the order in the bar: shop, collect, cart, then add-cart
        // and buy.
        shopIconView = bottomOperationView.addEmptyIconView();
        shopIconView.setOnClickListener(view -> {
            // Navigates to jumpUrl before the host listener runs.
            Navigator.build(jumpUrl, new String[0]).navigate(getContext());
            if (shopOnClickListener != null) {
                shopOnClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        collectIconView = bottomOperationView.addIconView("", "", "", 0, 0);
        // The host listener runs before the login check. A logged-in user toggles; otherwise the
        // login flow runs and, on success, collect (not toggle) is posted to the view's message
        // queue.
        collectIconView.setOnClickListener(view -> {
            if (collectOnClickListener != null) {
                collectOnClickListener.onClick(view);
            }
            if (AppSession.getInstance().isLogin()) {
                toggleCollect();
            } else {
                LoginHelper.checkLogin(getContext(), null, isSuccess -> {
                    if (isSuccess) {
                        post(() -> collect());
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        cartIconView = bottomOperationView.addIconView("", "", "", 0, 0);
        cartIconView.setOnClickListener(view -> {
            if (shoppingCartListener != null) {
                shoppingCartListener.onClick(view);
            }
            // Opens a fixed cart route after the host listener has run.
            Navigator.navigate(getContext(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        addCartButton = bottomOperationView.addButtonView("", getResources().getString(R.string.add_car), "", "", "");
        buyButton = bottomOperationView.addButtonView("", getResources().getString(R.string.buy_now), "", "", "");
        // Shared dispatcher for both buttons. A non-String tag (such as null before any binding)
        // skips the switch; an empty, "disabled" or "onlyShow" tag returns at once. For example, a
        // tag of "preAddCart" calls addCartListener and "presale" calls buyListener.
        OnClickListener listener = view -> {
            Object tag = view.getTag();
            if (tag instanceof String) {
                String tagName = (String) tag;
                if (TextUtils.isEmpty(tagName) || "disabled".equals(tagName) || "onlyShow".equals(tagName)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                switch (tagName) {
                    case "cart":
                        if (addCartListener != null) {
                            addCartListener.onClick(view);
                        }
                        break;
                    case "preAddCart":
                        if (addCartListener != null) {
                            addCartListener.onClick(view);
                        }
                        break;
                    case "buy":
                        if (buyListener != null) {
                            buyListener.onClick(view);
                        }
                        break;
                    case "noSku":
                        if (noSkuListener != null) {
                            noSkuListener.onClick(view);
                        }
                        break;
                    case "saleOut":
                        if (subscribeListener != null) {
                            subscribeListener.onClick(view);
                        }
                        break;
                    case "presale":
                        if (buyListener != null) {
                            buyListener.onClick(view);
                        }
                        break;
                    // "areaLimited", set by showUnSupportDispatch, and any unlisted action lead
                    // only to click tracking.
                    case "areaLimited":
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        addCartButton.setOnClickListener(listener);
        buyButton.setOnClickListener(listener);
    }

    /**
     * Sets collected to the negation of response.value, so a true response leaves the item
     * uncollected. It then posts an EventBus message with false for spuId; a failure shows the
     * server's message.
     */
    private void cancelCollect() {
        if (cancelCollectRequesting) return;
        cancelCollectRequesting = true;
        SpecApi.cancelCollectProduct(new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp response) {
                setCollected(!response.value);
                String msg = "取消收藏成功";
                ToastUtils.show(getContext(), msg);
                EventBus.getDefault().post(new com.milania.common.event.EventMessage("YIT_PRODUCT", String.valueOf(spuId), false));
            }

            @Override
            public void onFailure(SimpleMsg err) {
                ToastUtils.show(getContext(), err.getContent());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                cancelCollectRequesting = false;
            }
        }, spuId);
    }


    /**
     * Public so that the post-login path in initViews can call it directly. It stores
     * response.value as the new state and posts an EventBus message with true.
     */
    public void collect() {
        if (collectRequesting) return;
        collectRequesting = true;

        SpecApi.collectProduct(new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp response) {
                setCollected(response.value);
                ToastUtils.show(getContext(), "");
                EventBus.getDefault().post(new com.milania.common.event.EventMessage("YIT_PRODUCT", String.valueOf(spuId), true));
            }

            @Override
            public void onFailure(SimpleMsg err) {
                ToastUtils.show(getContext(), err.getContent());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                collectRequesting = false;
            }
        }, spuId);

    }

    /**
     * Leaves only the buy button visible with an empty tag, so the dispatcher treats taps on it as
     * no-ops.
     */
    public void showBuyOnlyState() {
        unSupportLayout.setVisibility(View.GONE);
        delayInfoLayout.setVisibility(View.GONE);
        addCartButton.setVisibility(View.GONE);
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setTextColor("");
        buyButton.setTag("");
        buyButton.setTitleAndDesc("", "");
        buyButton.setBackgroundColor("");
    }

    /**
     * Always makes the bar visible, even for a null or empty list, which returns early and leaves
     * the buttons as they were. Only the first two entries are used: the first binds addCartButton
     * and the second buyButton. For example, a single entry shows only addCartButton.
     */
    public void setBottomBtns(List<Api_NodePRODUCT_BottomBtns> bottomBtns) {
        this.bottomBtns = bottomBtns;
        setVisibility(VISIBLE);
        if (CollectionUtils.isEmpty(bottomBtns)) return;
        addCartButton.setVisibility(View.GONE);
        buyButton.setVisibility(View.GONE);
        unSupportLayout.setVisibility(View.GONE);
        int count = 1;
        for (Api_NodePRODUCT_BottomBtns bottomBtn : bottomBtns) {
            if (count == 1) {
                addCartButton.setVisibility(View.VISIBLE);
                bindButton(addCartButton, bottomBtn);
            } else if (count == 2) {
                buyButton.setVisibility(View.VISIBLE);
                bindButton(buyButton, bottomBtn);
            }
            count++;
        }
    }

    /**
     * Does no login check of its own; the collect icon's listener does that before calling it.
     */
    public void toggleCollect() {
        if (collected) {
            cancelCollect();
        } else {
            collect();
        }
    }

    /**
     * Does nothing until setBottomBtns has stored a non-empty list. The banner is shown in either
     * case. If any button carries one of the four listed actions, the bound buttons stay as they
     * are. Otherwise, for example with actions "cart" and "buy", they collapse into one buy button
     * tagged "areaLimited", which the dispatcher ignores.
     */
    public void showUnSupportDispatch() {
        if (CollectionUtils.isEmpty(bottomBtns)) return;
        unSupportLayout.setVisibility(View.VISIBLE);
        delayInfoLayout.setVisibility(View.GONE);
        for (Api_NodePRODUCT_BottomBtns bottomBtn : bottomBtns) {
            String action = bottomBtn.action;
            if ("preAddCart".equals(action) || "beginIn".equals(action) || "only_store_hasStock".equals(action) || "onlineNo_store_hasStock".equals(action)) {
                return;
            }
        }
        addCartButton.setVisibility(View.GONE);
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setTitleAndDesc(getResources().getString(R.string.unsupport_dipatch), "");
        buyButton.setTextColor("");
        buyButton.setBackgroundColor("");
        buyButton.setTag("areaLimited");
    }

    /**
     * Server text and colours go straight onto the button. A clickType of "disabled" overrides the
     * action as the tag, so the dispatcher ignores taps; otherwise the action string chooses the
     * listener.
     */
    private void bindButton(OperationButtonView button, Api_NodePRODUCT_BottomBtns bottomBtns) {
        button.setTitleAndDesc(bottomBtns.text, bottomBtns.des);
        button.setTextColor(bottomBtns.fontColor);
        button.setBackgroundColor(bottomBtns.backgroundColor);
        if ("disabled".equals(bottomBtns.clickType)) {
            button.setTag("disabled");
        } else {
            button.setTag(bottomBtns.action);
        }
    }

    /** Sold out online: a sku that a store still sells asks for the online arrival only. */
    public void showSaleOut(boolean isNotifySet, Api_NodePRODUCT_SkusV2 sku) {
        // A null sku or storeInfo counts as not available in store.
        showSaleOut(isNotifySet, sku != null && sku.storeInfo != null && sku.storeInfo.storeOnSale && sku.storeInfo.storeStock > 0);
    }

    /**
     * Always shows a single buy button tagged "saleOut", which routes taps to subscribeListener.
     * An existing stock notification takes priority for the title; otherwise isAvaliable chooses
     * between the online-arrival notice and the general one.
     */
    public void showSaleOut(boolean isNotifySet, boolean isAvaliable) {
        unSupportLayout.setVisibility(View.GONE);
        delayInfoLayout.setVisibility(View.GONE);
        addCartButton.setVisibility(View.GONE);
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setTextColor("");
        buyButton.setTag("saleOut");
        if (isNotifySet) {
            buyButton.setTitleAndDesc(getResources().getString(R.string.stock_notifiy_seted), "");
            buyButton.setBackgroundColor("");
        } else {
            if (isAvaliable) {
                buyButton.setTitleAndDesc(getResources().getString(R.string.online_stock_notifiy), "");
            } else {
                buyButton.setTitleAndDesc(getResources().getString(R.string.stock_notifiy), "");
            }
            buyButton.setBackgroundColor("");
        }
    }

    /**
     * Replaces all tags with two views: the given description, then a fixed "not delivered" tag
     * with a question-mark icon on its right and 2dp of padding. It records an exposure event.
     * Taps on the tag area go to the area-limit listener set in initViews.
     */
    public void setLimitArea(String description) {
        tagsLayout.removeAllViews();
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.include_tag_area, null);
        textView.setText(description);
        tagsLayout.addView(textView);
        TextView textView2 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.include_tag_area, null);
        textView2.setText("暂不支持配送");
        textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.yit_product_icon_area_limit_question_mark, 0);
        textView2.setCompoundDrawablePadding(DisplayUtils.dp2px(2.0F));
        tagsLayout.addView(textView2);
        SAStat.EventMore eventMore = SAStat.EventMore.build();
        eventMore.put("event_spu_id", spuId + "");
        eventMore.put("event_tag_type", "");
        SAStat.trackExposure(this, "", eventMore);
        SAStat.trackExposure(this, "", eventMore);
    }

    /**
     * The banner is hidden when the description is empty, the user is not logged in, or the
     * unsupported banner is visible. The area-limited variant shows the change-address link, hides
     * the close icon and appends an icon to the text; the other variant is closable and leaves the
     * text plain.
     */
    public void showDelayInfo(String description, boolean isAreaLimitedAndArea) {
        if (TextUtils.isEmpty(description) || !AppSession.getInstance().isLogin() || unSupportLayout.getVisibility() == VISIBLE) {
            delayInfoLayout.setVisibility(GONE);
            return;
        }
        SAStat.EventMore eventMore = SAStat.EventMore.build();
        eventMore.put("event_spu_id", spuId + "");
        eventMore.put("event_tag_type", "");
        delayInfoLayout.setVisibility(VISIBLE);
        delayInfoTagsView.setText(description);
        if (isAreaLimitedAndArea) {
            delayInfoChangeAddrView.setVisibility(VISIBLE);
            delayInfoCloseView.setVisibility(GONE);
            // Four spaces are appended and the ImageSpan replaces the last one. For "abc" the text
            // becomes length 7 and the span covers index 6 to 7, leaving three spaces before the
            // icon.
            String inputText = description.toString() + "    ";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(inputText);
            spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.yit_product_icon_area_limit_question_mark),
                    inputText.length() - 1, inputText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            delayInfoTagsView.setText(spannableStringBuilder);

            SAStat.trackExposure(this, "", eventMore);
            SAStat.trackExposure(this, "", eventMore);
        } else {
            delayInfoCloseView.setVisibility(VISIBLE);
            delayInfoChangeAddrView.setVisibility(GONE);
            SAStat.trackExposure(this, "", eventMore);
        }
    }

    /**
     * Updates only the field and the icon's look and title; it sends no request.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        if (collected) {
            collectIconView.setIcon("");
            collectIconView.setIconColor("");
            collectIconView.setTitle(getResources().getString(R.string.collected));
        } else {
            collectIconView.setIcon("");
            collectIconView.setIconColor("");
            collectIconView.setTitle(getResources().getString(R.string.collect));
        }
    }

    /**
     * A non-empty shopName wins and sets jumpUrl to shopUrl. Otherwise a logo or video shop URL
     * sets jumpUrl to videoShopUrl, and a null logo is turned into an empty string before setIcon.
     * When all three are empty, nothing changes and jumpUrl keeps its old value.
     */
    public void setShopInfo(String shopName, String shopUrl, String shopLogo, String videoShopUrl) {
        if (!TextUtils.isEmpty(shopName)) {
            shopIconView.setIcon("");
            shopIconView.setTitle("");
            jumpUrl = shopUrl;
        } else if (!TextUtils.isEmpty(shopLogo) || !TextUtils.isEmpty(videoShopUrl)) {
            if (TextUtils.isEmpty(shopLogo)) {
                shopLogo = "";
            }
            jumpUrl = videoShopUrl;
            shopIconView.setIcon(shopLogo);
            shopIconView.setTitle("");
        }
    }

    public void setCartCount(int count) {
        cartIconView.setBadgeCount(count);
    }

    /**
     * Values are read when events happen, so this should be called before any click or exposure
     * that needs the right id.
     */
    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }
}
