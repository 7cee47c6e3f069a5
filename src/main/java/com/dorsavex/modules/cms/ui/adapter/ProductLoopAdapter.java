/*
 * Shows one CMS block as a horizontally paging carousel of products. The adapter holds a single
 * ProductLoopData and inflates a card that contains a Banner and a page hint. On bind, it turns
 * each product entity into a ProductLoopItem for the banner to page through. Binding relies on
 * attach having run first, because attach measures the screen, derives the image height and
 * creates the ProductLoopViewBinder the banner uses. That binder reads screenWidth and imageHeight
 * back from this adapter, and its click listeners use the adapter's activity to navigate.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductLoopData;
import com.dorsavex.modules.cms.ui.view.banner.Banner;
import com.dorsavex.modules.cms.ui.view.banner.BannerItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductLoopAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Package-visible so ProductLoopViewBinder can size pages from it; it stays 0 until attach
     * runs.
     */
    int screenWidth;
    /**
     * Three quarters of the screen width, set in attach: for a display width of 1080 it is (int)
     * 810.0 = 810.
     */
    int imageHeight;

    /**
     * Created once in attach and handed to the banner on every bind, so all pages share one
     * binder.
     */
    private Banner.PagerBinder binder;

    /**
     * Private, so instances come only from newInstance, which also sets the page tag; the list
     * then holds exactly one item, at position 0.
     */
    private ProductLoopAdapter(ProductLoopData data) {
        itemDataList.add(data);
    }

    public static ProductLoopAdapter newInstance(ProductLoopData data, String pageTag) {
        ProductLoopAdapter adapter = new ProductLoopAdapter(data);
        adapter.setPageTag(pageTag);
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                createItemView(parent, LayoutInflater.from(parent.getContext()), viewType)
        );
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        // Sizes are derived here because the binder's createView and bindView read both values for
        // every page.
        screenWidth = ScreenUtils.getDisplayWidth();
        imageHeight = (int) (0.75 * screenWidth);

        binder = new ProductLoopViewBinder(this);
    }

    @SuppressWarnings("deprecation")
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int itemType) {
        switch (itemType) {
            // product loop item type
            case 19:
                return createProductLoop(parent, inflater);
        }

        return null;
    }

    View createProductLoop(@SuppressWarnings("unused") ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.yit_cms_suite_product_loop, parent, false);

        // Captured as final so the page listener below can rewrite it on each page change.
        final TextView hintView = itemView.findViewById(R.id.tv_product_loop_hint);

        Banner banner = itemView.findViewById(R.id.banner_product_loop_content);
        banner.setAutoLoopDuration(5000);
        banner.setIndicatorVisible(true);
        // The hint shows a one-based position: selecting page 0 of 4 formats the string with 1 and
        // 4.
        banner.setPagerSelectListener(new Banner.OnPagerSelectListener() {
            @Override
            public void onPageSelected(int position, int size) {
                hintView.setText(
                        String.format(activity.getString(R.string.text_product_loop_hint),
                                position + 1, size)
                );
            }
        });

        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // With a single item, position is 0 here; the instanceof check leaves any other item type
        // unbound.
        CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof ProductLoopData) {
            bindProductLoop(holder, (ProductLoopData) itemData);
        }
    }

    private void bindProductLoop(RecyclerHolder holder, ProductLoopData itemData) {
        // The banner is found by id inside the card built by createProductLoop.
        Banner banner = (Banner) holder.findView(R.id.banner_product_loop_content);

        List<CmsProductEntity> entityList = itemData.getEntityList();
        // Used only as the initial capacity; one BannerItem is added per entity, so an empty
        // entity list hands the banner an empty page list.
        int size = entityList.size();
        List<String> spmList = new ArrayList<>();
        ArrayList<BannerItem> dataList = new ArrayList<>(size);
        for (CmsProductEntity product : entityList) {
            ProductLoopItem data = new ProductLoopItem();
            data.id = product.getId();
            data.imageUrl = product.getImageRectangleUrl();
            data.title = product.getTitle();
            data.subtitle = product.getSubtitle();
            data.description = product.getDescription();
            // showTag comes from the container, so every page of this block shares the same
            // setting.
            data.showTag = itemData.isShowTag();
            data.detailLink = product.getDetailLink();
            data.spm = product.getSpm();

            // Copies the product id into the BannerItem's own id, which is separate from the id
            // field read by the price view and the click listener.
            data.setId(data.id);

            dataList.add(data);
            // spmList stays index-aligned with dataList, one spm per page.
            spmList.add(product.getSpm());
        }

        banner.setPagerBinder(binder);
        banner.setData(dataList, spmList, getPageTag());
    }

    /**
     * Data for one page, filled in bindProductLoop and then read by ProductLoopViewBinder to draw
     * the page and by ProductLoopClickListener to report and navigate.
     */
    class ProductLoopItem extends BannerItem {
        int id;
        String imageUrl;
        String title;
        String subtitle;
        String description;
        //标签
        boolean showTag;
        //点击链接
        String detailLink;
        //SPM
        String spm;

        /**
         * Private, so items are created only by the enclosing adapter.
         */
        private ProductLoopItem() {}
    }

}
