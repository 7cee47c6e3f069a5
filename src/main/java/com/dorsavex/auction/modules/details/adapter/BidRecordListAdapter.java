/*
 * Shows an auction's bid history as a list, one row per bid, or a single placeholder row when
 * there are no bids. `setData`, `setDataEvenEmpty` and `setDataWithNotify` swap in the records
 * from a `BidRecordWrapper`. `BidRecordVH` colours the bidder tag, price and status icon from the
 * bid's `valid` and `leading` flags. It also nests a `RecordItemAdapter` whose `BidRecordItemVH`
 * rows show the individual bid steps. Both the outer and the nested rows use this adapter's single
 * `listener` and its dp margins, so one click handler serves every level.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;
import com.dorsavex.auction.data.BidRecordWrapper;
import com.dorsavex.auction.modules.details.model.BidItem;
import com.dorsavex.auction.modules.details.model.BidRecordItem;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.ContextUtils;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DateUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row count and view type both depend only on whether `items` is empty: an empty list gives one
 * row of type 30 (the placeholder), otherwise each bid gives a row of type 2.
 */
public class BidRecordListAdapter extends BaseAuctionAdapter<RecyclerView.ViewHolder> {
    protected List<BidItem> items = new ArrayList<>();

    private BidRecordClickListener listener;
    /**
     * Margins are converted from dp once, when the adapter is created, and are read by the nested
     * step rows. The first step gets a top margin, the last step a bottom margin, and other steps
     * use `itemBottomMargin` on their content.
     */
    private final int firstItemTopMargin = DisplayUtils.dpToPx(7.5f);
    private final int lastItemBottomMargin = DisplayUtils.dpToPx(21.5f);
    private final int itemBottomMargin = DisplayUtils.dpToPx(14f);

    // 设置分割线样式
    private int dividerHeight;
    /**
     * `dividerHeight` and `dividerColor` both start at 0, which leaves the divider as the item
     * layout defines it.
     */
    @ColorInt
    private int dividerColor;

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(items)) {
            // Returns 1 rather than 0 so that the empty placeholder row is still laid out.
            return 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isNotEmpty(items)) {
            return 2;
        } else {
            return 30;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is not a `BidRecordVH`, so it is skipped here. As a result,
        // `items.get` is never called when the list is empty.
        if (holder instanceof BidRecordVH) {
            BidItem imageItem = items.get(position);
            ((BidRecordVH) holder).bind(imageItem, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 30) {
            return new EmptyVH(View.inflate(parent.getContext(), R.layout.yit_auction_item_details_bid_record_emtpy, null));
        } else {
            return createRecordViewHolder(parent);
        }
    }

    /**
     * Keeps the current list when the wrapper is null or has no records, so a blank response does
     * not wipe bids already shown. It does not notify, so the caller must refresh the list.
     */
    public void setData(BidRecordWrapper wrapper) {
        if (wrapper != null && CollectionUtils.isNotEmpty(wrapper.records)) {
            this.items = wrapper.records;
        }
    }

    /**
     * Unlike `setData`, this replaces the list even when `records` is empty or null. That lets the
     * placeholder row appear. It does not notify either.
     */
    public void setDataEvenEmpty(BidRecordWrapper wrapper) {
        if (wrapper != null) {
            this.items = wrapper.records;
        }
    }

    /**
     * Uses the same keep-on-empty rule as `setData`, but always calls `notifyDataSetChanged`, even
     * when the list was left unchanged.
     */
    public void setDataWithNotify(BidRecordWrapper wrapper) {
        if (wrapper != null && CollectionUtils.isNotEmpty(wrapper.records)) {
            this.items = wrapper.records;
        }
        notifyDataSetChanged();
    }

    public void setListener(BidRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    protected RecyclerView.ViewHolder createRecordViewHolder(@NonNull ViewGroup parent) {
        return new BidRecordVH(View.inflate(parent.getContext(), R.layout.yit_auction_item_details_bid_record_item, null));
    }

    public interface BidRecordClickListener {
        void onClick(View view);
    }

    protected class BidRecordVH extends RecyclerView.ViewHolder {
        protected TextView tvPrice;
        protected TextView tvBidNO;
        protected ImageView ivBidStatus;
        private View rootView;
        private RecyclerView itemRecycler;

        protected View dividerView;

        protected BidRecordVH(View itemView) {
            super(itemView);

            rootView = itemView;
            tvPrice = itemView.findViewById(R.id.tv_auction_bid_current_price);
            tvBidNO = itemView.findViewById(R.id.tv_auction_num);
            ivBidStatus = itemView.findViewById(R.id.iv_bid_status);
            itemRecycler = itemView.findViewById(R.id.rv_record_item_item);
            dividerView = itemView.findViewById(R.id.bid_record_divider_view);
        }

        void bind(BidItem item, int position) {
            // The price text, colours and bidder tag are set first. The nested step list, the
            // divider and the click handler follow.
            tvPrice.setText(item.getCurrentPrice());

            bindBidder(item);

            // 设置金额字体
            ContextUtils.setTypefaceAvenir(tvPrice);

            // A fresh layout manager and step adapter are built on every bind. Clearing the
            // adapter when there are no records stops a recycled holder from showing the previous
            // bid's steps.
            if (CollectionUtils.isNotEmpty(item.records)) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemRecycler.getContext());
                RecordItemAdapter recordItemAdapter = createRecordItemAdapter();
                itemRecycler.setLayoutManager(layoutManager);
                // `userId` is cast to `int` before it is passed down. The step adapter then hands
                // this value to each step row's `bind`.
                recordItemAdapter.setRecords(item.records, (int) item.userId);
                itemRecycler.setAdapter(recordItemAdapter);
            } else {
                itemRecycler.setAdapter(null);
            }

            // The divider style is applied only when the bitwise OR of height and colour is
            // positive. With both at 0, the layout's own divider is left untouched.
            if ((dividerHeight | dividerColor) > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                layoutParams.height = dividerHeight;
                dividerView.setLayoutParams(layoutParams);
                dividerView.setBackgroundColor(dividerColor);
            }

            // Hides the divider under the last bid. For example, with 3 bids, position 2 equals
            // `getItemCount() - 1` and its divider is gone.
            if (position == getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }

            if (listener != null) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        listener.onClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        protected void bindBidder(BidItem item) {
            // The bidder tag is "我" whenever the bid's `userId` matches the session user, whatever
            // the validity. Only the other bidders' label depends on validity: their number if
            // valid, "违规" if not.
            if (item.valid) {
                // 当前用户显示“我”
                if (AppSession.getInstance().getUserId() == item.userId) {
                    tvBidNO.setText("我");
                } else {
                    tvBidNO.setText(item.bidderNumber);
                }

                // The leading valid bid gets the red price, the number-one icon and the red tag
                // style. Every other valid bid gets the grey style with the outbid icon.
                if (item.leading) {
                    tvPrice.setTextColor(StringUtils.parseColor("#FFC13B38"));
                    ivBidStatus.setImageResource(R.drawable.icon_bid_record_number_one);
                    tvBidNO.setBackgroundResource(R.drawable.bg_bid_number_02);
                    tvBidNO.setTextColor(ContextCompat.getColor(tvBidNO.getContext(), R.color.color_C13B38));
                } else {
                    tvPrice.setTextColor(StringUtils.parseColor("#FF999999"));
                    ivBidStatus.setImageResource(R.drawable.icon_bid_record_outer);
                    tvBidNO.setBackgroundResource(R.drawable.bg_bid_number_01);
                    tvBidNO.setTextColor(ContextCompat.getColor(tvBidNO.getContext(), R.color.color_999999));
                }

            } else {
                // 无效出价：当前用户显示“我”，否则显示“违规”
                if (AppSession.getInstance().getUserId() == item.userId) {
                    tvBidNO.setText("我");
                } else {
                    tvBidNO.setText("违规");
                }

                // Invalid bids always use the grey price and tag and the invalid icon, whoever
                // placed them.
                tvPrice.setTextColor(StringUtils.parseColor("#FF999999"));
                ivBidStatus.setImageResource(R.drawable.icon_bid_record_invalid);
                tvBidNO.setBackgroundResource(R.drawable.bg_bid_number_01);
                tvBidNO.setTextColor(ContextCompat.getColor(tvBidNO.getContext(), R.color.color_999999));
            }
        }

        protected RecordItemAdapter createRecordItemAdapter() {
            return new RecordItemAdapter();
        }
    }

    /**
     * Lists the bid steps inside one bid row. `setRecords` must be called before the adapter is
     * attached, because `getItemCount` reads `records` and treats null as zero rows.
     */
    protected class RecordItemAdapter extends RecyclerView.Adapter<BidRecordItemVH> {

        List<BidRecordItem> records;
        int itemId;

        public void setRecords(List<BidRecordItem> records, int itemId) {
            this.records = records;
            this.itemId = itemId;
        }

        @Override
        public int getItemCount() {
            return records != null ? records.size() : 0;
        }

        @NonNull
        @Override
        public BidRecordItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent);
        }

        protected BidRecordItemVH createItemViewHolder(ViewGroup parent) {
            return new BidRecordItemVH(View.inflate(parent.getContext(), R.layout.yit_auction_item_details_bid_record_item_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull BidRecordItemVH holder, int position) {
            // The total count is passed along so each step row can tell whether it is the first
            // step, the last step, or the only one.
            holder.bind(records.get(position), itemId, position, getItemCount());
        }
    }

    /**
     * Declared inside the outer adapter rather than inside `RecordItemAdapter`, so it reads the
     * outer `listener` and margin fields directly.
     */
    class BidRecordItemVH extends RecyclerView.ViewHolder {
        protected LinearLayout llRecordItemItem;
        private LinearLayout contentLayout;
        protected TextView tvIsMe;
        private TextView bidTimeText;
        private TextView markupText;
        private TextView tvPrice;
        protected View leftLine, rightLine;

        protected BidRecordItemVH(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.details_bid_record_real_content_layout);
            llRecordItemItem = itemView.findViewById(R.id.ll_record_item_item);
            tvIsMe = itemView.findViewById(R.id.tv_is_me);
            bidTimeText = itemView.findViewById(R.id.tv_bid_time);
            markupText = itemView.findViewById(R.id.tv_auction_bid_markupMultiple);
            tvPrice = itemView.findViewById(R.id.tv_auction_bid_current_price);
            leftLine = itemView.findViewById(R.id.details_bid_record_left_line);
            rightLine = itemView.findViewById(R.id.details_bid_record_right_line);
        }

        /**
         * tvIsMe is always hidden here, whatever itemId holds.
         */
        void bind(BidRecordItem item, int itemId, int position, int total) {
            // The time is formatted as month, day and clock time. The layout then depends on
            // `total` and `position`, so a recycled row is fully reset on each bind.
            tvIsMe.setVisibility(View.GONE);
            String time = DateUtils.format(item.bidTime, "MM月dd日 HH:mm:ss");
            bidTimeText.setText(time);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();

            // A single step shows only its time: the price, the markup text, both connecting lines
            // and the bottom margin are all removed.
            if (total == 1) {
                tvPrice.setVisibility(View.GONE);
                markupText.setVisibility(View.GONE);
                rightLine.setVisibility(View.GONE);
                leftLine.setVisibility(View.GONE);
                layoutParams.bottomMargin = 0;
            } else {
                layoutParams.bottomMargin = itemBottomMargin;
                leftLine.setVisibility(View.VISIBLE);
                rightLine.setVisibility(View.VISIBLE);
                // In a multi-step bid, every step but the last shows how many lots were added. The
                // last step shows the yuan price instead. For example, with 3 steps, positions 0
                // and 1 show markup text and position 2 shows the price.
                if (total - 1 != position) {
                    // 追加多少手
                    markupText.setVisibility(View.VISIBLE);
                    markupText.setText("追加" + item.markupMultiple + "手");
                    tvPrice.setVisibility(View.GONE);
                } else {
                    markupText.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("¥" + PriceFormatter.format(item.price));
                }
            }
            // 设置金额字体
            ContextUtils.setTypefaceAvenir(tvPrice);

            contentLayout.setLayoutParams(layoutParams);

            // Margins for the left line. For 3 steps: position 0 gets a 7.5dp top margin, position
            // 2 gets a 21.5dp bottom margin, and position 1 gets none. A single step takes the
            // first branch, although its line is hidden anyway.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
            if (position == 0) {
                layoutParams1.topMargin = firstItemTopMargin;
                layoutParams1.bottomMargin = 0;
            } else if (position == total - 1) {
                layoutParams1.topMargin = 0;
                layoutParams1.bottomMargin = lastItemBottomMargin;
            } else {
                layoutParams1.topMargin = 0;
                layoutParams1.bottomMargin = 0;
            }
            leftLine.setLayoutParams(layoutParams1);

            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        listener.onClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private class EmptyVH extends RecyclerView.ViewHolder {
        private EmptyVH(View itemView) {
            super(itemView);
        }
    }
}
