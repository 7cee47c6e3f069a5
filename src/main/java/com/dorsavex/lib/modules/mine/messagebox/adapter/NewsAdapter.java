/*
 * Renders the notification message list. Its rows are news cards, a prompt to enable
 * notifications, a tab of three unread counters, section titles, and error, empty and loading
 * placeholders. createItemView turns the integer view type into a layout, and onBindViewHolder
 * fills it according to the item's type and class. The constructor registers a MessageOperation,
 * so deletes started from a long press are reported through it rather than refreshed here. The
 * error row's retry tap goes to a listener set through setmRetryListener.
 */
package com.dorsavex.lib.modules.mine.messagebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CounterItem;
import com.dorsavex.lib.modules.mine.model.ErrorItem;
import com.dorsavex.lib.modules.mine.model.NewsItem;
import com.dorsavex.lib.modules.mine.model.SectionTitleItem;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;
import com.milania.utils.notification.NotificationUtils;

import java.util.List;

/**
 * "消息吧 - 通知消息" 的适配器
 */
public class NewsAdapter extends MessageBaseAdapter {
    /**
     * Tags 0 to 6, -2 and 100 map to their own kinds. ERROR is declared as 101, but it is reached
     * for 101 and for any other unlisted tag through getType's default.
     */
    public enum ViewType {
        LOADING(100), EMPTY(-2),ERROR(101),BIG(0), SMALL(1), NOTICE(2), COUNTER_TAB(3), NOW_TITLE(4), PASS_TITLE(5), OTHER(6);

        private int mValue;

        ViewType(int value) {
            this.mValue = value;
        }

        public static ViewType getType(int tag) {
            switch (tag) {
                case -2:
                    return EMPTY;
                case 0:
                    return BIG;
                case 1:
                    return SMALL;
                case 2:
                    return NOTICE;
                case 3:
                    return COUNTER_TAB;
                case 4:
                    return NOW_TITLE;
                case 5:
                    return PASS_TITLE;
                case 6:
                    return OTHER;
                case 100:
                    return LOADING;
                default:
                    return ERROR;
            }
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Passes null for both the context and the item list, so an adapter built this way has neither
     * until they are set elsewhere.
     */
    protected NewsAdapter() {
        super(null, null);
    }

    /**
     * Stores the operation in the base class, so a successful delete calls
     * messageOperation.onDeleted instead of refreshing the list here.
     */
    public NewsAdapter(Context context, List<AdapterItem> itemData, MessageOperation messageOperation) {
        super(context, itemData);
        setMessageOperation(messageOperation);
    }

    /**
     * Null by default; the error row's retry tap does nothing but record the analytics click until
     * this is set.
     */
    private View.OnClickListener retryListener;

        public void setmRetryListener(View.OnClickListener mRetryListener) {
        this.retryListener = mRetryListener;
    }

    /**
     * 绑定item的view与数据
     *
     * @param holder   itemView
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, boolean isItem) {
        // Uses the position argument directly. A null entry leaves the row as it was inflated.
        AdapterItem item = (AdapterItem) getItemData().get(position);
        if (item == null) return;
        ViewType type = ViewType.getType(item.getViewType());
        switch (type) {
            // Three types share the card binding and layout, but only items that are NewsItem
            // instances get bound.
            case BIG:
            case OTHER:
            case SMALL:
                if (item instanceof NewsItem) {
                    bindBigItem(holder, (NewsItem) item);
                }
                break;
            case NOTICE:
                // The notice row is shown only while system notifications are off for the app, and
                // tapping it opens the notification settings. The visibility is toggled on the
                // text view's parent, so the whole container hides.
                if (!NotificationUtils.isEnabled(context)) {
                    holder.findView(R.id.ytv_notice).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NotificationUtils.openSettings(context);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    ((ViewGroup) holder.findView(R.id.ytv_notice).getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((ViewGroup) holder.findView(R.id.ytv_notice).getParent()).setVisibility(View.GONE);
                }
                break;
            case COUNTER_TAB:
                bindCounterTab(holder, item);
                break;
            case NOW_TITLE:
                if (item instanceof SectionTitleItem) {
                    SectionTitleItem nowTitleItem = (SectionTitleItem) item;
                    // A positive count shows a tip, e.g. 3 gives "3个新活动". Zero or less hides it,
                    // and a non-SectionTitleItem leaves the row untouched. PASS_TITLE has no case
                    // here, so its layout is shown as inflated.
                    if (nowTitleItem.getCount() > 0) {
                        TextView tipView = holder.findView(R.id.ytv_tip);
                        tipView.setText(context.getString(R.string.string_concat,
                                String.valueOf(nowTitleItem.getCount()), "个新活动"));
                        holder.findView(R.id.ytv_tip).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.ytv_tip).setVisibility(View.GONE);
                    }
                }
                break;
            case ERROR:
                if (item instanceof ErrorItem) {
                    ErrorItem errorItem = (ErrorItem) item;
                    ((LoadingView) holder.findView(R.id.wgt_loading_item)).showErrorMessage(errorItem.getSimpleMsg().getContent(), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (retryListener != null) {
                                retryListener.onClick(v);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;
            case EMPTY:
                ((LoadingView) holder.findView(R.id.wgt_loading_item)).showNoMessage(null);
                break;
            case LOADING:
                ((LoadingView) holder.findView(R.id.wgt_loading_item)).showLoadingDefault();
                break;
        }

    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        int layoutId;
        ViewType type = ViewType.getType(viewType);
        // Covers every ViewType constant. The card types share one layout, and the three status
        // types share the placeholder layout.
        switch (type) {
            case BIG:
            case OTHER:
            case SMALL:
                layoutId = R.layout.item_message_reminder_big;
                break;
            case NOTICE:
                layoutId = R.layout.item_message_reminder_notice;
                break;
            case COUNTER_TAB:
                layoutId = R.layout.item_message_reminder_unread_tab;
                break;
            case NOW_TITLE:
                layoutId = R.layout.item_message_reminder_now_title;
                break;
            case PASS_TITLE:
                layoutId = R.layout.item_message_reminder_pass_title;
                break;
            case EMPTY:
            case ERROR:
            case LOADING:
                layoutId = R.layout.item_message_empty;
                break;
            default:
                layoutId = -1;
                break;
        }

        if (layoutId == -1) {
            return new View(getContext());
        }
        return layoutInflater.inflate(layoutId, parent, false);
    }


    /**
     * 将大图数据填入视图
     *
     * @param holder       itemView
     * @param item 数据
     */
    private void bindBigItem(RecyclerHolder holder, final NewsItem item) {
        holder.setImage(R.id.iv_item_message_big_thumb, item.getThumbUrl());

        TextView titleView = holder.findView(R.id.tv_item_message_big_title);
        RichView contentView = holder.findView(R.id.rich_message_content);
        // Plain items show the title and hide the rich view, while rich items do the reverse. In
        // both cases an empty source hides its view too, so a card can have neither.
        if (!item.isRichText()) {
            contentView.setVisibility(View.GONE);
            if (StringUtils.isEmpty(item.getTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(item.getTitle());
            }
        } else {
            titleView.setVisibility(View.GONE);
            if (StringUtils.isEmpty(item.getSegment())) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.loadData(item.getSegment(), 14);
                contentView.setLayoutFrozen(true);
            }
        }


        // Opens the item's detail URL on tap with no empty check, unlike the thumbnail link in
        // InteractAdapter.
        holder.setItemViewOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Navigator.navigate(context, item.getDetailUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Starts the base class delete flow with this item's id; returning true consumes
                // the long press.
                showDeleteMenu (item.getId());
                return true;
            }
        });
    }

    private void bindCounterTab(RecyclerHolder h, AdapterItem item) {
        // Items that are not CounterItem leave the tab unbound. Each of the three counters gets
        // its own badge, container, count, fixed link and fixed tracking code.
        if (item instanceof CounterItem) {
            CounterItem counterItem = (CounterItem) item;
            bindCounter(h, R.id.ytv_delivery_counter, R.id.yll_delivery, counterItem.getDeliveryCount(), "https://h5app.mall.example/apponly_pushmessage_logistics.html", "2.s1081.s1084.s1085");
            bindCounter(h, R.id.ytv_notice_counter, R.id.yll_notice, counterItem.getNoticeCount(), "https://h5app.mall.example/apponly_pushmessage_notice.html", "2.s1081.s1084.s254");
            bindCounter(h, R.id.ytv_community_counter, R.id.yll_community, counterItem.getCommunityCount(), "https://h5app.mall.example/apponly_pushmessage_interact.html", "2.s1081.s1084.s1086");
        }
    }

    private void bindCounter(RecyclerHolder h, int badgeId, int containerId, int count, final String url, final String spm) {
        // An id of -1 skips that part. The container is wired only when it is a LinearLayout, so
        // other layouts get no click handler.
        if (badgeId != -1) {
            Badge badge = h.findView(badgeId);
            // Passes 99 as the limit, so the badge gets the raw count together with a cap of 99.
            badge.setCountWithLimit(count, 99);
        }
        if (containerId != -1 && h.findView(containerId) instanceof LinearLayout) {
            LinearLayout ll = h.findView(containerId);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Builds a navigation request from the fixed link at click time rather than at
                    // bind time.
                    Navigator.build(url).navigate(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
