/*
 * Renders a mixed list of order cards and announcement notices for a vlayout DelegateAdapter,
 * choosing the layout by each entry's type. For an order card, binding fills the header, one row
 * per product through a nested SimpleItemAdapter, extra fee rows, the total line and the action
 * buttons. A pending payment starts a CountDownTimer that is stored both in the item view's tag
 * and in the shared timers map, so a rebind or cancelTimers can stop it. Button actions go back to
 * the owning fragment (pay, confirm, delete, cancel, refresh) or through openUrl. Closing or
 * tapping the notice removes every notice entry from the shared list and adds its id to a
 * blacklist kept in preferences.
 */
package com.dorsavex.lib.modules.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.order.model.OrderListEntry;
import com.dorsavex.lib.modules.mine.order.view.NoticeView;
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementClientEntity;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CellData;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListItem;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListResult;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderPreSaleOrLadderGroupInfo;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_SkuIndicator;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_SkuLabel;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_SupplierOrderItem;
import com.milania.bi.BiReporter;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.CommonViewHolder;
import com.milania.common.adapter.SimpleItemAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.TrackUtils;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.PreferenceUtils;
import com.milania.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * Used to inflate layouts, create the NoticeView, load colors and build the nested product
     * adapter.
     */
    private Context context;
    /**
     * Stored by reference, without copying. The notice handlers clear and refill this same list,
     * so the caller's list changes with it.
     */
    private List<OrderListEntry> orderItems;
    /**
     * Receives every order action, supplies search mode, keyword and tab name, and is the origin
     * for openUrl navigation.
     */
    private OrderListItemFragment fragment;

    /**
     * Running payment countdowns, keyed by the hashCode of the item view they update. Putting a
     * new timer for the same view replaces the older map entry.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public OrderListAdapter(Context context, OrderListItemFragment fragment, List<OrderListEntry> orderItems) {
        this.context = context;
        this.fragment = fragment;
        this.orderItems = orderItems;
    }

    @Override
    public int getItemCount() {
        // One list entry maps to one row, and the notice counts as a row while it is present.
        return orderItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own type is the view type, so onCreateViewHolder and onBindViewHolder switch
        // on the same two values.
        return orderItems.get(position).getType();
    }

    /**
     * Cancels every countdown that bindOrderButtons registered, then empties the map so later
     * binds start from nothing.
     */
    public void cancelTimers(){

        if(timers == null){
            return;
        }

        // SparseArray has no iterator, so each timer is read through keyAt(i) in index order.
        for(int i = 0; i < timers.size(); i++){
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if(timer != null){
                timer.cancel();
            }
        }

        // Clearing drops the references to the cancelled timers. The item view tags still point at
        // them, but cancelling a timer twice does no harm.
        timers.clear();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 200: 订单, 201: 公告
        switch (viewType){
            case 201:
                return RecyclerHolder.create(new NoticeView(context));
            case 200:
                return RecyclerHolder.create(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
            // Any other type also gets the order layout so a holder always exists, but
            // onBindViewHolder binds nothing for such a type.
            default:
                return RecyclerHolder.create(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new i();
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Each branch binds only its own type. A row of any other type is left with whatever it
        // showed before.
        int viewType = getItemViewType(position);
        // The top divider is hidden only for the first order when a notice sits at index 0. For
        // example, with [notice, order, order], position 1 hides tv_line and position 2 shows it.
        // With no notice, every order, including position 0, shows it.
        if(viewType == 200){
            if(orderItems.get(0).getType() == 201){
                if(position==1){
                    holder.setVisibility(R.id.tv_line,View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_line,View.VISIBLE);
                }
            }else{
                holder.setVisibility(R.id.tv_line,View.VISIBLE);
            }

            OrderListEntry orderListEntry = orderItems.get(position);
            Api_ORDERS_OrderListResult orderListResult = orderListEntry.getOrderListResult();
            // The order number is shown as the server-supplied label, a full-width colon, then the
            // id.
            holder.setText(R.id.tv_orderid, orderListResult.orderNumberText + "：" + orderListResult.order_id);
            holder.setText(R.id.tv_status, orderListResult.order_status_label != null ? orderListResult.order_status_label : "" );
            // openUrl skips an empty status URL, so tapping the status then does nothing.
            holder.setOnClickListener(R.id.tv_status, v -> {
                openUrl(orderListResult.orderStatusUrl);
            });

            // The same flag also goes into flattenSupplierItems, which blanks supplier names when
            // a shop header is shown.
            boolean hasShopInfo = !TextUtils.isEmpty(orderListResult.shopName);
            if (hasShopInfo) {
                holder.setVisibility(R.id.ll_store_entrance, View.VISIBLE);
                if (TextUtils.isEmpty(orderListResult.iconUrl)) {
                    holder.setVisibility(R.id.iv_store_icon, View.GONE);
                } else {
                    holder.setVisibility(R.id.iv_store_icon, View.VISIBLE);
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_store_icon), orderListResult.iconUrl);
                }
                TextView tvStoreName = (TextView) holder.getView(R.id.iv_store_name);
                // Caps the shop name at the screen width minus 100dp.
                tvStoreName.setMaxWidth(DensityUtils.getDisplayWidth() - DensityUtils.dp2px(100f));
                tvStoreName.setText(orderListResult.shopName);
                YitLinearLayout ll_store_entrance = (YitLinearLayout) holder.getView(R.id.ll_store_entrance);
                ll_store_entrance.getBiview().setSpm("2.s7.s4874.s4838");
                ll_store_entrance.setOnClickListener(view -> {
                    TrackUtils.track("orderlist_click", BizParameter.build("target", "shop"));
                    Navigator.build(orderListResult.shopLink).navigate(view.getContext());
                });
            } else {
                holder.setVisibility(R.id.ll_store_entrance, View.GONE);
            }
            // 平台标签
            holder.setVisibility(R.id.tv_platform_name, View.GONE);
            // The piece count comes straight from the API field rather than from summing the
            // quantities of the product rows.
            int totalQtyOrderedInner = orderListResult.total_qty_ordered; // 总件数，直接用api返回的

            if (!CollectionUtils.isEmptyList(orderListResult.supplierOrderItemList)){
                // Each product becomes its own row, so the nested adapter always finds exactly one
                // item in each row's items list.
                List<Api_ORDERS_SupplierOrderItem> supplierOrderItemList = flattenSupplierItems(orderListResult.supplierOrderItemList, hasShopInfo);
                holder.setVisibility(R.id.llOrderItems, View.VISIBLE);

                // A final copy for the anonymous adapter below, which needs the order-level vip
                // flag.
                final Api_ORDERS_OrderListResult tempOrderListResult = orderListResult;
                LinearLayoutForTable ll_table = (LinearLayoutForTable) holder.getView(R.id.ll_table_product);
                // Each row binds one flattened entry. Rows are recycled by the table adapter, so
                // every view is set on both branches of each check.
                ll_table.setAdapter(new SimpleItemAdapter<Api_ORDERS_SupplierOrderItem>(context, R.layout.item_ordersku, supplierOrderItemList) {

                    @Override
                    public void convert(CommonViewHolder holder, Api_ORDERS_SupplierOrderItem item, int position) {
                        // The divider shows only on inner rows. With 4 rows, positions 1 and 2
                        // show it and positions 0 and 3 hide it. With 1 or 2 rows, none show it.
                        if (position == 0 || position >= supplierOrderItemList.size()-1){
                            holder.getView(R.id.view_item_divider).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.view_item_divider).setVisibility(View.VISIBLE);
                        }

                        // Only the first product of each supplier carries a name when there is no
                        // shop header, so the supplier header appears once per supplier group.
                        if(CollectionUtils.isEmptyText(item.fullSupplierName)){
                            holder.getView(R.id.ll_supplier_name).setVisibility(View.GONE);
                        }else{
                            holder.getView(R.id.ll_supplier_name).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_supplier_name,item.fullSupplierName);
                        }
                        Api_ORDERS_OrderListItem orderItem = item.items.get(0);

                        // The image box takes a quarter of the screen width after four 10dp gaps.
                        // For example, a 1080px screen at density 3 gives 10dp = 30px, so (1080 -
                        // 120) / 4 = 240px.
                        int displayWidth = DensityUtils.getDisplayWidth();
                        int _60dp = DensityUtils.dp2px(10f);
                        int iconSize = (int) ((displayWidth - _60dp * 4) / 4f);
                        View rl_img = holder.getView(R.id.rlSingleImg);
                        rl_img.getLayoutParams().width = iconSize;

                        ViewGroup ll_product_item = (ViewGroup) holder.getView(R.id.ll_product_item);
                        bindProductImage(ll_product_item,orderItem);
                        // Without labels the plain name is set, with null shown as an empty
                        // string.
                        if(CollectionUtils.isEmptyList(orderItem.skuLabelList)){
                            holder.setText(R.id.tv_skuname,orderItem.name == null ? "" : orderItem.name);
                        }else{
                            // With labels, each label becomes a white 11sp span on a rounded
                            // background in its own color. An unparsable color falls back to the
                            // default. Each label is followed by a space, and the name comes last.
                            SimplifySpanBuild labelBuilder = new SimplifySpanBuild();
                            for(Api_ORDERS_SkuLabel label : orderItem.skuLabelList){
                                int labelColor = CollectionUtils.parseColor(label.skuTypeColor, "#c29982");
                                SpecialLabelUnit skuLabelSpan = new SpecialLabelUnit(label.skuType, Color.WHITE, DensityUtils.sp2px(11f), labelColor);
                                skuLabelSpan.setLabelBgRadius(DensityUtils.dp2px(3f));
                                skuLabelSpan.setPadding(DensityUtils.dp2px(3f));
                                skuLabelSpan.setGravity(2);
                                labelBuilder.append(skuLabelSpan);
                                labelBuilder.append(" ");
                            }
                            labelBuilder.append(orderItem.name);

                            ((YitTextView) holder.getView(R.id.tv_skuname)).setText(labelBuilder.build());
                        }
                        // The options line is shown only when the item has a property string.
                        if (CollectionUtils.isEmptyText(orderItem.property)) {
                            holder.getView(R.id.tv_options_text).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_options_text).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_options_text, orderItem.property == null ? "" : orderItem.property);
                        }

                        TextView tvSevenDaysRmaWithoutReasonTag = (TextView) holder.getView(R.id.tvSevenDaysRmaWithoutReasonTag);
                        if (!TextUtils.isEmpty(orderItem.sevenDaysRmaWithoutReasonTag)) {
                            tvSevenDaysRmaWithoutReasonTag.setVisibility(View.VISIBLE);
                            tvSevenDaysRmaWithoutReasonTag.setText(orderItem.sevenDaysRmaWithoutReasonTag);
                        } else {
                            tvSevenDaysRmaWithoutReasonTag.setVisibility(View.GONE);
                        }

                        // The fee text depends on the sign of the amount. Exactly 0 shows free
                        // shipping, any negative value shows shipping paid on delivery, and a
                        // positive value shows the formatted per-piece fee.
                        if (orderItem.shipping_amount == 0d) {
                            holder.setText(R.id.tv_shipping_amount,"免运费");
                        } else if (orderItem.shipping_amount < 0) {
                            holder.setText(R.id.tv_shipping_amount,"运费到付");
                        } else {
                            holder.setText(R.id.tv_shipping_amount,"单件运费 ¥" + PriceUtils.formatPrice(orderItem.shipping_amount));
                        }
                        holder.setText(R.id.tv_priceafter,"¥" + orderItem.showPrice);

                        //重新判断会员判断是否需要显示
                        boolean showVip = true;
                        if (!CollectionUtils.isEmptyList(orderItem.skuIndicatorList)){
                            for (Api_ORDERS_SkuIndicator skuIndicator : orderItem.skuIndicatorList){
                                if ( null != skuIndicator && "NO_VIP".equals(skuIndicator.type)){
                                    showVip = false;
                                    break;
                                }
                            }
                        }
                        // The VIP tag needs both the order's vip flag and item eligibility.
                        // Otherwise the VIP tag is hidden and the price description is shown only
                        // if the item has one.
                        if (tempOrderListResult.vip && showVip) {
                            holder.getView(R.id.tv_showprice_desc).setVisibility(View.GONE);
                            holder.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
                            ((TextView)holder.getView(R.id.tv_priceafter)).setTextColor(Color.parseColor("#ac8849"));
                        } else {
                            holder.getView(R.id.tv_vip).setVisibility(View.GONE);
                            if (CollectionUtils.isEmptyText(orderItem.showPriceDesc)) {
                                holder.getView(R.id.tv_showprice_desc).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.tv_showprice_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_showprice_desc,orderItem.showPriceDesc);
                                ((TextView)holder.getView(R.id.tv_priceafter)).setTextColor(ContextCompat.getColor(context, R.color.black));
                            }
                        }
                        // The strike-through flag is OR-ed into the existing paint flags, so the
                        // other text flags are kept.
                        if (!CollectionUtils.isEmptyText(orderItem.priceWithLine)) {
                            holder.setText(R.id.tv_price,"¥"+ orderItem.priceWithLine);
                            ((TextView)holder.getView(R.id.tv_price)).getPaint().setFlags(((TextView)holder.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            if (CollectionUtils.isEmptyText(orderItem.priceWithLineDesc)) {
                                holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_price_with_line_desc,orderItem.priceWithLineDesc);
                            }
                        } else {
                            // With no list price, both the struck price and its description are
                            // hidden.
                            holder.getView(R.id.tv_price).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.GONE);
                        }
                        // The quantity is shown with an "x" prefix.
                        holder.setText(R.id.tv_skunum,"x" + orderItem.qty);
                        // The serial-number line appears only when snCode is non-empty.
                        if (CollectionUtils.isEmptyText(orderItem.snCode)) {
                            holder.getView(R.id.tv_sn_code).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_sn_code).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_sn_code,"S/N码："+ orderItem.snCode);
                        }
                    }
                },1,0,false);
            } else {

                // With no supplier items, the whole product block is hidden and the table is not
                // rebound.
                holder.setVisibility(R.id.llOrderItems, View.GONE);

            }

            //扩展字段

            LinearLayoutCompat ll_table_extra = (LinearLayoutCompat) holder.getView(R.id.ll_table_extra);
            // The holder is recycled, so the previous order's extra rows must be removed first, or
            // rows would pile up across binds.
            ll_table_extra.removeAllViews();
            // Copying through the ArrayList constructor requires extraFeeList to be non-null.
            List<Api_ORDERS_CellData>  cellDataList = new ArrayList<>(orderListResult.extraFeeList);

            if(!CollectionUtils.isEmptyList(cellDataList)){
                ll_table_extra.setVisibility(View.VISIBLE);
                for (Api_ORDERS_CellData cellData : cellDataList) {
                    // Each cell gets its own row. Key and value text default to #333333 and the
                    // key background to #F9F9F9 when a color is missing or unparsable.
                    View convertView = LayoutInflater.from(context).inflate(R.layout.item_order_extra, ll_table_extra, false);
                    TextView extraKey = convertView.findViewById(R.id.tv_extra_key);
                    TextView extraValue = convertView.findViewById(R.id.tv_extra_value);

                    // The background is set on the key's parent layout rather than on the key
                    // TextView.
                    LinearLayout keyView = (LinearLayout) extraKey.getParent();

                    extraKey.setText(cellData.cellKey);
                    extraKey.setTextColor(CollectionUtils.parseColor(cellData.keyColor, "#333333"));
                    extraValue.setText(cellData.cellValue);
                    extraValue.setTextColor(CollectionUtils.parseColor(cellData.valueColor, "#333333"));
                    keyView.setBackgroundColor(CollectionUtils.parseColor(cellData.backgroundColor, "#F9F9F9"));

                    ll_table_extra.addView(convertView);
                }

            } else {
                ll_table_extra.setVisibility(View.GONE);
            }
            // The amount label prefers the presale or ladder-group status text.
            String result = null;
            if(orderListResult.preSaleOrLadderGroupInfo != null){
                result = orderListResult.preSaleOrLadderGroupInfo.statusDesc;
            }
            if(CollectionUtils.isEmptyText(result)){
                // With no status text, the label compares the totals. If totalPayAmount is 99 and
                // paid_amount is 99, it reads as paid; if paid_amount is 0, it reads as amount
                // still due.
                result =  orderListResult.totalPayAmount  <= orderListResult.paid_amount ? "实付" : "需付款";
            }
            // When the presale info has a tailMoneyUnknownDesc, that text replaces the formatted
            // total in the amount field.
            String tailMoney =PriceUtils.formatPrice(orderListResult.totalPayAmount);
            if(orderListResult.preSaleOrLadderGroupInfo != null && !CollectionUtils.isEmptyText(orderListResult.preSaleOrLadderGroupInfo.tailMoneyUnknownDesc)){
                tailMoney = orderListResult.preSaleOrLadderGroupInfo.tailMoneyUnknownDesc;
            }
            // Builds HTML so that only the amount is drawn in red. For 3 pieces already paid, the
            // result is the piece count of 3, the paid label, and then ¥ with the red amount.
            String totalAmountStr = "共 " + totalQtyOrderedInner + " 件，" + result +
                    "：<font color='#AD0E11'>¥" + tailMoney + "</font>" ;
            holder.setRichText(R.id.tv_total_amount, CollectionUtils.fromHtml(totalAmountStr));
            // Passes the entry's systemTime so the payment countdown can subtract the time that
            // has passed since then.
            bindOrderButtons(holder, orderListEntry, orderItems.get(position).getSystemTime(), tailMoney);
            holder.setVisibility(R.id.view_line_bottom, View.GONE);
            // An order-level shipping amount of exactly 0 hides the shipping note.
            if(orderListResult.final_shipping_amount == 0){
                // 包邮不展示运费
                holder.setVisibility(R.id.tv_send_charge, View.GONE);
            }else{
                holder.setVisibility(R.id.tv_send_charge, View.VISIBLE);
                holder.setText(R.id.tv_send_charge,"(含运费¥" + PriceUtils.formatPrice(orderListResult.final_shipping_amount) + ")");
            }

            // The failure reason appears only when the presale info exists and has non-empty text.
            if(orderListResult.preSaleOrLadderGroupInfo != null && !CollectionUtils.isEmptyText(orderListResult.preSaleOrLadderGroupInfo.failReason)){
                holder.setText(R.id.tv_fail_reason, orderListResult.preSaleOrLadderGroupInfo.failReason);
                holder.setVisibility(R.id.tv_fail_reason, View.VISIBLE);
            }else{
                holder.setVisibility(R.id.tv_fail_reason, View.GONE);
            }


            // Tapping the card does nothing when orderDetailUrl is empty. In search mode it also
            // reports an event built from the current adapter position and the fragment's keyword.
            holder.setOnClickListener(R.id.rlContent,view ->{
                if (!CollectionUtils.isEmptyText(orderListResult.orderDetailUrl)) {
                    if (fragment.isSearchMode()) {
                        BiReporter.get().report(BiTracker.createEvent(view, "2.s700.s74." + holder.getAdapterPosition(), BizParameter.build("keyword", fragment.searchKeyword)));
                    }
                    TrackUtils.track("orderlist_click", BizParameter.build("target", "detail"));
                    openUrl(orderListResult.orderDetailUrl);
                }
            });
        }else if(viewType == 201){
            // A 201 holder was created with a NoticeView as its item view, so this cast matches
            // onCreateViewHolder.
            NoticeView noticeView = (NoticeView) holder.getItemView();

            Api_NEWANNOUNCEMENT_AnnouncementClientEntity entity = orderItems.get(position).getNoticeEntity();
            noticeView.getBiview().setSpm("2.s7.s948.s474");
            // Tags the notice's view data with its announcement id for reporting.
            noticeView.getBiview().setBizParam(BizParameter.build("notice_ids",String.valueOf(entity.announcementId)));
            noticeView.setListeners(new NoticeView.OnCloseListener() {
                @Override
                public void onClose() {
                    // Reports the notice view before removing it from the list.
                    BiReporter.get().reportView(noticeView.getBiview());

                    //移除公告，只保留订单
                    List<OrderListEntry> tempOrderItems = new ArrayList<>();
                    for(OrderListEntry orderListEntry : orderItems){
                        if(orderListEntry.getType() == 200){
                            tempOrderItems.add(orderListEntry);
                        }
                    }
                    orderItems.clear();
                    orderItems.addAll(tempOrderItems);
                    notifyDataSetChanged();

                    // The blacklist is read from preferences, with a missing or empty value giving
                    // a new list. The id is appended without a duplicate check and saved through
                    // List.toString, which writes ids as "[1, 2]", a JSON array that parseList can
                    // read back.
                    List<Integer> blackList = JsonUtils.parseList(PreferenceUtils.getString("blackList_noticeIds", ""), Integer.class);
                    if (CollectionUtils.isEmptyList(blackList)) {
                        blackList = new ArrayList<>();
                    }
                    blackList.add(entity.announcementId);
                    PreferenceUtils.putString("blackList_noticeIds", blackList.toString());
                }
            }, new NoticeView.OnNoticeClickListener() {
                @Override
                public void onClick() {
                    // Reports the click event with the notice id, then removes the notice and
                    // blacklists it exactly as closing does.
                    BiReporter.get().report(BiTracker.createEvent(holder.getItemView(), "2.s7.s948.s1248", BizParameter.build("notice_ids", String.valueOf(entity.announcementId))));

                    //移除公告，只保留订单
                    List<OrderListEntry> tempOrderItems = new ArrayList<>();
                    for(OrderListEntry orderListEntry : orderItems){
                        if(orderListEntry.getType() == 200){
                            tempOrderItems.add(orderListEntry);
                        }
                    }
                    orderItems.clear();
                    orderItems.addAll(tempOrderItems);
                    notifyDataSetChanged();

                    List<Integer> blackList = JsonUtils.parseList(PreferenceUtils.getString("blackList_noticeIds", ""), Integer.class);
                    if (CollectionUtils.isEmptyList(blackList)) {
                        blackList = new ArrayList<>();
                    }
                    blackList.add(entity.announcementId);
                    PreferenceUtils.putString("blackList_noticeIds", blackList.toString());

                }
            });
            // Binds the notice content after both listeners are set.
            noticeView.setNotice(entity);

        }



    }

    /**
     * 展开订单列表
     */
    private List<Api_ORDERS_SupplierOrderItem> flattenSupplierItems(@NonNull List<Api_ORDERS_SupplierOrderItem> supplierOrderItemList, boolean hasShop){
        // Builds new entries and leaves the input objects unchanged. For example, with no shop,
        // supplier A holding 2 products and supplier B holding 1 give 3 entries. Only A's first
        // entry and B's entry carry supplier names, and A's second leaves them unset. With a shop,
        // all three get empty names.
        List<Api_ORDERS_SupplierOrderItem> items = new ArrayList<>();
        for (int i = 0; i < supplierOrderItemList.size(); i++) {
            Api_ORDERS_SupplierOrderItem supplierOrderItem = supplierOrderItemList.get(i);
            for(int j = 0 ; j < supplierOrderItem.items.size(); j++){
                Api_ORDERS_OrderListItem orderListItem = supplierOrderItem.items.get(j);
                Api_ORDERS_SupplierOrderItem item = new Api_ORDERS_SupplierOrderItem();
                if(hasShop){
                    item.supplierName = "";
                    item.fullSupplierName = "";
                }else{
                    // Only the first product of each supplier carries the name, which makes the
                    // row binder show one header per supplier.
                    if(j == 0) {
                        item.supplierName = supplierOrderItem.supplierName;
                        item.fullSupplierName = supplierOrderItem.fullSupplierName;
                    }
                }
                List<Api_ORDERS_OrderListItem> list = new ArrayList<>();
                list.add(orderListItem);
                item.items = list;
                items.add(item);
            }
        }
        return items;
    }


    /**
     * Sets a placeholder background, then loads the image from image_url with a fixed suffix
     * appended.
     */
    private void bindProductImage(ViewGroup ll_parent,Api_ORDERS_OrderListItem orderItem){

        LoadImageView imgview = ll_parent.findViewById(R.id.wgt_img);
        TextView tv_after_seals_tip = ll_parent.findViewById(R.id.tv_after_seals_tip);
        imgview.setBackgroundResource(R.mipmap.bg_starpro);
        imgview.load(orderItem.image_url + "-h5square1");
        String tempItemImageLayerText = orderItem.itemImageLayerText;
        String tempItemImageLayerColor = orderItem.itemImageLayerColor;
        // The overlay label on the image appears only when there is text. Its background falls
        // back to the default when the color is missing or unparsable.
        if (!CollectionUtils.isEmptyText(tempItemImageLayerText)) {
            tv_after_seals_tip.setVisibility(View.VISIBLE);
            tv_after_seals_tip.setText(tempItemImageLayerText);
            tv_after_seals_tip.setBackgroundColor(CollectionUtils.parseColor(tempItemImageLayerColor, "#CCC67778"));
        } else {
            tv_after_seals_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the action area is shown. A recycled view may still hold a timer for an
     * earlier order in its tag, so that timer is cancelled first. Otherwise it would keep writing
     * that order's countdown into this row.
     */
    private boolean bindOrderButtons(RecyclerHolder holder, final OrderListEntry orderListEntry, long systemTime, String tailMoney) {
        CountDownTimer countDownTimer = null;
        if (holder.getItemView().getTag() instanceof CountDownTimer) {
            countDownTimer = (CountDownTimer) holder.getItemView().getTag();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Api_ORDERS_OrderListResult orderListResult = orderListEntry.getOrderListResult();
        Api_ORDERS_OrderPreSaleOrLadderGroupInfo orderPreSaleOrLadderGroupInfo = orderListResult.preSaleOrLadderGroupInfo;
        // The area is shown if any button flag, payment text, positive countdown, presale button
        // or tip, or group invitation URL is present. Each such condition is also handled below.
        boolean isShow = orderListResult.showViewEvaluation
                || orderListResult.showEvaluationButton
                || orderListResult.showBuyAgain
                || orderListResult.showConfirmSkuButton
                || orderListResult.showLogisticsButton
                || orderListResult.orderDeleteButton
                || orderListResult.orderCancelButton
                || orderListResult.showPushDelivery
                || "1".equals(orderListResult.is_need_pay)
                || !CollectionUtils.isEmptyText(orderListResult.pay_text)
                || orderListResult.payCountdown > 0
                || (orderPreSaleOrLadderGroupInfo != null && orderPreSaleOrLadderGroupInfo.payDepositButton)
                || (orderPreSaleOrLadderGroupInfo != null && orderPreSaleOrLadderGroupInfo.payTailMoneyButton)
                ||(orderPreSaleOrLadderGroupInfo != null && !CollectionUtils.isEmptyText(orderPreSaleOrLadderGroupInfo.tailMoneyTip))
                 || !CollectionUtils.isEmptyText(orderListResult.groupInvitionUrl);

        // Returning here, before the countdown code, means no new timer starts for an order
        // without actions.
        if(!isShow){
            holder.setVisibility(R.id.rl_paymain,View.GONE);
            return false;
        }

        holder.setVisibility(R.id.rl_paymain,View.VISIBLE);
        // Shared by the click events below, so each one reports the order id.
        BizParameter reportData = BizParameter.build("order_id", orderListResult.order_id);
        if(!CollectionUtils.isEmptyText(orderListResult.groupInvitionUrl)){
            holder.setVisibility(R.id.tvTuan,View.VISIBLE);
            // The group button opens the invitation URL and reports its own event.
            holder.setOnClickListener(R.id.tvTuan, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "2.s7.s707.s1177", reportData));
                openUrl(orderListResult.groupInvitionUrl);
            });
        }else{
            holder.setVisibility(R.id.tvTuan,View.GONE);
        }


        // Each button below is shown only when its flag is set, so a recycled row never keeps a
        // button from an earlier order.
        if (orderListResult.showViewEvaluation){//查看评价
            holder.setVisibility(R.id.tvSeeComment,View.VISIBLE);
            holder.setOnClickListener(R.id.tvSeeComment, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s417", reportData));
                openUrl(orderListResult.viewEvaluationUrl);
            });
        }else{
            holder.setVisibility(R.id.tvSeeComment,View.GONE);
        }
        if (orderListResult.showEvaluationButton){//评价
            holder.setVisibility(R.id.tvComment,View.VISIBLE);
            holder.setOnClickListener(R.id.tvComment, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s416", reportData));
                openUrl(orderListResult.evaluationButtonUrl);
            });
        }else{
            holder.setVisibility(R.id.tvComment,View.GONE);
        }
        if (orderListResult.showConfirmSkuButton){// 确认收货
            holder.setVisibility(R.id.tvConfirm,View.VISIBLE);
            holder.setOnClickListener(R.id.tvConfirm, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s415", reportData));
                // Confirming receipt, deleting, cancelling, buying again and reminding all go to
                // the fragment with the order id or the order result.
                fragment.confirmReceipt(orderListResult.order_id);
            });
        }else{
            holder.setVisibility(R.id.tvConfirm,View.GONE);
        }
        if (orderListResult.showBuyAgain){// 再次购买
            holder.setVisibility(R.id.tvRebuy,View.VISIBLE);
            holder.setOnClickListener(R.id.tvRebuy, v -> {
                fragment.buyAgain(orderListResult);
            });
        }else{
            holder.setVisibility(R.id.tvRebuy,View.GONE);
        }
        if (orderListResult.orderDeleteButton){// 删除订单
            holder.setVisibility(R.id.tvDeleteOrder,View.VISIBLE);
            holder.setOnClickListener(R.id.tvDeleteOrder, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s420", reportData));
                fragment.deleteOrder(orderListResult.order_id);
            });
        }else{
            holder.setVisibility(R.id.tvDeleteOrder,View.GONE);
        }
        if (orderListResult.orderCancelButton){// 取消订单
            holder.setVisibility(R.id.tvCancelOrder,View.VISIBLE);
            holder.setOnClickListener(R.id.tvCancelOrder, v -> {
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s419", reportData));
                fragment.cancelOrder(orderListResult.order_id);
            });
        }else{
            holder.setVisibility(R.id.tvCancelOrder,View.GONE);
        }
        if (orderListResult.showLogisticsButton){//物流跟踪
            holder.setVisibility(R.id.tvDelivery,View.VISIBLE);
            holder.setOnClickListener(R.id.tvDelivery, v ->{
                BiReporter.get().report(BiTracker.createEvent(v, "s414.s418", reportData));
                openUrl(orderListResult.logisticUrl);
            });
        }else{
            holder.setVisibility(R.id.tvDelivery,View.GONE);
        }
        if (orderListResult.showPushDelivery) {//提醒发货
            holder.setVisibility(R.id.tvRemind,View.VISIBLE);
            holder.setOnClickListener(R.id.tvRemind,v -> fragment.remindDelivery(orderListResult.order_id));
        }else{
            holder.setVisibility(R.id.tvRemind,View.GONE);
        }

        // is_need_pay is a string, and only "1" shows the pay button.
        if ("1".equals(orderListResult.is_need_pay)) {    //去支付
            holder.setVisibility(R.id.tvGoPay, View.VISIBLE);
            YitTextView yitTextView = (YitTextView)holder.getView(R.id.tvGoPay);
            // Attaches the order id and the fragment's current tab name to the pay button's
            // reporting data.
            yitTextView.getBiview().setBizParam(BizParameter.build("order_id", String.valueOf(orderListResult.order_id))
            .putKv("tab_name",fragment.getCurTabName()));
            yitTextView.setOnClickListener(v ->
                    fragment.goPay(orderListResult.order_id, orderListResult.totalPayAmount, orderListResult.canPay, orderListResult.canNotPayReason));
        } else {
            holder.setVisibility(R.id.tvGoPay,View.GONE);
        }

        // With no payButtonUrl, the deposit button pays directly through the fragment. Otherwise
        // it opens that URL.
        if (orderPreSaleOrLadderGroupInfo != null && orderPreSaleOrLadderGroupInfo.payDepositButton) {
            //支付定金
            holder.setVisibility(R.id.tv_pay_deposit, View.VISIBLE);
            holder.setOnClickListener(R.id.tv_pay_deposit, v -> {
                BizParameter param = BizParameter.build("order_id",orderListResult.order_id);
                if (fragment.isSearchMode()) {
                    BiReporter.get().report(BiTracker.createEvent(v, "2.s713.s414.s1103", param));
                } else {
                    BiReporter.get().report(BiTracker.createEvent(v, "2.s713.s414.s1103", param));
                }
                if (CollectionUtils.isEmptyText(orderPreSaleOrLadderGroupInfo.payButtonUrl)) {
                    //直接支付
                    fragment.goPay(orderListResult.order_id, orderListResult.totalPayAmount, orderListResult.canPay, orderListResult.canNotPayReason);
                } else {
                    //跳URL
                    openUrl(orderPreSaleOrLadderGroupInfo.payButtonUrl);
                }
            });
        }else {
            holder.setVisibility(R.id.tv_pay_deposit, View.GONE);
        }
        // The tail-payment button takes its text from the server and follows the same rule of
        // paying directly or opening the URL. Its reported event depends on search mode.
        if (orderPreSaleOrLadderGroupInfo != null && orderPreSaleOrLadderGroupInfo.payTailMoneyButton) {
            //尾款支付
            holder.setVisibility(R.id.tv_paytail_money, View.VISIBLE);
            holder.setText(R.id.tv_paytail_money,orderPreSaleOrLadderGroupInfo.payTailMoneyButtonText);
            holder.setOnClickListener(R.id.tv_paytail_money, v -> {
                BizParameter param = BizParameter.build("order_id",orderListResult.order_id);
                if (fragment.isSearchMode()) {
                    BiReporter.get().report(BiTracker.createEvent(v, "2.s713.s414.s1104", param));
                } else {
                    BiReporter.get().report(BiTracker.createEvent(v, "2.s7.s414.s1104", param));
                }
                if (CollectionUtils.isEmptyText(orderPreSaleOrLadderGroupInfo.payButtonUrl)) {
                    fragment.goPay(orderListResult.order_id, orderListResult.totalPayAmount, orderListResult.canPay, orderListResult.canNotPayReason);
                } else {
                    openUrl(orderPreSaleOrLadderGroupInfo.payButtonUrl);
                }
            });
        }else {
            holder.setVisibility(R.id.tv_paytail_money, View.GONE);
        }
        // The tail-money tip appears only when the presale info has non-empty tip text.
        if (orderPreSaleOrLadderGroupInfo != null && !CollectionUtils.isEmptyText(orderPreSaleOrLadderGroupInfo.tailMoneyTip)) {
            //尾款价格
            holder.setVisibility(R.id.tv_paytail_money_tip, View.VISIBLE);
            holder.setText(R.id.tv_paytail_money_tip, orderPreSaleOrLadderGroupInfo.tailMoneyTip);
        } else {
            holder.setVisibility(R.id.tv_paytail_money_tip, View.GONE);
        }
        // pay_text takes priority. The countdown runs only when there is no pay_text and
        // payCountdown is positive.
        if(!CollectionUtils.isEmptyText(orderListResult.pay_text)){
            holder.setText(R.id.tv_moneyinfo, orderListResult.pay_text);
            holder.setTextColor(R.id.tv_moneyinfo, "#333333");
        }else if (orderListResult.payCountdown > 0) {
            holder.setTextColor(R.id.tv_moneyinfo, "#c13b38");
            // The elapsed seconds are now minus systemTime, both in milliseconds. The remaining
            // time is payCountdown minus elapsed seconds, times 1000. For example, payCountdown
            // 900 with 120000 ms elapsed gives (900 - 120) * 1000 = 780000 ms.
            long leftTime = (TimeUtils.now() - systemTime)/1000;  ///单位s
            long countdown = (orderListResult.payCountdown - leftTime)*1000;
            if (countdown > 0) {
                holder.setText(R.id.tv_moneyinfo,"支付时间仅剩：" + TimeUtils.formatCountdown(countdown));
                // Ticks once a second to rewrite the text. On finish it shows zero and asks the
                // fragment to refresh only this entry.
                countDownTimer = new CountDownTimer(countdown, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.setText(R.id.tv_moneyinfo, "支付时间仅剩：" + TimeUtils.formatCountdown(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.setText(R.id.tv_moneyinfo, "支付时间仅剩：" + TimeUtils.formatCountdown(0L));
                        // 订单结束倒数，刷新一次
                        List<OrderListEntry> entryList = new ArrayList<>();
                        entryList.add(orderListEntry);
                        fragment.refreshOrders(entryList);
                    }
                };
                countDownTimer.start();
                // The tag lets the next bind of this view cancel this timer. The map entry lets
                // cancelTimers reach it.
                holder.getItemView().setTag(countDownTimer);
                timers.put(holder.getItemView().hashCode(), countDownTimer);
            } else {
                // The time is already up, so the text is cleared and this entry is refreshed at
                // once. This happens on every bind until the data changes.
                holder.setText(R.id.tv_moneyinfo,"");

                // 订单已超时，刷新列表更新订单数据
                List<OrderListEntry> entryList = new ArrayList<>();
                entryList.add(orderListEntry);
                fragment.refreshOrders(entryList);
            }
        } else {
            // Clears text left from an earlier order when there is neither payment text nor a
            // countdown.
            holder.setText(R.id.tv_moneyinfo,"");
        }

        return true;
    }

    /**
     * Null or empty URLs are ignored. Otherwise navigation starts from the owning fragment.
     */
    public void openUrl(String url) {
        if (!CollectionUtils.isEmptyText(url)) {
            Navigator.build(url).navigateFrom(fragment);
        }
    }

}
