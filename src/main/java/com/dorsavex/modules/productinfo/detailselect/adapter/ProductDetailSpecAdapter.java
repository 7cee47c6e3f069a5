/*
 * Drives a product spec picker in which each row is one spec group shown as a wrapping set of
 * option labels. Tapping a label updates a per-group single choice, recomputes which options stay
 * purchasable against the SKU list, reports the selection and redraws every row. The rows share
 * state: selectedOptions is the current choice, skus holds each combination as
 * valueIndexes[groupIndex] = optionIndex, and skuStockFlags is scratch output written by
 * updateStockFlags and read straight after. Groups come from setItemData and SKUs from setSkus; a
 * listener must be set before the first tap.
 */
package com.dorsavex.modules.productinfo.detailselect.adapter;

import com.dorsavex.modules.productinfo.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SkusV2;
import com.dorsavex.modules.productinfo.detailselect.entity.SpecGroup;
import com.dorsavex.modules.productinfo.detailselect.entity.SpecOption;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductDetailSpecAdapter extends RecyclerAdapter<SpecGroup> {
    /**
     * Receives selectedOptions after every accepted tap; the call has no null check, so this must
     * be set before the user taps.
     */
    private OnSelectSpecListener listener;
    /**
     * Replaced only by non-empty data; a group's position in this list is also used as its
     * optionGroupIndex by toggleOption.
     */
    private List<SpecGroup> specGroups = new ArrayList<>();
    /**
     * The tap handler keeps this to at most one option per group, and its entries are the same
     * SpecOption objects the labels carry as tags, so their flags are shared with specGroups.
     */
    public List<SpecOption> selectedOptions = new ArrayList<>();
    private List<Api_NodePRODUCT_SkusV2> skus;
    // [0]: some matching SKU is on sale with stock, [1]: some matching SKU has store stock
    private boolean[] skuStockFlags;

    /**
     * Called with the live selectedOptions list, not a copy.
     */
    public interface OnSelectSpecListener {
        void onSpecSelected(List<SpecOption> list);
    }

    public void setIsPreSell(boolean z) {
    }

    public ProductDetailSpecAdapter(Context context) {
        super(context);
        boolean[] zArr = new boolean[2];
        zArr[0] = false;
        zArr[1] = false;
        this.skuStockFlags = zArr;
    }

    /**
     * Null or empty data is ignored, leaving the previous groups and rows on screen.
     */
    @Override
    public void setItemData(List<SpecGroup> data) {
        if (!CollectionUtils.isEmpty((List<?>) data)) {
            super.setItemData(data);
            this.specGroups = data;
            notifyDataSetChanged();
        }
    }

    public void setOnSelectSpecListener(OnSelectSpecListener listener2) {
        this.listener = listener2;
    }

    /**
     * A null list is stored as empty, so filterSkusBySelection can iterate skus once this has run.
     */
    public void setSkus(List<Api_NodePRODUCT_SkusV2> skus2) {
        if (skus2 == null) {
            this.skus = new ArrayList<>();
        } else {
            this.skus = skus2;
        }
    }

    /**
     * Makes a group single-choice: the tapped option flips and every other option is cleared, so
     * tapping the selected option leaves the group with none. An out-of-range group index or an
     * empty group is a no-op.
     */
    private void toggleOption(int optionIndex, int specGroupIndex) {
        if (!CollectionUtils.isOutOfBounds(specGroupIndex, this.specGroups) && !CollectionUtils.isEmpty((List<?>) this.specGroups.get(specGroupIndex).getItems())) {
            for (SpecOption option : this.specGroups.get(specGroupIndex).getItems()) {
                if (optionIndex == option.getIndex()) {
                    option.setSelect(!option.isSelect());
                } else {
                    option.setSelect(false);
                }
            }
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return getLayoutInflater().inflate(R.layout.item_sel_skuinfo, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        final SpecGroup specGroup = (SpecGroup) this.specGroups.get(position);
        holder.setText(R.id.tv_specTitle, specGroup.getLabel());
        AutoSwitchLineViewGroup group = (AutoSwitchLineViewGroup) holder.findView(R.id.wgt_switchLine);
        group.setLineHPadding(DisplayUtils.dpToPx(3.0f));
        group.setLineVPadding(DisplayUtils.dpToPx(2.0f));
        group.setOnSelectChangedListener(new AutoSwitchLineViewGroup.OnItemSelectedListener() {
            public void onItemSelected(View view, int position) {
                SpecOption option = (SpecOption) view.getTag();
                // Ignores the tap when the product has one group with one option that is already
                // selected, so that sole option can't be deselected.
                if (ProductDetailSpecAdapter.this.specGroups.size() != 1 || ((SpecGroup) ProductDetailSpecAdapter.this.specGroups.get(0)).getItems() == null || ((SpecGroup) ProductDetailSpecAdapter.this.specGroups.get(0)).getItems().size() != 1 || !option.isSelect()) {
                    // Tapping an already selected option removes it from selectedOptions, matched
                    // by group index and option index.
                    if (option.isSelect()) {
                        if (!StringUtils.isEmpty(ProductDetailSpecAdapter.this.selectedOptions)) {
                            Iterator<SpecOption> it = ProductDetailSpecAdapter.this.selectedOptions.iterator();
                            while (it.hasNext()) {
                                SpecOption selectedOption = it.next();
                                if (selectedOption.getOptionGroupIndex() == option.getOptionGroupIndex() && selectedOption.getIndex() == option.getIndex()) {
                                    it.remove();
                                }
                            }
                        }
                    } else if (!StringUtils.isEmpty(ProductDetailSpecAdapter.this.selectedOptions)) {
                        // Choosing a new option first drops any earlier choice from the same
                        // group.
                        Iterator<SpecOption> it2 = ProductDetailSpecAdapter.this.selectedOptions.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getOptionGroupIndex() == option.getOptionGroupIndex()) {
                                it2.remove();
                            }
                        }
                        ProductDetailSpecAdapter.this.selectedOptions.add(option);
                    } else {
                        ProductDetailSpecAdapter.this.selectedOptions.add(option);
                    }
                    // Must come after the list edit above, which reads isSelect before it is
                    // flipped here.
                    ProductDetailSpecAdapter.this.toggleOption(option.getIndex(), option.getOptionGroupIndex());
                    // For each group, SKUs are filtered only by choices from the other groups, so
                    // options in the same group stay comparable. Example: group 0 Color (Red=0,
                    // Blue=1), group 1 Size (S=0, M=1), SKU [0,0] on sale with stock and [1,1] on
                    // sale with zero stock; picking Red leaves Color unfiltered (Red on, Blue
                    // off), and Size filtered to [0,0] (S on, M off).
                    if (CollectionUtils.isNotEmpty(ProductDetailSpecAdapter.this.selectedOptions)) {
                        for (SpecGroup specGroup : ProductDetailSpecAdapter.this.specGroups) {
                            if (!CollectionUtils.isEmpty((List<?>) specGroup.getItems())) {
                                List<SpecOption> options2 = new ArrayList<>();
                                for (SpecOption so : ProductDetailSpecAdapter.this.selectedOptions) {
                                    if (so.getOptionGroupIndex() != specGroup.getIndex()) {
                                        options2.add(so);
                                    }
                                }
                                for (SpecOption specOption : specGroup.getItems()) {
                                    // Each call overwrites skuStockFlags, so it is read at once:
                                    // flag 0 sets enable, and setStockState gets the new enable
                                    // state with flag 1.
                                    ProductDetailSpecAdapter.this.updateStockFlags(ProductDetailSpecAdapter.this.filterSkusBySelection(options2), specOption.getOptionGroupIndex(), specOption.getIndex());
                                    specOption.setEnable(ProductDetailSpecAdapter.this.skuStockFlags[0]);
                                    specOption.setStockState(specOption.isEnable(), ProductDetailSpecAdapter.this.skuStockFlags[1]);
                                }
                            }
                        }
                    } else {
                        // With nothing selected, each option is checked against the full SKU list.
                        for (SpecGroup sg : ProductDetailSpecAdapter.this.specGroups) {
                            if (CollectionUtils.isNotEmpty(sg.getItems())) {
                                for (SpecOption specOption2 : sg.getItems()) {
                                    ProductDetailSpecAdapter.this.updateStockFlags(ProductDetailSpecAdapter.this.skus, specOption2.getOptionGroupIndex(), specOption2.getIndex());
                                    specOption2.setEnable(ProductDetailSpecAdapter.this.skuStockFlags[0]);
                                    specOption2.setStockState(specOption2.isEnable(), ProductDetailSpecAdapter.this.skuStockFlags[1]);
                                }
                            }
                        }
                    }
                    // Copy the refreshed state onto the selected options, at most one match per group
                    groups:
                    for (SpecGroup sg2 : ProductDetailSpecAdapter.this.specGroups) {
                        if (CollectionUtils.isEmpty((List<?>) sg2.getItems())) {
                            continue;
                        }
                        for (SpecOption od : sg2.getItems()) {
                            for (SpecOption so2 : ProductDetailSpecAdapter.this.selectedOptions) {
                                if (so2.getOptionGroupIndex() == od.getOptionGroupIndex() && so2.getIndex() == od.getIndex()) {
                                    so2.setEnable(od.isEnable());
                                    so2.setSaleStateInfo(od.getSaleStateInfo());
                                    // Stops at the first match and goes on to the next group.
                                    continue groups;
                                }
                            }
                        }
                    }
                    ProductDetailSpecAdapter.this.listener.onSpecSelected(ProductDetailSpecAdapter.this.selectedOptions);
                    // Rebinds every row so all label adapters redraw with the new select and
                    // enable flags.
                    ProductDetailSpecAdapter.this.notifyDataSetChanged();
                }
            }
        });
        group.setClipChildren(false);
        group.setClipToPadding(false);
        group.setAdapter(new ArrayAdapter<SpecOption>(this.context, R.layout.yit_product_detail_select_label, R.id.tv_spec, specGroup.getItems()) {
            private View superGetView(int position, View convertView, @NonNull ViewGroup parent, SpecOption item) {
                return super.getView(position, convertView, parent);
            }

            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Reads the option from the group captured at bind time, the same list given to
                // ArrayAdapter.
                final SpecOption item = (SpecOption) specGroup.getItems().get(position);
                // ArrayAdapter inflates or reuses the label layout and fills tv_spec with the
                // item's toString, which the next lines overwrite with the label.
                View view = superGetView(position, convertView, parent, item);
                TextView tvSpec = view.findViewById(R.id.tv_stock_sell_label);
                TextView tvAttr = view.findViewById(R.id.tv_spec);
                tvAttr.setText(item.getLabel());
                // Labels longer than 15 characters are
                // left-aligned.
                int gravity = Gravity.CENTER;
                if (item.getLabel().length() > 15) {
                    gravity = Gravity.LEFT;
                }
                tvAttr.setGravity(gravity);
                // Background follows enable state, while text color follows both enable and
                // select, giving four combinations.
                if (item.isEnable()) {
                    tvAttr.setBackgroundResource(R.drawable.enable_spec);
                    if (item.isSelect()) {
                        tvAttr.setTextColor(ProductDetailSpecAdapter.this.context.getResources().getColor(R.color.white));
                    } else {
                        tvAttr.setTextColor(ProductDetailSpecAdapter.this.context.getResources().getColor(R.color.color_666666));
                    }
                } else {
                    tvAttr.setBackgroundResource(R.drawable.disable_spec);
                    if (item.isSelect()) {
                        tvAttr.setTextColor(ProductDetailSpecAdapter.this.context.getResources().getColor(R.color.color_c13b38));
                    } else {
                        tvAttr.setTextColor(ProductDetailSpecAdapter.this.context.getResources().getColor(R.color.color_dedede));
                    }
                }
                tvAttr.setSelected(item.isSelect());
                // onItemSelected reads this tag back, so the tap handler edits the same object
                // this label shows.
                view.setTag(item);
                if (!TextUtils.isEmpty(item.getSaleStateInfo())) {
                    // INVISIBLE, not GONE, so the sale label keeps its space when
                    // empty.
                    tvSpec.setVisibility(View.VISIBLE);
                    tvSpec.setText(item.getSaleStateInfo());
                } else {
                    tvSpec.setVisibility(View.INVISIBLE);
                }
                return view;
            }
        });
    }

    /**
     * Writes skuStockFlags for one option (group optGroupIndex, index item): flag 0 is set if some
     * matching SKU is on sale with stockQuantity above zero, and flag 1 if a match has its store
     * on sale with storeStock above zero. SKUs whose valueIndexes is null or too short are
     * skipped, and an empty list clears both flags.
     */
    private void updateStockFlags(List<Api_NodePRODUCT_SkusV2> allSkus, int optGroupIndex, int item) {
        boolean hasOnCount = false;
        boolean hasWareCount = false;
        if (CollectionUtils.isEmpty((List<?>) allSkus)) {
            boolean[] zArr = this.skuStockFlags;
            zArr[0] = false;
            zArr[1] = false;
            return;
        }
        Iterator<Api_NodePRODUCT_SkusV2> it = allSkus.iterator();
        while (it.hasNext()) {
            Api_NodePRODUCT_SkusV2 skusV2 = it.next();
            if (isValidIndex(skusV2.valueIndexes, optGroupIndex)) {
                if (skusV2.valueIndexes[optGroupIndex] == item) {
                    if (!hasOnCount && skusV2.onSale && skusV2.skuStockInfo != null && skusV2.skuStockInfo.stockQuantity > 0) {
                        hasOnCount = true;
                    }
                    if (!hasWareCount && skusV2.storeInfo != null && skusV2.storeInfo.storeOnSale && skusV2.storeInfo.storeStock > 0) {
                        hasWareCount = true;
                    }
                }
                // Once both flags are true neither can turn false, so the scan ends.
                if (hasOnCount && hasWareCount) {
                    break;
                }
            }
        }
        boolean[] zArr2 = this.skuStockFlags;
        zArr2[0] = hasOnCount;
        zArr2[1] = hasWareCount;
    }

    /**
     * Keeps SKUs whose valueIndexes match every selection, and a SKU lacking a group's index
     * fails. For example, selecting Red (group 0, index 0) from SKUs [0,1] and [1,0] gives
     * [[0,1]]. Empty selections return skus itself, not a copy.
     */
    private List<Api_NodePRODUCT_SkusV2> filterSkusBySelection(List<SpecOption> selections) {
        if (CollectionUtils.isEmpty((List<?>) selections)) {
            return this.skus;
        }
        List<Api_NodePRODUCT_SkusV2> list = new ArrayList<>();
        for (Api_NodePRODUCT_SkusV2 sku : this.skus) {
            boolean isPass = true;
            for (SpecOption option : selections) {
                if (!isValidIndex(sku.valueIndexes, option.getOptionGroupIndex()) || sku.valueIndexes[option.getOptionGroupIndex()] != option.getIndex()) {
                    isPass = false;
                    break;
                }
            }
            if (isPass) {
                list.add(sku);
            }
        }
        return list;
    }

    /**
     * Rejects null arrays and negative or too-large indexes.
     */
    private boolean isValidIndex(int[] valueIndexes, int index) {
        return valueIndexes != null && index < valueIndexes.length && index >= 0;
    }

    /**
     * Every row uses the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
