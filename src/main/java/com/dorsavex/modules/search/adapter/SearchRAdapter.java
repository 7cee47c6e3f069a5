/*
 * Drives the search result list through CommonRcvAdapter: each row's type picks an AdapterItem,
 * which creates and binds that row's view. Products, ads, brand heads, recommendation headers and
 * an empty notice all share one data list from getData(). The first product bound is measured
 * after layout, and ad rows adopt that height. The empty row wires up a feedback link that reads
 * searchKeyWord. getAdapterExposeList gives the BI exposure tracker one key per row.
 */
package com.dorsavex.modules.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.BrandHeadModel;
import com.dorsavex.m.app.client.api.resp.ProductInfo;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.SearchItem;
import com.dorsavex.modules.search.widgets.BrandSearchHeadView;
import com.dorsavex.modules.search.widgets.SearchSingleProductView;
import com.milania.common.base.app.AppContext;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.modules.ad.ui.widget.YitAdLayout2;
import com.milania.common.modules.bi.expose.ExposeListener;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchRAdapter extends CommonRcvAdapter<SearchItem> implements ExposeListener {
    /**
     * Ad rows wrap their content until the first product row is
     * measured.
     */
    private int maxItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Package-visible so FeedbackClickListener can read it at click time. It is set through
     * setSearchKeyWord.
     */
    String searchKeyWord;
    /**
     * One-shot flag, cleared after the first product row registers its measuring listener. Nothing
     * sets it back to true.
     */
    private boolean firstItem = true;

    class SearchEmptyItem extends AdapterItem<SearchItem> {
        SearchEmptyItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
            ((TextView) getView().findViewById(R.id.tv_keyWord)).setText(searchKeyWord);
            // A new listener is attached on every bind and replaces the previous one on the same
            // view.
            getView().findViewById(R.id.tv_tellYit).setOnClickListener(new FeedbackClickListener(this, SearchRAdapter.this));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.view_search_empty;
        }
    }

    @Override // com.milania.common.component.adapter.CommonRcvAdapter
    public Object getItemType(SearchItem searchItem, int i) {
        return searchItem.type;
    }

    @Override // com.milania.common.component.adapter.CommonRcvAdapter
    @NonNull
    public AdapterItem<SearchItem> createItem(Object obj) {
        // Type numbers here differ from NewSearchResultAdapter: 1 is an ad and 3 a brand head.
        // Type 0 and any type not listed fall through to the default product item. The cast fails
        // if a type is not an Integer.
        switch ((Integer) obj) {
            case 1:
                return new AdItem();
            case 2:
                return new RecommendHeadItem();
            case 3:
                return new BrandHeadItem();
            case 4:
                return new RecommendTitleItem();
            case 5:
                return new SearchEmptyItem();
            default:
                return new SingleProductItem();
        }
    }

    @NonNull
    @Override // com.milania.common.modules.bi.expose.ExposeListener
    public List<String> getAdapterExposeList() {
        // Builds one entry per row, in row order. A non-product row repeats the key of the nearest
        // product above it, or null if no product comes before it. For example, types [3, 0, 1, 0]
        // with keys a and b give [null, a, a, b].
        List<String> arrayList = new ArrayList<>();
        String str = null;
        for (int i = 0; i < getItemCount(); i++) {
            // getItemType returns the item's type field, so this test picks out the type 0 product
            // rows.
            if (((Integer) getItemType(getData().get(i), i)).intValue() == 0) {
                str = ((ProductInfo) getData().get(i).data).exposeKey;
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    class BrandHeadItem extends AdapterItem<SearchItem> {
        BrandHeadItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
            ((BrandSearchHeadView) getView()).setData((BrandHeadModel) searchItem.data);
        }

        @Override
        public View createView(Context context, ViewGroup viewGroup) {
            return new BrandSearchHeadView(context);
        }
    }

    class AdItem extends AdapterItem<SearchItem> {
        AdItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
            YitAdLayout2 yitAdLayout2 = (YitAdLayout2) getView();
            yitAdLayout2.setAdUnitId(3);
            yitAdLayout2.setDislikeListener(new YitAdLayout2.DislikeListener() {
                @Override // com.milania.common.modules.ad.ui.widget.YitAdLayout2.DislikeListener
                public void onDislike(boolean z) {
                    if (z) {
                        SearchRAdapter.this.removeAdItems();
                    }
                }
            });
            // A recycled ad view keeps its params, so height and width are overwritten; a new view
            // gets fresh params. The height stays WRAP_CONTENT until the first product has been
            // measured.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) yitAdLayout2.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SearchRAdapter.this.maxItemHeight);
            } else {
                layoutParams.height = SearchRAdapter.this.maxItemHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Adds a 7dp gap under each ad, converted to pixels with the app-wide context.
            layoutParams.bottomMargin = DensityUtils.dp2px(AppContext.instance(), 7.0f);
            yitAdLayout2.setLayoutParams(layoutParams);
            yitAdLayout2.setNeedReportEveryTime(false);
        }

        @Override
        public View createView(Context context, ViewGroup viewGroup) {
            return new YitAdLayout2(context);
        }
    }

    /**
     * Removes only the first ad row (type 1) from the live list, then redraws. If there is no ad
     * row, it returns before notifying.
     */
    private void removeAdItems() {
        if (getData() != null) {
            Iterator<SearchItem> it = getData().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                } else if (it.next().type == 1) {
                    it.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    class RecommendHeadItem extends AdapterItem<SearchItem> {
        RecommendHeadItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_recommend_head;
        }
    }

    class RecommendTitleItem extends AdapterItem<SearchItem> {
        RecommendTitleItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
        }

        @Override
        public int getLayoutResId() {
            return R.layout.view_recommend_title;
        }
    }

    class SingleProductItem extends AdapterItem<SearchItem> {
        SingleProductItem() {
        }

        @Override
        public void bindData(SearchItem searchItem, int i) {
            final SearchSingleProductView view = (SearchSingleProductView) getView();
            // The product view also gets its position and the whole data list.
            view.setData((ProductInfo) searchItem.data, i, SearchRAdapter.this.getData());
            // Measure the first product item once; ad items reuse its height.
            if (SearchRAdapter.this.firstItem) {
                // Height is read after layout because it is unknown at bind time. Any measured
                // height exceeds WRAP_CONTENT (-2), so a value such as 280px replaces it on the
                // first pass. The listener then removes itself, so it runs only once.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int measuredHeight = view.getMeasuredHeight();
                        if (measuredHeight > SearchRAdapter.this.maxItemHeight) {
                            SearchRAdapter.this.maxItemHeight = measuredHeight;
                        }
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                SearchRAdapter.this.firstItem = false;
            }
        }

        @Override // com.milania.common.component.adapter.AdapterItem
        public View createView(Context context, ViewGroup viewGroup) {
            return new SearchSingleProductView(context);
        }
    }
}
