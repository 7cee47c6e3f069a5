/*
 * Shows one PageProductItem as a banner whose pages each hold two rows of three products. Binding
 * pads the product list to a multiple of six, then groups it into PageItems that each hold six
 * TripleItems, with null for an empty slot. It gives these PageItems to the banner along with the
 * factory built in attach. The factory inflates a page layout and fills both rows, hiding empty
 * slots, loading each product's scaled image and price, and navigating on click. The factory is
 * set only in attach, so attach has to run before any bind.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.PageProductItem;
import com.dorsavex.modules.cms.view.banner.Banner;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPageAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Built in attach and passed to the banner in onBindViewHolder; it creates and fills each page
     * view.
     */
    private Banner.BannerItemFactory factory;

    private ProductPageAdapter(PageProductItem item) {
        itemDataList.add(item);
    }

    /**
     * Records pageTag through setPageTag before the adapter is returned.
     */
    public static ProductPageAdapter create(PageProductItem item, String pageTag) {
        ProductPageAdapter adapter = new ProductPageAdapter(item);
        adapter.setPageTag(pageTag);

        return adapter;
    }

    /**
     * Joins two spm strings with a comma, skipping whichever side CollectionUtils.isEmpty reports
     * as empty. For example, "a" and "b" give "a,b", and if spm2 is empty, spm1 comes back as it
     * is.
     */
    private String joinSpm(String spm1, String spm2) {
        if (CollectionUtils.isEmpty(spm2)) {
            return spm1;
        }
        if (CollectionUtils.isEmpty(spm1)) {
            return spm2;
        }
        return spm1 + "," + spm2;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    /**
     * Only view type 20 creates a view: a Banner built in code with a white background. Any other
     * type gives null.
     */
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 20:
                Banner banner = new Banner(parent.getContext());
                banner.setBackgroundColor(parent.getResources().getColor(R.color.white));
                return banner;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof PageProductItem) {
            PageProductItem pageItem = (PageProductItem) item;
            Banner banner = (Banner) holder.getItemView();
            List<ProductEntity> entityList = pageItem.getEntityList();
            // pad the list with empty slots so every page holds six products
            int mod = entityList.size() % 6;
            // Eight products give mod 2, so four nulls are added, making 12 entries and two pages;
            // a size that is already a multiple of six, including zero, adds nothing.
            if (mod > 0) {
                int addCount = 6 - mod;
                for (int i = 0; i < addCount; i++) {
                    entityList.add(null);
                }
            }

            // Exact division after padding; an empty list gives zero pages and an empty itemList.
            int pageCount = entityList.size() / 6;
            ArrayList<BannerItem> itemList = new ArrayList<>(pageCount);
            for (int i = 0; i < pageCount; i++) {
                PageItem pageItem1 = new PageItem();
                // Collects the ids of the page's non-null products; the hash of this string
                // becomes the page id.
                StringBuilder ids = new StringBuilder();
                final int start = i * 6;
                List<TripleItem> productList = new ArrayList<>(6);
                // Grows through joinSpm as each non-null product is read, so it ends up as all of
                // the page's product spms separated by commas.
                String spmAll = "";
                for (int j = 0; j < 6; j++) {
                    ProductEntity entity = entityList.get(start + j);
                    if (entity != null) {
                        ids.append(entity.getId());
                        TripleItem tripleItem = new TripleItem();
                        tripleItem.productId = entity.getId();
                        // The page's own image URL is the rectangle image of the first product on
                        // the page that has one. Each product's square image goes on its
                        // TripleItem instead.
                        if (TextUtils.isEmpty(pageItem1.getImageUrl())) {
                            pageItem1.setImageUrl(entity.getImageRectangleUrl());
                        }
                        tripleItem.setImageUrl(entity.getImageSquareUrl());
                        tripleItem.title = entity.getTitle();
                        tripleItem.detailLink = entity.getDetailLink();
                        tripleItem.setSpm(entity.getSpm());

                        productList.add(tripleItem);
                        spmAll = joinSpm(spmAll, entity.getSpm());
                    } else {
                        // The null keeps its slot, so every page's list has exactly six entries in
                        // order, and bindView can read indices 0 to 5.
                        productList.add(null);
                    }
                }
                // The id is the hashCode of the concatenated product id string, for example "4517"
                // for products 45 and 17.
                pageItem1.setId(ids.toString().hashCode());
                pageItem1.products = productList;
                pageItem1.setSpm(spmAll);

                itemList.add(pageItem1);
            }

            // Fixed height of 390 dp in pixels; the indicator is hidden after the data is set.
            banner.setViewHeight(DensityUtils.dip2px(390.0f));
            banner.setBannerData(this.factory, itemList);
            banner.getBannerIndicator().setVisibility(View.GONE);
        }
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        // Created here so that its click handlers can use the attached activity for navigation.
        factory = new Banner.BannerItemFactory() {
            @Override
            public View createView(ViewGroup container) {
                // Inflated against the container for layout parameters, but not added to it.
                return LayoutInflater.from(container.getContext()).inflate(R.layout.yit_cms_suite_product_page_item, container, false);
            }

            @Override
            public void bindView(View view, Object data, int position) {
                // Data that is not a PageItem leaves the view untouched. Products 0 to 2 fill the
                // top row and products 3 to 5 fill the bottom row.
                if (data instanceof PageItem) {
                    View item1 = view.findViewById(R.id.item_product_page_item_item1);
                    View item2 = view.findViewById(R.id.item_product_page_item_item2);

                    List<TripleItem> tripleItemList = ((PageItem) data).products;
                    bindRow(item1,
                            tripleItemList.get(0),
                            tripleItemList.get(1),
                            tripleItemList.get(2));
                    bindRow(item2,
                            tripleItemList.get(3),
                            tripleItemList.get(4),
                            tripleItemList.get(5));
                }
            }

            // A null slot becomes INVISIBLE rather than GONE, so it keeps its space and the other
            // products stay in their columns. A filled slot is set VISIBLE again in case an
            // earlier bind hid the same view.
            private void bindRow(View row, TripleItem item1, TripleItem item2, TripleItem item3) {
                View eachView1 = row.findViewById(R.id.item_product_triple_item1);
                View eachView2 = row.findViewById(R.id.item_product_triple_item2);
                View eachView3 = row.findViewById(R.id.item_product_triple_item3);
                if (item1 == null) {
                    eachView1.setVisibility(View.INVISIBLE);
                } else {
                    eachView1.setVisibility(View.VISIBLE);
                    bindTripleItem(eachView1, item1);
                }
                if (item2 == null) {
                    eachView2.setVisibility(View.INVISIBLE);
                } else {
                    eachView2.setVisibility(View.VISIBLE);
                    bindTripleItem(eachView2, item2);
                }
                if (item3 == null) {
                    eachView3.setVisibility(View.INVISIBLE);
                } else {
                    eachView3.setVisibility(View.VISIBLE);
                    bindTripleItem(eachView3, item3);
                }
            }

            private void bindTripleItem(View item, final TripleItem tripleItem) {
                ScaleImageView ivProductImage = item.findViewById(R.id.iv_product_triple_item_product_image);
                final TextView tvImageTag = item.findViewById(R.id.tv_product_triple_item_product_image);
                final TextView tvProductTitle = item.findViewById(R.id.tv_product_triple_item_product_title);
                YitPriceView priceProductPrice = item.findViewById(R.id.price_product_triple_item_product_price);

                // The square image URL is scaled by 0.35 through ImageUrlUtils.scaleUrl before it
                // is loaded.
                String imageUrl = ImageUrlUtils.scaleUrl(tripleItem.getImageUrl(), 0.35f);

                ivProductImage.loadImage(imageUrl);
                tvProductTitle.setText(tripleItem.title);
                // When the price arrives, a disabled product shows the image tag, and the title is
                // reformatted with the price info; this grid shows no tags.
                priceProductPrice.loadPrice(tripleItem.productId, new YitPriceView.PriceCallback() {
                    @Override
                    public void onPriceLoaded(@NonNull ProductPriceInfo info) {
                        if (info.disabled) {
                            tvImageTag.setVisibility(View.VISIBLE);
                        } else {
                            tvImageTag.setVisibility(View.GONE);
                        }
                        TextFormatter.setTitle(tvProductTitle, tripleItem.title, info);
                    }
                });
                // Clicks report exposure with the slot's spm, id and link, then navigate to that
                // link.
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CMSAdapter.reportExposure(v, tripleItem.getSpm(), tripleItem.productId, tripleItem.detailLink);
                        Navigator.navigate(activity, tripleItem.detailLink);
                    }
                });
            }
        };
    }

    /**
     * One banner page. products holds exactly six entries in top-row then bottom-row order, with
     * null for each empty slot.
     */
    private static class PageItem extends BannerItem {
        private List<TripleItem> products;
    }

    /**
     * One product slot. The square image URL and spm are set through the BannerItem setters, and
     * the rest is stored in these fields.
     */
    private static class TripleItem extends BannerItem {
        int productId;
        String title;
        String detailLink;
    }
}
