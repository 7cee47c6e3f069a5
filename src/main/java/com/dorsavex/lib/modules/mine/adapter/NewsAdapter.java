/*
 * Renders a message-reminder list in a RecyclerView. Each CategoryListItem carries an integer view
 * type, which ViewType turns into an enum. createView then picks a layout for that type, and
 * bindItem fills the inflated view from the item. Message rows get a thumbnail, plain or rich
 * text, a click that opens the detail URL and a long press that asks to delete the message. A
 * counter row shows three badges, and each badge's container navigates to a fixed page. Notice,
 * title, empty, error and loading rows each drive their own widget.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CountTitle;
import com.dorsavex.lib.modules.mine.model.CounterGroup;
import com.dorsavex.lib.modules.mine.model.ErrorState;
import com.dorsavex.lib.modules.mine.model.ReminderMessage;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.TouchFeedback;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.utils.ListUtils;
import com.milania.utils.notification.NotificationUtils;

import java.util.List;

public class NewsAdapter extends MessageBaseAdapter {

    /**
     * Maps each row kind to the int the list uses as its view type. Items must return these same
     * values from getViewType, because both createView and bindItem decode them through getType.
     */
    public enum ViewType {
        LOADING(100),
        EMPTY(-2),
        ERROR(101),
        BIG(0),
        SMALL(1),
        NOTICE(2),
        COUNTER_TAB(3),
        NOW_TITLE(4),
        PASS_TITLE(5),
        OTHER(6);

        private int mValue;

        ViewType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Reverse lookup from the raw int. Any value outside the list, such as 7 or -3, falls to
         * ERROR. Such a row therefore gets the shared empty/error layout, and it is bound as an
         * error only if the item is an ErrorState.
         */
        public static ViewType getType(int viewType) {
            switch (viewType) {
                case -2:
                    return EMPTY;
                case 100:
                    return LOADING;
                case 101:
                    return ERROR;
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
                default:
                    return ERROR;
            }
        }
    }

    /**
     * Read when the error row's retry is tapped, not when the row is bound. Replacing it later
     * therefore affects rows already on screen, and while it is null a tap does nothing.
     */
    View.OnClickListener retryListener;

    public View.OnClickListener getmRetryListener() {
        return retryListener;
    }

    public void setmRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Passes the delete listener to the base class through setMessageOperation before any row is
     * bound.
     */
    public NewsAdapter(Context context, List<CategoryListItem> itemList, OnMessageDeleteListener listener) {
        super(context, itemList);
        setMessageOperation(listener);
    }

    @Override
    public void bindItem(RecyclerHolder holder, int position, boolean isEnabled) {
        // The item is looked up by position in the base class's data list, and the item's own view
        // type chooses the binding. A null entry leaves the recycled view exactly as it was.
        final CategoryListItem item = (CategoryListItem) getItemData().get(position);
        if (item == null) {
            return;
        }
        ViewType viewType = ViewType.getType(item.getViewType());
        switch (viewType) {
            case BIG:
            case SMALL:
            case OTHER:
                // BIG, SMALL and OTHER share one layout and one binding. An item of these types
                // that is not a ReminderMessage is left unbound.
                if (item instanceof ReminderMessage) {
                    bindMessage(holder, (ReminderMessage) item);
                }
                break;
            case NOTICE:
                // 通知权限未开启时显示开启提示
                if (!NotificationUtils.isNotificationEnabled(context)) {
                    // A tap opens the system notification settings. The permission check runs on
                    // every bind, so once notifications are enabled the prompt's parent container
                    // is hidden the next time this row is rebound.
                    holder.getView(R.id.ytv_notice).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BiTracker.trackClick(view, "2.s1081.s1082.s1083");
                            NotificationUtils.openNotificationSetting(context);
                        }
                    });
                    ((ViewGroup) holder.getView(R.id.ytv_notice).getParent()).setVisibility(View.VISIBLE);
                } else {
                    ((ViewGroup) holder.getView(R.id.ytv_notice).getParent()).setVisibility(View.GONE);
                }
                break;
            case COUNTER_TAB:
                bindCounters(holder, item);
                break;
            case NOW_TITLE:
                if (item instanceof CountTitle) {
                    CountTitle countTitle = (CountTitle) item;
                    // A count of 3, for example, builds the tip through the string_concat resource
                    // with "3" and the fixed suffix. Zero or less hides the tip entirely.
                    if (countTitle.getCount() > 0) {
                        ((YitTextView) holder.getView(R.id.ytv_tip)).setText(context.getString(R.string.string_concat,
                                String.valueOf(countTitle.getCount()), "个新活动"));
                        holder.getView(R.id.ytv_tip).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ytv_tip).setVisibility(View.GONE);
                    }
                }
                break;
            // The empty, error and loading states all reuse the LoadingView from
            // item_message_empty, and each switches it to a different display.
            case EMPTY:
                ((LoadingView) holder.getView(R.id.wgt_loading_item)).showNoMessage(null);
                break;
            case ERROR:
                // The error text comes from the ErrorState's simple message. Retry delegates to
                // retryListener, which is looked up only at click time.
                if (item instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) item;
                    ((LoadingView) holder.getView(R.id.wgt_loading_item)).showError(errorState.getSimpleMsg().getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (retryListener != null) {
                                        retryListener.onClick(v);
                                    }
                                }
                            }
                    );
                }
                break;
            case LOADING:
                ((LoadingView) holder.getView(R.id.wgt_loading_item)).showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public View createView(ViewGroup parent, int i) {
        // -1 means no layout was chosen. If it stays -1, a bare empty View is returned instead of
        // inflating anything.
        int resId = -1;
        ViewType viewType = ViewType.getType(i);
        switch (viewType) {
            case BIG:
            case SMALL:
            case OTHER:
                resId = R.layout.item_message_reminder_big;
                break;
            case NOTICE:
                resId = R.layout.item_message_reminder_notice;
                break;
            case COUNTER_TAB:
                resId = R.layout.item_message_reminder_unread_tab;
                break;
            case NOW_TITLE:
                resId = R.layout.item_message_reminder_now_title;
                break;
            case PASS_TITLE:
                resId = R.layout.item_message_reminder_pass_title;
                break;
            case EMPTY:
            case ERROR:
            case LOADING:
                resId = R.layout.item_message_empty;
                break;
            default:
                break;
        }
        if (resId == -1) {
            return new View(getContext());
        } else {
            // Inflates with attachToRoot false, so the RecyclerView attaches the view itself while
            // the parent's layout params still apply.
            return inflater.inflate(resId, parent, false);
        }
    }

    /**
     * Shows either the plain title or the rich segment, never both. A plain message hides the
     * RichView and shows the title only when it is non-empty; a rich message hides the title and
     * shows the segment only when it is non-empty. The item view then gets analytics data (the
     * message's spm and its id), a click that opens the detail URL through RouterUtils, and a long
     * press that calls showDeleteMenu with the message id.
     */
    private void bindMessage(RecyclerHolder holder, final ReminderMessage message) {
        holder.setImageUrl(R.id.iv_item_message_big_thumb, message.getThumbUrl());
        TextView titleView = (TextView) holder.getView(R.id.tv_item_message_big_title);
        RichView richView = (RichView) holder.getView(R.id.rich_message_content);
        if (!message.isRichText()) {
            richView.setVisibility(View.GONE);
            if (ListUtils.isEmpty(message.getTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(message.getTitle());
            }
        } else {
            titleView.setVisibility(View.GONE);
            if (ListUtils.isEmpty(message.getSegment())) {
                richView.setVisibility(View.GONE);
            } else {
                richView.setVisibility(View.VISIBLE);
                richView.setSegment(message.getSegment(), 14);
                richView.setLayoutFrozen(true);
            }
        }
        YitLinearLayout itemView = (YitLinearLayout) holder.itemView;
        itemView.setBizParamCollector(new TouchFeedback.BizParamCollector() {
            @Override
            public BizParameter getBizParam() {
                // Evaluated each time the collector is asked. It returns the captured message's id
                // as a decimal string under the key message_id.
                return BizParameter.build().putKv("message_id", Long.toString(message.getId()));
            }
        });
        itemView.setSpm(message.getSpm());
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.openUrl(context, message.getDetailUrl());
            }
        });
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteMenu(message.getId());
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire for it.
                return true;
            }
        });
    }

    /**
     * Only a CounterGroup fills the tab row. Each of the three counters takes its badge id,
     * container id, count, destination page and spm from fixed values here.
     */
    private void bindCounters(RecyclerHolder holder, CategoryListItem group) {
        if (group instanceof CounterGroup) {
            CounterGroup counterGroup = (CounterGroup) group;
            bindCounter(holder, R.id.ytv_delivery_counter, R.id.yll_delivery,
                    counterGroup.getDeliveryCount(), "https://h5app.store.example/apponly_pushmessage_logistics.html", "2.s1081.s1084.s1085");
            bindCounter(holder, R.id.ytv_notice_counter, R.id.yll_notice,
                    counterGroup.getNoticeCount(), "https://h5app.store.example/apponly_pushmessage_notice.html", "2.s1081.s1084.s254");
            bindCounter(holder, R.id.ytv_community_counter, R.id.yll_community,
                    counterGroup.getCommunityCount(), "https://h5app.store.example/apponly_pushmessage_interact.html", "2.s1081.s1084.s1086");
        }
    }

    /**
     * Either resource id may be -1 to skip that part. The container is wired only when it really
     * is a YitLinearLayout, and it then gets the spm and a click that navigates to target through
     * Navigator2.
     */
    private void bindCounter(RecyclerHolder holder, int counterResId,
                             int containerResId, int count, final String target, String spm) {
        if (counterResId != -1) {
            Badge badge = (Badge) holder.getView(counterResId);
            badge.setCount(count, 99);
        }
        if (containerResId != -1 && holder.getView(containerResId) instanceof YitLinearLayout) {
            YitLinearLayout container = (YitLinearLayout) holder.getView(containerResId);
            container.setSpm(spm);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator2.build(target).navigate(context);
                }
            });
        }
    }
}
