/*
 * Feeds a RecyclerView with brand search rows held in one list of ListItem, plus one footer row
 * after the last item. Each item's type picks its view: product, brand head, ad, divider, one of
 * two empty notices, or the footer. The first product row bound is measured once after layout, and
 * ad rows then take that height so they match products. An ad's dislike callback removes an ad row
 * from the list. setHasMore only changes state that is read at the next footer bind.
 */
package com.dorsavex.modules.search.adapter;

import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.BrandHeadModel;
import com.dorsavex.m.app.client.api.resp.BrandProductModel;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.ListItem;
import com.dorsavex.modules.search.widgets.BrandSearchHeadView;
import com.dorsavex.modules.search.widgets.BrandSingleProductView;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.common.modules.ad.ui.widget.YitAdLayout2;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewSearchResultAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows in display order. The footer is not stored here; it sits at index datas.size().
     */
    private List<ListItem> datas;
    /**
     * False until the first setHasMore call, so the footer stays GONE until then. Nothing in this
     * class sets it back to false.
     */
    private boolean footerVisible = false;
    private boolean hasMore;
    /**
     * Ad rows wrap their content until a product row has been measured.
     */
    private int maxItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int maxRecommendHeight = 0;
    /**
     * One-shot flag: only the first product row bound in the adapter's lifetime is measured.
     * setDatas does not reset it.
     */
    private boolean needMeasureHeight = true;
    private boolean pendingFlag = true;

    public NewSearchResultAdapter(Context context2) {
        this.context = context2;
        this.datas = new ArrayList<>();
    }

    /**
     * Replaces the contents of the list this adapter owns rather than keeping the caller's list,
     * then redraws every row.
     */
    public void setDatas(List<ListItem> list) {
        this.datas.clear();
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(ListItem listItem) {
        this.datas.add(listItem);
        notifyDataSetChanged();
    }

    public void addDatas(List<ListItem> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any notify call.
     */
    public List<ListItem> getDatas() {
        return this.datas;
    }

    public int getMaxItemHeight() {
        return this.maxItemHeight;
    }

    public int getMaxRecommendHeight() {
        return this.maxRecommendHeight;
    }

    /**
     * Positions 0 to size-1 report their item's type, and position size is the footer (6). Any
     * other position gets -1, which createSimpleViewHolder turns into a bare TextView. For
     * example, with 3 items, position 3 gives 6 and position 4 gives -1.
     */
    @Override
    public int getItemViewType(int i) {
        if (i >= 0 && i < this.datas.size()) {
            return this.datas.get(i).type;
        }
        if (i == this.datas.size()) {
            return 6;
        }
        return -1;
    }

    /**
     * Type 1 is the empty notice with recommendations below it and 5 the full-height empty notice.
     * Type 3 is an ad, 0 a product, 6 the footer, 4 a 2px divider line and 7 the brand head. Any
     * other type gets a plain TextView, and viewGroup is not used.
     */
    public SimpleViewHolder createSimpleViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            LoadingView loadingView = new LoadingView(this.context);
            loadingView.showEmpty("没有找到相关的商品，为您推荐以下商品", R.mipmap.icon_no_search, null, null, DensityUtils.dp2px(this.context, 78.0f), DensityUtils.dp2px(this.context, 90.0f));
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dp2px(this.context, 38.0f);
            layoutParams.bottomMargin = DensityUtils.dp2px(this.context, 40.0f);
            loadingView.setLayoutParams(layoutParams);
            return new SimpleViewHolder(loadingView);
        } else if (i == 7) {
            return new SimpleViewHolder(new BrandSearchHeadView(this.context));
        } else {
            if (i == 5) {
                LoadingView loadingView2 = new LoadingView(this.context);
                loadingView2.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingView2.showEmpty("没有找到相关的商品", R.mipmap.icon_no_search, null, null, DensityUtils.dp2px(this.context, 78.0f), DensityUtils.dp2px(this.context, 90.0f));
                return new SimpleViewHolder(loadingView2);
            }
            if (i == 3) {
                return new SimpleViewHolder(new YitAdLayout2(this.context));
            }
            if (i == 0) {
                return new SimpleViewHolder(new BrandSingleProductView(this.context));
            }
            if (i == 6) {
                // Inflated without a parent, so the root's layout params from XML are dropped and
                // RecyclerView supplies default ones.
                return new SimpleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_footer, null), true);
            }
            if (i == 4) {
                View view = new View(this.context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                view.setBackgroundColor(this.context.getResources().getColor(R.color.line));
                return new SimpleViewHolder(view);
            }
            return new SimpleViewHolder(new TextView(this.context));
        }
    }

    public void bindViewHolder(SimpleViewHolder simpleViewHolder, int i) {
        // Footer branch: the footer shows only after setHasMore has been called. It carries the
        // loading text while more pages exist and the end-of-list text otherwise.
        if (i == this.datas.size()) {
            if (this.footerVisible) {
                simpleViewHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                simpleViewHolder.itemView.setVisibility(View.GONE);
            }
            TextView textView = simpleViewHolder.itemView.findViewById(R.id.tv_noMore);
            if (this.hasMore) {
                textView.setText("加载中");
            } else {
                textView.setText("没有更多");
            }
        } else {
            final ListItem listItem = this.datas.get(i);
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0) {
                final BrandSingleProductView brandSingleProductView = (BrandSingleProductView) simpleViewHolder.itemView;
                brandSingleProductView.setData((BrandProductModel) listItem.data);
                // Measure the first product item once; ad items reuse its height.
                if (this.needMeasureHeight) {
                    // The height is read in onGlobalLayout because the view has no measured size
                    // at bind time. Any measured height beats the starting WRAP_CONTENT value
                    // (-2), so the first pass stores it, for example 312px. The listener then
                    // removes itself, so later layouts don't change the value.
                    brandSingleProductView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int measuredHeight = brandSingleProductView.getMeasuredHeight();
                            if (measuredHeight > NewSearchResultAdapter.this.maxItemHeight) {
                                NewSearchResultAdapter.this.maxItemHeight = measuredHeight;
                            }
                            // removeOnGlobalLayoutListener exists from API 16 on; older systems
                            // only offer the removeGlobalOnLayoutListener spelling.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                brandSingleProductView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                brandSingleProductView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
                    // Cleared right after registering and before layout runs, so products bound
                    // before the callback fires don't register more listeners.
                    this.needMeasureHeight = false;
                }
            } else if (itemViewType == 3) {
                YitAdLayout2 yitAdLayout2 = (YitAdLayout2) simpleViewHolder.itemView;
                yitAdLayout2.setAdUnitId(3);
                yitAdLayout2.setDislikeListener(new YitAdLayout2.DislikeListener() {
                    @Override
                    public void onDislike(boolean z) {
                        // Only a true argument removes an ad; false leaves the list unchanged.
                        if (z) {
                            NewSearchResultAdapter.this.removeAdItems();
                        }
                    }
                });
                yitAdLayout2.setNeedReportEveryTime(false);
                // A reused holder already carries params; a new view has none, so params are
                // created here. Either way the height is forced to maxItemHeight, which stays
                // WRAP_CONTENT until the first product has been measured. Ads bound before that
                // keep their height until they are bound again.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) yitAdLayout2.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.maxItemHeight);
                }
                layoutParams.height = this.maxItemHeight;
                yitAdLayout2.setLayoutParams(layoutParams);
            } else if (itemViewType == 7) {
                ((BrandSearchHeadView) simpleViewHolder.itemView).setData((BrandHeadModel) listItem.data);
            }
        }
    }

    /**
     * Removes only the first ad row (type 3), then redraws. If no ad row exists, it returns
     * without notifying.
     */
    private void removeAdItems() {
        if (this.datas != null) {
            Iterator<ListItem> it = this.datas.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                } else if (it.next().type == 3) {
                    it.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still reports a count of 1.
        return this.datas.size() + 1;
    }

    /**
     * Only records state and sends no notify call, so the footer shows the change at its next
     * bind.
     */
    public void setHasMore(boolean z) {
        this.footerVisible = true;
        this.hasMore = z;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createSimpleViewHolder(viewGroup, i);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((SimpleViewHolder) viewHolder, i);
    }
}
