/*
 * Lays out a list of image album cards, one ImageAlbumItem per row, each with an image, an
 * optional title and subtitle, and a click that opens the entity's detail link. create adds the
 * given items to itemDataList through the private constructor, while the public no-argument
 * constructor leaves the list empty. View type 12 inflates the card layout, and bindImageAlbum
 * fills it from the item's ImageAlbumEntity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageAlbumEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageAlbumItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class ImageAlbumAdapter extends CMSAdapter<RecyclerHolder> {
    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch(viewType){
            case 12:
                return inflater.inflate(R.layout.yit_cms_suite_image_album, parent, false);
        }
        return null;
    }

    public ImageAlbumAdapter() {}

    private ImageAlbumAdapter(List<ImageAlbumItem> items) {
        // addAll throws on a null list, so callers must pass a list, which may be empty.
        itemDataList.addAll(items);
    }

    public static ImageAlbumAdapter create(List<ImageAlbumItem> items) {
        return new ImageAlbumAdapter(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemVO = itemDataList.get(position);
        if(itemVO instanceof ImageAlbumItem){
            ImageAlbumItem item = (ImageAlbumItem) itemVO;
            bindImageAlbum(holder, item);
        }
    }

    private void bindImageAlbum(RecyclerHolder holder, ImageAlbumItem item){
        ScaleImageView image = holder.getView(R.id.iv_image_album_image);
        LinearLayout cmsContentLayout = holder.getView(R.id.ll_image_album_content);
        TextView title = holder.getView(R.id.tv_image_album_title);
        TextView subtitle = holder.getView(R.id.tv_image_album_subtitle);

        ImageAlbumEntity entity = item.getEntity();

        String imageUrl = entity.getImageUrl();
        // The scale is set from the URL before the image is loaded, with 0.56f passed as the
        // second argument.
        image.setScaleFromUrl(imageUrl, 0.56f);
        image.loadUrl(imageUrl);

        String titleStr = entity.getTitle();
        String subtitleStr = entity.getSubtitle();

        // The text block is hidden as a whole only when both strings are empty. Otherwise each
        // text hides on its own: a title "A" with an empty subtitle shows the block, shows "A" and
        // hides the subtitle.
        if(StringUtils.isEmpty(titleStr) && StringUtils.isEmpty(subtitleStr)){
            cmsContentLayout.setVisibility(View.GONE);
        }else{
            cmsContentLayout.setVisibility(View.VISIBLE);

            if(StringUtils.isEmpty(titleStr)){
                title.setVisibility(View.GONE);
            }else{
                title.setVisibility(View.VISIBLE);
                title.setText(titleStr);
            }

            if(StringUtils.isEmpty(subtitleStr)){
                subtitle.setVisibility(View.GONE);
            }else{
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(subtitleStr);
            }
        }

        String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();

        // The listener is set on every bind, whether or not the detail link is empty.
        holder.setItemViewOnClickListener(new ImageAlbumClickListener(this,spm, detailLink));
    }
}
