/*
 * Lists product attributes as name/value rows, each built by SpecItemHolder from the item it is
 * bound to. One index, set at construction or through setFlag, hides that row's divider.
 * setVisibility can report a count of 0 to hide every row, and it notifies the adapter so the
 * change shows at once.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductAttributes;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class ProductDetailsSpecAdapter extends CommonVLayoutRcvAdapter<Api_NodePRODUCT_ProductAttributes> {
    /**
     * -1 matches no position, so every divider shows.
     */
    private int highlightIndex = -1;
    private boolean listVisible = true;

    public ProductDetailsSpecAdapter(int highLightIndex) {
        this.highlightIndex = highLightIndex;
    }

    @Override
    @NonNull
    public AdapterItemImpl<Api_NodePRODUCT_ProductAttributes> createItem(Object type) {
        // The type is ignored, so every row uses the same holder.
        return new SpecItemHolder(getData());
    }

    @Override
    public int getItemCount() {
        return listVisible ? super.getItemCount() : 0;
    }

    public void setFlag(int flag) {
        // Does not notify, so only rows bound afterwards see the new index.
        highlightIndex = flag;
    }

    public void setVisibility(boolean visibility) {
        listVisible = visibility;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.MarginLayoutHelper layoutHelper = new j();
        layoutHelper.b(DisplayUtils.dpToPx(15f), 0, DisplayUtils.dpToPx(15f), 0);
        return layoutHelper;
    }

    public class SpecItemHolder extends AdapterItemImpl<Api_NodePRODUCT_ProductAttributes> {
        private TextView nameView;
        private TextView valueView;
        private View dividerView;

        /**
         * The list argument is not stored; rows read only the item passed to bindData.
         */
        public SpecItemHolder(List<Api_NodePRODUCT_ProductAttributes> data) {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.wgt_item_spec;
        }

        @Override
        public void initView(View itemView) {
            super.initView(itemView);

            nameView = itemView.findViewById(R.id.tv_attr_name);
            valueView = itemView.findViewById(R.id.tv_attr_value);
            dividerView = itemView.findViewById(R.id.v_line);
        }

        @Override
        public void bindData(Api_NodePRODUCT_ProductAttributes data, int position) {
            nameView.setText(data.name);
            valueView.setText(data.value);
            // With highlightIndex 2, for example, the third row has no divider and every other row
            // keeps one.
            if (position == highlightIndex) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
