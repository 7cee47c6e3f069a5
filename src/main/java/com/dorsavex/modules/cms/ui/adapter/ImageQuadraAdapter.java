/*
 * Shows up to four titled images in fixed slots of one row, for each QuadraImageItem in the list.
 * onCreateViewHolder inflates the four-slot layout for view type 8. onBindViewHolder passes
 * matching items to bindItems, which sets the row padding and fills the slots in order, and
 * bindItem loads each image, sets its title and wires its click. attach must run before binding
 * because it sets the image request size.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.QuadraImageEntity;
import com.dorsavex.modules.cms.suite.model.CmsItem;
import com.dorsavex.modules.cms.suite.model.QuadraImageItem;
import com.milania.bi.BiHelper;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.List;

public class ImageQuadraAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * A quarter of the display width, set in attach and requested as both the width and the height
     * of each image.
     */
    private int itemWidth;

    public ImageQuadraAdapter() {

    }

    private ImageQuadraAdapter(List<QuadraImageItem> itemDataList) {
        this.itemDataList.addAll(itemDataList);
    }

    public static ImageQuadraAdapter create(List<QuadraImageItem> itemDataList) {
        return new ImageQuadraAdapter(itemDataList);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        ScreenUtils.dpToPx(activity, 12.0F);
        // Integer division, so a 1080-pixel display gives 270 per image.
        itemWidth = ScreenUtils.getDisplayWidth() / 4;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 8:
                return inflater.inflate(R.layout.yit_cms_suite_image_quadra, parent, false);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem data = itemDataList.get(position);
        // Items of any other type are left unbound.
        if (data instanceof QuadraImageItem) {
            bindItems(holder, (QuadraImageItem) data);
        }
    }

    private void bindItems(RecyclerHolder holder, QuadraImageItem item) {
        View layout = holder.getItemView();

        View itemView1 = holder.getView(R.id.item_image_quadra_item1);
        View itemView2 = holder.getView(R.id.item_image_quadra_item2);
        View itemView3 = holder.getView(R.id.item_image_quadra_item3);
        View itemView4 = holder.getView(R.id.item_image_quadra_item4);

        // Top padding is applied only when the item asks for it. Side and bottom padding are set
        // in both branches, so a recycled row never keeps a previous item's top padding.
        if (item.needTopPadding()) {
            layout.setPadding(CmsDimens.sidePadding, CmsDimens.padding, CmsDimens.sidePadding, CmsDimens.padding);
        }
        else {
            layout.setPadding(CmsDimens.sidePadding, 0, CmsDimens.sidePadding, CmsDimens.padding);
        }

        List<QuadraImageEntity> entityList = item.getEntityList();

        int entitySize = entityList.size();
        // Slots are filled from the list in order, with entity 0 going to slot 1 and so on. A slot
        // with no entity is made INVISIBLE rather than GONE, so it still takes up its quarter of
        // the row. Entities past the fourth are never shown. With three entities, slots 1 to 3 are
        // bound and slot 4 is hidden.
        if (entitySize > 0) {
            BiHelper.bindSpm(itemView1, entityList.get(0).getSpm());

            itemView1.setVisibility(View.VISIBLE);
            bindItem(itemView1, entityList.get(0));
        } else {
            itemView1.setVisibility(View.INVISIBLE);
        }

        if (entitySize > 1) {
            BiHelper.bindSpm(itemView2, entityList.get(1).getSpm());

            itemView2.setVisibility(View.VISIBLE);
            bindItem(itemView2, entityList.get(1));
        } else {
            itemView2.setVisibility(View.INVISIBLE);
        }

        if (entitySize > 2) {
            BiHelper.bindSpm(itemView3, entityList.get(2).getSpm());

            itemView3.setVisibility(View.VISIBLE);
            bindItem(itemView3, entityList.get(2));
        } else {
            itemView3.setVisibility(View.INVISIBLE);
        }

        if (entitySize > 3) {
            BiHelper.bindSpm(itemView4, entityList.get(3).getSpm());
            itemView4.setVisibility(View.VISIBLE);

            bindItem(itemView4, entityList.get(3));
        } else {
            itemView4.setVisibility(View.INVISIBLE);
        }
    }

    private void bindItem(View view, QuadraImageEntity entity) {
        ScaleImageView iv_image_quadra_item_image = view.findViewById(R.id.iv_image_quadra_item_image);
        TextView tv_image_quadra_item_title = view.findViewById(R.id.tv_image_quadra_item_title);

        String imageUrl = entity.getImageUrl();

        // Requests a square image of itemWidth by itemWidth, passing the module's loading and
        // error placeholder drawables.
        iv_image_quadra_item_image.loadImage(imageUrl, itemWidth, itemWidth,
                R.drawable.cms_img_loading_holder,
                R.drawable.cms_img_loading_error);

        tv_image_quadra_item_title.setText(entity.getTitle());

        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        // The listener captures this entity's link and spm, so each rebind replaces it with the
        // current slot's values. A click reports the spm through reportSpm, then navigates from
        // the attached activity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportSpm(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
