/*
 * Turns a list of system remind messages into rows for a MessageBaseAdapter list. Each item's
 * integer view type maps through ViewType: all remind kinds share one layout and are filled by
 * bindRemind, EMPTY gets a screen-tall empty-state layout, and unknown values get a blank View.
 * bindRemind fills the thumbnail, title and subtitle and sets the subtitle margin. It then calls
 * bindTime, bindContents and bindClick in turn and attaches a collector that reports the message
 * id. createView and bindItem use the same ViewType mapping, so a type's layout and its binder
 * always match.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.RemindModel;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.bi.utils.BizParameter;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.TouchFeedback;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.richtext.RichView;
import com.milania.utils.AppTimes;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 系统消息的adapter
 */
public class RemindAdapter extends MessageBaseAdapter {
    /**
     * Constants carry the integers returned by getViewType; ERROR is never produced by a known
     * value and acts as the catch-all.
     */
    public enum ViewType {
        ERROR(-1),
        COUPON(0),
        ORDER(1),
        LOGISTICS(2),
        VIP(3),
        RMA(4),
        PRICE_CUT(5),
        FLASH_SALE(6),
        PRESALE_ORDER_TAILMONEY_NOTIFY(7),
        PRESALE_ORDER_CALL_TAILMONEY(8),
        PRESALE_ORDER_CLOSE(9),
        GROUP_BUY_START(10),
        NAME_DISCOUNT(11),
        TRIAL_NOT_QUALIFIED(12),
        RIAL_FILL_ADDRESS_REMIND(13),
        TRIAL_SUBMIT_REVIEW_REMIND(14),
        OTHER(15),
        EMPTY(-2);

        private int mValue;

        private ViewType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Reverse lookup of getValue. For example, 5 gives PRICE_CUT, and any unlisted value such
         * as 16 or -1 falls to default and gives ERROR.
         */
        public static ViewType getType(int value) {
            switch (value) {
                case 0:
                    return COUPON;
                case 1:
                    return ORDER;
                case 2:
                    return LOGISTICS;
                case 3:
                    return VIP;
                case 4:
                    return RMA;
                case 5:
                    return PRICE_CUT;
                case 6:
                    return  FLASH_SALE;
                case 7:
                    return PRESALE_ORDER_TAILMONEY_NOTIFY;
                case 8:
                    return PRESALE_ORDER_CALL_TAILMONEY;
                case 9:
                    return PRESALE_ORDER_CLOSE;
                case 10:
                    return GROUP_BUY_START;
                case 11:
                    return NAME_DISCOUNT;
                case 12:
                    return TRIAL_NOT_QUALIFIED;
                case 13:
                    return RIAL_FILL_ADDRESS_REMIND;
                case 14:
                    return TRIAL_SUBMIT_REVIEW_REMIND;
                case 15:
                    return OTHER;
                case -2:
                    return EMPTY;
                default:
                    return ERROR;
            }
        }
    }

    public RemindAdapter(Context activity, List<CategoryListItem> itemData) {
        super(activity, itemData);
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position, boolean isActive) {
        CategoryListItem item = (CategoryListItem) getItemData().get(position);
        // Null entries are skipped and leave the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }

        // Every remind kind takes the same branch, so adding a new kind needs a case here and in
        // createView, or it binds nothing.
        switch (ViewType.getType(item.getViewType())) {
            case COUPON:
            case ORDER:
            case LOGISTICS:
            case VIP:
            case RMA:
            case PRICE_CUT:
            case FLASH_SALE:
            case PRESALE_ORDER_TAILMONEY_NOTIFY:
            case PRESALE_ORDER_CALL_TAILMONEY:
            case PRESALE_ORDER_CLOSE:
            case GROUP_BUY_START:
            case NAME_DISCOUNT:
            case TRIAL_NOT_QUALIFIED:
            case RIAL_FILL_ADDRESS_REMIND:
            case TRIAL_SUBMIT_REVIEW_REMIND:
            case OTHER:
                // An item that has a remind view type but is not a RemindModel gets an inflated
                // but unfilled row.
                if (item instanceof RemindModel) {
                    bindRemind(holder, (RemindModel) item, position);

                }
                break;
            case EMPTY:
                LoadingView wgtLoading = (LoadingView) holder.getView(R.id.wgt_loading_item);
                wgtLoading.showNoMessage(null);
                ViewGroup.LayoutParams layoutParams = wgtLoading.getLayoutParams();
                // Stretches the empty row to the display height minus 45dp. For example, on a
                // 1920px display at density 3, 45dp is 135px, which gives 1785px.
                layoutParams.height = DensityUtils.getDisplayHeight() - DensityUtils.dp2px(activity, 45.0F);
                break;
            default:
                break;
        }

    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        View itemView = null;
        switch (ViewType.getType(viewType)) {
            case COUPON:
            case ORDER:
            case LOGISTICS:
            case VIP:
            case RMA:
            case PRICE_CUT:
            case FLASH_SALE:
            case PRESALE_ORDER_TAILMONEY_NOTIFY:
            case PRESALE_ORDER_CALL_TAILMONEY:
            case PRESALE_ORDER_CLOSE:
            case GROUP_BUY_START:
            case NAME_DISCOUNT:
            case TRIAL_NOT_QUALIFIED:
            case RIAL_FILL_ADDRESS_REMIND:
            case TRIAL_SUBMIT_REVIEW_REMIND:
            case OTHER:
                itemView = inflater.inflate(R.layout.item_remind, viewGroup, false);
                break;
            case EMPTY:
                itemView = inflater.inflate(R.layout.item_message_empty, viewGroup, false);
                break;
            default:
                break;
        }
        // ERROR and any other unmatched type get a blank View, so this method never returns null.
        return itemView == null ? new View(activity) : itemView;
    }

    private void bindRemind(RecyclerHolder holder, final RemindModel model, int pos) {

        ViewType type = ViewType.getType(model.getViewType());
        LoadImageView thumbView = (LoadImageView) holder.getView(R.id.iv_item_remind_thumb);
        TextView titleView = (TextView) holder.getView(R.id.tv_item_remind_title);
        TextView subtitleView = (TextView) holder.getView(R.id.tv_item_remind_subtitle);

        // Only LOGISTICS can append a coloured tag to the subtitle; all other kinds show the plain
        // subtitle.
        switch (type) {
            case LOGISTICS:
                thumbView.loadUrl(model.getThumbUrl());
                titleView.setText(model.getTitle());
                String subTitle = model.getSubtitle();
                String subtitleTag = model.getSubtitleTag();
                if (ListUtils.isEmpty(subtitleTag)) {
                    subtitleView.setText(subTitle);
                } else {
                    String subTitleAll = subTitle + subtitleTag;
                    SpannableString span = new SpannableString(subTitleAll);
                    // The colour span covers just the appended tag. For example, a 7-character
                    // subtitle plus a 5-character tag gives a 12-character text, coloured from
                    // index 7 to 12.
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAD0E11")), subTitleAll.length() - subtitleTag.length(), subTitleAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subtitleView.setText(span);
                }
                break;
            default:
                thumbView.loadUrl(model.getThumbUrl());
                titleView.setText(model.getTitle());
                subtitleView.setText(model.getSubtitle());
                break;
        }



        // Both branches set the margin and visibility explicitly because holders are recycled. A
        // row without a thumbnail must undo the 14dp start margin left by an earlier row that had
        // one.
        if (!ListUtils.isEmpty(model.getThumbUrl())) {
            thumbView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dp2px(activity, 14.0F), 0, 0, 0);
            layoutParams.setMarginStart(DensityUtils.dp2px(activity, 14.0F));
            subtitleView.setLayoutParams(layoutParams);
            holder.getItemView().requestLayout();
        } else {
            thumbView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.setMarginStart(0);
            subtitleView.setLayoutParams(layoutParams);
            holder.getItemView().requestLayout();
        }

        // Time, content and click binding run after the header views are set; each reads the same
        // model independently.
        bindTime(holder, model, pos);

        bindContents(holder, model, type);

        bindClick(holder, model);

        ((YitLinearLayout) holder.itemView).setBizParamCollector(new TouchFeedback.BizParamCollector() {
            @Override
            public BizParameter getBizParam() {
                // The message id is sent as its decimal string under the key message_id.
                return BizParameter.build().putKv("message_id", Long.toString(model.getId()));
            }
        });
    }


    /**
     * Compares the calendar year, month and day of the app clock's now with the message time in
     * the default time zone. A different year gives yyyy-MM-dd, and a different month gives MM-dd.
     * Within the same month, a gap of more than one day gives MM-dd, a gap of exactly one day
     * gives 昨天 plus HH:mm, and anything else, including a future day, gives 今天 plus HH:mm. For
     * example, now on March 10 and a message at March 9 14:05 shows 昨天 14:05, while a message on
     * the 31st viewed on the 1st shows MM-dd.
     */
    private void bindTime(RecyclerHolder holder, final RemindModel model, int pos) {
        Calendar calendar = Calendar.getInstance();

        Date now = new Date(AppTimes.now());
        Date msg = new Date(model.getTime());
        calendar.setTime(now);
        int nY = calendar.get(Calendar.YEAR);
        int nM = calendar.get(Calendar.MONTH);
        nM += 1;
        int nD = calendar.get(Calendar.DATE);
        calendar.setTime(msg);
        int mY = calendar.get(Calendar.YEAR);
        int mM = calendar.get(Calendar.MONTH);
        mM += 1;
        int mD = calendar.get(Calendar.DATE);

        String time = "";
        if (nY != mY) {
            time = AppTimes.format(model.getTime(), "yyyy-MM-dd");
        } else {
            if (nM != mM) {
                time = AppTimes.format(model.getTime(), "MM-dd");
            } else {
                int subDay = nD - mD;
                if (subDay > 1) {
                    time = AppTimes.format(model.getTime(), "MM-dd");
                } else if (subDay == 1) {
                    time = "昨天 " + AppTimes.format(model.getTime(), "HH:mm");
                } else {
                    time = "今天 " + AppTimes.format(model.getTime(), "HH:mm");
                }
            }
        }
        holder.setText(R.id.ytv_item_remind_time, time);
    }


    /**
     * Shows either the rich-text segment or a list of label/content rows, never both; the other
     * container is hidden.
     */
    private void bindContents(RecyclerHolder holder, RemindModel model, ViewType type) {
        LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.ll_item_remind_content);
        RichView richRemindContent = (RichView) holder.getView(R.id.rich_remind_content);

        if (model.isSegment()) {
            contentLayout.setVisibility(View.GONE);
            // In segment mode an empty segment hides the rich view, so the row shows no content
            // block at all.
            if (ListUtils.isEmpty(model.getSegment())) {
                richRemindContent.setVisibility(View.GONE);
            } else {
                richRemindContent.setVisibility(View.VISIBLE);
                richRemindContent.setRichText(model.getSegment(), 12.0F);
            }
            richRemindContent.setLayoutFrozen(true);
        } else {
            richRemindContent.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // The recycled container is cleared first; otherwise rows from the previous binding
            // would pile up under the new ones.
            contentLayout.removeAllViews();

            List<RemindModel.RemindContent> contents = model.getContents();
            if (contents != null) {
                for (RemindModel.RemindContent content : contents) {
                    if (content == null) {
                        continue;
                    }
                    View view = inflater.inflate(R.layout.item_remind_content, contentLayout, false);
                    TextView contentLabel = view.findViewById(R.id.tv_item_remind_content_label);
                    TextView contentView = view.findViewById(R.id.tv_item_remind_content_content);

                    contentLabel.setText(content.getLabel());

                    // For PRICE_CUT, content written as #price# shows the text between the first
                    // and the last '#' followed by 元, with the price part coloured. For example,
                    // "#12.50#" has its last '#' at index 6, so it shows 12.50元 with the first 5
                    // characters coloured. Text after the last '#' is dropped. A string whose only
                    // '#' is the leading one, such as "#abc", is shown raw.
                    if (type == ViewType.PRICE_CUT) {
                        String contentStr = content.getContent();
                        if (contentStr != null && contentStr.startsWith("#")) {
                            int pos = contentStr.lastIndexOf("#");
                            if (pos != 0) {
                                String price = contentStr.substring(1, pos);
                                String result = price + "元";
                                SpannableString span = new SpannableString(result);
                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFAD0E11")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                contentView.setText(span);
                            } else {
                                contentView.setText(content.getContent());
                            }
                        } else {
                            contentView.setText(content.getContent());
                        }
                    } else {
                        contentView.setText(content.getContent());
                    }


                    contentLayout.addView(view);
                }
            }
        }
    }


    private void bindClick(RecyclerHolder holder, final RemindModel model) {
        // The click listener and spm are set only when the row root is a YitLinearLayout. The
        // long-press delete menu is attached to every row.
        if(holder.getItemView() instanceof YitLinearLayout){
            YitLinearLayout yitLinearLayout = (YitLinearLayout) holder.getItemView();
            yitLinearLayout.setSpm(model.getSpm());
            yitLinearLayout.setOnClickListener(new RemindAdapter$2(this, model));
        }
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteMenu(model.getId());
                // Returning true consumes the long press, so it does not also fire as a normal
                // click.
                return true;
            }
        });
    }
}
