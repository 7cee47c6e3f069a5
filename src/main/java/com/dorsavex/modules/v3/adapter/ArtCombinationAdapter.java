/*
 * Renders one row of the art home page that puts an exhibition banner beside two subject cards,
 * all taken from one CombinationInfo. The constructor trims the exhibition posts to five and the
 * subject posts to two. It also works out every size from the display width once, so binding only
 * applies values already computed. onBindViewHolder remembers the holder and lists it last filled
 * and skips repeated binds. Otherwise it sets up both title labels, rebuilds the banner pages from
 * the exhibition posts, and binds the two subject views, reporting banner clicks and exposures
 * through SAStat with parameters from buildEventParams.
 */
package com.dorsavex.modules.v3.adapter;

import android.annotation.SuppressLint;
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
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.ArtLabelView;
import com.dorsavex.modules.v3.widget.ArtSubjectView;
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

public class ArtCombinationAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * Source of the titles, page links and post lists; the constructor reads it for trimming, and
     * each bind reads it again for the label images and links.
     */
    private Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo combinationInfo;

    private List<Api_NodeSOCIAL_ArtPostDetail> exhibitionPosts; // 展览频道 布局固定只取 (前) 5 条
    private List<Api_NodeSOCIAL_ArtPostDetail> subjectPosts; // 专辑频道 布局固定只取 (前) 2 条

    /**
     * These three fields hold what the last full bind used; onBindViewHolder compares against them
     * to decide whether to skip the rest of the bind.
     */
    private List<Api_NodeSOCIAL_ArtPostDetail> boundExhibitionPosts; // 已经绑定的数据
    private List<Api_NodeSOCIAL_ArtPostDetail> boundSubjectPosts; // 已经绑定的数据
    private RecyclerHolder boundHolder; // 已经绑定的 holder

    /**
     * Half the usable width; the banner and each subject card share this width so the two columns
     * line up.
     */
    private int itemWidth;
    private int bannerHeight;
    private int subjectItemHeight;

    public ArtCombinationAdapter(Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo combinationInfo) {
        this.combinationInfo = combinationInfo;

        // 求出每一项的宽度
        itemWidth = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(28f)) / 2;

        // 展览频道
        if (combinationInfo.exhibitionData.posts.size() > 5) {
            // subList returns a view over the response's list rather than a copy, so changes to
            // that list show through here.
            this.exhibitionPosts = combinationInfo.exhibitionData.posts.subList(0, 5);
        } else {
            this.exhibitionPosts = combinationInfo.exhibitionData.posts;
        }
        // 计算banner高度,按照比例 347 * 462 求出比例
        bannerHeight = (int) (itemWidth * 462f / 347f);

        // 专辑频道
        if (combinationInfo.subjectData.posts.size() > 2) {
            this.subjectPosts = combinationInfo.subjectData.posts.subList(0, 2);
        } else {
            this.subjectPosts = combinationInfo.subjectData.posts;
        }
        // 两个专辑高度
        int subjectTotalHeight = bannerHeight - Dimens.itemGap;
        // Two cards plus one itemGap between them fill the banner's height; with an itemGap of 24
        // px, (663 - 24) / 2 = 319 px per card, and an odd leftover pixel is dropped.
        subjectItemHeight = subjectTotalHeight / 2;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.yit_cms_v3_adapter_art_combination, parent, false)
        );
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Only the padding setters are used; contentPadding on the left and right insets the whole
        // row within the page.
        MarginLayoutHelper layoutHelper = new j();
        layoutHelper.setPaddingLeft(Dimens.contentPadding);
        layoutHelper.setPaddingRight(Dimens.contentPadding);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed type, and each adapter in this set returns a
        // different constant, so RecyclerView does not reuse this row's holders for another
        // adapter's rows.
        return 2002;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // With a null list nothing is bound and the holder keeps whatever it showed before.
        if (exhibitionPosts == null || subjectPosts == null) return;
        // After the first bind, the lists and holder are remembered. A later bind of the same holder
        // whose lists are equal per ListUtils.isEqual returns here, so the banner items and
        // listeners are not rebuilt.
        if (holder == boundHolder
                && ListUtils.isEqual(boundExhibitionPosts, exhibitionPosts)
                && ListUtils.isEqual(boundSubjectPosts, subjectPosts)) {
            return;
        }
        // exhibitionPosts and subjectPosts are assigned only in the constructor, so after the
        // first bind the lists compared above are the ones recorded here.
        boundHolder = holder;
        boundExhibitionPosts = exhibitionPosts;
        boundSubjectPosts = subjectPosts;

        // 处理展览频道
        ArtLabelView wgtArtCombinationExhibitionTitle = (ArtLabelView) holder.findView(R.id.wgt_art_combination_exhibition_title);
        Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData exhibitionData = combinationInfo.exhibitionData;
        wgtArtCombinationExhibitionTitle.bind(exhibitionData.exhibitionPostTitleImage,
                exhibitionData.exhibitionPostPageLink, "ExhibitionPostData");
        BannerView wgtArtCombinationExhibitionBanner = (BannerView) holder.findView(R.id.wgt_art_combination_exhibition_banner);

        LinearLayout indicatorView = wgtArtCombinationExhibitionBanner.getIndicatorView(); // 获取indicatorView

        // 设置banner大小
        ViewGroup.LayoutParams lp = wgtArtCombinationExhibitionBanner.getLayoutParams();
        // The size is set in code from the constructor's values instead of the layout file,
        // keeping the banner at its 347:462 shape on any screen width.
        lp.width = itemWidth;
        lp.height = bannerHeight;
        wgtArtCombinationExhibitionBanner.setLayoutParams(lp);

        // 配置样式
        wgtArtCombinationExhibitionBanner.configIndicator(
                new IndicatorConfig(8f, 2f, 1f, R.drawable.yit_cms_v3_indicator_art_new_normal, R.drawable.yit_cms_v3_indicator_art_new_select)
        );
        // The margin is changed on the indicator's existing params object; the cast needs the
        // indicator's parent to give margin-capable params.
        ViewGroup.MarginLayoutParams indicatorLp = (ViewGroup.MarginLayoutParams) indicatorView.getLayoutParams();
        indicatorLp.bottomMargin = Dimens.indicatorMargin;

        // One banner page per trimmed exhibition post, at most five, in list order.
        List<BannerItem> items = new ArrayList<>(exhibitionPosts.size());
        for (Api_NodeSOCIAL_ArtPostDetail post : exhibitionPosts) {
            items.add(new ArtPostBannerItem(post));
        }
        wgtArtCombinationExhibitionBanner.bindView(new BannerAdapter2() {
            @Override
            public View createView(ViewGroup parent) {
                // Each page is a plain ImageView sized like the banner; CENTER_CROP fills it and
                // trims any overflow instead of leaving empty bands.
                ImageView img = new ImageView(parent.getContext());
                img.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, bannerHeight));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return img;
            }

            @Override
            public void bindItem(View view, BannerItem data, int position) {
                ImageView img = (ImageView) view;
                Api_NodeSOCIAL_ArtPostDetail post = ((ArtPostBannerItem) data).post;
                // A post without homePageBanner gets no image load but still gets the click
                // listener and the exposure below.
                if (post.homePageBanner != null) {
                    ImageLoader.load(img, ImageUrlUtils.resize(post.homePageBanner.url, itemWidth, bannerHeight));
                }
                // 点击事件
                img.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View v) {
                        // The click reports the same parameters as the exposure, then opens
                        // post.linkUrl through Navigator.
                        SAStat.clickView(v,
                                "e_68202102221057", buildEventParams(post, position));
                        Navigator.open(v.getContext(), post.linkUrl);
                    }
                });
                // 曝光
                SAStat.exposeView(img, "e_68202102221056", buildEventParams(post, position));
            }
        }, items);

        // 处理专辑频道
        ArtLabelView wgtArtCombinationSubjectTitle = (ArtLabelView) holder.findView(R.id.wgt_art_combination_subject_title);
        Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData subjectData = combinationInfo.subjectData;
        wgtArtCombinationSubjectTitle.bind(
                subjectData.subjectPostTitleImage,
                subjectData.subjectPostPageLink,
                "NewsSubjectRecommendationPostData"
        );

        // 第一个专辑
        ArtSubjectView wgtArtCombinationSubjectItem1 = (ArtSubjectView) holder.findView(R.id.wgt_art_combination_subject_item1);
        ViewGroup.LayoutParams lp1 = wgtArtCombinationSubjectItem1.getLayoutParams();
        lp1.width = itemWidth;
        lp1.height = subjectItemHeight;
        wgtArtCombinationSubjectItem1.setLayoutParams(lp1);
        // boundSubjectPosts is the same list as subjectPosts at this point; index 0 fills the
        // first card and index 1 the second.
        wgtArtCombinationSubjectItem1.bind(boundSubjectPosts.get(0), 0);

        // 第二个专辑
        ArtSubjectView wgtArtCombinationSubjectItem2 = (ArtSubjectView) holder.findView(R.id.wgt_art_combination_subject_item2);
        ViewGroup.LayoutParams lp2 = wgtArtCombinationSubjectItem2.getLayoutParams();
        lp2.width = itemWidth;
        lp2.height = subjectItemHeight;
        wgtArtCombinationSubjectItem2.setLayoutParams(lp2);
        wgtArtCombinationSubjectItem2.bind(boundSubjectPosts.get(1), 1);
    }

    @Override
    public int getItemCount() {
        // A single item holds the whole combination row.
        return 1;
    }

    /*
     * 构造事件
     * */
    private SAStat.EventMore buildEventParams(Api_NodeSOCIAL_ArtPostDetail post, int position) {
        // Builds the key-value set shared by the click and exposure events. A null userInfo sends
        // empty strings for user_id and user_name, and position is the banner page index, so the
        // first page sends 0.
        return SAStat.EventMore
                .build()
                .putKv("content_id", String.valueOf(post.id))
                .putKv("content_name", post.title)
                .putKv("user_id", post.userInfo == null ? "" : String.valueOf(post.userInfo.id))
                .putKv("user_name", post.userInfo == null ? "" : post.userInfo.nickname)
                .putKv("position", String.valueOf(position));
    }
}
