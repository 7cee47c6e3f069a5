/*
 * Shows a row of recommended art products followed by one extra trailing tile that opens a
 * discover page. The item count is the product count plus one, and getItemViewType marks every
 * position at or beyond the list size as type 1. createItemView turns type 1 into a fixed-size
 * image tile with its own click handling and inflates the product layout for type 0.
 * onBindViewHolder fills only product rows and leaves the trailing tile as createItemView built
 * it.
 */
package com.dorsavex.modules.social.art.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class ArtProductRecommendAdapter extends RecyclerAdapter<Api_NodeSOCIAL_ArtProductInfo> {
    public ArtProductRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With no data the adapter still reports one item, so the trailing tile shows on its own.
        if(itemData==null){
            return 1;
        }
        return itemData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three products, positions 0 to 2 are type 0 and position 3 is type 1; when
        // itemData is null, position 0 is type 1.
        if(itemData==null||position>=itemData.size()){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The trailing tile has no product to bind, so binding stops here for it.
        if(itemData==null||position>=itemData.size()){
            return;
        }
        final Api_NodeSOCIAL_ArtProductInfo productInfo = itemData.get(position);
        View view = holder.getItemView();
        ImageView imgThumb = (ImageView) holder.findView(R.id.iv_art_product_recommend_thumb);
        TextView textTitle = (TextView) holder.findView(R.id.tv_art_product_recommend_title);
        TextView textAuthor = (TextView) holder.findView(R.id.tv_art_product_recommend_author);
        // The cast needs the item's layout params to be margin-capable; margins are rewritten on
        // every bind because holders are reused across positions.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (position == 0) {
            //第一个
            layoutParams.leftMargin = Dimens.EDGE_MARGIN;
        } else if (position == getItemCount() - 1) {
            //最后一个
            layoutParams.leftMargin = Dimens.ITEM_MARGIN;
            layoutParams.rightMargin = Dimens.EDGE_MARGIN;
        } else {
            layoutParams.leftMargin = Dimens.ITEM_MARGIN;
        }
        ImageLoader.load(imgThumb, productInfo.thumbnailUrl);
        textTitle.setText(productInfo.productName);
        // A missing artisan sets an empty author, so the reused view does not keep text from a
        // previously bound product.
        if(productInfo.artisanInfo==null){
            textAuthor.setText("");
        }else {
            textAuthor.setText(productInfo.artisanInfo. nickname);
        }
        // The listener captures this bind's product, so each rebind replaces it with one that
        // navigates to the current item's page link.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(context,productInfo.pageLink);
            }
        });

    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        if(viewType==0){
            return layoutInflater.inflate(R.layout.wgt_social_art_product_recommend_item, viewGroup, false);
        }else {
            ImageView imageView = new ImageView(viewGroup.getContext());
            // The tile gets a fixed size of 120 by 187 dp converted to pixels, with the same item
            // and edge margins used for a last item.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DisplayUtils.dpToPx(120.0F),DisplayUtils.dpToPx(187.0F));
            layoutParams.leftMargin = Dimens.ITEM_MARGIN;
            layoutParams.rightMargin = Dimens.EDGE_MARGIN;
            imageView.setLayoutParams(layoutParams);
            // FIT_XY stretches the drawable to fill exactly those fixed bounds.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.yit_social_art_product_recommend_more);
            imageView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    Navigator.navigate(context,"https://h5app.example/social/discover");
                }
            });
            return imageView;
        }
    }
}
