/*
 * Binds one SpecialEntityListItem into a single LinearLayout row. The factory stores the item as
 * the adapter's only data entry, onCreateViewHolder inflates the row for view type 32, and
 * onBindViewHolder passes the row and item to populateEntities. That method rebuilds the row's
 * children on every bind. The first entity gets a full-width image whose height follows the
 * bitmap's aspect ratio, and every later entity gets a smaller layout loaded straight by Glide.
 * Each child's click opens the entity's detail link and then reports the click to BI and Sensors
 * tracking.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemYitSpecialEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.SpecialEntityListItem;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

public class ArtisanAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * The item goes into itemDataList inherited from CMSAdapter, so the adapter starts with
     * exactly one entry.
     */
    private ArtisanAdapter(SpecialEntityListItem item) {
        super();
        this.itemDataList.add(item);
    }

    public static ArtisanAdapter create(SpecialEntityListItem item) {
        return new ArtisanAdapter(item);
    }

    /**
     * Only view type 32 maps to a layout; any other type returns null, which onCreateViewHolder
     * passes on to RecyclerHolder.create unchanged.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 32: {
                return inflater.inflate(R.layout.yit_cms_e, parent, false);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The entry is cast to CmsItem first. The row is filled only when the entry is a
        // SpecialEntityListItem and the inflated root is a LinearLayout; otherwise the holder is
        // left as the superclass bound it.
        CmsItem dataItem = (CmsItem) getItemDataList().get(position);

        View itemView = holder.itemView;
        if (dataItem instanceof SpecialEntityListItem && itemView instanceof LinearLayout) {
            populateEntities((LinearLayout) itemView, (SpecialEntityListItem) dataItem);
        }
    }

    private void populateEntities(LinearLayout layout, SpecialEntityListItem item) {
        // Children are cleared first because a recycled row still holds the views added by its
        // previous bind, and skipping this would stack them up.
        layout.removeAllViews();
        final List<ItemYitSpecialEntity> entities = item.getEntityList();

        // A null or empty list returns here and leaves the row empty after the clear above.
        boolean isList = entities != null && entities.size() > 0;
        if (!isList) {
            return;
        }
        {   //item1
            View itemview = View.inflate(activity, R.layout.yit_cms_f, null);
            final ImageView imageView = itemview.findViewById(R.id.image);
            TextView title = itemview.findViewById(R.id.title);

            RequestBuilder<Bitmap> bitmap = Glide.with(activity).asBitmap();
            bitmap.load(entities.get(0).getImageUrl());
            bitmap.into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Runs once the bitmap is decoded. Width is screen width minus 30dp, and
                    // height keeps the bitmap's ratio using integer division. For example, a
                    // 1080px screen with a 90px margin gives 990, and an 800x400 bitmap then gives
                    // 990*400/800 = 495. If the view has no layout params, the bitmap is never
                    // set.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = DensityUtils.getDisplayWidth() - DensityUtils.dp2px(30.0f);
                        layoutParams.height = layoutParams.width * resource.getHeight() / resource.getWidth();
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                    }
                }
            });

            title.setText(entities.get(0).getTitle());
            itemview.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Navigation comes before both tracking calls, and it uses the first entity
                    // read from the final list captured by the listener.
                    Navigator.build(entities.get(0).getDetailLink()).navigate(activity);
                    BiManager.get().report(BiTracker.createEvent(v, entities.get(0).getSpm()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            layout.addView(itemview);
        }
        if (entities.size() > 1) {
            // Entities from index 1 on use the smaller layout and let Glide load straight into the
            // view, with no aspect-ratio sizing.
            for (int i = 1; i < entities.size(); i++) {
                // Held in a final local so each click listener keeps its own entity rather than
                // reading the changing loop index.
                final ItemYitSpecialEntity entity = entities.get(i);
                View itemview = View.inflate(activity, R.layout.yit_cms_g, null);
                ImageView imageView = itemview.findViewById(R.id.image);
                TextView title = itemview.findViewById(R.id.title);

                RequestBuilder<Bitmap> bitmap = Glide.with(activity).asBitmap();
                bitmap.load(entity.getImageUrl());
                bitmap.into(imageView);
                title.setText(entity.getTitle());
                itemview.setOnClickListener(new View.OnClickListener() {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        Navigator.build(entity.getDetailLink()).navigate(activity);
                        BiManager.get().report(BiTracker.createEvent(v, entity.getSpm()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                layout.addView(itemview);
            }
        }
    }
}
