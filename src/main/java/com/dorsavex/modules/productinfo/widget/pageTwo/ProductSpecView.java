/*
 * Shows a product's spec attributes as a non-scrolling vertical list, collapsed to four rows
 * behind an expand footer when there are more. setData builds an Adapter of Item rows, wraps it so
 * a footer can be added, and sets the wrapper as this RecyclerView's adapter. Tapping the footer
 * removes it and swaps in the full list. Each Item writes the attribute name and value into its
 * row and shows a divider under every row except the last of the list it was given.
 */
package com.dorsavex.modules.productinfo.widget.pageTwo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.m.app.client.api.response.SpecAttribute;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.component.adapter.AdapterWrapper;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.modules.bi.BiTracker;

import java.util.List;

/**
 * 商品参数视图
 */
public class ProductSpecView extends RecyclerView{

    /**
     * Keeps the full list so the footer click can show every row, even though the adapter first
     * receives only a sublist.
     */
    List<SpecAttribute> specs;

    public ProductSpecView(Context context) {
        super(context);
        init();
    }

    public ProductSpecView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductSpecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Turning off focus and nested scrolling keeps this list from taking focus or scrolling on its
     * own; the layout manager's auto-measure is turned off as well.
     */
    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(new LinearLayoutManager(getContext()));
        getLayoutManager().setAutoMeasureEnabled(false);
    }

    public void setData(List<SpecAttribute> specs) {
        this.specs = specs;
        final Adapter adapter = new Adapter();
        final AdapterWrapper wrapper = new AdapterWrapper(adapter, getLayoutManager());
        // With six specs, the adapter first gets rows 0 to 3 plus the footer. With four or fewer,
        // all rows appear and no footer is made.
        if (this.specs.size() > 4) {
            View footer = LayoutInflater.from(getContext()).inflate(R.layout.wgt_item_spec_footer, null);
            ((TextView) footer.findViewById(R.id.tv_spec_open)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to the tracker before the list changes.
                    BiTracker.trackClick(v, "2.s917.s943.s842", null);
                    wrapper.removeFooterView();
                    adapter.setData(ProductSpecView.this.specs);
                    // The same wrapper is set again after its footer is removed and its data
                    // replaced, so the list is rebuilt with every row.
                    setAdapter(wrapper);
                }
            });
            wrapper.setFooterView(footer);
            // subList(0,4) is a view backed by the full list rather than a copy.
            adapter.setData(specs.subList(0,4));
        } else {
            adapter.setData(this.specs);
        }
        setAdapter(wrapper);
    }

    public class Adapter extends CommonRcvAdapter<SpecAttribute> {

        @NonNull
        @Override
        public AdapterItem<SpecAttribute> createItem(Object type) {
            // Each row receives the adapter's current data list, which it later uses to tell
            // whether it is the last row.
            return new Item(getData());
        }
    }

    public class Item extends AdapterItem<SpecAttribute> {

        private List<SpecAttribute> items;

        public Item(List<SpecAttribute> items) {
            this.items = items;
        }

        @BindView(R.id.tv_attr_name)
        TextView tvAttrName;
        @BindView(R.id.tv_attr_value)
        TextView tvAttrValue;
        @BindView(R.id.v_line)
        View vLine;

        @Override
        public int getLayoutResId() {
            return R.layout.wgt_item_spec;
        }

        @Override
        public void bindData(SpecAttribute model, int position) {

            // The name is followed by a full-width colon before the value.
            tvAttrName.setText(model.attrName + "：");
            tvAttrValue.setText(model.attrValue);

            // the last row has no divider
            if (position == items.size() - 1) {
                vLine.setVisibility(View.GONE);
            } else {
                // The divider is shown explicitly because a recycled row may have had it hidden
                // when it was bound at the last position.
                vLine.setVisibility(View.VISIBLE);
            }

        }
    }

}
