/*
 * Shows one LoopProductItem as a horizontally paged banner of products, with a hint line giving
 * the selected page number out of the total. attach computes the display width and a three-quarter
 * image height that every page loads its picture with, so it must run before pages are built.
 * createItemView inflates the section and hooks the page-change listener once per created view.
 * bindLoopItem turns each ProductEntity into a LoopItem and installs a fresh LoopPagerAdapter over
 * them. Each page inflates its own product view, loads its price asynchronously, registers a view
 * exposure when it has an spm, and navigates on click.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.LoopProductItem;
import com.dorsavex.modules.cms.view.banner.Banner;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.dorsavex.modules.cms.view.banner.BannerPagerAdapter;
import com.milania.bi.BiManager;
import com.milania.common.modules.bi.BiPage;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductLoopAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Display width in pixels from DensityUtils, set in attach; every page requests its image at
     * this width.
     */
    private int displayWidth;
    /**
     * Three quarters of displayWidth, for example 810 on a 1080 px display; every page requests
     * its image at this height.
     */
    private int itemHeight;

    /**
     * The adapter holds exactly this one item, so the section always has a single row.
     */
    private ProductLoopAdapter(LoopProductItem item) {
        itemDataList.add(item);
    }

    /**
     * Also records pageTag through setPageTag before the adapter is returned.
     */
    public static ProductLoopAdapter create(LoopProductItem item, String pageTag) {
        ProductLoopAdapter adapter = new ProductLoopAdapter(item);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        displayWidth = DensityUtils.getDisplayWidth();

        // The cast truncates toward zero, so a 1081 px width gives 810, not 810.75.
        itemHeight = (int) (displayWidth * 0.75);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // View type 19 builds the whole loop section; other types return null.
            case 19:
                View view = inflater.inflate(R.layout.yit_cms_suite_product_loop, parent, false);
                final TextView tvProductLoopHint = view.findViewById(R.id.tv_product_loop_hint);
                final Banner banner = view.findViewById(R.id.banner_product_loop_content);

                banner.setContentView(View.inflate(activity, R.layout.yit_cms_suite_product_loop_content, null));
                // Added once per created view rather than per bind. A recycled view that gets a
                // new pager adapter keeps this single listener, which reads from whatever adapter
                // the banner holds when a page is selected.
                banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // getRealPosition turns the pager position into the index used for the
                        // data list. Adding 1 makes it one-based, so the third of five products
                        // gives the hint the values 3 and 5.
                        int realPos = banner.getPagerAdapter().getRealPosition(position) + 1;
                        int count = banner.getPagerAdapter().getDataList().size();
                        String hint = String.format(activity.getString(R.string.text_product_loop_hint), realPos, count);
                        tvProductLoopHint.setText(hint);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                return view;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof LoopProductItem) {
            bindLoopItem(holder, (LoopProductItem) item);
        }
    }

    /**
     * Rebuilds every page on each bind. It creates one LoopItem per product, and each LoopItem
     * carries the section-wide showTag flag and the product's rectangle image.
     */
    private void bindLoopItem(RecyclerHolder holder, LoopProductItem item) {
        Banner banner = (Banner) holder.getView(R.id.banner_product_loop_content);
        List<ProductEntity> entityList = item.getEntityList();
        int size = entityList.size();
        ArrayList<BannerItem> loopItems = new ArrayList<>(size);
        for (ProductEntity entity : entityList) {
            LoopItem loopItem = new LoopItem();
            loopItem.productId = entity.getId();
            loopItem.title = entity.getTitle();
            loopItem.subtitle = entity.getSubtitle();
            loopItem.description = entity.getDescription();
            loopItem.showTag = item.isShowTag();
            loopItem.detailLink = entity.getDetailLink();
            loopItem.setImageUrl(entity.getImageRectangleUrl());
            // The banner item id is the product id, and the spm is kept for the exposure that is
            // registered when the page view is built.
            loopItem.setId(loopItem.productId);
            loopItem.setSpm(entity.getSpm());

            loopItems.add(loopItem);
        }

        // A new pager adapter is installed before setBannerData, which receives no factory; the
        // page views come from LoopPagerAdapter.instantiateItem instead.
        banner.setPagerAdapter(new LoopPagerAdapter(banner.getViewPager(), loopItems));

        // Fixed banner height of 370 dp, converted to pixels.
        banner.setViewHeight(DensityUtils.dip2px(370.0f));
        banner.setBannerData(null, loopItems);
    }

    /**
     * Pager adapter that inflates one product view per page from the LoopItem data.
     */
    private class LoopPagerAdapter extends BannerPagerAdapter {

        public LoopPagerAdapter(@NonNull ViewPager viewPager, @Nullable List<BannerItem> dataList) {
            super(viewPager, dataList, null);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After the super call, the pager position goes through getRealPosition before
            // dataList is indexed.
            super.instantiateItem(container, position);
            final int realPos = getRealPosition(position);
            BannerItem bannerItem = dataList.get(realPos);

            // A fresh view is inflated for each instantiated page without a parent; it is added to
            // the container only at the end.
            View view = View.inflate(container.getContext(), R.layout.yit_cms_suite_product_loop_item, null);
            if (bannerItem instanceof LoopItem) {
                final LoopItem loopItem = (LoopItem) bannerItem;
                ScaleImageView ivProductImage = view.findViewById(R.id.iv_product_loop_item_image);
                final TextView tvImageTag = view.findViewById(R.id.tv_product_loop_item_image);
                final TextView tvProductTitle = view.findViewById(R.id.tv_product_loop_item_title);
                TextView tvProductDesc = view.findViewById(R.id.tv_product_loop_item_desc);
                YitPriceView priceProductPrice = view.findViewById(R.id.price_product_loop_item_price);
                final TagView tvProductBuyTag = view.findViewById(R.id.tag_product_loop_item_tag);

                // Requested at displayWidth by itemHeight, the sizes computed in attach.
                ivProductImage.loadImageWithSize(loopItem.getImageUrl(), displayWidth, itemHeight);

                tvProductTitle.setText(loopItem.title);
                tvProductDesc.setText(joinNonEmpty(loopItem.subtitle, loopItem.description));
                // The price arrives through the callback; the image tag, title format and tags of
                // this page change only when it runs.
                priceProductPrice.loadPrice(loopItem.productId, new YitPriceView.PriceCallback() {
                    @Override
                    public void onPriceLoaded(@NonNull ProductPriceInfo info) {
                        if (info.disabled) {
                            tvImageTag.setVisibility(View.VISIBLE);
                        } else {
                            tvImageTag.setVisibility(View.GONE);
                        }
                        TextFormatter.setTitle(tvProductTitle, loopItem.title, info);
                        // When the section has showTag set and the tag view is not VISIBLE after
                        // setTags, the view is switched to INVISIBLE so it still takes its layout
                        // space.
                        tvProductBuyTag.setTags(info.tags, !info.disabled);
                        if (loopItem.showTag && tvProductBuyTag.getVisibility() != View.VISIBLE) {
                            tvProductBuyTag.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // Clicks report exposure with the item's spm, id and link, then navigate to that
                // link.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CMSAdapter.reportExposure(v, loopItem.getSpm(), loopItem.productId, loopItem.detailLink);
                        Navigator.navigate(activity, loopItem.detailLink);
                    }
                });
            }
            // Exposure is registered only for a non-empty spm: with the hosting context if it is a
            // BiPage, otherwise with BiManager's current page activity if there is one, and
            // otherwise not at all.
            final String spm = bannerItem.getSpm();
            if (!TextUtils.isEmpty(spm)) {
                if (context instanceof BiPage) {
                    ((BiPage) context).addExposure(BiTracker.createViewEvent(view, spm));
                } else if (BiManager.get().getCurrentPageActivity() != null) {
                    BiManager.get().getCurrentPageActivity().addExposure(BiTracker.createViewEvent(view, spm));
                }
            }
            // The view is added to the container and also returned, so the ViewPager uses it as
            // the key for this page.
            container.addView(view);
            return view;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills 88% of the pager width, which leaves part of the next page in view.
            return 0.88f;
        }
    }

    /**
     * Banner data for one product. bindLoopItem copies these fields from ProductEntity, and
     * instantiateItem reads them back when the page is built.
     */
    private static class LoopItem extends BannerItem {
        int productId;
        String title;
        String subtitle;
        String description;
        boolean showTag;
        String detailLink;
    }
}
