/*
 * Packs every carousel article of the module into a single item, so the module renders as one row.
 * createItems wraps the whole list, and bindItemView sizes the banner and then gives the list to
 * BannerView. The binder it passes builds an ImageView per page and fills it with an article. The
 * row height is worked out again on every bind from the module content width.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CarouselArticle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.looper.BannerBinder;
import com.milania.common.widgets.looper.BannerView;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The "banner" module: all its carousel images in one looping banner row, each page opening its
 * link. The row's height follows the first image's ratio (its url's size), 2:1 when it has none.
 */
public class CMSBannerAdapter extends CMSAdapter<List<Api_NodeCMS_CarouselArticle>> {

    public CMSBannerAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_CarouselArticle>> createItems() {
        List<Api_NodeCMS_CarouselArticle> articles = entitiesOf(moduleData, Api_NodeCMS_CarouselArticle.class);
        List<List<Api_NodeCMS_CarouselArticle>> items = new ArrayList<>();
        // Only a non-empty article list becomes an item; with no articles the module yields zero
        // items and so no row.
        if (!articles.isEmpty()) {
            items.add(articles);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_image_looper, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_CarouselArticle> data) {
        // Nothing to size or show without at least one article, and the first one is read for the
        // ratio just below.
        if (data == null || data.isEmpty()) {
            return;
        }
        BannerView<Api_NodeCMS_CarouselArticle> bannerView = (BannerView<Api_NodeCMS_CarouselArticle>) holder.getItemView();
        int width = getModuleContentWidth();
        // The scale is height over width, read from the first image's url; zero or less means no
        // ratio was found and 0.5 applies. For a content width of 750 px and a scale of 0.4 the
        // row is 300 px high; with no scale it is 375 px.
        float scale = ImageUrlUtils.getImageScale(data.get(0).imgUrl);
        int height = (int) (width * (scale > 0 ? scale : 0.5f));
        // The existing params are changed and set back so that the view lays itself out again with
        // the new height.
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.height = height;
        bannerView.setLayoutParams(layoutParams);

        // createView supplies an empty page view and bindView fills one page with the article at
        // that position.
        bannerView.bindView(new BannerBinder<Api_NodeCMS_CarouselArticle>() {
            @NonNull
            @Override
            public View createView(@NonNull ViewGroup parent) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // CENTER_CROP fills the whole page and crops the image when its ratio differs from
                // the row's.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void bindView(@NonNull View view, @NonNull Api_NodeCMS_CarouselArticle article, int position) {
                ImageLoader.load((ImageView) view, article.imgUrl);
                // A tap on a page passes that article's h5link to Navigator, using the tapped
                // view's context.
                view.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View v) {
                        Navigator.navigate(v.getContext(), article.h5link);
                    }
                });
            }
        }, data);
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the banner row, different from the other adapters shown here.
        return 1002;
    }
}
