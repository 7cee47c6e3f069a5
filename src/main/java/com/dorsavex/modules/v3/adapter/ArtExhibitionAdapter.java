/*
 * Shows one vlayout section holding a banner carousel of up to five art posts, each page showing
 * the post's home-page banner image. The constructor trims the list and fixes the page size from
 * the display width. onBindViewHolder sizes the BannerView, styles its indicator, wraps each post
 * in an ArtPostBannerItem and hands the items to an anonymous BannerAdapter2, which loads each
 * page image and wires click and exposure tracking. A bind is skipped while the same holder
 * already shows an equal list.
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
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ImageInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.banner.BannerItem;
import com.dorsavex.modules.v3.widget.banner.BannerAdapter2;
import com.milania.common.widgets.looper.BannerView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SAStatEvent;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.looper.IndicatorConfig;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ArtExhibitionAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private List<Api_NodeSOCIAL_ArtPostDetail> posts;
    private int itemWidth;
    private int itemHeight;
    /**
     * Posts and holder from the last completed bind; together they let onBindViewHolder skip
     * redundant rebinding.
     */
    private List<Api_NodeSOCIAL_ArtPostDetail> boundPosts;
    private RecyclerHolder boundHolder;

    public ArtExhibitionAdapter(List<Api_NodeSOCIAL_ArtPostDetail> posts) {
        // 限定最多展示5条
        if (posts != null && posts.size() > 5) {
            // subList returns a view backed by the caller's list rather than a copy.
            this.posts = posts.subList(0, 5);
        } else {
            this.posts = posts;
        }
        // 根据屏幕宽度和设计稿宽高计算item尺寸
        itemWidth = DisplayUtils.getDisplayWidth() - Dimens.PAGE_MARGIN * 2;
        // Keeps a 35:16 width-to-height ratio; for a 1000 px item width this gives 1000 * 16 / 35
        // = 457.14, truncated to 457 px.
        itemHeight = (int) (itemWidth * 1.0f * 16 / 35);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_art_exhibition, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j();
        layoutHelper.setBgColor(ThemeColors.spaceBackground);
        layoutHelper.setPaddingLeft(Dimens.PAGE_MARGIN);
        layoutHelper.setPaddingRight(Dimens.PAGE_MARGIN);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        if (posts == null) {
            return;
        }

        // 数据未变化时不重复绑定
        if (holder == boundHolder && base.core.common.collection.util.ListUtils.isEqual(boundPosts, posts)) {
            return;
        }
        boundPosts = posts;
        boundHolder = holder;

        // The root view is cast to BannerView, so the layout inflated in onCreateViewHolder must
        // have a BannerView as its root.
        BannerView bannerView = (BannerView) holder.getItemView();
        LinearLayout indicatorView = bannerView.getIndicatorView();
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        bannerView.setLayoutParams(layoutParams);
        bannerView.configIndicator(new IndicatorConfig(8, 2, 4,
                R.drawable.yit_cms_v3_indicator_art_normal,
                R.drawable.yit_cms_v3_indicator_art_select));
        ((ViewGroup.MarginLayoutParams) indicatorView.getLayoutParams())
                .bottomMargin = Dimens.INDICATOR_MARGIN;

        // One ArtPostBannerItem per post, in list order, so page positions match indices into
        // posts.
        List<BannerItem> bannerItems = new ArrayList<>(posts.size());
        for (Api_NodeSOCIAL_ArtPostDetail post : posts) {
            bannerItems.add(new ArtPostBannerItem(post));
        }

        bannerView.bindView(new BannerAdapter2() {
            @Override
            public View createView(ViewGroup viewGroup) {
                ImageView imageView = new ImageView(viewGroup.getContext());
                // Each page takes the same size as the banner set above, so the resize request
                // below matches what is displayed.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setBackgroundColor(ThemeColors.imagePlaceholder);
                return imageView;
            }

            @Override
            public void bindItem(View view, BannerItem item, final int position) {
                ImageView imageView = (ImageView) view;
                final ArtPostBannerItem item1 = (ArtPostBannerItem) item;
                Api_NodeSOCIAL_ImageInfo image = item1.post.homePageBanner;
                // A post without a banner image keeps the placeholder background colour but still
                // gets the click handler and the exposure event.
                if (image != null) {
                    String url = ImageUrlUtils.resize(image.url, itemWidth, itemHeight);
                    ImageLoader.load(imageView, url);
                }
                imageView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View view) {
                        SAStatEvent.trackClick("e_68202102221057", buildPositionEvent(item1, position));
                        Navigator.navigate(view.getContext(), item1.post.linkUrl);
                    }
                });
                // Exposure is recorded each time a page is bound, not once per post.
                SAStatEvent.trackExposure(null, "e_68202102221056", buildPositionEvent(item1, position));
            }
        }, bannerItems);
    }

    /**
     * Builds the analytics properties for one page. A position outside posts yields null, which is
     * passed to the tracking calls as it is. Missing user info is reported as empty strings.
     */
    private SAStatEvent.SAStatEventMore buildPositionEvent(ArtPostBannerItem item, int position) {
        if (position < 0 || position >= posts.size()) {
            return null;
        }
        return SAStatEvent.SAStatEventMore.build()
                .putKv("content_id", String.valueOf(item.post.id))
                .putKv("content_name", item.post.title)
                .putKv("user_id", item.post.userInfo == null ? "" : String.valueOf(item.post.userInfo.id))
                .putKv("user_name", item.post.userInfo == null ? "" : item.post.userInfo.nickname)
                .putKv("position", String.valueOf(position));
    }

    @Override
    public int getItemCount() {
        // The whole carousel is a single row of this section.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2002;
    }
}
