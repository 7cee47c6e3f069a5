/*
 * Renders the remind-message list. Each AdapterItem's integer view type is mapped through ViewType
 * to the shared remind row layout, an empty-state layout, or a blank placeholder view. Binding a
 * RemindMessage row runs bindRemind, which fills the thumbnail, title and subtitle and sets the
 * subtitle margin to match the thumbnail's visibility. It then calls bindTime, bindContents and
 * bindClick in that order. Inflation uses the layoutInflater and context inherited from
 * MessageBaseAdapter, and long-press deletion goes through the base class's showDeleteMenu.
 * Because rows are recycled, each bind step resets every view property it may have changed for an
 * earlier item.
 */
package com.dorsavex.lib.modules.mine.messagebox.adapter;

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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.RemindMessage;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RemindAdapter extends MessageBaseAdapter {

    /**
     * Integer codes for remind rows. EMPTY marks the placeholder row shown when the list holds no
     * messages, and ERROR stands for any code that is not recognized.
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
        ViewType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Maps a code to its constant with an explicit switch rather than by reading mValue, so a
         * new constant also needs a case here. Any unlisted code, including -1, yields ERROR.
         */
        public static ViewType getType(int type) {
            switch (type) {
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
                    return FLASH_SALE;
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

    public RemindAdapter(Context context, List<AdapterItem> itemData) {
        super(context, itemData);
    }

    /**
     * All message types share item_remind, so their differences come only from binding. Codes that
     * are not recognized still get a bare View because a non-null view must be returned.
     */
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        View view = null;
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
                view = layoutInflater.inflate(R.layout.item_remind, parent, false);
                break;
            case EMPTY:
                view = layoutInflater.inflate(R.layout.item_message_empty, parent, false);
                break;
            // ERROR and any other unmatched type end up here with an empty placeholder view.
            default:
                view = new View(context);
                break;
        }
        return view;
    }

    /**
     * ERROR rows match no case below and stay unbound, which fits the blank view created for them.
     */
    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position, boolean isScrolling) {
        AdapterItem data = getItemData().get(position);
        if (data == null) {
            return;
        }
        ViewType type = ViewType.getType(data.getViewType());
        switch (type) {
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
                // A row whose code is a message type but whose object is not a RemindMessage is
                // left unbound.
                if (data instanceof RemindMessage) {
                    bindRemind(viewHolder, (RemindMessage) data, position);
                }
                break;
            case EMPTY:
                LoadingView loadingView = viewHolder.findView(R.id.wgt_loading_item);
                loadingView.showNoMessage(null);
                // Stretches the empty-state view to the display height minus 45 dp. For example,
                // on a 2000 px tall display where 45 dp converts to 135 px, the placeholder is
                // 1865 px tall.
                loadingView.getLayoutParams().height = DisplayUtils.getDisplayHeight() - DisplayUtils.dp2px(45.0f);
                break;
        }
    }

    /**
     * Every type loads the thumbnail and title the same way; only LOGISTICS treats the subtitle
     * differently.
     */
    private void bindRemind(RecyclerHolder viewHolder, final RemindMessage message, int position) {
        ViewType type = ViewType.getType(message.getViewType());
        LoadImageView thumbView = viewHolder.findView(R.id.iv_item_remind_thumb);
        TextView titleTextView = viewHolder.findView(R.id.tv_item_remind_title);
        TextView subTitleTextView = viewHolder.findView(R.id.tv_item_remind_subtitle);

        switch (type) {
            case LOGISTICS:
                thumbView.loadImage(message.getThumbUrl());
                titleTextView.setText(message.getTitle());

                String subTitle = message.getSubtitle();
                String subTitletag = message.getSubtitleTag();

                // For logistics, a non-empty tag is appended to the subtitle and only the appended
                // part is colored. Subtitle "Shipped" (7 chars) plus tag "Today" (5) gives a
                // 12-char string whose span covers indexes 7 to 12.
                if (!StringUtils.isEmpty(subTitletag)) {
                    subTitle += subTitletag;
                    SpannableString spannableString = new SpannableString(subTitle);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), subTitle.length() - subTitletag.length(), subTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subTitleTextView.setText(spannableString);
                } else {
                    subTitleTextView.setText(subTitle);
                }
             break;
            default:
                thumbView.loadImage(message.getThumbUrl());
                titleTextView.setText(message.getTitle());
                subTitleTextView.setText(message.getSubtitle());
                break;
        }

        // Both branches set the margin explicitly because a recycled row may still carry the
        // margin from a previous message. With a thumbnail the subtitle is indented 14 dp; without
        // one it sits flush.
        if (!StringUtils.isEmpty(message.getThumbUrl())) {
            thumbView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) subTitleTextView.getLayoutParams();
            contentParams.setMargins(DisplayUtils.dp2px(14.0f), 0, 0, 0);
            // The start margin is set alongside setMargins so the indent also holds in
            // right-to-left layouts, where the start edge is on the right.
            contentParams.setMarginStart(DisplayUtils.dp2px(14.0f));
            subTitleTextView.setLayoutParams(contentParams);
            // Requests a new layout pass so the changed margin takes effect on a recycled row that
            // has already been laid out.
            viewHolder.getItemView().requestLayout();
        } else {
            thumbView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) subTitleTextView.getLayoutParams();
            contentParams.setMargins(0, 0, 0, 0);
            contentParams.setMarginStart(0);
            subTitleTextView.setLayoutParams(contentParams);
            viewHolder.getItemView().requestLayout();
        }
        bindTime(viewHolder, message, position);
        // Receives the type resolved above so that PRICE_CUT rows can color their content values.
        bindContents(viewHolder, message, type);
        bindClick(viewHolder, message);
    }

    /**
     * Chooses one of five formatting branches by comparing the calendar fields of the current time
     * (taken from TimeUtils) with those of the message time.
     */
    private void bindTime(RecyclerHolder viewHolder, final RemindMessage message, int position) {
        String timestring;
        Calendar calendar = Calendar.getInstance();
        Date now = new Date(TimeUtils.getCurrentTimeMillis());
        Date then = new Date(message.getTime());

        calendar.setTime(now);
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based. The +1 does not affect the logic below, which only tests
        // months for equality.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);


        calendar.setTime(then);
        int thenYear = calendar.get(Calendar.YEAR);
        int thenMonth = calendar.get(Calendar.MONTH) + 1;
        int thenDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Year and month are checked first, so the day subtraction below only runs within the same
        // month and never compares days across a month boundary.
        if (nowYear != thenYear){
            timestring = TimeUtils.formatTime(message.getTime(), "");
        } else if (nowMonth != thenMonth) {
            timestring = TimeUtils.formatTime(message.getTime(), "");
        } else if(nowDay - thenDay > 1){
            timestring = TimeUtils.formatTime(message.getTime(), "");
        } else if (nowDay - thenDay == 1){
            timestring = "" + TimeUtils.formatTime(message.getTime(), "");
        } else {
            timestring = "" + TimeUtils.formatTime(message.getTime(), "");
        }
        viewHolder.setText3(R.id.ytv_item_remind_time, timestring);
    }

    /**
     * Shows either the rich-text segment or a list of label/content rows, and hides the other
     * container so a recycled row never shows both.
     */
    private void bindContents(RecyclerHolder viewHolder, RemindMessage message, ViewType type) {
        LinearLayout contentLayout = viewHolder.findView(R.id.ll_item_remind_content);
        RichView remindRichText = viewHolder.findView(R.id.rich_remind_content);
        if (message.isRichText()) {
            contentLayout.setVisibility(View.GONE);
            if (StringUtils.isEmpty(message.getSegment())) {
                remindRichText.setVisibility(View.GONE);
            } else {
                remindRichText.setVisibility(View.VISIBLE);
                remindRichText.loadData(message.getSegment(), 12.0f);
            }
            remindRichText.setLayoutFrozen(true);
        } else {
            remindRichText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // Clears the rows added for a previously bound message. Without this, a recycled row
            // would keep accumulating content lines.
            contentLayout.removeAllViews();
            List<RemindMessage.RemindContent> contents = message.getContents();
            // With no contents list, the container stays visible but empty.
            if (null == contents) {
                return;
            }

            for (RemindMessage.RemindContent remindContent : contents) {
                // Null entries are skipped, so the number of rows can be smaller than the list
                // size.
                if (null == remindContent) {
                    continue;
                }
                View contentView = layoutInflater.inflate(R.layout.item_remind_content, contentLayout, false);
                TextView contentLabel = contentView.findViewById(R.id.tv_item_remind_content_label);
                TextView contentContent = contentView.findViewById(R.id.tv_item_remind_content_content);

                contentLabel.setText(remindContent.getLabel());
                // For PRICE_CUT rows, content that starts with the marker is cut down to the text
                // from index 1 up to the marker's last occurrence, and that part is colored. Any
                // other type, or content not starting with the marker, is shown unchanged.
                if(type == ViewType.PRICE_CUT && remindContent.getContent() != null){
                    String contentLabelS = remindContent.getContent();
                    if(contentLabelS.startsWith("")){
                        int endIndex = contentLabelS.lastIndexOf("");
                        // A last occurrence at index 0 leaves nothing to cut, so the raw content
                        // is shown instead.
                        if(endIndex == 0){
                            contentContent.setText(remindContent.getContent());
                        } else {
                            contentLabelS = contentLabelS.substring(1,endIndex);
                            SpannableString spannableString = new SpannableString(contentLabelS + "");
                            // The span is exclusive-inclusive, so the span also takes in text
                            // inserted right at its end.
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, contentLabelS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            contentContent.setText(spannableString);
                        }
                    } else {
                        contentContent.setText(remindContent.getContent());
                    }
                } else {
                    contentContent.setText(remindContent.getContent());
                }
                contentLayout.addView(contentView);
            }
        }
    }

    /**
     * A tap opens the message's detail URL through Navigator and then reports the click to Sensors
     * analytics. This listener is attached only when the row's root view is a LinearLayout; other
     * root types get no tap action.
     */
    private void bindClick(RecyclerHolder viewHolder, final RemindMessage message) {
        if(viewHolder.getItemView() instanceof LinearLayout){
            LinearLayout linearLayout = (LinearLayout) viewHolder.getItemView();
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.navigate(context, message.getDetailUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        viewHolder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteMenu(message.getId());
                // Returning true consumes the long press, so the row's click does not also fire
                // once the delete menu opens.
                return true;
            }
        });
    }
}
