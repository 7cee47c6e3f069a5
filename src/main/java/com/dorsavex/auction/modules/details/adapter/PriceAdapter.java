/*
 * Renders the price block of the product details as one row from the AuctionDetails held by the
 * adapter. bind picks one of two states: a reserve-not-reached state for finished sessions with a
 * reserve price whose hammer status is PASS, or the normal state with current price, optional
 * market price, status colours and commission. After either branch it hides the divider and spacer
 * when all four top views are gone. It then fills in the start price, increment, reserve label and
 * freight text in every case. setData only stores the object, while setDataWithNotity also forces
 * a rebind.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.auction.R;
import com.dorsavex.auction.TypefaceUtils;
import com.dorsavex.auction.modules.details.entity.AuctionDetails;
import com.milania.common.utils.PriceFormatter;
import com.milania.utils.DisplayUtils;

/**
 * 商品介绍下价格部分
 */
public class PriceAdapter extends BaseAuctionAdapter<PriceAdapter.PriceViewHolder>{

    /**
     * Shared by the single row. It must be set before the first bind, because bind reads its
     * fields directly.
     */
    private AuctionDetails details;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    /**
     * Stores the data without notifying, so the row changes only when something else triggers a
     * bind.
     */
    public void setData(AuctionDetails data) {
        details = data;
    }

    /**
     * Replaces the data and calls notifyDataSetChanged so the row rebinds at once.
     */
    public void setDataWithNotity(AuctionDetails data) {
        details = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.bind(details);
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, which keeps the layout params from the
        // XML.
        return new PriceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_auction_item_details_product_price,parent,false));
    }

    @Override
    public int getItemCount() {
        // Single row, so the position is never used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for the single price row.
        return 17;
    }

    final static class PriceViewHolder extends RecyclerView.ViewHolder{
        // 价格前缀文字,可能是距离开拍还有等
        private TextView pricePrefix;
        // 商品当前价格
        private TextView currentPrice;
        // 商品市场价
        private TextView marketPrice;
        // 专场起拍价
        private TextView startPrice;
        // 加价幅度价格
        private TextView increasePrice;
        // 是否预约文字,显示有无保留价
        private TextView reservedPriceDesc;
        // 委托佣金比例
        private TextView commissionRatio;
        // 运费文字说明
        private TextView freightDesc;
        private LinearLayout marketPriceLayout;
        private LinearLayout qiLayout;
        private LinearLayout jiaLayout;
        private LinearLayout reservedPriceLayout;
        /**
         * Both views are toggled together at the end of bind, based on the visibility of the price
         * views.
         */
        private View dividerView;
        private View marginPlaceholderView;

        PriceViewHolder(View itemView) {
            super(itemView);
            pricePrefix = itemView.findViewById(R.id.tv_price_prefix);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
            marketPriceLayout = itemView.findViewById(R.id.market_price_layout);
            marketPrice = itemView.findViewById(R.id.tv_market_price);
            qiLayout = itemView.findViewById(R.id.qi_layout);
            startPrice = itemView.findViewById(R.id.tv_start_price);
            jiaLayout = itemView.findViewById(R.id.jia_layout);
            increasePrice = itemView.findViewById(R.id.tv_increase_price);
            reservedPriceLayout = itemView.findViewById(R.id.has_reserved_price_layout);
            reservedPriceDesc = itemView.findViewById(R.id.tv_reserved_price_desc);
            commissionRatio = itemView.findViewById(R.id.tv_commission_ratio);
            freightDesc = itemView.findViewById(R.id.tv_freight_desc);
            dividerView = itemView.findViewById(R.id.price_divider_view);
            marginPlaceholderView = itemView.findViewById(R.id.price_margin_placeholder_view);

            // The Avenir typeface is applied once at creation, only to the four numeric views.
            TypefaceUtils.setTypefaceAvenir(currentPrice);
            TypefaceUtils.setTypefaceAvenir(marketPrice);
            TypefaceUtils.setTypefaceAvenir(startPrice);
            TypefaceUtils.setTypefaceAvenir(increasePrice);
        }

        /**
         * Views are recycled, so each branch resets every view and margin that the other branch
         * changes. The divider check below reads the visibilities these branches set, so it must
         * stay after them.
         */
        void bind(AuctionDetails auctionDetails){
            // 未达保留价
            if (auctionDetails.hasReservePrice && auctionDetails.sessionStatus.equals("FINISHED")
                    && auctionDetails.hammerStatus.equals("PASS")) {
                // Reached only when hasReservePrice is true, sessionStatus is FINISHED and
                // hammerStatus is PASS. Once hasReservePrice is true, both strings are compared
                // with equals on the field itself, so they must be non-null.
                marketPriceLayout.setVisibility(View.GONE);
                commissionRatio.setVisibility(View.GONE);
                currentPrice.setVisibility(View.GONE);
                pricePrefix.setVisibility(View.VISIBLE);
                // The top margin is zeroed in this state and restored to 5dp in the other branch.
                // A recycled view keeps whichever margin was set last.
                ViewGroup.MarginLayoutParams topLayoutParams1 = (ViewGroup.MarginLayoutParams) pricePrefix.getLayoutParams();
                topLayoutParams1.setMargins(topLayoutParams1.leftMargin, 0, topLayoutParams1.rightMargin, topLayoutParams1.bottomMargin);
                pricePrefix.setLayoutParams(topLayoutParams1);
                // A fixed resource message and dark colour replace the data's pricePrefix text.
                pricePrefix.setText(itemView.getContext().getString(R.string.yit_auction_not_reach_reserve_price));
                pricePrefix.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }else {
                // Made visible first. It can be hidden again below when hammerStatus is PASS.
                currentPrice.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) pricePrefix.getLayoutParams();
                // dp2px converts 5 dp to pixels for the device density.
                topLayoutParams.setMargins(topLayoutParams.leftMargin, DisplayUtils.dp2px(5.0f), topLayoutParams.rightMargin, topLayoutParams.bottomMargin);
                pricePrefix.setLayoutParams(topLayoutParams);
                pricePrefix.setText(auctionDetails.pricePrefix);
                currentPrice.setText("¥" + PriceFormatter.formatPrice(auctionDetails.currentPrice));

                // Shown only when the price is positive and the session is not FINISHED. For
                // example, marketPrice 0 hides it for every status. TextUtils.equals accepts a
                // null status.
                if (auctionDetails.marketPrice > 0 && !TextUtils.equals(auctionDetails.sessionStatus, "FINISHED")) {
                    marketPriceLayout.setVisibility(View.VISIBLE);
                    marketPrice.setText("¥" + PriceFormatter.formatPrice(auctionDetails.marketPrice));
                }else {
                    marketPriceLayout.setVisibility(View.GONE);
                }

                // BIDDING, INIT and FINISHED each get their own colour for both prefix and price.
                // Any other status leaves the current colours unchanged.
                switch (auctionDetails.sessionStatus){
                    case "BIDDING":
                        pricePrefix.setTextColor(0xffc13b38);
                        currentPrice.setTextColor(0xffc13b38);
                        break;
                    case "INIT":
                        pricePrefix.setTextColor(0xff7bb49d);
                        currentPrice.setTextColor(0xff7bb49d);
                        break;
                    case "FINISHED":
                        pricePrefix.setTextColor(0xff333333);
                        currentPrice.setTextColor(0xff333333);
                        break;
                    default:
                        break;
                }

                // Fetched here, changed in either branch and written back after the branch so the
                // new start margin takes effect.
                ConstraintLayout.LayoutParams marketLayoutParams = (ConstraintLayout.LayoutParams) marketPriceLayout.getLayoutParams();
                if (TextUtils.equals(auctionDetails.hammerStatus, "PASS")) {
                    // 流拍
                    setPriceTextVisibility(View.GONE);
                    // With the prefix and price hidden, the market price moves to a zero start
                    // margin.
                    marketLayoutParams.setMarginStart(0);
                    commissionRatio.setVisibility(View.GONE);
                }else {
                    setPriceTextVisibility(View.VISIBLE);
                    // Restores the 14dp gap between the current price and the market price.
                    marketLayoutParams.setMarginStart(DisplayUtils.dp2px(14.0f));
                    // 委托佣金比例
                    if (auctionDetails.commissionRatio > 0) {
                        // The ratio is formatted with PriceFormatter.DEFAULT_FORMAT, given a "%"
                        // suffix and placed into the resource string.
                        commissionRatio.setVisibility(View.VISIBLE);
                        String ratioStr = PriceFormatter.format(auctionDetails.commissionRatio, PriceFormatter.DEFAULT_FORMAT) + "%";
                        String commissionText = commissionRatio.getContext().getString(R.string.yit_auction_commission_ratio_text, ratioStr);
                        commissionRatio.setText(commissionText);
                    }else {
                        // INVISIBLE keeps the space, and it also stops the divider check below
                        // from treating the commission as gone.
                        commissionRatio.setVisibility(View.INVISIBLE);
                    }
                }
                marketPriceLayout.setLayoutParams(marketLayoutParams);
            }

            // Example: hammerStatus PASS without a reserve and marketPrice 0 leaves all four views
            // GONE, so the divider and placeholder are hidden too.
            if (pricePrefix.getVisibility() == View.GONE && currentPrice.getVisibility() == View.GONE &&
                    marketPriceLayout.getVisibility() == View.GONE && commissionRatio.getVisibility() == View.GONE) {
                dividerView.setVisibility(View.GONE);
                marginPlaceholderView.setVisibility(View.GONE);
            }else {
                dividerView.setVisibility(View.VISIBLE);
                marginPlaceholderView.setVisibility(View.VISIBLE);
            }

            // Filled in for every state, including the reserve-not-reached one.
            startPrice.setText("¥" + PriceFormatter.formatPrice(auctionDetails.startPrice));
            // A fixed increment shows the plain amount. Otherwise the 起 suffix is added.
            if (auctionDetails.fixedIncreasePrice) {
                increasePrice.setText("¥" + PriceFormatter.formatPrice(auctionDetails.increasePrice));
            }else {
                increasePrice.setText("¥" + PriceFormatter.formatPrice(auctionDetails.increasePrice) + "起");
            }

            // The label depends only on hasReservePrice, whatever the session status.
            if (auctionDetails.hasReservePrice) {
                reservedPriceDesc.setText("有保留价");
            } else {
                reservedPriceDesc.setText("无保留价");
            }
            freightDesc.setText(auctionDetails.freightDesc);
        }

        /**
         * Keeps the prefix and current price always shown or hidden together.
         */
        private void setPriceTextVisibility(int visibility) {
            pricePrefix.setVisibility(visibility);
            currentPrice.setVisibility(visibility);
        }
    }
}
