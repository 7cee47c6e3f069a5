/*
 * Feeds a merged recycler list with a recommendation section made of a title row, rows of two
 * products each, and an optional footer row. Callers pass raw product objects to setRecommendData,
 * setRecommendList or loadProducts. buildItems serializes each object, parses it back as a
 * ProductItem and pairs the results into RecommendItem rows. Those rows replace the adapter's
 * items before the parent MergeRefreshRecyclerAdapter recomputes its length. On bind, each row
 * fills its two cells with image, text, price, tags, tracking events, a click that opens the
 * product link and an optional find-similar button, reading the title, background colour, top
 * margin and find-similar switch from adapter-wide fields.
 */
package com.milania.common.modules.recommend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.milania.common.R;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.adapter.MergeRefreshRecyclerChildAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.model.recommend.bean.ProductItem;
import com.milania.common.model.recommend.bean.RecommendItem;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.AbTestConfig;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.SimilarView;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendProductAdapter extends MergeRefreshRecyclerChildAdapter<RecommendItem> {
    /**
     * Set from the constructor and read only in buildItems, where true appends a view type 2
     * footer after the product rows, so it affects the next load, not rows already built.
     */
    private boolean showFooter = true;
    /**
     * Colour string passed to Color.parseColor for title and product rows; an empty value falls
     * back to white, while a malformed one makes parseColor throw IllegalArgumentException during
     * bind.
     */
    private String backgroundColor = "#FFFFFF";
    /**
     * Title row text; when blank, bindItemView shows one of two fixed titles chosen by
     * AbTestConfig.guessLikeEnabled.
     */
    private String title;
    /**
     * Pixels written into the title row's layout params as its top margin on each bind.
     */
    private int topMargin;
    /**
     * Drives three things per bound cell: whether the similar button shows, whether the price tags
     * are cut to the first one, and whether the tag view keeps a 45dp right margin.
     */
    private boolean showFindSimilar = true;
    private RecommendProductAdapter(){}

    public RecommendProductAdapter(Activity activity, String title, boolean showFooter) {
        this(activity, title, showFooter, "#FFFFFF");
    }

    public RecommendProductAdapter(Activity activity, String title, boolean showFooter, String bgColor) {
        DisplayUtils.getDisplayWidth();
        this.title = title;
        this.showFooter = showFooter;
        this.backgroundColor = bgColor;
    }

    public void setShowDeletePrice(boolean showDeletePrice) {
    }

    private void clearItems() {
        this.itemData.clear();
    }

    /**
     * Maps the view types produced by buildItems to layouts: 0 is the title, 1 a two-product row,
     * 2 the footer; any other type yields null.
     */
    @Override
    protected View createItemView(ViewGroup group, LayoutInflater layoutInflater, int viewType) {
        switch (viewType) {
            case 0:
                return layoutInflater.inflate(R.layout.item_recommend_title, group, false);
            case 1:
                return layoutInflater.inflate(R.layout.item_recommend_list, group, false);
            case 2:
                return layoutInflater.inflate(R.layout.item_recommend_more, group, false);
            default:
                return null;
        }
    }

    @Override
    protected void bindItemView(RecyclerHolder holder, RecommendItem item, int position) {
        if (item.getViewType() == 1) {
            LinearLayout rootLayout = (LinearLayout) holder.findView(R.id.ll_line_root);
            int top = DisplayUtils.dpToPx(7.0F);
            int bottom = DisplayUtils.dpToPx(10.0F);
            // The first check keeps position + 1 in range. A row followed by another row gets no
            // bottom padding, so stacked rows are spaced by the 7dp top padding alone. The last
            // row, or one followed by the footer, keeps a 10dp bottom.
            if (position != getItemCount() - 1 && getItemViewType(position + 1) == 1) {
                rootLayout.setPadding(top, top, top, 0);
            } else {
                rootLayout.setPadding(top, top, top, bottom);
            }
            holder.getItemView().setBackgroundColor(Color.parseColor(StringUtils.defaultIfEmpty(backgroundColor, "#FFFFFF")));
            //双排样式
            int leftIndex = (position - 1) * 2;
            // Cell indices count products across rows, assuming the title sits at position 0: the
            // row at position 1 covers products 0 and 1, the row at position 3 covers 4 and 5.
            // They reach bindDoubleItem as exposePosition.
            int rightIndex = leftIndex + 1;
            View leftView = holder.findView(R.id.item_recommend_left);
            View rightView = holder.findView(R.id.item_recommend_right);

            // A row holds one or two products. A missing second product, or an empty row, passes
            // null so bindDoubleItem blanks that cell instead of leaving a recycled view's old
            // content in it.
            if (!StringUtils.isEmpty(item.getDatas())) {
                final ProductItem leftData = item.getDatas().get(0);
                bindDoubleItem(leftView, leftData, position, leftIndex, item.getRecUid(), item.getSource());
                if (item.getDatas().size() == 1) {
                    bindDoubleItem(rightView, null, position, rightIndex, item.getRecUid(), item.getSource());
                } else {
                    final ProductItem rightData = item.getDatas().get(1);
                    bindDoubleItem(rightView, rightData, position, rightIndex, item.getRecUid(), item.getSource());
                }
            } else {
                bindDoubleItem(leftView, null, position, leftIndex, item.getRecUid(), item.getSource());
                bindDoubleItem(rightView, null, position, rightIndex, item.getRecUid(), item.getSource());
            }
        } else if (item.getViewType() == 0) {
            if (!StringUtils.isBlank(this.title)) {
                holder.setText3(R.id.tvRecommendTitle, title);
            } else {
                holder.setText3(R.id.tvRecommendTitle, AbTestConfig.guessLikeEnabled ? "猜你喜欢" : "发现好物");
            }
            holder.findView(R.id.tvRecommendTitle).setBackgroundColor(Color.parseColor(StringUtils.defaultIfEmpty(backgroundColor, "#FFFFFF")));
            // Only the title row takes topMargin, so the gap sits above the whole section rather
            // than between product rows.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.getItemView().getLayoutParams();
            lp.topMargin = topMargin;
        }
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setShowFindSimilar(boolean showFindSimilar) {
        this.showFindSimilar = showFindSimilar;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    /**
     * Fills one product cell or blanks it. With a null item the cell becomes INVISIBLE rather than
     * GONE, which keeps its space in the row, and its tags are reset so a recycled view shows
     * none. Otherwise every view in the cell is overwritten from the item, because holders are
     * reused across positions.
     */
    private void bindDoubleItem(View v, final ProductItem item, final int position, final int exposePosition, final String sdk_recUID, final String source) {
        if (item == null) {
            v.findViewById(R.id.tagView).setVisibility(View.GONE);
            v.setVisibility(View.INVISIBLE);
            TagView tagView = v.findViewById(R.id.tagView);
            tagView.setTags(null, true);
        } else {
            v.findViewById(R.id.tagView).setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);

            ImageLoader.load((SquareRoundedImageView)v.findViewById(R.id.iv_suite_product_double_item_thumb), ImageCropUtils.thumbnailUrl(item.product.dynamicThumbnailUrl, 0.5F), R.drawable.ic_loading_default);
            TextView desc = v.findViewById(R.id.tv_suite_product_double_item_desc);
            desc.setText(joinDescriptions(item.desc, item.subDesc));

            // Price info is looked up in PriceRepository from stockPriceInfo when present, else
            // from priceInfo; the result also supplies hasVideo for the title highlight and the
            // tag list.
            ProductPriceInfo productInfo = item.product.stockPriceInfo != null ? PriceRepository.getInstance().getPrice(item.product.stockPriceInfo) : PriceRepository.getInstance().getPrice(item.product.priceInfo);

            YitPriceView itemPrice = v.findViewById(R.id.price_suite_product_double_item_price);
            itemPrice.setVisibility(View.VISIBLE);
            itemPrice.setPriceInfo(productInfo);

            TextView title = v.findViewById(R.id.tv_suite_product_double_item_title);

            TextHighlighter.highlight(title, item.title, productInfo.hasVideo);

            if (showFindSimilar){
                // With the similar button shown, a list of two or more tags is cut to its first
                // tag by editing productInfo.tags in place; lists with zero or one tag are left as
                // they are.
                if (!StringUtils.isEmpty(productInfo.tags) && productInfo.tags.size() > 1){
                    Api_PRODUCT_BriefTag tag = productInfo.tags.get(0);
                    productInfo.tags.clear();
                    productInfo.tags.add(tag);
                }
            }

            TagView tagView = v.findViewById(R.id.tagView);
            tagView.setTags(productInfo.tags, true);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tagView.getLayoutParams();

            // The else branch resets the margin to 0 because layout params stay on a recycled
            // view; without it a cell bound after a find-similar one would keep the 45dp gap.
            if (showFindSimilar){
                llp.rightMargin = DisplayUtils.dpToPx(45.0F);
            }else{
                llp.rightMargin = 0;
            }

            // Exposure and click events carry the same keys; position is the adapter row, so both
            // cells of a row report the same value.
            SAStat.exposeView(v, "e_69202102041521",
                    SAStat.EventMore.build()
                            .putKv("spu_id", String.valueOf(item.spuId))
                            .putKv("spu_name", item.spuName)
                            .putKv("position", String.valueOf(position))
                            .putKv("extrapayload",item.extraPayload)
            );

            // The listener is replaced on every bind and captures this item, so a recycled view
            // logs and opens only the product it currently shows.
            v.setOnClickListener(v1 -> {
                SAStat.clickView(v1, "e_69202102041522",
                        SAStat.EventMore.build()
                                .putKv("spu_id", String.valueOf(item.spuId))
                                .putKv("spu_name", item.spuName)
                                .putKv("position", String.valueOf(position))
                                .putKv("extrapayload",item.extraPayload)
                );

                Navigator.open(v.getContext(), item.linkUrl);
            });

            bindSimilarButton(v, item, position, exposePosition);
        }
    }

    /**
     * With showFindSimilar on, the button is visible but only clickable for products with
     * hasSimilar. Otherwise it is disabled and its listener removed, so a recycled view cannot
     * open the previous product. A click passes requestCode 0, which takes openFindSimilar's
     * startForResult branch.
     */
    private void bindSimilarButton(View v, final ProductItem item, int position, int exposePosition){

        SimilarView similarView = v.findViewById(R.id.similar);

        if (showFindSimilar){
            similarView.setVisibility(View.VISIBLE);
            if (item.hasSimilar){
                similarView.setTitle("看相似");
                similarView.setEnabled(true);
                similarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFindSimilar(activity, item.spuId, 0);
                    }
                });
            }else{
                similarView.setTitle("暂无相似");
                similarView.setEnabled(false);
                similarView.setOnClickListener(null);
            }
        }else{
            similarView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins two description parts with a full-width comma, so "A" and "B" give "A，B"; when either
     * part is blank the other is returned unchanged, which may itself be blank.
     */
    private String joinDescriptions(String desc1, String desc2) {
        if (StringUtils.isBlank(desc1)) {
            return desc2;
        } else if (StringUtils.isBlank(desc2)) {
            return desc1;
        } else {
            return desc1 + "，" + desc2;
        }
    }

    /**
     * 加载商品
     *
     * @param adapter    merge
     * @param datas      单商品数据List
     */
    public void loadProducts(MergeRefreshRecyclerAdapter<?> adapter,
                             List<?> datas, String recUID,
                             String source, RecyclerView recyclerView) {
        // Delegates with an empty spm, so rows built through this path carry an empty similar spm.
        loadProductsWithSpm(adapter, datas, recUID, source, "", recyclerView);
    }

    public void loadProductsWithSpm(MergeRefreshRecyclerAdapter<?> adapter,
                                    List<?> datas, String recUID,
                                    String source, String spm, RecyclerView recyclerView) {
        // If buildItems yields nothing, for instance when the first element is not
        // JsonSerializable, the current items and the merged length are left unchanged.
        List<RecommendItem> products = buildItems(datas, recUID, source, spm);
        if (!StringUtils.isEmpty(products)) {
            // Each load replaces the section's items rather than appending to them.
            clearItems();
            addItems(products);
            adapter.refreshAdapters();//更新merge总长度
            int childCount = adapter.getChildAdapters().size();
            List spms = new ArrayList<>();
            for (int i = 0; i < childCount; i++) {
                spms.add("");
            }
            for (int i = 0; i < products.size(); i++) {
                spms.add(childCount + i, products.get(i) != null ? products.get(i).getSpms() : "");
            }
        }
    }

    /** Shows the products under the given title (the default title when blank). */
    public void setRecommendData(MergeRefreshRecyclerAdapter<?> adapter, List<?> datas, String title,
                                 String recUID, String source, RecyclerView recyclerView) {
        // The title is stored before loading, so it is kept even when datas turns out empty and
        // the list is cleared.
        this.title = title;
        setRecommendList(adapter, datas, recUID, source, recyclerView);
    }

    /** Shows the products; with none, the list is emptied. */
    public void setRecommendList(MergeRefreshRecyclerAdapter<?> adapter, List<?> datas,
                                 String recUID, String source, RecyclerView recyclerView) {
        // This is the path that clears on empty input; loadProductsWithSpm on its own keeps the
        // old items when nothing is built.
        if (StringUtils.isEmpty(datas)) {
            clearItems();
            adapter.refreshAdapters();
            return;
        }
        loadProducts(adapter, datas, recUID, source, recyclerView);
    }

    /**
     * Converts raw objects to view items by serializing each one and parsing the text as a
     * ProductItem, then pairing them by index. The result is empty unless the first element is
     * JsonSerializable. Otherwise it starts with a title item (type 0), then one type 1 row per
     * pair, then a footer if showFooter is set.
     */
    private List<RecommendItem> buildItems(List<?> datas, String recUID, String source, String spm) {
        List<RecommendItem> products = new ArrayList<>();

        if (!StringUtils.isEmpty(datas)) {
            if (datas.get(0) instanceof JsonSerializable) {
                int[] spuIds = new int[datas.size()];
                products.add(new RecommendItem(0, null));
                // Row count is size / 2 rounded up. With 5 objects, line is 3 and the rows hold
                // indices 0–1, 2–3 and 4. The third row takes the else branch and breaks, so with
                // a footer the result has 5 items.
                int line = datas.size() % 2 == 0 ? datas.size() / 2 : (datas.size() / 2 + 1);
                for (int i = 0, j = 0; i < line; i++) {
                    List<ProductItem> left = new ArrayList<>();
                    //左边
                    ProductItem leftObj = ProductItem.parse(((JsonSerializable) datas.get(2 * i)).serialize());
                    left.add(leftObj);
                    spuIds[j] = leftObj.spuId;
                    ++j;
                    //右边
                    if (2 * i != datas.size() - 1) {
                        ProductItem rightObj = ProductItem.parse(((JsonSerializable) datas.get(2 * i + 1)).serialize());
                        left.add(rightObj);
                        spuIds[j] = rightObj.spuId;
                        ++j;
                        RecommendItem item = new RecommendItem(1, left);
                        item.setRecUid(recUID);
                        item.setSource(source);
                        item.setSimilarSpm(spm);
                        products.add(item);
                    } else {
                        RecommendItem item = new RecommendItem(1, left);
                        item.setRecUid(recUID);
                        item.setSource(source);
                        item.setSimilarSpm(spm);
                        products.add(item);
                        break;
                    }
                }
                if (showFooter) {
                    products.add(new RecommendItem(2, null));
                }
            }
        }
        return products;
    }

    /**
     * Opens the find-similar page with the product id passed as a string parameter. A requestCode
     * of -1 starts it plainly. Any other value, including the 0 used by the similar button, starts
     * it for a result with that code.
     */
    public static void openFindSimilar(Context context, int productId, int requestCode){
        if (requestCode == -1){
            RouteRequest request = Navigator.route("https://h5app.mall.example/find_similarity.html");
            request.putParam("product_id", productId+"");
            request.start(context);
        }else {
            RouteRequest request = Navigator.route("https://h5app.mall.example/find_similarity.html");
            request.putParam("product_id", productId+"");
            request.startForResult(context, requestCode);
        }
    }
}
