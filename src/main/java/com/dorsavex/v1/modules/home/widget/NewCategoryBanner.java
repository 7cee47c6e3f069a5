/*
 * Auto-looping image banner for a top-level category. setBanners turns a list of BannerData into
 * banner items that all share one aspect ratio. The pager binder renders each item as a
 * ScaleImageView; on click it tracks the category id and name and opens the banner's link. cate1Id
 * and cate1Name are read at click time, so setCategory only needs to run before the first click.
 */
package com.dorsavex.v1.modules.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.modules.cms.ui.view.banner.Banner;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.model.CategoryBannerModel.BannerData;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.ListUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCategoryBanner extends Banner {

    private String cate1Id;
    private String cate1Name;
    private PagerBinder pagerBinder;

    public NewCategoryBanner(Context context) {
        this(context, null);
    }

    public NewCategoryBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCategoryBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner();
    }

    private void initBanner() {
        setAutoLoopDuration(4000);
        pagerBinder = new PagerBinder() {
            @Override
            public View createView(ViewGroup container) {
                return LayoutInflater.from(getContext()).inflate(R.layout.suite_image_loop_item, container, false);
            }

            @Override
            public void bindView(View view, Object data, int pos) {
                // Items that are not BannerData stay as inflated, with no image and no click
                // handling.
                if (data instanceof BannerData) {
                    final int i = pos;
                    final BannerData imageModel = ((BannerData) data);
                    ScaleImageView imageView = (ScaleImageView) view;
                    imageView.setRatio(imageModel.ratio);
                    imageView.loadImage(imageModel.banner.imageUrl);
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins position, cate1Id and the formatted cate1Name. For example,
                            // position 2 of category "12" tracks as "m495.2.cate1id-12+cate1name-"
                            // followed by the formatted name.
                            BiTracker.trackClick(v, ("m495." + i + ".cate1id-" + cate1Id + "+cate1name-" + StringUtils.format(cate1Name)));
                            RouterUtils.open(getContext(), imageModel.banner.linkUrl);
                        }
                    });
                }
            }
        };
    }

    public void setCategory(String cate1Id, String cate1Name) {
        this.cate1Id = cate1Id;
        this.cate1Name = cate1Name;
    }

    public void setBanners(List<BannerData> banners) {
        // An empty list leaves the current banner data untouched.
        if (!ListUtils.isEmpty(banners)) {
            List<BannerItem> list = new ArrayList<>(banners.size());
            // Every banner uses the first banner's image ratio, so all pages share one height. If
            // that ratio cannot be used (a null first item, or a ratio of zero or less), 0.46 is
            // used instead.
            float h = -1F;
            BannerData headerModel = banners.get(0);
            if (headerModel != null) {
                h = ImageUrlUtils.getImageRatio(headerModel.banner.imageUrl);
            }
            if (h <= 0) {
                h = 0.46F;
            }
            for (BannerData imageModel : banners) {
                if (imageModel == null) {
                    continue;
                }
                // The id is the hash of the image URL joined with the link URL, so banners with
                // the same pair get the same id.
                imageModel.setId((imageModel.banner.imageUrl + imageModel.banner.linkUrl).hashCode());
                imageModel.ratio = h;
                list.add(imageModel);
            }

            // With a single banner, auto-looping and loop-scrolling are both turned off.
            if (banners.size() == 1) {// 单图时关闭轮播
                setAutoLoop(false);
                setLoopScrollable(false);
            } else {
                setAutoLoop(true);
                setLoopScrollable(true);
            }
            setPagerBinder(pagerBinder);
            setData(list, null, null);
        }
    }
}
