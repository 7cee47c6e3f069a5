/*
 * Adds a footer row to the segment adapter that expands or collapses the section. One
 * ExpandLayoutHelper instance holds the expanded flag: it is the layout helper handed back to the
 * layout engine, set to a 191 dp max height, and it is also the state the footer reads and flips.
 * Items typed "SEG_FOOTER_ITEM" go to FooterHolder, and all other items use the parent's type
 * mapping. The footer reports each bind and each tap to SegmentListener with legendId, and calls
 * ExpandCallback only when a tap goes from collapsed to expanded.
 */
package com.dorsavex.auction.modules.entrance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.viewmodel.SegmentItem;
import com.dorsavex.auction.widget.layout.helper.ExpandLayoutHelper;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DisplayUtils;

import java.util.List;

/**
 * 带展开/收起尾部的分段内容适配器
 */
public class EntranceExpendSegAdapter extends EntranceSegmentAdapter {
    private SegmentListener segmentListener;
    private String legendId;
    private ExpandCallback expandCallback;

    /**
     * legend sets the starting expanded flag on the shared helper.
     */
    public EntranceExpendSegAdapter(Boolean legend, String legendId, SegmentListener segmentListener, ExpandCallback expandCallback, List<SegmentItem> data, List<SegmentItem> dataActivity) {
        this.segmentListener = segmentListener;
        this.expandCallback = expandCallback;
        this.legendId = legendId;
        // expandHelper already exists here because field initializers run before the constructor
        // body, even though the field is declared further down.
        expandHelper.setExpend(legend);
    }

    /**
     * Returns the same helper instance each time it is called, so the expanded flag is kept.
     */
    @Override
    public com.alibaba.android.vlayout.LayoutHelper createLayoutHelper() {
        expandHelper.setExpend(expandHelper.isExpend());
        expandHelper.setMaxHeight(DisplayUtils.dp2px(191));
        return expandHelper;
    }

    @NonNull
    @Override
    public AdapterItemImpl<SegmentItem> createItem(Object type) {
        // The footer key is tested first, so footer items never reach the parent mapping, where an
        // unknown type would produce an EmptyHolder.
        if ("SEG_FOOTER_ITEM".equals(type)) {
            return new FooterHolder(segmentListener, expandCallback);
        } else {
            return super.createItem(type);
        }
    }

    @Override
    public Object getItemType(SegmentItem item, int pos) {
        // Must return the same string that createItem tests for, or the footer would be bound as a
        // parent type.
        if ("SEG_FOOTER_ITEM".equals(item.type)) {
            return "SEG_FOOTER_ITEM";
        } else {
            return super.getItemType(item, pos);
        }
    }

    public interface SegmentListener {
        void onSegmentBind(String legendId);

        void onSegmentClick(String legendId);
    }

    public interface ExpandCallback {
        void onExpand();
    }

    private ExpandLayoutHelper expandHelper = new ExpandLayoutHelper();

    /**
     * Not static, so it can read the adapter's expandHelper and legendId and call
     * notifyDataSetChanged.
     */
    class FooterHolder extends AdapterItemImpl<SegmentItem> {
        LinearLayout operateBtn;
        YitIconTextView arrowIcon;
        TextView expandStateText;

        private SegmentListener segmentListener;
        private ExpandCallback expandCallback;

        public FooterHolder(SegmentListener segmentListener, ExpandCallback expandCallback) {
            this.segmentListener = segmentListener;
            this.expandCallback = expandCallback;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_venue_article_details_expand_more;
        }

        /**
         * While expanded it shows an up arrow with the collapse label, and while collapsed a down
         * arrow with the expand label.
         */
        private void updateExpandState() {
            if (expandHelper.isExpend()) {
                arrowIcon.setText(R.string.icon_up);
                expandStateText.setText("收起");
            } else {
                arrowIcon.setText(R.string.icon_down);
                expandStateText.setText("展开");
            }
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            arrowIcon = itemView.findViewById(R.id.itv_operate_btn);
            operateBtn = itemView.findViewById(R.id.fl_operate_btn);
            expandStateText = itemView.findViewById(R.id.tv_expand_state);
        }

        @Override
        public void bindData(SegmentItem segmentItem, int i) {
            // A footer item without footerInfo is not bound, and no onSegmentBind is reported for
            // it.
            if (segmentItem.footerInfo == null) return;

            updateExpandState();
            if (segmentListener != null) {
                // Fires on every bind, including each rebind after notifyDataSetChanged.
                segmentListener.onSegmentBind(legendId);
            }
            operateBtn.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    if (segmentListener != null) {
                        segmentListener.onSegmentClick(legendId);
                    }
                    // The flag is read before the flip, so onExpand fires only when a tap goes
                    // from collapsed to expanded.
                    if (!expandHelper.isExpend() && expandCallback != null) {
                        expandCallback.onExpand();
                    }
                    expandHelper.setExpend(!expandHelper.isExpend());
                    updateExpandState();
                    // Rebinds all rows so the new flag applies to the whole section; the footer
                    // label was already updated just above.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
