package com.dorsavex.modules.share.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.databinding.ItemShareOrderBinding;
import com.dorsavex.modules.share.databinding.ItemShareOrderBindingImpl;
import com.dorsavex.modules.share.model.ShareOrderProductVM;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public class ShareOrderHolder extends RecyclerView.ViewHolder {
    private ScaleSelectableRoundImageView productImage;

    public ShareOrderHolder(View itemView) {
        super(itemView);
        productImage = itemView.findViewById(R.id.iv_product);
        // The data binding mappers are not in the build: the row's binding is made as the module's
        // mapper makes it, and DataBindingUtil.bind below finds it on the view.
        new ItemShareOrderBindingImpl(null, itemView);
    }

    public void bind(ShareOrderProductVM item) {
        // When the item or its product is null, the row's data and click listener are cleared
        // so nothing from its previous bind remains.
        if (item == null || item.getProduct() == null) {
            ItemShareOrderBinding emptyBinding = DataBindingUtil.bind(this.itemView);
            emptyBinding.setData(null);
            this.itemView.setOnClickListener(null);
            return;
        }

        // Binding happens on every bind call, so a recycled row takes the new item's data.
        ItemShareOrderBinding itemShareOrderBinding = DataBindingUtil.bind(this.itemView);
        itemShareOrderBinding.setData(item);

        ImageLoader.loadWithPlaceholder(productImage, item.getThumbnailUrl(), R.drawable.ic_loading_default);

        this.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // clicking toggles the selection, then notifies the callback
                if(item.getClickCallback() != null) {
                    // Selection flips only when a callback is set, and it flips before the
                    // callback runs, so the callback sees the new state.
                    item.setSelect(!item.isSelected());
                    item.getClickCallback().onItemClick(itemView, getAdapterPosition(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
