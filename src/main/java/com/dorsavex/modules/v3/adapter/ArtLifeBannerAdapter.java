/*
 * Shows one full-width image carousel of art-life resources, sized from the display width at a
 * 35:14 ratio. The constructor computes the banner's pixel size once. onBindViewHolder returns
 * early when the resource list is null, or when the same holder is bound again with an equal list.
 * Otherwise it resizes the BannerView, styles its indicator and rebuilds one page per resource.
 * Each page loads its resource's image and, on click, reports the event through SAStat and opens
 * the resource's link.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeART_ResourceContentEntity;
import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.looper.BannerView;
import com.dorsavex.modules.v3.widget.banner.BannerAdapter2;
import com.dorsavex.modules.v3.widget.banner.BannerItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.utils.DisplayUtils;
import com.milania.navigator.Navigator;
import com.milania.common.widgets.looper.IndicatorConfig;

import base.core.common.collection.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ArtLifeBannerAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Set by the constructor and never reassigned; when it is null, nothing is ever bound.
     */
    private List<Api_NodeART_ResourceContentEntity> resources;
    /**
     * State from the last full bind, compared on the next bind to decide whether to skip
     * rebuilding the banner.
     */
    private List<Api_NodeART_ResourceContentEntity> boundResources;
    private RecyclerHolder boundHolder;
    private int bannerHeight;
    private int bannerWidth;

    public ArtLifeBannerAdapter(List<Api_NodeART_ResourceContentEntity> resources) {
        this.resources = resources;
        // 这里我们减去两边的 padding
        bannerWidth = DisplayUtils.getDisplayWidth() - Dimens.pagePadding * 2;
        // 宽度的 14 / 35
        bannerHeight = (int) (bannerWidth * 14f / 35f);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new j();
        // pagePadding on both sides matches the two paddings subtracted from bannerWidth, so the
        // banner fills exactly the space between them.
        layoutHelper.setPaddingLeft(Dimens.pagePadding);
        layoutHelper.setPaddingRight(Dimens.pagePadding);
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.yit_cms_v3_adapter_art_life_banner, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        if (resources == null) return;
        // 比较bind过的数据和准备bind的数据
        if (holder == boundHolder && ListUtils.isEqual(boundResources, resources)) return;

        // Remembering the bound holder and list lets a later bind of the same holder with an equal
        // list return before the banner is touched.
        boundResources = resources; // 记录已绑定的数据
        boundHolder = holder;
        BannerView wgtArtLifeBannerContent = (BannerView) holder.findView(R.id.wgt_art_life_banner_content);
        LinearLayout indicatorView = wgtArtLifeBannerContent.getIndicatorView();

        // 设置大小
        ViewGroup.LayoutParams layoutParams = wgtArtLifeBannerContent.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        // Width and height are set in code from the constructor's values so the carousel keeps its
        // 35:14 shape on every screen width.
        wgtArtLifeBannerContent.setLayoutParams(layoutParams);
        // 配置样式
        wgtArtLifeBannerContent.configIndicator(
                new IndicatorConfig(8f, 2f, 4f, R.drawable.yit_cms_v3_indicator_art_normal, R.drawable.yit_cms_v3_indicator_art_select)
        );
        // The margin is changed on the indicator's existing params object; the cast needs the
        // indicator's parent to give margin-capable params.
        ViewGroup.MarginLayoutParams indicatorLp = (ViewGroup.MarginLayoutParams) indicatorView.getLayoutParams();
        indicatorLp.bottomMargin = Dimens.bannerIndicatorMargin;

        // One page per list entry, in order; bindItem then deals with entries whose resource is
        // null.
        List<BannerItem> items = new ArrayList<>(resources.size());
        for (Api_NodeART_ResourceContentEntity resource : resources) {
            items.add(new ResourceBannerItem(resource));
        }
        wgtArtLifeBannerContent.bindView(new BannerAdapter2() {
            @NonNull
            @Override
            public View createView(@NonNull ViewGroup parent) { // 创建bannerView
                ImageView img = new ImageView(parent.getContext());
                img.setLayoutParams(new ViewGroup.LayoutParams(bannerWidth, bannerHeight));
                // FIT_CENTER shows the whole image inside the page, so an image that is not 35:14
                // leaves empty bands instead of being trimmed.
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return img;
            }

            @Override
            public void bindItem(@NonNull View view, @NonNull BannerItem bannerItem, int position) {
                ImageView img = (ImageView) view;
                ResourceBannerItem item = (ResourceBannerItem) bannerItem;
                // A page with no resource or no imageMaterialContent gets no image, but it still
                // gets the click listener below.
                if (item.resource != null) {
                    Api_NodeART_ResourceContentEntity resource = item.resource;
                    if (resource.imageMaterialContent != null) {
                        // 加载图片
                        ImageLoader.load(img, ImageUrlUtils.resize(resource.imageMaterialContent.imgUrl, bannerWidth, bannerHeight, false));
                    }
                }
                // 处理点击
                img.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View v) {
                        // Checked again at click time because the listener is attached even to
                        // pages without a resource; such a click does nothing.
                        if (item.resource == null) return;
                        // The click event carries the resource's _vid and the page position, and
                        // Navigator then opens resource.link.
                        SAStat.clickView(v, "e_68202111241617", SAStat.EventMore.build().withVid(item.resource._vid).withPosition(position));
                        Navigator.open(v.getContext(), item.resource.link);
                    }
                });
            }
        }, items);
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for every position, distinct from the other adapters in this set.
        return 4000;
    }

    @Override
    public int getItemCount() {
        // One row holds the whole carousel.
        return 1;
    }
}
