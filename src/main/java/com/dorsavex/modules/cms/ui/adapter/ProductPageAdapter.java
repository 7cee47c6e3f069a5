/*
 * Shows one CMS block as a paged grid of products, six per page in two rows of three. bindPage
 * pads the product list with nulls up to a multiple of six and slices it into ProductPageRow
 * pages. It gives each row an id hashed from its product ids and a comma-joined spm string. It
 * then configures looping and the indicator from the page count and hands the rows to the banner.
 * ProductPageViewBinder, created in attach, draws each row.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductPageData;
import com.dorsavex.modules.cms.ui.view.banner.Banner;
import com.dorsavex.modules.cms.ui.view.banner.BannerItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPageAdapter extends CMSAdapter<RecyclerHolder> {

    private Banner.PagerBinder binder;

    private ProductPageAdapter(ProductPageData data) {
        itemDataList.add(data);
    }

    /**
     * The only factory: it wraps one ProductPageData and sets the page tag.
     */
    public static ProductPageAdapter newInstance(ProductPageData data, String pageTag) {
        ProductPageAdapter adapter = new ProductPageAdapter(data);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    //string join without empty
    private String joinSpm(String str1, String str2) {
        // Examples: ("", "a") gives "a", ("a", "b") gives "a,b", and ("a", "") returns "a"
        // unchanged.
        if (StringUtils.isEmpty(str2)) return str1;
        if (!StringUtils.isEmpty(str1)) str1 += ",";
        str1 += str2;
        return str1;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                createItemView(parent, LayoutInflater.from(parent.getContext()), viewType)
        );
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int itemType) {
        switch (itemType) {
            // product page item type
            case 20:
                return createProductPage(parent, inflater);
        }

        return null;
    }

    View createProductPage(@SuppressWarnings("unused") ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.yit_cms_suite_product_page, parent, false);

        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof ProductPageData) {
            bindPage(holder, (ProductPageData) itemData);
        }
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        // Created here, so bindPage relies on attach having run before binding.
        binder = new ProductPageViewBinder(this);
    }

    //每页的商品数
    private static final int PAGE_ITEM_SIZE = 6;

    private void bindPage(RecyclerHolder holder, ProductPageData itemData) {
        // The card's root view is itself the Banner, unlike the loop card, where the banner is
        // found by id.
        Banner banner = (Banner) holder.getItemView();

        List<CmsProductEntity> entityList = itemData.getEntityList();

        //如果不够一页，则补齐
        int lessCount = entityList.size() % PAGE_ITEM_SIZE;
        // Pads the data's own list in place: 8 products give 8 % 6 = 2, so 4 nulls are added,
        // making 12 entries and two pages. Once padded, the size is a multiple of six, so binding
        // again adds nothing.
        if (lessCount > 0) {
            lessCount = PAGE_ITEM_SIZE - lessCount;
            for (int i = 0; i < lessCount; i++) {
                entityList.add(null);
            }
        }

        // Exact page count now that the size is a multiple of six; an empty list yields 0 pages.
        int size = entityList.size() / PAGE_ITEM_SIZE;
        List<String> spmList = new ArrayList<>();
        ArrayList<BannerItem> dataList = new ArrayList<>(size);
        for (int pageIndex = 0; pageIndex < size; pageIndex++) {
            ProductPageRow row = new ProductPageRow();
            List<ProductPageItem> rowItems;

            StringBuilder idSb = new StringBuilder();
            String pageSpm = "";
            // Start of this page in the flat list, so page 1 covers entries 6 to 11.
            int idx = pageIndex * PAGE_ITEM_SIZE;
            rowItems = new ArrayList<>(PAGE_ITEM_SIZE);
            for (int itemIndex = 0; itemIndex < PAGE_ITEM_SIZE; itemIndex++) {
                CmsProductEntity product = entityList.get(idx + itemIndex);
                // Padding only sits at the end of the list, so only the last page can hold nulls,
                // and never six of them.
                if (product == null) {
                    //补齐用
                    rowItems.add(null);
                    continue;
                }

                // Concatenates the ids of the real products on the page: 12 and 345 give "12345",
                // whose hashCode becomes the row id.
                idSb.append(product.getId());

                ProductPageItem data = new ProductPageItem();
                data.id = product.getId();
                data.imageUrl = product.getImageSquareUrl();
                data.title = product.getTitle();
                data.detailLink = product.getDetailLink();
                data.spm = product.getSpm();
                rowItems.add(data);

                // pageSpm ends as the comma-joined spm values of this page's products, skipping
                // empty ones.
                pageSpm = joinSpm(pageSpm, product.getSpm());
            }

            row.setId(idSb.toString().hashCode());

            row.items = rowItems;
            dataList.add(row);
            // spmList stays index-aligned with dataList, one joined spm per page.
            spmList.add(pageSpm);
        }

        // A single page turns off loop scrolling and the indicator. More pages show the indicator
        // and set the auto loop duration to 0, and an empty list also takes this second branch.
        if (dataList.size() == 1) {
            banner.setLoopScrollable(false);
            banner.setIndicatorVisible(false);
        } else {
            banner.setAutoLoopDuration(0);
            banner.setIndicatorVisible(true);
        }

        banner.setPagerBinder(binder);
        banner.setData(dataList, spmList, getPageTag());
    }

    /**
     * One banner page; items always holds six entries, with null for padded slots at the end.
     */
    class ProductPageRow extends BannerItem {
        List<ProductPageItem> items;

        private ProductPageRow() {}
    }

    /**
     * A single product cell; it is not a BannerItem, since the banner pages only whole rows.
     */
    class ProductPageItem {
        int id;
        String imageUrl;
        String title;
        //点击链接
        String detailLink;
        //SPM
        String spm;

        private ProductPageItem() {}
    }

}
