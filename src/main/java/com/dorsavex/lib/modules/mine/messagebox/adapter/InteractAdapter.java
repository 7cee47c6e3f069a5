/*
 * Renders the interaction messages in a message list (replies to my comments, comments on my
 * posts, likes on posts or comments) as recycler rows, plus a full-height placeholder row when the
 * list is empty. createItemView picks a layout from the integer view type, and onBindViewHolder
 * fills that row from an InteractItem. Taps on a comment row go to a listener set through
 * setOnItemClickListener. Taps on the thumbnail open the linked entity. A long press hands the
 * item id to the base class's delete menu, so deletion and list refresh happen in
 * MessageBaseAdapter.
 */
package com.dorsavex.lib.modules.mine.messagebox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.InteractItem;
import com.milania.common.adapter.model.AdapterItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * "消息盒子 - 互动消息" 的适配器
 */
public class InteractAdapter extends MessageBaseAdapter {
    /**
     * Converts the integer tags returned by AdapterItem.getViewType into row kinds; the mapping
     * must agree with the tags the data source puts on each item.
     */
    public enum ViewType {
        ERROR(-1), COMMENT_COMMENT(0), COMMENT_POST(1), LIKE_COMMENT(2), LIKE_POST(3), EMPTY(-2);

        private int mValue;

        ViewType(int value) {
            this.mValue = value;
        }

        /**
         * Maps only -2 and 0 to 3 to real kinds; every other tag, -1 included, falls to ERROR,
         * which gets a bare View and no binding.
         */
        public static ViewType getType(int tag) {
            switch (tag) {
                case -2:
                    return EMPTY;
                case 0:
                    return COMMENT_COMMENT;
                case 1:
                    return COMMENT_POST;
                case 2:
                    return LIKE_COMMENT;
                case 3:
                    return LIKE_POST;
                default:
                    return ERROR;
            }
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; it is called only from the click handler
     * that comment rows install, so a null value just skips that step.
     */
    private OnItemClickListener itemClickListener;

    /**
     * public方法
     */
    public InteractAdapter(Context context, List<AdapterItem> itemData) {
        super(context, itemData);
    }

    /**
     * 时间格式化
     */
    private String formatTime(long time) {
        long nowTime = TimeUtils.getCurrentTime();
        // The interval is in whole seconds, truncated. A time later than now gives a negative
        // interval and so falls into the "刚刚" case.
        long interval = (nowTime - time) / 1000;
        if (interval < 60L) {
            return "刚刚";
        }
        if (interval < 3600L) {
            interval /= 60L;
            return interval + "分钟前";
        }
        // Example: 5400 s (90 minutes) is not under 3600, but is under 86400, so 5400 / 3600 = 1
        // and the result is "1小时前".
        if (interval < 24L * 3600L) {
            interval /= 3600L;
            return interval + "小时前";
        }
        // Under three days the whole-day count is shown, e.g. 180000 s / 86400 = 2 gives "2天前".
        // From exactly three days on, a calendar date is shown instead.
        if (interval < 3L * 24L * 3600L) {
            interval /= 24L * 3600;
            return interval + "天前";
        }

        Date date = new Date(time);
        Date today = new Date(nowTime);
        // Reuses one default-locale Calendar to read the year of both instants. The year is left
        // out only when both fall in the same calendar year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(today);
        int todayYear = calendar.get(Calendar.YEAR);
        if (year == todayYear) {
            return TimeUtils.format(time, "MM-dd");
        } else {
            return TimeUtils.format(time, "yyyy-MM-dd");
        }
    }

    /**
     * 设置点击事件的监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, boolean isItem) {
        // Looks the item up by the holder's current adapter position rather than the position
        // argument.
        AdapterItem item = itemData.get(holder.getAdapterPosition());
        // Rows that are not InteractItem carry no message data. Only the EMPTY placeholder is
        // bound, and any other kind is left as inflated.
        if (!(item instanceof InteractItem)) {
            if (item.getViewType() == ViewType.EMPTY.getValue()) {
                LoadingView loadingView = holder.findView(R.id.wgt_loading_item);
                loadingView.showErrorWithIcon(getContext().getResources().getString(com.milania.common.R.string.desc_no_messgae),
                        com.milania.common.R.mipmap.icon_no_message, null);
                // Stretches the placeholder to the display height minus 45 dp so the empty state
                // fills almost the whole screen instead of wrapping its content.
                loadingView.getLayoutParams().height = DisplayUtils.getDisplayHeight() - DisplayUtils.dpToPx(45);
            }
            return;
        }

        final InteractItem interactItem = (InteractItem) item;
        ViewType viewType = ViewType.getType(item.getViewType());
        // An unknown type's row is the bare View from createItemView, with nothing to bind.
        if (viewType == ViewType.ERROR) {
            return;
        }

        // 设置回复或点赞用户的头像
        RoundImageView aivUserAvatar = holder.findView(R.id.riv_user_avatar);
        if (!StringUtils.isEmpty(interactItem.getUserThumbUrl())) {
            Glide.with(context).load(interactItem.getUserThumbUrl()).into(aivUserAvatar);
        } else {
            // The default image has to be set explicitly, because a recycled holder would
            // otherwise keep showing the previous user's avatar.
            aivUserAvatar.setImageResource(R.mipmap.img_userdef);
        }
        // 设置文章或评论的图片
        ScaleImageView aivImage = holder.findView(R.id.yiv_entity_avatar);
        if (!StringUtils.isEmpty(interactItem.getEntityThumbUrl())) {
            aivImage.setVisibility(View.VISIBLE);
            // A square thumbnail keeps scale 1 and any other ratio uses 0.75, e.g. 200×200 gives 1
            // and 300×200 gives 0.75.
            aivImage.applyScale(interactItem.getEntityThumbHeight() == interactItem.getEntityThumbWidth() ? 1 : 0.75f);
            Glide.with(context).load(interactItem.getEntityThumbUrl()).into(aivImage);
        } else {
            aivImage.setVisibility(View.GONE);
        }

        // 设置文章或评论的文字摘要
        TextView specialContent = holder.findView(R.id.ytv_special_content);
        // The text summary appears only for entities without an image and with non-empty text, so
        // an image item never shows both.
        if (interactItem.getHasImage() || StringUtils.isEmpty(interactItem.getTextContent())) {
            specialContent.setVisibility(View.GONE);
        } else {
            specialContent.setVisibility(View.VISIBLE);
            specialContent.setText(interactItem.getTextContent());
        }

        // 设置回复或点赞用户昵称
        TextView ytvUserName = holder.findView(R.id.ytv_user_name);
        /*
           解决 RecyclerView+TextView 错乱问题
           若RecycleView的Item中有TextView，那么很有可能它会由于RecycleView复用机制而导致重影,
       这个问题的原因是TextView重绘时没有重新layout,（可能是个bug吧），解决方案就是在setText后调用requestLayout。
        */
        if (ytvUserName.getText() == null || ytvUserName.getText().equals(interactItem.getUserName())) {
            ytvUserName.setText(interactItem.getUserName());
        } else {
            ytvUserName.setText(interactItem.getUserName());
            ytvUserName.requestLayout();
        }
        // 若当前在评论区的回复的用户是官方人员
        TextView tvCommentNameLabel = holder.findView(R.id.tv_comment_name_label);
        // The constant sits on the left, so a null user type just hides the official label.
        if ("OFFICIAL".equals(interactItem.getUserType())) {
            tvCommentNameLabel.setVisibility(View.VISIBLE);
        } else {
            tvCommentNameLabel.setVisibility(View.GONE);
        }

        // 设置时间戳
        TextView ytvDate = holder.findView(R.id.ytv_date);
        ytvDate.setText(formatTime(interactItem.getTime()));

        // 设置中央文字说明
        TextView ytvComment = holder.findView(R.id.ytv_comment);
        TextView ytvOriginalComment = holder.findView(R.id.ytv_original_comment);
        // Every branch sets the visibility of both text views, because recycled rows may still
        // show them from an earlier item.
        switch (viewType) {
            case COMMENT_COMMENT:// 注意别把原始评论和文章信息搞混了
            case COMMENT_POST:
                // COMMENT_COMMENT and COMMENT_POST share one case so that both install the click
                // handler below; this check separates their text.
                if (ViewType.COMMENT_POST == viewType) {// 评论文章时不显示原始评论
                    ytvComment.setVisibility(View.VISIBLE);
                    ytvComment.setText(context.getString(R.string.string_concat, "评论了你：",
                            interactItem.getComment()));
                    ytvOriginalComment.setVisibility(View.GONE);
                } else {// 注意别把原始评论和回复评论搞混了
                    // An empty reply hides the line instead of showing the label with nothing
                    // after it.
                    if (TextUtils.isEmpty(interactItem.getComment())) {
                        ytvComment.setVisibility(View.GONE);
                    } else {
                        ytvComment.setVisibility(View.VISIBLE);
                        ytvComment.setText(context.getString(R.string.string_concat, "回复了你：",
                                interactItem.getComment()));
                    }

                    if (TextUtils.isEmpty(interactItem.getOriginalComment())) {
                        ytvOriginalComment.setVisibility(View.GONE);
                    } else {
                        ytvOriginalComment.setVisibility(View.VISIBLE);
                        ytvOriginalComment.setText(context.getString(R.string.string_concat, "我的评论：",
                                interactItem.getOriginalComment()));
                    }
                }
                // The item click handler is installed only when the row's root view is a
                // ConstraintLayout. Like rows install no handler here.
                if (holder.itemView instanceof ConstraintLayout) {
                    holder.itemView.setOnClickListener(v -> {
                        if (null != itemClickListener) {
                            try {
                                // Passes the position at click time, not bind time. Exceptions
                                // thrown by the listener are caught and logged, so the analytics
                                // call after it still runs.
                                itemClickListener.onItemClick(holder, interactItem, holder.getAdapterPosition());
                            } catch (Exception e) {
                                Logger.error("InteractAdapter.onClick", e);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            case LIKE_POST:
                ytvComment.setText("赞了你");
                ytvComment.setVisibility(View.VISIBLE);
                ytvOriginalComment.setVisibility(View.GONE);
                break;
            case LIKE_COMMENT:
                ytvComment.setText("赞了你的评论");
                ytvComment.setVisibility(View.VISIBLE);
                // A liked comment shows the item's comment text under the "我的评论" label and always
                // makes that line visible.
                ytvOriginalComment.setVisibility(View.VISIBLE);
                ytvOriginalComment.setText(context.getString(R.string.string_concat, "我的评论：",
                        interactItem.getComment()));
                break;
            default:
                break;
        }

        // 点击被引用到的文章或评论的缩略图时跳转
        ScaleImageView entityImage = holder.findView(R.id.yiv_entity_avatar);
        entityImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Navigates only when a link exists; the analytics click is recorded either way.
                if (!StringUtils.isEmpty(interactItem.getEntityLinkUrl())) {
                    Navigator.navigate(context, interactItem.getEntityLinkUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no normal click follows the delete
                // menu.
                showDeleteMenu(interactItem.getId());
                return true;
            }
        });
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        int layoutId;
        switch (ViewType.getType(viewType)) {
            case COMMENT_COMMENT:
            case COMMENT_POST:
            case LIKE_POST:
            case LIKE_COMMENT:
                layoutId = R.layout.item_message_interact_item;
                break;
            case EMPTY:
                layoutId = R.layout.item_message_empty;
                break;
            default:
                layoutId = -1;
                break;
        }
        if (layoutId == -1) {
            return new View(context);
        }
        return layoutInflater.inflate(layoutId, parent, false);
    }

    /**
     * Receives the holder, the bound item and its adapter position when a comment row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerHolder viewHolder, InteractItem item, int position);
    }
}
