/*
 * Renders a single cart card for a VIP upgrade activity inside a delegate-based list.
 * updateVipUpgrade stores the activity info and toggles the item count between 1 and 0. bind then
 * draws the title and description, sorts cardList by type name into coupon, award coupon and VIP
 * rights cards, and builds from them the gift row and a VIP rights row or an award product row.
 * Clicks open a page link through Navigator or start ChooseAwardHelper, which reloads the cart
 * through the owning CartFragment on success. Exposures and clicks are reported through SAStat
 * against that fragment.
 */
package com.dorsavex.module.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityInfo;
import com.dorsavex.module.cart.CartFragment;
import com.dorsavex.module.cart.ChooseAwardHelper;
import com.dorsavex.module.cart.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

public class V2ToV3Adapter extends DelegateAdapter.Adapter<V2ToV3Adapter.ViewHolder> {

    /**
     * Zero until updateVipUpgrade gets non-null info, so the slot starts hidden.
     */
    private int itemCount = 0;
    private LayoutHelper layoutHelper;
    private CartFragment cartFragment;
    private Context context;
    Api_NodeSHOPPINGCART_VipUpgradeActivityInfo vipUpgradeInfo;

    public V2ToV3Adapter(Context context, CartFragment fragment) {
        this.cartFragment = fragment;
        this.context = context;
        layoutHelper = new j(0);;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void hideContent() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    private void showContent() {
        itemCount = 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_vip_update, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * Non-null info replaces the stored info and shows the slot; null only hides the slot and
     * leaves the last info in the field.
     */
    public void updateVipUpgrade(Api_NodeSHOPPINGCART_VipUpgradeActivityInfo vipUpgradeInfo, boolean emptyCart) {
        if (vipUpgradeInfo != null) {
            this.vipUpgradeInfo = vipUpgradeInfo;
            showContent();
        } else {
            hideContent();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private RelativeLayout giftLayout;
        private TextView giftDescView;
        private TextView giftButton;
        private RelativeLayout vipLayout;
        private ImageView vipIcon;
        private TextView vipTitleView;
        private RelativeLayout productLayout;
        private ImageView soldOutIcon;
        private ImageView productImage;
        private TextView productTitleView;
        private TextView productPriceView;
        private TextView productSwitchButton;
        private TextView productRightButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_cart_vip_update_title);
            descView = itemView.findViewById(R.id.tv_cart_vip_update_desc);
            giftLayout = itemView.findViewById(R.id.rl_cart_update_gift);
            ImageView giftIcon = itemView.findViewById(R.id.iv_cart_update_gift);
            giftDescView = itemView.findViewById(R.id.tv_cart_update_gift_desc);
            giftButton = itemView.findViewById(R.id.tv_cart_update_gift_btn);
            vipLayout = itemView.findViewById(R.id.rl_cart_update_vip);
            vipIcon = itemView.findViewById(R.id.iv_cart_update_vip);
            vipTitleView = itemView.findViewById(R.id.tv_cart_update_vip_title);
            productLayout = itemView.findViewById(R.id.rl_cart_update_product);
            soldOutIcon = itemView.findViewById(R.id.iv_cart_update_soldout);
            productImage = itemView.findViewById(R.id.iv_cart_update_product);
            productTitleView = itemView.findViewById(R.id.tv_cart_update_product_title);
            productPriceView = itemView.findViewById(R.id.tv_cart_update_product_price);
            productSwitchButton = itemView.findViewById(R.id.tv_cart_update_product_sitch_btn);
            productRightButton = itemView.findViewById(R.id.tv_cart_update_product_right_btn);
        }

        public void bind() {
            // Guards a bind that happens with no stored info by hiding the slot instead of drawing
            // it.
            if (vipUpgradeInfo == null) {
                hideContent();
                return;
            }
            titleView.setText(vipUpgradeInfo.title.text);
            titleView.setTextColor(StringUtils.parseColor(vipUpgradeInfo.title.textColor));
            // The description row is optional and is removed from the layout when absent, so a
            // recycled holder shows no stale text.
            if (vipUpgradeInfo.desc != null) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(vipUpgradeInfo.desc.text);
                descView.setTextColor(StringUtils.parseColor(vipUpgradeInfo.desc.textColor));
            } else {
                descView.setVisibility(View.GONE);
            }

            // Each stays null when cardList holds no card of that type; these nulls decide which
            // rows are shown below.
            Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard couponCard = null;
            Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard vipRightsCard = null;
            Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard awardCouponCard = null;
            // A later card of the same type overwrites an earlier one; for example, two coupon
            // cards leave the second in couponCard. Unknown type names are ignored.
            for (Api_DynamicEntity card : vipUpgradeInfo.cardList) {
                switch (card.typeName) {
                    case "VipUpgradeActivityCouponCard":
                        couponCard = (Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard) card.entity;
                        break;
                    case "VipUpgradeActivityAwardCouponCard":
                        awardCouponCard = (Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard) card.entity;
                        break;
                    case "VipUpgradeActivityAwardVipRightsCard":
                        vipRightsCard = (Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard) card.entity;
                        break;
                }
            }

            // The gift row exists only when there is a coupon card, and its exposure is tracked on
            // every bind in which it is shown.
            if (couponCard == null) {
                giftLayout.setVisibility(View.GONE);
            } else {
                SAStat.trackExpose(cartFragment, "e_69202011091825");
                giftLayout.setVisibility(View.VISIBLE);
                giftDescView.setText(couponCard.title);
                giftButton.setText(couponCard.buttonInfo.text);
                // A disabled button stays visible but disabled, and the row's click listener is
                // cleared, so a recycled holder keeps no earlier action.
                giftButton.setEnabled(!couponCard.buttonInfo.disabled);
                if (couponCard.buttonInfo.disabled) {
                    giftLayout.setOnClickListener(null);
                } else {
                    // Copied into finals at bind time, so the click handler uses this card's
                    // values rather than whatever a later bind holds.
                    final String action = couponCard.buttonInfo.action;
                    final String pageLink = couponCard.buttonInfo.pageLink;
                    final String taskKey = couponCard.taskKey;
                    giftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SAStat.trackClick(cartFragment, "e_69202011091826");
                            // "default" opens pageLink when it is non-empty; "chooseAward" runs
                            // the award chooser for the card's taskKey; any other action only
                            // records the click.
                            switch (action) {
                                case "default":
                                    if (!StringUtils.isEmpty(pageLink)) {
                                        Navigator.build(pageLink, new String[0]).navigate(context);
                                    }
                                    break;
                                case "chooseAward":
                                    ChooseAwardHelper.chooseAward(cartFragment, v.getContext(), taskKey, new ChooseAwardHelper.ChooseAwardCallback() {
                                        @Override
                                        public void onResult(String skuId, boolean success, String reason, String taskKey, String caller) {
                                            // Only a successful choice reloads the cart through
                                            // the owning fragment; a failed choice leaves the card
                                            // as it is.
                                            if (success) {
                                                cartFragment.loadCart(false);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }

            // Tracked on every bind, tagged with one of two values depending on whether a VIP
            // rights card exists, even when neither lower row is filled.
            SAStat.trackExpose(cartFragment, "e_69202011091827", SAStat.EventMore.build()
                    .putKv("tag", vipRightsCard != null ? "跳VIP权益" : "跳商详")
            );
            // Shows the VIP rights row. If an award coupon card is also present, the block below
            // runs afterwards and hides this row again, so the product row wins.
            if (vipRightsCard != null) {
                vipLayout.setVisibility(View.VISIBLE);
                productLayout.setVisibility(View.GONE);
                ImageLoader.loadImage(vipIcon, R.mipmap.ic_cart_vip_update_vip);
                String title = vipRightsCard.title;
                // The description goes on a second line only when it is non-empty; for example,
                // title "A" with desc "B" gives "A\nB", and otherwise the title stands alone.
                if (!StringUtils.isEmpty(vipRightsCard.desc)) {
                    title = title + "\n" + vipRightsCard.desc;
                }
                vipTitleView.setText(title);
                final String pageLink = vipRightsCard.pageLink;
                // Only the icon reacts to taps, and both the click tracking and the navigation
                // happen only when pageLink is non-empty.
                vipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(pageLink)) {
                            SAStat.trackClick(cartFragment, "e_69202011091828", SAStat.EventMore.build().putKv("tag", "跳VIP权益"));
                            Navigator.build(pageLink, new String[0]).navigate(v.getContext());
                        }
                    }
                });
            }
            if (awardCouponCard != null) {
                vipLayout.setVisibility(View.GONE);
                productLayout.setVisibility(View.VISIBLE);
                // Resets the buttons, the sold-out mark and old listeners first, because the
                // holder may be recycled from a bind with different buttonInfo or stock.
                productSwitchButton.setVisibility(View.GONE);
                soldOutIcon.setVisibility(View.GONE);
                productRightButton.setVisibility(View.GONE);
                productRightButton.setEnabled(true);
                productTitleView.setOnClickListener(null);
                ((ViewGroup) productRightButton.getParent()).setOnClickListener(null);
                final String pageLink = awardCouponCard.pageLink;
                // Navigation handler that is attached to the product image only.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(pageLink)) {
                            SAStat.trackClick(cartFragment, "e_69202011091828", SAStat.EventMore.build().putKv("tag", "跳商详"));
                            Navigator.build(pageLink, new String[0]).navigate(v.getContext());
                        }
                    }
                };

                productImage.setOnClickListener(listener);
                ImageLoader.loadImage(productImage, awardCouponCard.image);
                productTitleView.setText(awardCouponCard.title);
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the underlined price is drawn struck
                // through.
                productPriceView.getPaint().setFlags(productPriceView.getPaint().getFlags() | 16);
                // The formatted underline price gets a ¥ prefix.
                productPriceView.setText("¥" +PriceFormatter.formatPrice(awardCouponCard.priceUnderline));
                // Without buttonInfo, both product buttons stay hidden by the reset above.
                if (awardCouponCard.buttonInfo != null) {
                    final Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard awardCard = awardCouponCard;
                    View.OnClickListener switchListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads buttonInfo from the captured card at click time rather than
                            // from values copied at bind.
                            if (!StringUtils.isEmpty(awardCard.buttonInfo.pageLink)) {
                                Navigator.build(awardCard.buttonInfo.pageLink, new String[0]).navigate(v.getContext());
                            }
                        }
                    };
                    // Button placement depends on the gift row. With a coupon card, the switch
                    // button inside the product row is used; without one, the right button shows
                    // and its parent container takes the clicks.
                    if (couponCard != null) {
                        productSwitchButton.setVisibility(View.VISIBLE);
                        productSwitchButton.setText(awardCouponCard.buttonInfo.text);
                        productSwitchButton.setEnabled(!awardCouponCard.buttonInfo.disabled);
                        productSwitchButton.setOnClickListener(switchListener);
                    } else {
                        productRightButton.setVisibility(View.VISIBLE);
                        productRightButton.setText(awardCouponCard.buttonInfo.text);
                        productRightButton.setEnabled(!awardCouponCard.buttonInfo.disabled);
                        ((ViewGroup) productRightButton.getParent()).setOnClickListener(switchListener);
                    }
                }

                // The sold-out mark appears only when the state is not "COMPLETE" and restNum is
                // zero or below; for example, restNum 0 in any other state shows it, while restNum
                // 3 hides it.
                if ("COMPLETE".equals(vipUpgradeInfo.state)
                        || awardCouponCard.restNum > 0) {
                    soldOutIcon.setVisibility(View.GONE);
                } else {
                    soldOutIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
