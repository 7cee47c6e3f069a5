/*
 * Shows a product's spec groups as a list, each row laying out one group's options in a wrapping
 * line, and keeps the shopper's choice to at most one option per group. A tap on an option updates
 * selectedSpecs and flips the option's select flag through toggleSpec. It then re-enables, in
 * every group, only the options that some SKU still offers together with the choices made in the
 * other groups, using filterSkus and containsSkuValue. setItemData must run before any tap, since
 * it supplies both the groups and the SKU list that enabling depends on. After each tap the
 * listener gets the selection list and every row is rebound to repaint enabled and selected
 * states.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.SpecEntity;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductSpecAdapter extends RecyclerAdapter<SpecEntity> {

    /**
     * The same list object given to super.setItemData, so the positions bound here match the base
     * adapter's items.
     */
    private List<SpecEntity> specEntities = new ArrayList<>();
    /**
     * Current choices, at most one per group after each tap; public and passed as-is to
     * OnSelectSpecListener, so outside code sees the live list rather than a copy.
     */
    public List<SpecItemEntity> selectedSpecs = new ArrayList<>();

    /**
     * 所有配置列表，用于根据规格组合过滤出可用的 sku
     */
    private List<Api_PRODUCT_Product_SKU> availableSkus = new ArrayList<>();

    /**
     * Kept for building each row's option adapter and for resolving text colors in getView.
     */
    private Context context2;

    public ProductSpecAdapter(Context context) {
        super(context);
        context2 = context;
    }

    public ProductSpecAdapter(Context context, boolean flag) {
        super(context);
        context2 = context;
    }

    /**
     * SKUs are copied into the adapter's own list (clear, then addAll), but the spec group list is
     * kept by reference, so the later select and enable flags are written onto the caller's
     * entities.
     */
    public void setItemData(SpecResultEntity entity) {
        super.setItemData(entity.getSpecEntityList());
        this.specEntities = entity.getSpecEntityList();
        this.availableSkus.clear();
        this.availableSkus.addAll(entity.getAvaleblesSkus());
        notifyDataSetChanged();
    }

    private OnSelectSpecListener listener;

    public void setOnSelectSpecListener(OnSelectSpecListener listener) {
        this.listener = listener;
    }

    public void setIsPreSell(boolean isPreSell) {
    }

    //选中某一组里面的item
    private void toggleSpec(int specId, int groupPos) {
        List<SpecItemEntity> specItemEntities = this.specEntities.get(groupPos).getSpecs();
        // Flips the matching option and clears every other one, so a group ends with at most one
        // selected option; tapping the already selected option leaves the group empty. groupPos
        // here is an index into specEntities.
        for (SpecItemEntity entity : specItemEntities) {
            if (specId == entity.getId()) {
                entity.setSelect(!entity.isSelect());
            } else {
                entity.setSelect(false);
            }
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return getLayoutInflater().inflate(R.layout.item_sel_skuinfo, parent, false);
    }

    /**
     * Each bind installs a fresh tap listener and a fresh option adapter on the row's line group,
     * both closing over this row's SpecEntity.
     */
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        final SpecEntity specEntity = specEntities.get(position);
        holder.setText(R.id.tv_specTitle, specEntity.getLabel());
        AutoSwitchLineViewGroup switchLineViewGroup = (AutoSwitchLineViewGroup) holder.findView(R.id.wgt_switchLine);
        switchLineViewGroup.setLineVPadding(DisplayUtils.dp2px(10.0F));
        switchLineViewGroup.setLineHPadding(DisplayUtils.dp2px(15.0F));
        switchLineViewGroup.setOnSelectChangedListener(new AutoSwitchLineViewGroup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                SpecItemEntity entity = (SpecItemEntity) view.getTag();
                // With one group holding one option that is already selected, the tap is ignored,
                // so the only possible choice can't be cleared.
                if (specEntities.size() == 1 && specEntities.get(0).getSpecs().size() == 1 && entity.isSelect()) {
                    return;
                }

                // isSelect() still holds the state from before this tap, so true means this tap
                // deselects. Removal matches by label within the tapped item's group only.
                if (entity.isSelect()) {
                    if ((!StringUtils.isEmptyList(selectedSpecs))) {
                        for (Iterator<SpecItemEntity> iterator = selectedSpecs.iterator(); iterator.hasNext(); ) {
                            SpecItemEntity item = iterator.next();
                            String label = item.getLabel();
                            if (item.getGroupPos() == entity.getGroupPos() && label.equals(entity.getLabel())) {
                                iterator.remove();
                            }
                        }
                    }
                } else {
                    //在同一个组里的item不可以同时选中
                    if ((!StringUtils.isEmptyList(selectedSpecs))) {
                        for (Iterator<SpecItemEntity> iterator = selectedSpecs.iterator(); iterator.hasNext(); ) {
                            int groupPos = iterator.next().getGroupPos();
                            if (groupPos == entity.getGroupPos()) {
                                iterator.remove();
                            }
                        }
                        selectedSpecs.add(entity);
                    } else {
                        selectedSpecs.add(entity);
                    }
                }

                // For each group i, itemEntities holds the selections from every other group; an
                // option in group i stays enabled when some SKU matching all of those also carries
                // it. Example: colour is group 0, size group 1, red selected; for sizes the SKUs
                // narrow to valueIds[0] equal to red's id, so a size absent from every red SKU is
                // disabled, while colours are checked against the size choice only, here none, so
                // every colour found in any SKU stays enabled.
                if (!StringUtils.isEmptyList(selectedSpecs)) {
                    for (int i = 0; i < specEntities.size(); i++) {
                        List<SpecItemEntity> itemEntities = new ArrayList<>();
                        // The tapped item's group is matched by its position value, while
                        // toggleSpec is given the list index i.
                        if (entity.getGroupPos() == specEntities.get(i).getPosition()) {
                            toggleSpec(entity.getId(), i);
                        }
                        for (SpecItemEntity esp : selectedSpecs) {
                            if (esp.getGroupPos() != specEntities.get(i).getPosition())
                                itemEntities.add(esp);
                        }
                        List<Api_PRODUCT_Product_SKU> filterSkus = filterSkus(availableSkus, itemEntities);
                        for (SpecItemEntity entity1 : specEntities.get(i).getSpecs()) {
                            entity1.setEnable(containsSkuValue(filterSkus, entity1.getGroupPos(), entity1.getId()));
                        }
                    }
                } else {
                    // Nothing is selected, so each option is enabled if it appears in any
                    // available SKU at all.
                    for (int i = 0; i < specEntities.size(); i++) {
                        if (entity.getGroupPos() == specEntities.get(i).getPosition()) {
                            toggleSpec(entity.getId(), i);
                        }
                        for (SpecItemEntity entity1 : specEntities.get(i).getSpecs()) {
                            entity1.setEnable(containsSkuValue(availableSkus, entity1.getGroupPos(), entity1.getId()));
                        }
                    }
                }

                // The listener must be set before the first tap; it receives selectedSpecs itself.
                listener.onSelectSpec(selectedSpecs);
                // Rebinding every row is needed because a tap can change enabled states in groups
                // other than the tapped one.
                notifyDataSetChanged();
            }
        });

        switchLineViewGroup.setAdapter(new ArrayAdapter<SpecItemEntity>(context2, R.layout.item_spec_detail, R.id.tv_spec,
                specEntity.getSpecs()) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                SpecItemEntity entity = specEntity.getSpecs().get(position);
                View view = super.getView(position, convertView, parent);
                TextView tvSpec = view.findViewById(R.id.tv_spec);
                tvSpec.setText(entity.getLabel());
                // Labels longer than 15 characters are left-aligned, shorter ones centred.
                tvSpec.setGravity(entity.getLabel().length() > 15 ? Gravity.LEFT : Gravity.CENTER);
                // Four looks: enabled options get the enable background with white text when
                // selected and color_666666 otherwise; disabled ones get the disable background
                // with color_c13b38 text when still selected and color_dedede otherwise.
                if (entity.isEnable()) {
                    view.setBackgroundResource(R.drawable.enable_spec);
                    if (entity.isSelect()) {
                        tvSpec.setTextColor(context2.getResources().getColor(R.color.white));
                    } else {
                        tvSpec.setTextColor(context2.getResources().getColor(R.color.color_666666));
                    }
                } else {
                    view.setBackgroundResource(R.drawable.disable_spec);
                    if (entity.isSelect()) {
                        tvSpec.setTextColor(context2.getResources().getColor(R.color.color_c13b38));
                    } else {
                        tvSpec.setTextColor(context2.getResources().getColor(R.color.color_dedede));
                    }
                }
                view.setSelected(entity.isSelect());
                // onItemSelected reads the option back from this tag, so it has to be set on every
                // view returned here.
                view.setTag(entity);
                return view;
            }
        });
    }

    public interface OnSelectSpecListener {
        void onSelectSpec(List<SpecItemEntity> selectedSpec);
    }

    /**
     * 根据规格组和规格选项id，判断指定的skus集合中是否包含对应的规格组和选项
     */
    private boolean containsSkuValue(List<Api_PRODUCT_Product_SKU> skus, int specGroup, int specItem) {
        boolean enable = false;
        for (Api_PRODUCT_Product_SKU sku : skus) {
            if (sku.valueIds[specGroup] == specItem) {
                enable = true;
                break;
            }
        }
        return enable;
    }

    /**
     * 根据当前选中的规格组合，过滤出匹配的sku
     */
    private List<Api_PRODUCT_Product_SKU> filterSkus(List<Api_PRODUCT_Product_SKU> availableSkus, List<SpecItemEntity> itemEntities) {
        if (!StringUtils.isEmptyList(itemEntities)) {
            List<Api_PRODUCT_Product_SKU> resultSku = new ArrayList<>();
            for (Api_PRODUCT_Product_SKU sku : this.availableSkus) {
                boolean add = true;
                for (SpecItemEntity spec : itemEntities) {
                    if (sku.valueIds[spec.getGroupPos()] != spec.getId()) {
                        add = false;
                        break;
                    }
                }
                if (add) resultSku.add(sku);
            }
            return resultSku;
        }
        return this.availableSkus;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
