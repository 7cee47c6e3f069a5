/*
 * Fills a RecyclerView whose OrderItem rows have two kinds: type 0 is an order card and type 1 is
 * a NoticeView banner. onCreateItemView picks the view by type, and onBindItem fills it. For
 * orders, it flattens sku groups into one table row per sku, inflates extra key/value rows and
 * builds the amount label. It then calls bindPaymentActions, which shows the action buttons (each
 * with a listener class from this package) and may start a payment countdown. Each countdown is
 * stored both on the item view's tag, so a later bind can cancel it, and in timers, so
 * cancelCountDownTimers can stop them all. Clicks end up either in openUrl or in methods of the
 * owning fragment.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.order.OrderListItemFragment;
import com.dorsavex.lib.modules.order.R;
import com.dorsavex.lib.modules.order.model.OrderItem;
import com.dorsavex.lib.modules.order.widget.NoticeView;
import com.dorsavex.m.app.client.api.resp.DepositInfo;
import com.dorsavex.m.app.client.api.resp.NoticeInfo;
import com.dorsavex.m.app.client.api.resp.OrderExtra;
import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.m.app.client.api.resp.OrderSku;
import com.dorsavex.m.app.client.api.resp.SkuActivity;
import com.dorsavex.m.app.client.api.resp.SkuGroup;
import com.dorsavex.m.app.client.api.resp.SkuTag;
import com.milania.common.adapter.CommonAdapter;
import com.milania.common.adapter.CommonViewHolder;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.TouchFeedback;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.AppTimes;
import com.milania.utils.DensityUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * dataList, inflater and mContext are inherited from RefreshRecyclerAdapter; onBindItem and the
 * notice listeners change dataList in place.
 */
public class OrderListAdapter extends RefreshRecyclerAdapter<OrderItem> {
    /**
     * Keyed by the item view's hashCode. A recycled view that gets a new countdown replaces its
     * entry, and its old timer has already been cancelled through the view tag.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    private Context context;
    /**
     * Package-private so the click listener classes in this package can call the fragment
     * directly.
     */
    OrderListItemFragment fragment;

    /**
     * The item list goes to the superclass; context is kept separately for inflating extra rows,
     * building NoticeView and reading preferences.
     */
    public OrderListAdapter(Context context, OrderListItemFragment fragment, List<OrderItem> items) {
        super(context, items);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getViewType(int position) {
        // Type 0 binds as an order and type 1 as a notice. Any other value gets the order layout
        // from onCreateItemView, but onBindItem's switch binds nothing for it.
        return dataList.get(position).getType();
    }

    @Override
    public void onBindItem(RecyclerHolder holder, final int position, boolean isScroll) {
        switch (getViewType(position)) {
            case 0:
                // The top divider is hidden only for the first order directly under a leading
                // notice. For example, with [notice, order, order], position 1 hides tv_line and
                // position 2 shows it; with no leading notice, every order shows it.
                if (dataList.get(0).getType() == 1) {
                    if (position == 1) {
                        holder.setVisibility(R.id.tv_line, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tv_line, View.VISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.tv_line, View.VISIBLE);
                }
                final OrderItem item = dataList.get(position);
                final OrderListResult order = item.getOrderListResult();

                // The label and id are joined by a full-width colon.
                holder.setText(R.id.tv_orderid, order.orderIdLabel + "：" + order.orderId);

                // A null statusText becomes an empty string, so the view from a previous bind is
                // cleared.
                holder.setText(R.id.tv_status, order.statusText == null ? "" : order.statusText);
                holder.setOnClickListener(R.id.tv_status, new OrderListAdapter$13(this, order));

                if (!ListUtils.isEmpty(order.platformName)) {
                    holder.setVisibility(R.id.tv_platform_name, View.VISIBLE);
                    holder.setText(R.id.tv_platform_name, "此订单来源于" + order.platformName);
                } else {
                    holder.setVisibility(R.id.tv_platform_name, View.GONE);
                }

                // The count shown in the total label is the server's productCount, not the number
                // of flattened sku rows.
                int currentProductsCount = order.productCount;

                if (!ListUtils.isListEmpty(order.skuGroups)) {    // 订单所有商品合并显示
                    // Every group in smdList holds exactly one sku, which is why convert below
                    // reads only skus.get(0).
                    final List<SkuGroup> smdList = expandSkuItems(order.skuGroups);

                    holder.setVisibility(R.id.llOrderItems, View.VISIBLE);
                    LinearLayoutForTable tbProdut = (LinearLayoutForTable) holder.getView(R.id.ll_table_product);
                    tbProdut.setAdapter(new CommonAdapter<SkuGroup>(context, R.layout.item_ordersku,
                            smdList) {

                        @Override
                        public void convert(CommonViewHolder holder, SkuGroup smd, int position) {
                            // Dividers appear only on middle rows. For 3 rows, positions 0 and 2
                            // hide it and position 1 shows it; with 1 or 2 rows, no divider is
                            // shown.
                            if (position == 0 || position >= smdList.size() - 1) {
                                holder.getView(R.id.view_item_divider).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.view_item_divider).setVisibility(View.VISIBLE);
                            }

                            // Only the first sku of each original group carries supplierName after
                            // expandSkuItems, so the supplier header appears once per group.
                            if (!ListUtils.isEmpty(smd.supplierName)) {
                                holder.getView(R.id.ll_supplier_name).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_supplier_name, smd.supplierName);
                            } else {
                                holder.getView(R.id.ll_supplier_name).setVisibility(View.GONE);
                            }

                            OrderSku sku = smd.skus.get(0);
                            // 设置SKU图片大小
                            int skuWidth = DensityUtils.getDisplayWidth();
                            int centerPadding = DensityUtils.dip2px(OrderListAdapter.this.getContext(), 10f);
                            // The cell width is a quarter of the screen after four 10dp paddings.
                            // For example, a 1080px display at 3x density gives (1080 - 4*30) / 4
                            // = 240px, which is applied to rlSingleImg's width.
                            int skuHeight = (int) ((skuWidth - 4 * centerPadding) / 4.0f);
                            holder.getView(R.id.rlSingleImg).getLayoutParams().width = skuHeight;

                            bindProductImage((ViewGroup) holder.getView(R.id.ll_product_item), sku);

                            if (!ListUtils.isListEmpty(sku.tags)) {
                                cn.iwgang.simplifyspan.SimplifySpanBuild builder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
                                for (SkuTag tag : sku.tags) {
                                    // Each tag becomes a rounded label with white 11sp text on the
                                    // tag's colour, and "#c29982" is passed to parseColor as the
                                    // default.
                                    int backgroundColor = ListUtils.parseColor(tag.color, "#c29982");
                                    builder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(
                                                    tag.text,
                                                    Color.WHITE,
                                                    DensityUtils.sp2px(mContext, 11f),
                                                    backgroundColor)
                                                    .setLabelBgRadius(DensityUtils.dip2px(mContext, 3f))
                                                    .setPadding(DensityUtils.dip2px(mContext, 3f))
                                                    .setGravity(2));
                                    // The space separates labels from each other and the last
                                    // label from the sku name appended next.
                                    builder.append(" ");
                                }

                                builder.append(sku.name);

                                ((YitTextView) holder.getView(R.id.tv_skuname)).setText(builder.build());
                            } else {
                                holder.setText(R.id.tv_skuname, sku.name == null ? "" : sku.name);
                            }
                            if (!ListUtils.isEmpty(sku.optionsText)) {
                                holder.getView(R.id.tv_options_text).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_options_text, sku.optionsText == null ? "" : sku.optionsText);
                            } else {
                                holder.getView(R.id.tv_options_text).setVisibility(View.GONE);
                            }

                            // The fee is per order but is repeated on every sku row, and only an
                            // exact 0 shows the free-shipping text.
                            if (order.unitShippingFee == 0d) {
                                holder.setText(R.id.tv_shipping_amount, "免运费");
                            } else {
                                holder.setText(R.id.tv_shipping_amount, "单件运费 ¥" + PriceUtils.format(order.unitShippingFee));
                            }
                            holder.setText(R.id.tv_priceafter, "¥" + sku.finalPrice);

                            // 支持vip价标示
                            boolean support_vip = true;
                            // VIP pricing is off as soon as any non-null activity has type
                            // "NO_VIP"; null entries are skipped, and an empty or missing activity
                            // list keeps it on.
                            if (!ListUtils.isListEmpty(sku.activities)) {
                                for (SkuActivity act : sku.activities) {
                                    if (act != null) {
                                        if ("NO_VIP".equals(act.type)) {
                                            support_vip = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            // 有VIP标识，且支持VIP价格，不展示alert，展示VIP标签
                            if (order.isVip && support_vip) {
                                holder.getView(R.id.tv_showprice_desc).setVisibility(View.GONE);
                                holder.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
                                ((TextView) holder.getView(R.id.tv_priceafter)).setTextColor(Color.parseColor("#ac8849"));
                            } else {    // 没有VIP标识，或VIP价格不支持展示替换文案
                                holder.getView(R.id.tv_vip).setVisibility(View.GONE);

                                // When priceDesc is present it replaces the VIP tag, and the price
                                // text turns black.
                                if (!ListUtils.isEmpty(sku.priceDesc)) {
                                    holder.getView(R.id.tv_showprice_desc).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_showprice_desc, sku.priceDesc);
                                    ((TextView) holder.getView(R.id.tv_priceafter)).setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                } else {
                                    holder.getView(R.id.tv_showprice_desc).setVisibility(View.GONE);
                                }

                            }

                            // The strike-through flag is ORed into the paint's existing flags, so
                            // other paint flags are kept.
                            if (!ListUtils.isEmpty(sku.originalPrice)) {
                                holder.setText(R.id.tv_price, "¥" + sku.originalPrice);
                                ((TextView) holder.getView(R.id.tv_price)).getPaint().setFlags(((TextView) holder.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                if (!ListUtils.isEmpty(sku.originalPriceDesc)) {
                                    holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_price_with_line_desc, sku.originalPriceDesc);
                                } else {
                                    holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.GONE);
                                }

                            } else {
                                holder.getView(R.id.tv_price).setVisibility(View.GONE);
                                holder.getView(R.id.tv_price_with_line_desc).setVisibility(View.GONE);
                            }
                            // Quantity is shown as, for example, "x2".
                            holder.setText(R.id.tv_skunum, "x" + sku.quantity);

                            if (!ListUtils.isEmpty(sku.snCode)) {
                                holder.getView(R.id.tv_sn_code).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_sn_code, "S/N码：" + sku.snCode);
                            } else {
                                holder.getView(R.id.tv_sn_code).setVisibility(View.GONE);
                            }
                        }

                    }, 1, 0, false);
                } else {
                    holder.setVisibility(R.id.llOrderItems, View.GONE);
                }

                final LinearLayoutCompat tbExtra = (LinearLayoutCompat) holder.getView(R.id.ll_table_extra);
                // Clearing first stops a recycled row from keeping the extra rows of the order it
                // showed before.
                tbExtra.removeAllViews();

                if (!ListUtils.isListEmpty(order.extras)) {
                    tbExtra.setVisibility(View.VISIBLE);
                    for (OrderExtra extra : order.extras) {
                        // The row is inflated against tbExtra so it gets that parent's layout
                        // params, but attachToRoot is false because addView below attaches it
                        // explicitly.
                        View extraItem = LayoutInflater.from(context).inflate(R.layout.item_order_extra, tbExtra, false);
                        TextView tvExtraKey = extraItem.findViewById(R.id.tv_extra_key);
                        TextView tvExtraValue = extraItem.findViewById(R.id.tv_extra_value);
                        // The row background is applied to the key view's parent, which the layout
                        // must provide as a LinearLayout or this cast fails.
                        LinearLayout extraLayout = (LinearLayout) tvExtraKey.getParent();
                        // 设置Key
                        tvExtraKey.setText(extra.key);
                        tvExtraKey.setTextColor(ListUtils.parseColor(extra.keyColor, "#333333"));
                        // 设置Value
                        tvExtraValue.setText(extra.value);
                        tvExtraValue.setTextColor(ListUtils.parseColor(extra.valueColor, "#333333"));
                        // 设置extra整体背景色
                        extraLayout.setBackgroundColor(ListUtils.parseColor(extra.backgroundColor, "#F9F9F9"));

                        tbExtra.addView(extraItem);
                    }

                } else {
                    tbExtra.setVisibility(View.GONE);
                }

                double totalPrice = order.totalAmount;
                // 需付款项文案处理
                String needPayStr = null;
                // Deposit status picks the label: "DEPOSIT_NEED_TO_PAY" gives 需付定金,
                // "DEPOSIT_HAS_PAID" and "TAIL_MONEY_NEED_TO_PAY" give 需付尾款, and any other
                // non-empty status gives 实付.
                if (order.depositInfo != null && !ListUtils.isEmpty(order.depositInfo.status)) {
                    switch (order.depositInfo.status) {
                        case "DEPOSIT_NEED_TO_PAY":
                            needPayStr = "需付定金";
                            break;
                        case "DEPOSIT_HAS_PAID":
                            needPayStr = "需付尾款";
                            break;
                        case "TAIL_MONEY_NEED_TO_PAY":
                            needPayStr = "需付尾款";
                            break;
                        default:
                            // 显示实付款
                            if (!ListUtils.isEmpty(order.depositInfo.status)) {
                                needPayStr = "实付";
                            }
                            break;
                    }
                }

                // With no deposit label, the paid amount decides. For example, total 99 with paid
                // 99 shows 实付, while total 99 with paid 50 shows 需付款.
                if (ListUtils.isEmpty(needPayStr)) {
                    if (order.totalAmount <= order.paidAmount) {
                        needPayStr = "实付";
                    } else {
                        needPayStr = "需付款";
                    }
                }

                String payDeatilAmount;
                // A server-supplied payAmountText overrides the formatted totalAmount, and the
                // same string is passed to bindPaymentActions.
                if (order.depositInfo != null && !ListUtils.isEmpty(order.depositInfo.payAmountText)) {
                    payDeatilAmount = order.depositInfo.payAmountText;
                } else {
                    payDeatilAmount = PriceUtils.format(totalPrice);
                }
                // For example, 3 products, 实付 and amount "99.00" give "共 3 件，实付：¥99.00", with the
                // amount coloured through the HTML font tag that ListUtils.fromHtml renders.
                final String strTotal = "共 " + currentProductsCount + " 件，" + needPayStr + "：" + "<font color='#AD0E11'>¥" + payDeatilAmount + "</font>";
                holder.setText(R.id.tv_total_amount, ListUtils.fromHtml(strTotal));

                // The bottom line shows when the action bar is visible or when a platform-source
                // line is shown.
                boolean isVisible = bindPaymentActions(holder, item, dataList.get(position).getSystemTime(), payDeatilAmount);
                if (isVisible || !ListUtils.isEmpty(order.platformName)) {
                    holder.setVisibility(R.id.view_line_bottom, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.view_line_bottom, View.GONE);
                }

                // The shipping note is hidden only when shippingFee is exactly 0.
                if (order.shippingFee == 0d) {
                    holder.setVisibility(R.id.tv_send_charge, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_send_charge, View.VISIBLE);
                    holder.setText(R.id.tv_send_charge, "(含运费¥" + PriceUtils.format(order.shippingFee) + ")");
                }

                if (order.depositInfo != null && !ListUtils.isEmpty(order.depositInfo.failReason)) {
                    holder.setText(R.id.tv_fail_reason, order.depositInfo.failReason);
                    holder.setVisibility(R.id.tv_fail_reason, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_fail_reason, View.GONE);
                }

                // rlContent gets a new listener on every bind, so each click uses the order and
                // holder of the latest bind.
                holder.setOnClickListener(R.id.rlContent, new OrderListAdapter$15(this, order, holder));
                break;
            case 1:
                // For type 1 the item view is the NoticeView itself, because onCreateItemView
                // returns a bare NoticeView for that type.
                final NoticeView noticeView = (NoticeView) holder.getItemView();
                final NoticeInfo notice = dataList.get(position).getNoticeEntity();
                // Close and never-notice do the same work apart from the tracking code. Each
                // removes every non-order item (type != 0) from dataList, not only this notice,
                // redraws the list, and appends this notice's id to the stored
                // "blackList_noticeIds" list.
                noticeView.setListeners(new NoticeView.CloseListener() {
                    @Override
                    public void onClose() {
                        BiTracker.track(holder.getItemView(), "2.s7.s948.s474", BizParameter.build("notice_ids", String.valueOf(notice.id)));
                        //记录关闭公告的id
                        List<OrderItem> items = new ArrayList<>();
                        for (OrderItem i : dataList) {
                            if (i.getType() == 0) {
                                items.add(i);
                            }
                        }
                        dataList.clear();
                        dataList.addAll(items);
                        notifyDataSetChanged();
                        // The list is stored as List.toString output such as "[3, 7]", which reads
                        // back as a JSON array; if parsing gives a list that ListUtils.isListEmpty
                        // reports empty, a new list is started.
                        List<Integer> noticeIds = JsonUtils.parseArray(PrefsUtils.getString(context, "blackList_noticeIds"), Integer.class);
                        if (ListUtils.isListEmpty(noticeIds)) {
                            noticeIds = new ArrayList<>();
                        }
                        // Nothing checks for duplicates, so the same id can be stored more than
                        // once.
                        noticeIds.add(notice.id);
                        PrefsUtils.putString(context, "blackList_noticeIds", noticeIds.toString());
                    }
                }, new NoticeView.NeverNoticeListener() {
                    @Override
                    public void onNeverNotice() {
                        BiTracker.track(holder.getItemView(), "2.s7.s948.s1248", BizParameter.build("notice_ids", String.valueOf(notice.id)));
                        //记录永不提醒的公告的id
                        List<OrderItem> items = new ArrayList<>();
                        for (OrderItem i : dataList) {
                            if (i.getType() == 0) {
                                items.add(i);
                            }
                        }
                        dataList.clear();
                        dataList.addAll(items);
                        notifyDataSetChanged();
                        // Same stored list and format as in onClose.
                        List<Integer> noticeIds = JsonUtils.parseArray(PrefsUtils.getString(context, "blackList_noticeIds"), Integer.class);
                        if (ListUtils.isListEmpty(noticeIds)) {
                            noticeIds = new ArrayList<>();
                        }
                        noticeIds.add(notice.id);
                        PrefsUtils.putString(context, "blackList_noticeIds", noticeIds.toString());
                    }
                });
                noticeView.setNotice(notice);
                break;
        }
    }

    private void bindProductImage(ViewGroup parent, OrderSku detail) {
        // Looks up the image and after-sale tip views inside the given sku row rather than through
        // the holder.
        LoadImageView imgPhoto = parent.findViewById(R.id.wgt_img);
        TextView tvTip = parent.findViewById(R.id.tv_after_seals_tip);
        imgPhoto.setBackgroundResource(R.mipmap.bg_starpro);
        // The image URL is the sku's imageUrl with the suffix "-h5square1" appended.
        imgPhoto.load(detail.imageUrl + "-h5square1");
        // 设置售后提示
        String text = detail.afterSaleTip;
        String color = detail.afterSaleTipColor;
        if (ListUtils.isEmpty(text)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(text);
            // The default colour has an alpha byte, so the tip background is translucent when the
            // sku gives no usable colour.
            tvTip.setBackgroundColor(ListUtils.parseColor(color, "#CCC67778"));
        }
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return inflater.inflate(R.layout.item_order, parent, false);
            case 1:
                return new NoticeView(context);
            default:
                // Unknown types get the order layout too; onBindItem then leaves them unbound.
                return inflater.inflate(R.layout.item_order, parent, false);
        }
    }

    // sku 项目拆分（原来的数据结构是组里包多个SKU，要压平变成每个SKU一个组，第一个组包含组头）
    private List<SkuGroup> expandSkuItems(@NonNull List<SkuGroup> smdList) {
        // Worked example: groups A[s1, s2] and B[s3] become [A-title+supplier+s1, s2,
        // B-title+supplier+s3]. A group with no skus adds no row, so its title and supplier are
        // dropped.
        List<SkuGroup> result = new ArrayList<>();

        for (int i = 0; i < smdList.size(); i++) {
            SkuGroup listSmd = smdList.get(i);
            for (int pos = 0; pos < listSmd.skus.size(); pos++) {
                OrderSku skuModel = listSmd.skus.get(pos);

                SkuGroup smd = new SkuGroup();
                if (pos == 0) {
                    smd.title = listSmd.title;
                    smd.supplierName = listSmd.supplierName;
                }
                List<OrderSku> skuList = new ArrayList<>();
                skuList.add(skuModel);
                smd.skus = skuList;

                result.add(smd);
            }
        }

        return result;
    }

    /**
     * 处理付款操作
     *
     * @return 是否有支付操作项
     */
    private boolean bindPaymentActions(final RecyclerHolder holder, final OrderItem orderItem, final long systemTime, String formatPrice) {
        // The timer from this view's previous bind is cancelled before anything else. This
        // includes the early return below, so a stale countdown cannot write into tv_moneyinfo or
        // report an old order as expired.
        CountDownTimer timer = null;
        if (holder.getItemView().getTag() instanceof CountDownTimer) {
            timer = (CountDownTimer) holder.getItemView().getTag();
        }
        if (timer != null) {
            timer.cancel();
        }
        final OrderListResult order = orderItem.getOrderListResult();
        final DepositInfo payingInfo = order.depositInfo;
        boolean isShow = false;
        // The action bar shows if any button flag, the pay status "1", a money or tail tip, a
        // positive remaining pay time or a group-buy URL is present.
        if (order.canShowComment || order.canComment || order.canRebuy || order.canConfirmReceipt || order.canViewDelivery || order.canDelete || order.canCancel || order.canRemind ||
                "1".equals(order.payStatus) || !ListUtils.isEmpty(order.moneyInfo) || order.payRemainSeconds > 0
                || (payingInfo != null && payingInfo.canPayDeposit) || (payingInfo != null && payingInfo.canPayTail) || (payingInfo != null && !ListUtils.isEmpty(payingInfo.tailTip))
                || !ListUtils.isEmpty(order.groupBuyUrl)) {
            isShow = true;
        }
        if (isShow) {
            holder.setVisibility(R.id.rl_paymain, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.rl_paymain, View.GONE);
            // Returning here leaves the individual buttons as they were, because their whole
            // container is hidden.
            return false;
        }

        //拼团
        if (!ListUtils.isEmpty(order.groupBuyUrl)) {
            holder.setVisibility(R.id.tvTuan, View.VISIBLE);
            holder.setOnClickListener(R.id.tvTuan, new OrderListAdapter$16(this, order));
        } else {
            holder.setVisibility(R.id.tvTuan, View.GONE);
        }

        // 查看评价
        if (order.canShowComment) {
            holder.setVisibility(R.id.tvSeeComment, View.VISIBLE);
            holder.setOnClickListener(R.id.tvSeeComment, new OrderListAdapter$17(this, order));
        } else {
            holder.setVisibility(R.id.tvSeeComment, View.GONE);
        }

        // 评价
        if (order.canComment) {
            holder.setVisibility(R.id.tvComment, View.VISIBLE);
            holder.setOnClickListener(R.id.tvComment, new OrderListAdapter$18(this, order));
        } else {
            holder.setVisibility(R.id.tvComment, View.GONE);
        }

        // 确认收货
        if (order.canConfirmReceipt) {
            holder.setVisibility(R.id.tvConfirm, View.VISIBLE);
            holder.setOnClickListener(R.id.tvConfirm, new OrderListAdapter$19(this, order));
        } else {
            holder.setVisibility(R.id.tvConfirm, View.GONE);
        }

        // 再次购买
        if (order.canRebuy) {
            holder.setVisibility(R.id.tvRebuy, View.VISIBLE);
            holder.setOnClickListener(R.id.tvRebuy, new OrderListAdapter$2(this, order));
        } else {
            holder.setVisibility(R.id.tvRebuy, View.GONE);
        }

        // 删除订单
        if (order.canDelete) {
            holder.setVisibility(R.id.tvDeleteOrder, View.VISIBLE);
            holder.setOnClickListener(R.id.tvDeleteOrder, new OrderListAdapter$3(this, order));
        } else {
            holder.setVisibility(R.id.tvDeleteOrder, View.GONE);
        }

        // 取消订单
        if (order.canCancel) {
            holder.setVisibility(R.id.tvCancelOrder, View.VISIBLE);
            holder.setOnClickListener(R.id.tvCancelOrder, new OrderListAdapter$4(this, order));
        } else {
            holder.setVisibility(R.id.tvCancelOrder, View.GONE);
        }

        // 查看物流
        if (order.canViewDelivery) {
            holder.setVisibility(R.id.tvDelivery, View.VISIBLE);
            holder.setOnClickListener(R.id.tvDelivery, new OrderListAdapter$5(this, order));
        } else {
            holder.setVisibility(R.id.tvDelivery, View.GONE);
        }

        // 提醒发货
        if (order.canRemind) {
            holder.setVisibility(R.id.tvRemind, View.VISIBLE);
            holder.setOnClickListener(R.id.tvRemind, new OrderListAdapter$6(this, order));
        } else {
            holder.setVisibility(R.id.tvRemind, View.GONE);
        }

        // 去付款按钮
        if ("1".equals(order.payStatus)) {
            holder.setVisibility(R.id.tvGoPay, View.VISIBLE);
            YitTextView tvGoPay = (YitTextView) holder.getView(R.id.tvGoPay);
            // The collector is read when tracking happens, so the tab name is the fragment's
            // current tab rather than the tab at bind time.
            tvGoPay.setBizParamCollector(new TouchFeedback.BizParamCollector() {
                @Override
                public BizParameter getBizParam() {
                    return BizParameter
                            .build("order_id", String.valueOf(order.orderId))
                            .putKv("tab_name", fragment
                                    .getCurTabName());
                }
            });
            tvGoPay.setOnClickListener(new OrderListAdapter$8(this, order));
        } else {
            holder.setVisibility(R.id.tvGoPay, View.GONE);
        }

        // 付定金操作
        if (payingInfo != null && payingInfo.canPayDeposit) {
            holder.setVisibility(R.id.tv_pay_deposit, View.VISIBLE);
            holder.setOnClickListener(R.id.tv_pay_deposit, new OrderListAdapter$9(this, order, holder, payingInfo));
        } else {
            holder.setVisibility(R.id.tv_pay_deposit, View.GONE);
        }

        // 付尾款操作
        if (payingInfo != null && payingInfo.canPayTail) {
            holder.setVisibility(R.id.tv_paytail_money, View.VISIBLE);
            holder.setOnClickListener(R.id.tv_paytail_money, new OrderListAdapter$10(this, order, holder, payingInfo));
        } else {
            holder.setVisibility(R.id.tv_paytail_money, View.GONE);
        }

        if (payingInfo != null && !ListUtils.isEmpty(payingInfo.tailTip)) {
            holder.setVisibility(R.id.tv_paytail_money_tip, View.VISIBLE);
            holder.setText(R.id.tv_paytail_money_tip, payingInfo.tailTip);
        } else {
            holder.setVisibility(R.id.tv_paytail_money_tip, View.GONE);
        }

        // 待支付时间提醒
        if (!ListUtils.isEmpty(order.moneyInfo)) {
            holder.setText(R.id.tv_moneyinfo, order.moneyInfo);
            holder.setTextColor(R.id.tv_moneyinfo, "#333333");
        } else {
            //显示倒计时文字
            if (order.payRemainSeconds > 0) {
                holder.setTextColor(R.id.tv_moneyinfo, "#c13b38");
                // The code treats shengyu as milliseconds passed since the item's systemTime. For
                // example, payRemainSeconds 900 with 60000 passed leaves 840000 ms, a 14-minute
                // countdown that ticks every second.
                long shengyu = AppTimes.now() - systemTime;
                if (order.payRemainSeconds * 1000 - shengyu > 0) {
                    holder.setText(R.id.tv_moneyinfo, "支付时间仅剩：" + AppTimes.formatCountDown(order.payRemainSeconds * 1000 - shengyu));
                    CountDownTimer c = new CountDownTimer(order.payRemainSeconds * 1000 - shengyu, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.setText(R.id.tv_moneyinfo, "支付时间仅剩：" + AppTimes.formatCountDown(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // On finish the label shows a zero countdown and only this order is
                            // sent to the fragment for a status refresh.
                            holder.setText(R.id.tv_moneyinfo, "支付时间仅剩：" + AppTimes.formatCountDown(0));
                            List<OrderItem> temp = new ArrayList<>();
                            temp.add(orderItem);
                            fragment.updateOrderStatus(temp);
                        }
                    }.start();

                    // The tag lets the next bind of this view cancel the timer, and the map lets
                    // cancelCountDownTimers reach it.
                    holder.getItemView().setTag(c);
                    timers.put(holder.getItemView().hashCode(), c);
                } else {
                    // If the time is already used up at bind time, the label is cleared and a
                    // status refresh is requested immediately. This repeats on every bind for as
                    // long as the order still reports a positive payRemainSeconds.
                    holder.setText(R.id.tv_moneyinfo, "");//倒计时结束
                    List<OrderItem> temp = new ArrayList<>();
                    temp.add(orderItem);
                    fragment.updateOrderStatus(temp);
                }

            } else {
                holder.setText(R.id.tv_moneyinfo, "");
            }

        }
        // True means the action bar is visible, even if only a tip or the money line is shown in
        // it.
        return true;
    }

    public void openUrl(String url) {
        // Empty URLs are ignored, so the listeners can pass order URLs without checking them;
        // navigation starts from the fragment.
        if (!ListUtils.isEmpty(url)) {
            Navigator2.build(url).navigation(fragment);
        }
    }

    /**
     * The owner should call this when the list goes away, because a started CountDownTimer keeps
     * ticking until it is cancelled.
     */
    public void cancelCountDownTimers() {
        if (timers == null) {
            return;
        }
        for (int i = 0; i < timers.size(); i++) {
            // Reading the value by its key at index i gives the same timer as valueAt(i).
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
        timers.clear();
    }

}
