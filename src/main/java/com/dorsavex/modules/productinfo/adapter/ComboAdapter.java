/*
 * Feeds a RecyclerView of combo rows whose view type is each ComboItemEntity's own type field: 1 a
 * type header, 2 a product row with select and spec controls, 3 ComboOthers, 4 a combination sale
 * card, 5 an empty group. A footer of type 6 follows the last item. onCreateViewHolder builds the
 * matching custom view for each type, and onBindViewHolder fills it from the entity at that
 * position. Selecting a product row writes isSelect back into the shared item list, and taps on
 * product rows and sale cards open product or combination pages.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.activity.RecommendCollectActivity;
import com.dorsavex.modules.productinfo.entity.ComboItemEntity;
import com.dorsavex.modules.productinfo.utils.DateUtils;
import com.dorsavex.modules.productinfo.widget.CombinationImg.ProductMealView;
import com.dorsavex.modules.productinfo.widget.CombinationSaleView;
import com.dorsavex.modules.productinfo.widget.ComboOthers;
import com.dorsavex.modules.productinfo.widget.ComboTypeHeadView;
import com.dorsavex.modules.productinfo.widget.EmptyGroupView;
import com.dorsavex.modules.productinfo.widget.NomoreView;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ComboAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    /**
     * Replaced by the constructor's list, which the adapter then reads and writes directly rather
     * than copying.
     */
    private List<ComboItemEntity> items = new ArrayList<>();
    private Context context;
    /**
     * The combo page opened from a sale card gets this spuId, not one taken from the item.
     */
    private int spuId;

    public ComboAdapter(Context context, List<ComboItemEntity> list, int spuId) {
        this.context = context;
        items = list;
        this.spuId = spuId;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, not even the footer; 3 items give 4 rows, with the footer
        // at position 3.
        return StringUtils.isEmpty(items) ? 0 : (items.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (!StringUtils.isEmpty(items)) {
            if (position == items.size()) {
                return 6;
            }
            // An item's type field is returned as its view type unchanged, so a value outside 1 to
            // 5 reaches onCreateViewHolder's default branch.
            ComboItemEntity item = items.get(position);
            return item.type;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * hasMoreSet stays false until the first setHasMore call, which keeps the footer hidden until
     * the caller has said whether more data exists.
     */
    private boolean hasMoreSet = false;

    /**
     * Does not notify the adapter, so the footer picks up the new state only on its next bind.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        hasMoreSet = true;
    }

    private boolean hasMore;

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, final int position) {
        // The footer check comes first because items.get(position) would be out of range at
        // position items.size().
        if (position == items.size()) {
            View itemView = holder.itemView;
            if (itemView instanceof NomoreView) {
                NomoreView noMoreView = (NomoreView) itemView;
                if (hasMoreSet) {
                    noMoreView.setVisibility(View.VISIBLE);
                } else {
                    noMoreView.setVisibility(View.GONE);
                }
                if (hasMore) {
                    noMoreView.setMessage("加载中");
                } else {
                    noMoreView.setMessage("没有更多");
                }
            }
            return;
        }
        // Final so the listeners below keep this row's entity.
        final ComboItemEntity item = items.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                View itemView = holder.itemView;
                if (itemView instanceof ComboTypeHeadView) {
                    ComboTypeHeadView comboTypeHead = (ComboTypeHeadView) itemView;
                    comboTypeHead.setData(item);
                }
                break;
            case 2:
                View itemView1 = holder.itemView;
                if (itemView1 instanceof ProductMealView) {
                    ProductMealView productMealView = (ProductMealView) itemView1;
                    // The divider is hidden when the row directly above is a type header, so a
                    // header is never followed by a line. This reads position - 1, so a product
                    // row is expected never to be first.
                    if (items.get(position - 1).type == 1) {
                        productMealView.lineView.setVisibility(View.GONE);
                    } else {
                        productMealView.lineView.setVisibility(View.VISIBLE);
                    }
                    productMealView.bind(item, new ProductMealView.OnSelectChangeListener() {
                        @Override
                        public void onSelectChanged(boolean isSelected, View view) {
                            // Looks the entity up again by the bound position and stores the new
                            // selection on it, so the shared list carries what the user picked.
                            ComboItemEntity entity = items.get(position);
                            entity.isSelect = isSelected;
                            if (context instanceof RecommendCollectActivity) {
                                ((RecommendCollectActivity) context).releaseFixedOrientation();
                            }
                        }
                    }, new ProductMealView.OnOptionClickListener() {
                        @Override
                        public void onOptionClick(View view) {
                            DateUtils.openSkuSelector(context, item.comboId, item.spuId, item.skuId, item.number, item.selectSpecEntity, 112);
                        }
                    });
                    // Tapping the row body opens the product page with the item's spuId as a
                    // string under product_id.
                    productMealView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            RouteRequest request = Navigator.build("https://h5app.example/r/product", new String[0]);
                            request.putExtra("product_id", String.valueOf(item.spuId));
                            request.navigate(context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                break;
            case 5:
                View itemView4 = holder.itemView;
                if (itemView4 instanceof EmptyGroupView) {
                    EmptyGroupView emptyGroupView = (EmptyGroupView) itemView4;
                }
                break;
            case 4:
                View itemView5 = holder.itemView;
                if (itemView5 instanceof CombinationSaleView) {
                    CombinationSaleView combinationSaleView = (CombinationSaleView) itemView5;
                    // Fresh layout params on each bind give the card full width, wrap height and
                    // 15dp margins on the bottom, left and right but none on top; at a density of
                    // 3, 15dp is 45px.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    );
                    int dp15 = DisplayUtils.dp2px(15f);
                    params.bottomMargin = dp15;
                    params.leftMargin = dp15;
                    params.rightMargin = dp15;
                    combinationSaleView.setLayoutParams(params);
                    combinationSaleView.setData(item.comboEntity);
                    combinationSaleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            for (ComboItemEntity item : items) {
                                int type = item.type;
                            }
                            RouteRequest request = Navigator.build("https://h5app.example/r/combined-commodity", new String[0]);
                            request.putExtra("comboId", item.comboEntity.comboId);
                            request.putExtra("spuId", spuId);
                            request.navigate(context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                break;
        }
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type gets its own custom view built from the adapter's context rather than
        // inflated into parent; the footer is a NomoreView.
        switch (viewType) {
            case 1:
                ComboTypeHeadView comboTypeHead = new ComboTypeHeadView(context);
                return new SimpleViewHolder(comboTypeHead);
            case 2:
                ProductMealView productMealView = new ProductMealView(context);
                return new SimpleViewHolder(productMealView);
            case 3:
                ComboOthers comboOthers = new ComboOthers(context);
                return new SimpleViewHolder(comboOthers);
            case 5:
                EmptyGroupView emptyGroupView = new EmptyGroupView(context);
                return new SimpleViewHolder(emptyGroupView);
            case 6:
                return new SimpleViewHolder(new NomoreView(context), true);
            case 4:
                CombinationSaleView combinationSaleView = new CombinationSaleView(context);
                return new SimpleViewHolder(combinationSaleView);
            default:
                return new SimpleViewHolder(null);

        }
    }
}
