/*
 * Renders a shopping-cart list as one adapter inside a vlayout DelegateAdapter: each CartItem
 * carries an integer type from 1 to 6 that picks the row layout (group header, product row,
 * invalid-section title, invalid product, group discount footer, gift activities). The holder
 * looks up only the views its type needs, and bindItem switches on the same type to run the
 * matching bind method. Every user action is handed to CartFragment (select, quantity change, spec
 * selection, collect, clear invalid). The fragment's editing flag and its selectedCartItemIds list
 * are shared state read during binding, so changing either needs a rebind to show. Exposure and
 * click events for product rows go to the optional OnItemEventListener.
 */
package com.dorsavex.module.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_CartGroup;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_GiftActivityInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_CommonTagInfo;
import com.dorsavex.module.cart.CartFragment;
import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.model.CartItem;
import com.dorsavex.module.cart.model.GiftItem;
import com.dorsavex.module.cart.model.GroupItem;
import com.dorsavex.module.cart.model.SkuItem;
import com.dorsavex.module.cart.widget.CartItemMenu;
import com.dorsavex.module.cart.widget.CartPriceView;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.QuantityDialog;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.List;

public class CartProAdapter extends DelegateAdapter.Adapter<CartProAdapter.SubViewHolder> {

    /**
     * Callback to the host for product rows. pos is the adapter position and spuId comes from the
     * row's sku info. Exposure is reported from bindSku and bindInvalidSku on each bind, so one
     * position can be reported many times as rows scroll back into view.
     */
    public interface OnItemEventListener {
        void onItemExposed(int pos, int spuId);

        void onItemClicked(int pos, int spuId);
    }

    private Context context;
    /**
     * Filled by casting the constructor's context, so the adapter must be built with a
     * BaseActivity or construction fails with ClassCastException; only editQuantity uses it, for
     * its toast.
     */
    private BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference; edits the caller makes to it appear after the next
     * notify call.
     */
    private List<CartItem> items;
    private OnItemEventListener listener;
    private LayoutHelper layoutHelper;
    /**
     * Receives every cart action; its editing flag and selectedCartItemIds are also read while
     * binding rows.
     */
    private CartFragment fragment;
    /**
     * One menu instance, created once here, is shared by the long press of every product and
     * invalid row.
     */
    private CartItemMenu itemMenu;

    public CartProAdapter(LayoutHelper layoutHelper, Context context, CartFragment fragment, List<CartItem> items, OnItemEventListener listener) {
        this.layoutHelper = layoutHelper;
        this.items = items;
        this.context = context;
        this.activity = (BaseActivity) context;
        this.fragment = fragment;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        itemMenu = new CartItemMenu(context);
    }

    /**
     * The count is the caller's list size with no extra header or footer rows.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty-list guard only matters if this is called with no items;
        // RecyclerView.Adapter's default type is 0, which onCreateViewHolder has no layout for.
        if (!StringUtils.isNullOrEmpty(items)) {
            return items.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.item_cart_title, parent, false);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.item_cart_sku, parent, false);
        } else if (viewType == 3) {
            view = inflater.inflate(R.layout.item_cart_invalid_title, parent, false);
        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.item_cart_invalid_sku, parent, false);
        } else if (viewType == 5) {
            view = inflater.inflate(R.layout.item_cart_act_bottom, parent, false);
        } else if (viewType == 6) {
            view = inflater.inflate(R.layout.item_cart_gift, parent, false);
        }
        return new SubViewHolder(view, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so DelegateAdapter lays out all rows of
        // this adapter with that one helper.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        // All binding work lives in the holder so it can reach the views found for its own type.
        holder.bindItem(position);
    }

    @Override
    protected void onBindViewHolderWithOffset(SubViewHolder holder, int position, int offsetTotal) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal);
        // A new params object per bind keeps a recycled view from carrying another row's margin.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            CartItem firstItem = items.get(0);
            if (!StringUtils.isNullOrEmpty(items)) {
                CartItem cartItem = items.get(position);
                // The order of these branches matters: an earlier match stops the later type
                // checks, as with the header at position 1 after a gift row.
                if (position == 0) {
                    params.topMargin = 2;
                } else if (firstItem.getType() == 6 && position == 1) {
                    params.topMargin = 2;
                } else if (cartItem.getType() == 2 && cartItem.getSkuInfo().isInGroup()) {
                    params.topMargin = 2;
                } else if (cartItem.getType() == 4) {
                    params.topMargin = 2;
                } else if (cartItem.getType() == 2 && !cartItem.getSkuInfo().isInGroup()) {
                    params.topMargin = 20;
                } else if (items.get(position).getType() == 1) {
                    params.topMargin = 20;
                } else if (items.get(position).getType() == 3) {
                    params.topMargin = 20;
                } else if (items.get(position).getType() != 5) {
                    params.topMargin = 20;
                }
            }
        } catch (Exception e) {
            // On any exception the row keeps the blank params made above, so it gets full width
            // and no top margin rather than failing the bind.
            e.printStackTrace();
            Logger.error("onBindViewHolderWithOffset", e);
        }
        // Runs even after an exception, so every bound row ends up with freshly built params.
        holder.itemView.setLayoutParams(params);
    }


    /**
     * Fields for types other than the one given to the constructor stay null. RecyclerView only
     * reuses a holder for rows of the same view type, and bindItem dispatches on that type, so
     * each bind method only touches views that were found.
     */
    public class SubViewHolder extends RecyclerView.ViewHolder {
        RichView groupName;
        TextView groupTag;
        TextView buyMoreText;
        SelectBtnView groupSelectAll;
        LinearLayout centerLayout;

        SelectableRoundedImageView skuImage;
        TextView skuName;
        TextView skuAttribute;
        AutoSwitchLineViewGroup skuTagList;
        CartPriceView skuPrice;
        TextView deletePrice;
        TextView qtyText;
        TextView qtyCut;
        TextView qtyAdd;
        SelectBtnView selectBtn;
        TextView couponButton;
        View couponLine;
        LinearLayout attributeLayout;
        TextView attributeMore;
        ViewGroup fullGiftLayout;
        TextView fullGiftRule;
        LinearLayout toolsLayout;
        TextView collectButton;
        TextView similarButton;
        LinearLayout skuTipLayout;
        TextView skuTipText;
        LinearLayout cannotSelectLayout;
        TextView cannotSelectText;
        LinearLayout collectSimilarLayout;
        TextView cannotSelectMark;
        LinearLayout groupBuyLayout;
        TextView groupBuyText;
        TextView groupBuyLink;
        LinearLayout priceNumLayout;
        LinearLayout replaceSkuLayout;
        TextView replaceSkuText;

        ImageView invalidImage;
        TextView invalidName;
        TextView invalidReason;
        TextView invalidSimilar;

        TextView invalidClearAll;

        TextView activityDiscountDesc;
        TextView activityDiscount;
        YitIconTextView activityDiscountCut;

        LinearLayout giftContainer;

        /**
         * Looks up views once per holder, so later binds only set content and listeners.
         */
        public SubViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 1:
                    groupName = itemView.findViewById(R.id.tv_act_activityRuleDesc);
                    groupTag = itemView.findViewById(R.id.tv_act_activityTag);
                    buyMoreText = itemView.findViewById(R.id.tv_act_buyMoreText);
                    groupSelectAll = itemView.findViewById(R.id.tv_act_select_all);
                    centerLayout = itemView.findViewById(R.id.ll_act_center_layout);
                    break;
                case 2:
                    skuImage = itemView.findViewById(R.id.iv_cart_image);
                    skuName = itemView.findViewById(R.id.tv_cart_originalName);
                    skuAttribute = itemView.findViewById(R.id.tv_cart_attribute);
                    skuTagList = itemView.findViewById(R.id.wgt_cart_taglist);
                    skuPrice = itemView.findViewById(R.id.tv_cart_showPrice);
                    deletePrice = itemView.findViewById(R.id.tv_cart_deletePrice);
                    qtyText = itemView.findViewById(R.id.tv_cart_qty);
                    qtyCut = itemView.findViewById(R.id.tv_cart_qty_cut);
                    qtyAdd = itemView.findViewById(R.id.tv_cart_qty_add);
                    selectBtn = itemView.findViewById(R.id.tv_cart_select);
                    couponButton = itemView.findViewById(R.id.tv_cart_get_coupon);
                    couponLine = itemView.findViewById(R.id.line_cart_coupon);
                    attributeLayout = itemView.findViewById(R.id.ll_cart_attribute);
                    attributeMore = itemView.findViewById(R.id.tv_cart_attribute_more);
                    fullGiftLayout = itemView.findViewById(R.id.cl_cart_full_gift);
                    fullGiftRule = itemView.findViewById(R.id.tv_full_gift_rule);
                    toolsLayout = itemView.findViewById(R.id.ll_cart_tools);
                    collectButton = itemView.findViewById(R.id.tv_cart_collect);
                    similarButton = itemView.findViewById(R.id.tv_cart_similar);
                    skuTipLayout = itemView.findViewById(R.id.ll_cart_skuTip);
                    skuTipText = itemView.findViewById(R.id.tv_cart_skuTip);
                    cannotSelectLayout = itemView.findViewById(R.id.ll_cart_skuCanNotSelectReason);
                    cannotSelectText = itemView.findViewById(R.id.tv_cart_skuCanNotSelectReason);
                    collectSimilarLayout = itemView.findViewById(R.id.ll_cart_collectAndSimilar);
                    cannotSelectMark = itemView.findViewById(R.id.tv_cart_notsel_type);
                    groupBuyLayout = itemView.findViewById(R.id.ll_cart_groupbuy);
                    groupBuyText = itemView.findViewById(R.id.tv_cart_groupbuy_text);
                    groupBuyLink = itemView.findViewById(R.id.tv_cart_groupbuy_link);
                    priceNumLayout = itemView.findViewById(R.id.ll_cart_price_num);

                    replaceSkuLayout = itemView.findViewById(R.id.ll_cart_replace_sku);
                    replaceSkuText = itemView.findViewById(R.id.tv_cart_replace_sku);

                    break;
                case 3:
                    invalidClearAll = itemView.findViewById(R.id.tv_invalid_clearall);
                    break;
                case 4:
                    invalidImage = itemView.findViewById(R.id.iv_invalid_cart_image);
                    invalidName = itemView.findViewById(R.id.tv_invalid_cart_originalName);
                    invalidReason = itemView.findViewById(R.id.tv_invalid_cart_invalidReason);
                    invalidSimilar = itemView.findViewById(R.id.tv_invalid_cart_similar);
                    break;
                case 5:
                    activityDiscountDesc = itemView.findViewById(R.id.tv_act_currentDiscountDesc);
                    activityDiscount = itemView.findViewById(R.id.tv_act_currentDiscount);
                    activityDiscountCut = itemView.findViewById(R.id.tv_act_currentDiscount_cut);
                    break;
                case 6:
                    // For gift rows the inflated root is itself the container that bindGiftList
                    // fills.
                    giftContainer = (LinearLayout) itemView;
                    break;
            }
        }

        /**
         * Both discount views are hidden first and only shown when currentDiscount is positive, so
         * a recycled footer never keeps an amount from another group. Example: currentDiscount 0
         * shows only the description; 1500 shows the yen sign followed by PriceFormatter's text
         * for 1500.
         */
        private void bindActivityDiscount(final GroupItem item) {
            activityDiscountDesc.setText(item.getBaseData().currentDiscountDesc);
            activityDiscount.setVisibility(View.GONE);
            activityDiscountCut.setVisibility(View.GONE);
            if (item.getBaseData().currentDiscount > 0) {
                activityDiscountCut.setVisibility(View.VISIBLE);
                activityDiscount.setVisibility(View.VISIBLE);
                activityDiscount.setText("¥" + PriceFormatter.formatPrice(item.getBaseData().currentDiscount));
            }
        }

        /**
         * Reads the type again from the adapter rather than from the holder. The GroupItem getter
         * serves both the header (1) and the discount footer (5). A type outside 1 to 6 binds
         * nothing.
         */
        public void bindItem(final int position) {
            int type = CartProAdapter.this.getItemViewType(position);
            CartItem item = items.get(position);
            switch (type) {
                case 1:
                    bindGroup(item.getActivityInfo());
                    break;
                case 2:
                    bindSku(item.getSkuInfo(), position);
                    break;
                case 3:
                    bindInvalidClear();
                    break;
                case 4:
                    bindInvalidSku(item.getInvalidSkuInfo(), position);
                    break;
                case 5:
                    bindActivityDiscount(item.getActivityInfo());
                    break;
                case 6:
                    bindGiftList(item.getGiftInfo());
                    break;
            }
        }

        /**
         * COMBO groups hide the select-all button and pad the center block 12dp on each side;
         * other groups show the button with no padding. Both branches set the padding, so a
         * recycled header never keeps the other style.
         */
        private void bindGroup(final GroupItem item) {
            final Api_NodeCART_CartGroup baseData = item.getBaseData();
            if ("COMBO".equals(baseData.groupType)) {
                groupSelectAll.setVisibility(View.GONE);
                centerLayout.setPadding(DisplayUtils.dp2px(12.0f), DisplayUtils.dp2px(12.0f), DisplayUtils.dp2px(12.0f), DisplayUtils.dp2px(12.0f));
            } else {
                groupSelectAll.setVisibility(View.VISIBLE);
                centerLayout.setPadding(0, 0, 0, 0);
            }
            // A selectable group shows whether all its items are selected; otherwise the button is
            // disabled and its checked state is left as it was.
            if (item.isSelectable()) {
                groupSelectAll.setChecked(item.isAllSelected());
            } else {
                groupSelectAll.setEnabled(false);
            }

            groupSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Sends the valid item ids of the group with the opposite of what the button
                    // shows at click time; the fragment does the selection and the list shows the
                    // result on rebind.
                    fragment.selectItems(item.getValidCartItemIds(), !groupSelectAll.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The tag background is a 2dp-rounded rectangle built in code, so the server's colors
            // can be used; a default color string is passed next to each server value.
            if (baseData.groupTag != null) {
                groupTag.setVisibility(View.VISIBLE);
                GradientDrawable groupTagBg = new GradientDrawable();
                groupTagBg.setShape(GradientDrawable.RECTANGLE);
                groupTagBg.setColor(StringUtils.parseColor(baseData.groupTag.bgColor, "#d87672"));
                groupTagBg.setCornerRadius(DisplayUtils.dp2px(2.0f));
                groupTag.setBackground(groupTagBg);
                groupTag.setTextColor(StringUtils.parseColor(baseData.groupTag.color, "#FFFFFF"));
                groupTag.setText(baseData.groupTag.text);
            } else {
                groupTag.setVisibility(View.GONE);
            }

            String html = baseData.groupName;
            // Wraps the group name in a paragraph unless it already starts with one, e.g. "Buy 2
            // save 10" becomes "<p>Buy 2 save 10</p>". A null groupName throws here.
            if (!html.startsWith("<p>")) {
                html = "<p>" + html + "</p>";
            }
            groupName.loadData(html, 13.0f);

            // The buy-more link is shown only outside editing mode. The row's click listener is
            // cleared in every branch before any new one is set, so a recycled header never opens
            // the link of another group.
            if (baseData.buyMoreInfo != null && !fragment.editing) {
                buyMoreText.setVisibility(View.VISIBLE);
                buyMoreText.setText(baseData.buyMoreInfo.text + " >");
                itemView.setOnClickListener(null);
                // The text can show while the whole row stays unclickable when the link url is
                // empty.
                if (!StringUtils.isEmpty(item.getBaseData().buyMoreInfo.url)) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Navigator.navigate(context, baseData.buyMoreInfo.url, 61);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                buyMoreText.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }

        /**
         * Binds one product row. Visibility and listeners are reset on each bind because the
         * holder is reused for other products. The mustReselect block at the end must stay last,
         * since it hides sections that earlier steps may have shown.
         */
        private void bindSku(final SkuItem item, final int position) {
            final Api_NodeCART_SkuInfo skuInfo = item.getBaseData();
            // Pinned items get a tinted background; both cases set a color so recycling cannot
            // leak the tint.
            itemView.setBackgroundColor(StringUtils.toColor(skuInfo.isTop ? "#FAF0F0" : "#FFFFFF"));

            // One listener shared by the attribute area and the whole row. It tells the menu
            // whether the product sits in a COMBO group.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 长按菜单
                    itemMenu.show(item.getBaseData(), fragment, "COMBO".equals(item.getGroupType()));
                    return true;
                }
            };

            // When a cannot-select mark is present outside editing, it replaces the select button.
            // Marks of 4 or more characters are split into two lines at len/2, e.g. 5 characters
            // give 2 on the first line and 3 on the second. Shorter marks stay on one line.
            cannotSelectMark.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(skuInfo.skuCanNotSelectMark) && !fragment.editing) {
                cannotSelectMark.setVisibility(View.VISIBLE);
                int len = skuInfo.skuCanNotSelectMark.length();
                if (len >= 4) {
                    cannotSelectMark.setLines(2);
                    cannotSelectMark.setText(skuInfo.skuCanNotSelectMark.substring(0, len / 2) + "\n" + skuInfo.skuCanNotSelectMark.substring(len / 2));
                } else {
                    cannotSelectMark.setText(skuInfo.skuCanNotSelectMark);
                    cannotSelectMark.setLines(1);
                }
                cannotSelectMark.setTextColor(StringUtils.parseColor(skuInfo.skuCanNotSelectMarkColor, "#EC785C"));

                // White badge with a 1px border in the same color as the mark text.
                GradientDrawable groupTagBg = new GradientDrawable();
                groupTagBg.setShape(GradientDrawable.RECTANGLE);
                groupTagBg.setColor(Color.parseColor("#FFFFFF"));
                groupTagBg.setStroke(1, StringUtils.parseColor(skuInfo.skuCanNotSelectMarkColor, "#EC785C"));
                groupTagBg.setCornerRadius(DisplayUtils.dp2px(2.0f));
                cannotSelectMark.setBackground(groupTagBg);
                selectBtn.setVisibility(View.GONE);
            } else {
                selectBtn.setVisibility(View.VISIBLE);
            }

            // In editing mode this changes fragment.selectedCartItemIds directly: a checked button
            // removes ids, an unchecked one adds them. For COMBO items every id from
            // getActValidCartItemIdList is toggled and is only added when absent, so the whole
            // combo flips together. A full refresh then redraws every row from the list. Outside
            // editing the fragment is asked to set the opposite of skuInfo.selected.
            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (fragment.editing) {
                        if ("COMBO".equals(item.getGroupType())) {
                            List<String> idList = item.getActValidCartItemIdList();
                            for (String id : idList) {
                                if (selectBtn.isChecked()) {
                                    fragment.selectedCartItemIds.remove(id);
                                } else {
                                    if (!fragment.selectedCartItemIds.contains(id)) {
                                        fragment.selectedCartItemIds.add(id);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        } else {
                            if (selectBtn.isChecked()) {
                                fragment.selectedCartItemIds.remove(skuInfo.cartItemId);
                            } else {
                                fragment.selectedCartItemIds.add(skuInfo.cartItemId);
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        fragment.selectItem(skuInfo.cartItemId, !skuInfo.selected);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Loads a cropped thumbnail (factor 0.3) with a loading placeholder shown until it
            // arrives.
            ImageLoader.loadImage(skuImage, ImageCropUtils.getCroppedUrl(skuInfo.skuThumbnailUrl, 0.3f), R.drawable.ic_loading_default);

            // Each label becomes a colored badge span placed before the product name, followed by
            // a space. Example: two labels give badge, space, badge, space, name. The padding and
            // margin values are raw pixels, while the badge text size is 11sp.
            if (!StringUtils.isNullOrEmpty(skuInfo.skuLabelList)) {
                SpanTextBuilder span = new SpanTextBuilder();
                for (int i = 0; i < skuInfo.skuLabelList.size(); i++) {
                    Api_NodeSHOPPINGCART_CommonTagInfo tag = skuInfo.skuLabelList.get(i);
                    int bg = StringUtils.parseColor(tag.bgColor, "#d87672");
                    int color = StringUtils.parseColor(tag.color, "#FFFFFF");
                    BadgeSpan badgeSpan = new BadgeSpan(tag.text, color, DisplayUtils.sp2px(11.0f), bg);
                    badgeSpan.setRadius(5.0f);
                    badgeSpan.setVerticalPadding(5);
                    badgeSpan.setLeftPadding(10);
                    badgeSpan.setRightPadding(10);
                    badgeSpan.setRightMargin(2);
                    span.appendSpan(badgeSpan);
                    span.append(" ");
                }
                span.append(skuInfo.originalName);
                skuName.setText(span.build());
            } else {
                skuName.setText(skuInfo.originalName);
            }

            // Clearing the text in the empty case keeps a recycled row from showing another
            // product's attributes.
            if (skuInfo.attributeInfo != null) {
                attributeLayout.setVisibility(View.VISIBLE);
                skuAttribute.setText(skuInfo.attributeInfo.text);
                skuAttribute.setTextColor(StringUtils.parseColor(skuInfo.attributeInfo.color, "#999999"));
                attributeLayout.setBackgroundColor(StringUtils.parseColor(skuInfo.attributeInfo.bgColor, "#f9f9f9"));
            } else {
                attributeLayout.setVisibility(View.GONE);
                skuAttribute.setText("");
            }

            // COMBO products cannot change spec here, so the arrow is hidden and tapping does
            // nothing; other products open spec selection through the fragment.
            if ("COMBO".equals(item.getGroupType())) {
                attributeLayout.setOnClickListener(null);
                attributeMore.setVisibility(View.GONE);
            } else {
                attributeMore.setVisibility(View.VISIBLE);
                attributeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        fragment.openSpecSelect(skuInfo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // The attribute area has its own click listener, so it takes touches itself; setting
            // the long press here keeps the menu reachable from that area too.
            attributeLayout.setOnLongClickListener(longClickListener);

            // Tags are rebuilt from scratch on each bind. Each tag view is inflated without a
            // parent, so the container gives it its own default layout params.
            skuTagList.removeAllViews();
            skuTagList.setVisibility(View.GONE);
            if (!StringUtils.isNullOrEmpty(skuInfo.skuTagList)) {
                skuTagList.setVisibility(View.VISIBLE);
                for (Api_NodeSHOPPINGCART_CommonTagInfo tag : skuInfo.skuTagList) {
                    TextView tagText = (TextView) inflater.inflate(R.layout.tag_cart_view, null);
                    tagText.setText(tag.text);
                    skuTagList.addView(tagText);
                }
            }

            // Shown again here because a previous bind of this holder with mustReselect may have
            // hidden it.
            priceNumLayout.setVisibility(View.VISIBLE);
            skuPrice.updatePrice(item.isVip(), "¥" + PriceFormatter.formatPrice(skuInfo.currentPrice));
            // The struck-through original price shows only when it is positive and above the
            // current price. Example: current 59, original 99 shows it; original 0 or 59 hides it.
            // The strike flag is added to the paint flags and is not removed.
            if (skuInfo.deletePrice > skuInfo.currentPrice && skuInfo.deletePrice > 0) {
                deletePrice.setVisibility(View.VISIBLE);
                deletePrice.getPaint().setFlags(deletePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                deletePrice.setText("¥" + PriceFormatter.formatPrice(skuInfo.deletePrice));
            } else {
                deletePrice.setVisibility(View.GONE);
            }

            // Tapping the number opens the quantity dialog through editQuantity instead of the
            // plus and minus steps.
            qtyText.setText(String.valueOf(skuInfo.qty));
            qtyText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    editQuantity(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The grey shades only signal whether a step is possible. The listeners below are
            // attached in every case, so a faded button still sends qty minus or plus one; e.g.
            // qty 1 with a faded minus still asks for 0.
            if (item.canIncrease()) {
                qtyAdd.setTextColor(Color.parseColor("#999999"));
            } else {
                qtyAdd.setTextColor(Color.parseColor("#dedede"));
            }
            if (item.canDecrease()) {
                qtyCut.setTextColor(Color.parseColor("#999999"));
            } else {
                qtyCut.setTextColor(Color.parseColor("#dedede"));
            }

            qtyCut.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The new value is computed from the qty captured at bind time, not from the
                    // number shown on screen.
                    fragment.changeQuantity(item, skuInfo.qty - 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            qtyAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    fragment.changeQuantity(item, skuInfo.qty + 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // In editing mode the checked state comes from the fragment's id list. Otherwise it
            // comes from the server's selected flag, unless the item cannot be selected, in which
            // case the button is disabled and its checked state is left untouched.
            if (fragment.editing) {
                if (fragment.selectedCartItemIds.contains(skuInfo.cartItemId)) {
                    selectBtn.setChecked(true);
                } else {
                    selectBtn.setChecked(false);
                }
            } else {
                if (!skuInfo.canSelect) {
                    selectBtn.setEnabled(false);
                } else {
                    if (skuInfo.selected) {
                        selectBtn.setChecked(true);
                    } else {
                        selectBtn.setChecked(false);
                    }
                }
            }

            // Tips are joined into one HTML string, each in a font tag with its own color and
            // separated by line breaks. Example: two tips give "<font
            // color='#f00'>A</font><br><font color='#333'>B</font>". The color and text go in as
            // received.
            if (!StringUtils.isNullOrEmpty(skuInfo.skuTipList)) {
                skuTipLayout.setVisibility(View.VISIBLE);
                StringBuilder content = new StringBuilder();
                for (Api_NodeSHOPPINGCART_CommonTagInfo tip : skuInfo.skuTipList) {
                    if (content.length() > 0) {
                        content.append("<br>");
                    }
                    content.append("<font color='" + tip.color + "'>" + tip.text + "</font>");
                }
                skuTipText.setText(Html.fromHtml(content.toString()));
            } else {
                skuTipLayout.setVisibility(View.GONE);
            }

            // The coupon entry is shown only for coupon items outside editing. Its listener is set
            // in both cases, but it is only reachable while the button is visible.
            couponButton.setVisibility(View.GONE);
            couponLine.setVisibility(View.GONE);
            if (skuInfo.isCoupon && !fragment.editing) {
                couponButton.setVisibility(View.VISIBLE);
                couponLine.setVisibility(View.VISIBLE);
            }
            couponButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Opens a fixed web route with the sku id and a cart source tag, with no
                    // transition animation.
                    RouteRequest request = Navigator.build("https://h5app.shop.example/apponly_coupon_receive.html", new String[0]);
                    request.putParam("id", skuInfo.skuId);
                    request.putParam("source", "cart");
                    request.setAnimation(0, 0);
                    request.navigate(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The gift strip needs both the gift data and the item's own show flag. Its text joins
            // the description and the rule with " | ". It uses SafeClickListener and navigates
            // only when the buy-more link is non-empty.
            if (skuInfo.orderGiftInfo != null && item.isShowOrderGift()) {
                fullGiftLayout.setVisibility(View.VISIBLE);
                fullGiftLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View v) {
                        if (!TextUtils.isEmpty(skuInfo.orderGiftInfo.buyMorePageLink)) {
                            Navigator.build(skuInfo.orderGiftInfo.buyMorePageLink, new String[0]).navigate(context);
                        }
                    }
                });
                String giftText = skuInfo.orderGiftInfo.cartDescription + " | " + skuInfo.orderGiftInfo.orderGiftRule;
                fullGiftRule.setText(giftText);
            } else {
                fullGiftLayout.setVisibility(View.GONE);
            }

            // Every bottom-bar section is reset to hidden with no listener. The collection,
            // cannot-buy and group-buy blocks below each turn the bar back on when they apply.
            toolsLayout.setVisibility(View.GONE); // 一般没有收藏、相似和其他内容时隐藏整个底栏
            collectSimilarLayout.setVisibility(View.GONE);
            collectButton.setVisibility(View.GONE);
            collectButton.setOnClickListener(null);
            similarButton.setVisibility(View.GONE);
            similarButton.setOnClickListener(null);
            // The collect button appears with showCollection even in editing mode, while the
            // similar button is only made visible outside editing. Its text and listener are still
            // set in both modes.
            if (skuInfo.showCollection) {
                //收藏按钮和相似按钮
                toolsLayout.setVisibility(View.VISIBLE);
                collectSimilarLayout.setVisibility(View.VISIBLE);
                collectButton.setVisibility(View.VISIBLE);
                collectButton.setBackgroundResource(R.drawable.bg_cart_similarity);
                collectButton.setText("移入收藏");
                collectButton.setTextColor(Color.parseColor("#333333"));
                collectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        fragment.collectSku(skuInfo.spuId, skuInfo.cartItemId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                if (!fragment.editing) {
                    similarButton.setVisibility(View.VISIBLE);
                }
                // With no similar link the button shows plain text with no background and no click
                // action.
                if (!StringUtils.isEmpty(skuInfo.similarLinkUrl)) {
                    similarButton.setText("看相似");
                    similarButton.setTextColor(Color.parseColor("#333333"));
                    similarButton.setBackgroundResource(R.drawable.bg_cart_similarity);
                    similarButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Navigator.navigate(context, skuInfo.similarLinkUrl, GuessLikeProductAdapter.Companion.getGUESS_LOVE_SiMILAR());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    similarButton.setText("暂无相似");
                    similarButton.setTextColor(Color.parseColor("#666666"));
                    similarButton.setBackground(null);
                    similarButton.setOnClickListener(null);
                }
            }

            cannotSelectLayout.setVisibility(View.GONE);
            // A cannot-buy tip shows the bar even when no other section applies.
            if (skuInfo.cannotBuyTip != null) {
                toolsLayout.setVisibility(View.VISIBLE);
                cannotSelectLayout.setVisibility(View.VISIBLE);
                cannotSelectText.setText(skuInfo.cannotBuyTip.text);
            }

            groupBuyLayout.setVisibility(View.GONE);
            groupBuyLayout.setOnClickListener(null);
            // Group-buy pricing is hidden in editing mode. VIP items get a VIP prefix on the price
            // text and a different color pair for both the text and the link arrow.
            if (skuInfo.groupBuyInfo != null && !fragment.editing) {
                toolsLayout.setVisibility(View.VISIBLE);
                groupBuyLayout.setVisibility(View.VISIBLE);
                groupBuyText.setText((item.isVip() ? "VIP" : "") + "拼团价 ¥" + PriceFormatter.toPriceString(skuInfo.groupBuyInfo.price));
                groupBuyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Navigator.navigate(context, skuInfo.groupBuyInfo.url, 63);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                if (item.isVip()) {
                    groupBuyText.setTextColor(Color.parseColor("#ac8849"));
                    groupBuyLink.setTextColor(Color.parseColor("#ac8849"));
                } else {
                    groupBuyText.setTextColor(Color.parseColor("#c13b38"));
                    groupBuyLink.setTextColor(Color.parseColor("#c13b38"));
                }
            }

            // Reported on every bind of this row, not once per product.
            if (listener != null) {
                listener.onItemExposed(position, skuInfo.spuId);
            }

            // The row opens the product page only when pageLink is non-empty. The listener is
            // reported to before navigating, so the click is counted even if navigation fails.
            itemView.setOnClickListener(null);
            if (!StringUtils.isEmpty(skuInfo.pageLink)) {// 跳商品详情页
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(position, skuInfo.spuId);
                        }
                        Navigator.navigate(context, skuInfo.pageLink, 62);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // Set after the row click listener so the whole row also opens the long-press menu.
            itemView.setOnLongClickListener(longClickListener);

            // 重新选择商品
            replaceSkuLayout.setVisibility(View.GONE);
            // Product rows that must be re-chosen hide the bottom bar, tips, price row and
            // attributes, and show only the replace entry, which opens spec selection. This runs
            // last so it overrides the visibility set above.
            replaceSkuText.setOnClickListener(null);
            if (skuInfo.mustReselect) {
                toolsLayout.setVisibility(View.GONE);
                skuTipLayout.setVisibility(View.GONE);
                priceNumLayout.setVisibility(View.GONE);
                attributeLayout.setVisibility(View.GONE);
                replaceSkuLayout.setVisibility(View.VISIBLE);
                replaceSkuText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        fragment.openSpecSelect(skuInfo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }

        /**
         * The invalid-section title only needs its clear-all action; the fragment removes the
         * invalid items.
         */
        private void bindInvalidClear() {
            invalidClearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    fragment.clearInvalidItems();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Binds an invalid product row. Its placeholder drawable comes from the common module's
         * resources rather than this module's.
         */
        private void bindInvalidSku(final Api_NodeCART_SkuInfo skuInfo, final int position) {
            ImageLoader.loadImage(invalidImage, ImageCropUtils.getCroppedUrl(skuInfo.skuThumbnailUrl, 0.3f), com.milania.common.R.drawable.ic_loading_default);
            invalidName.setText(skuInfo.originalName);
            invalidReason.setText(skuInfo.cannotBuyTip == null ? "" : skuInfo.cannotBuyTip.text);
            invalidSimilar.setOnClickListener(null);
            invalidSimilar.setVisibility(View.VISIBLE);
            // With a similar link the button is styled and navigates; without one it shows plain
            // text with no background or action.
            if (!StringUtils.isEmpty(skuInfo.similarLinkUrl)) {
                invalidSimilar.setText("看相似");
                invalidSimilar.setTextColor(Color.parseColor("#333333"));
                invalidSimilar.setBackgroundResource(R.drawable.bg_cart_similarity);
                invalidSimilar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        Navigator.navigate(context, skuInfo.similarLinkUrl, GuessLikeProductAdapter.Companion.getGUESS_LOVE_SiMILAR());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                invalidSimilar.setText("暂无相似");
                invalidSimilar.setTextColor(Color.parseColor("#666666"));
                invalidSimilar.setBackground(null);
                invalidSimilar.setOnClickListener(null);
            }

            // INVISIBLE rather than GONE in editing mode keeps the button's space, so the row
            // layout does not shift when editing is toggled.
            if (fragment.editing) {
                invalidSimilar.setVisibility(View.INVISIBLE);
            } else {
                invalidSimilar.setVisibility(View.VISIBLE);
            }

            // Invalid products report exposure and clicks through the same listener and with the
            // same codes as valid ones.
            if (listener != null) {
                listener.onItemExposed(position, skuInfo.spuId);
            }
            itemView.setOnClickListener(null);
            if (!StringUtils.isEmpty(skuInfo.pageLink)) {// 跳商品详情页
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(position, skuInfo.spuId);
                        }
                        Navigator.navigate(context, skuInfo.pageLink, 62);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // The menu is always told the product is not in a COMBO group, unlike bindSku, which
            // passes the item's group type.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemMenu.show(skuInfo, fragment, false);
                    return true;
                }
            });
        }

        /**
         * Rebuilds the gift list on each bind. An empty or null list leaves the container with no
         * children while the row itself stays in the list.
         */
        private void bindGiftList(GiftItem giftInfo) {
            giftContainer.removeAllViews();
            if (StringUtils.isNullOrEmpty(giftInfo.getBaseData())) {
                return;
            }

            for(int i = 0; i < giftInfo.getBaseData().size(); i++) {
                final Api_NodeCART_GiftActivityInfo item = giftInfo.getBaseData().get(i);
                // Each activity gets its own inflated row, built without a parent, so the
                // container supplies the layout params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_cart_gift_item, null);
                TextView title = view.findViewById(R.id.tv_cart_activity_title);
                TextView value = view.findViewById(R.id.tv_cart_activity_value);
                TextView buyMoreView = view.findViewById(R.id.tv_cart_gift_buyMoreText);

                view.setBackgroundColor(StringUtils.toColor("#FFFFFF"));

                title.setText(item.giftActivityName);
                title.setTextColor(StringUtils.toColor("#c13b38"));

                value.setText(item.adviseBuyText);
                value.setTextColor(StringUtils.toColor("#333333"));

                buyMoreView.setVisibility(View.GONE);
                buyMoreView.setOnClickListener(null);
                // The buy-more text shows only when it is non-empty and is clickable only when its
                // url is non-empty. It is reset first for consistency with the other rows.
                if (item.buyMoreInfo != null && !StringUtils.isEmpty(item.buyMoreInfo.text)) {
                    buyMoreView.setVisibility(View.VISIBLE);
                    buyMoreView.setText(item.buyMoreInfo.text + " >");
                    if (!StringUtils.isEmpty(item.buyMoreInfo.url)) {
                        buyMoreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Navigator.navigate(context, item.buyMoreInfo.url, 61);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }

                giftContainer.addView(view);

                // Adds a 1px divider after every activity but the last, inset 20px from the left.
                // Example: 3 activities give row, divider, row, divider, row, so 5 children.
                if (i < giftInfo.getBaseData().size()-1) {
                    TextView v = new TextView(context);
                    ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    mp.leftMargin = 20;
                    v.setLayoutParams(mp);
                    v.setBackgroundColor(Color.parseColor("#ededed"));
                    v.setPadding(20, 0, 0, 0);
                    giftContainer.addView(v);
                }
            }
        }
    }

    /**
     * COMBO items cannot change quantity, so a toast is shown and no dialog opens. Otherwise the
     * dialog gets the item's stock and current quantity, and the chosen value goes to the fragment
     * unchanged.
     */
    public void editQuantity(final SkuItem item) {
        if ("COMBO".equals(item.getGroupType())) {
            ToastUtils.showToast(activity, "套餐内商品不可编辑数量");
            return;
        }
        QuantityDialog.show(context, item.getBaseData().stock, item.getBaseData().qty, new QuantityDialog.OnQuantitySelectListener() {
            @Override
            public void onSelect(int quantity) {
                fragment.changeQuantity(item, quantity);
            }
        });
    }
}
