/*
 * Shows interaction messages (comments on a post, replies to a comment, likes) in a recycler list,
 * plus a full-screen empty state. onCreateItemView chooses a layout from the item's integer view
 * type. onBindItem fills avatar, thumbnail, text, name and relative time, then adds labels for the
 * specific kind of interaction. Binding also attaches the two click listener classes and a
 * long-press handler that opens the inherited delete menu. Row taps reach the outside world
 * through the OnInteractClickListener stored here.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.InteractMessage;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.adapter.model.CategoryListItem;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.AppTimes;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InteractAdapter extends MessageBaseAdapter {
    /**
     * Maps the integer view types carried by list items to row kinds; -1 and -2 are the error and
     * empty markers.
     */
    public enum ViewType {
        ERROR(-1),
        COMMENT_COMMENT(0),
        COMMENT_POST(1),
        LIKE_COMMENT(2),
        LIKE_POST(3),
        EMPTY(-2);

        private int mValue;

        ViewType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Any value not listed falls back to ERROR, for example getType(7) returns ERROR.
         */
        public static ViewType getType(int value) {
            switch (value) {
                case 0:
                    return COMMENT_COMMENT;
                case 1:
                    return COMMENT_POST;
                case 2:
                    return LIKE_COMMENT;
                case 3:
                    return LIKE_POST;
                case -2:
                    return EMPTY;
                default:
                    return ERROR;
            }
        }
    }

    public interface OnInteractClickListener {
        void onItemClick(RecyclerHolder holder, InteractMessage message, int position);
    }

    /**
     * Package-private so InteractAdapter$1 can read it when a row is tapped; while it is null, row
     * taps do nothing.
     */
    OnInteractClickListener onItemClickListener;

    public InteractAdapter(Context context, List<CategoryListItem> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnInteractClickListener onTimelineClickListener) {
        this.onItemClickListener = onTimelineClickListener;
    }

    @Override
    public void onBindItem(RecyclerHolder holder, int position, boolean isItem) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument.
        CategoryListItem item = items.get(holder.getAdapterPosition());

        if (item instanceof InteractMessage) {
            InteractMessage message = (InteractMessage) item;

            // Only the four interaction types get type-specific text below; EMPTY falls through
            // the switch untouched, and ERROR rows are blank placeholders that are not bound.
            ViewType viewType = ViewType.getType(item.getViewType());
            if (viewType == ViewType.ERROR) {
                return;
            }

            // 用户头像
            RoundImageView userThumb = (RoundImageView) holder.getView(R.id.riv_user_avatar);
            if (!ListUtils.isEmptyText(message.getUserThumbUrl())) {
                Glide.with(context)
                        .load(message.getUserThumbUrl())
                        .into(userThumb);
            } else {
                userThumb.setImageResource(R.mipmap.img_userdef);
            }

            // 内容缩略图
            ScaleImageView entityThumb = (ScaleImageView) holder.getView(R.id.yiv_entity_avatar);
            if (!ListUtils.isEmptyText(message.getEntityThumbUrl())) {
                entityThumb.setVisibility(View.VISIBLE);
                // Square thumbnails get scale 1 and all others 0.75; for example 300x300 gives 1f
                // and 400x300 gives 0.75f.
                entityThumb.setScale(message.getEntityThumbHeight() == message.getEntityThumbWidth() ? 1f : 0.75f);
                Glide.with(context)
                        .load(message.getEntityThumbUrl())
                        .into(entityThumb);
            } else {
                entityThumb.setVisibility(View.GONE);
            }

            // 文字内容
            YitTextView specialContent = (YitTextView) holder.getView(R.id.ytv_special_content);
            // Text is shown only when the message has no image and its text is non-empty.
            if (message.getHasImage() || ListUtils.isEmptyText(message.getTextContent())) {
                specialContent.setVisibility(View.GONE);
            } else {
                specialContent.setVisibility(View.VISIBLE);
                specialContent.setText(message.getTextContent());
            }

            // 用户名
            YitTextView userName = (YitTextView) holder.getView(R.id.ytv_user_name);
            userName.setText(message.getUserName());

            // 时间
            YitTextView date = (YitTextView) holder.getView(R.id.ytv_date);
            date.setText(formatTime(message.getTime()));

            // 评论
            YitTextView comment = (YitTextView) holder.getView(R.id.ytv_comment);
            YitTextView originalComment = (YitTextView) holder.getView(R.id.ytv_original_comment);

            // Only the two comment kinds set the row's spm and attach a row click listener; the
            // like kinds only set labels.
            switch (viewType) {
                case COMMENT_POST:
                case COMMENT_COMMENT:
                    // COMMENT_POST always shows the comment line and hides the original-comment
                    // line. COMMENT_COMMENT shows each line only when its text is non-empty.
                    if (ViewType.COMMENT_POST == viewType) {
                        comment.setVisibility(View.VISIBLE);
                        comment.setText(context.getString(R.string.string_concat, "评论了你：", message.getComment()));
                        originalComment.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(message.getComment())) {
                            comment.setVisibility(View.GONE);
                        } else {
                            comment.setVisibility(View.VISIBLE);
                            comment.setText(context.getString(R.string.string_concat, "回复了你：", message.getComment()));
                        }

                        if (TextUtils.isEmpty(message.getOriginalComment())) {
                            originalComment.setVisibility(View.GONE);
                        } else {
                            originalComment.setVisibility(View.VISIBLE);
                            originalComment.setText(context.getString(R.string.string_concat, "我的评论：", message.getOriginalComment()));
                        }
                    }

                    // The row click listener is attached only when the item view is a
                    // YitRelativeLayout.
                    if (holder.itemView instanceof YitRelativeLayout) {
                        YitRelativeLayout rlItem = (YitRelativeLayout) holder.itemView;
                        rlItem.setSpm(message.getSpm());
                        rlItem.setOnClickListener(new InteractAdapter$1(this, holder, message));
                    }
                    break;
                case LIKE_POST:
                    comment.setText("赞了你");
                    comment.setVisibility(View.VISIBLE);
                    originalComment.setVisibility(View.GONE);
                    break;
                case LIKE_COMMENT:
                    comment.setText("赞了你的评论");
                    comment.setVisibility(View.VISIBLE);
                    originalComment.setVisibility(View.VISIBLE);
                    // For a liked comment, the "我的评论" line shows the message's getComment text.
                    originalComment.setText(context.getString(R.string.string_concat, "我的评论：", message.getComment()));
                    break;
                default:
                    break;
            }

            // Entity Thumb
            holder.getView(R.id.yiv_entity_avatar).setOnClickListener(new InteractAdapter$2(this, message));

            // Returning true consumes the long press, so the delete menu opens for this message id
            // without also firing a click.
            holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view2) {
                    showDeleteMenu(message.getId());
                    return true;
                }
            });
        } else {
            // Among non-message items, only EMPTY gets bound; its loading view shows the
            // no-message state.
            if (item.getViewType() == ViewType.EMPTY.getValue()) {
                LoadingView loadingView = (LoadingView) holder.getView(R.id.wgt_loading_item);
                loadingView.showNoMessage(null);
                // Fills the screen below a 45dp strip; for example a 1920px display at density 3
                // gives 1920 - 135 = 1785px.
                loadingView.getLayoutParams().height = DensityUtils.getDisplayHeight() - DensityUtils.dp2px(context, 45.0F);
            }
        }
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        int layoutId;
        // ERROR and any unknown type end in the default branch, which leaves layoutId at -1.
        switch (ViewType.getType(viewType)) {
            default:
                layoutId = -1;
                break;
            case COMMENT_COMMENT:
            case COMMENT_POST:
            case LIKE_COMMENT:
            case LIKE_POST:
                layoutId = R.layout.item_message_interact_item;
                break;
            case EMPTY:
                layoutId = R.layout.item_message_empty;
                break;
        }

        // Layout resource ids are positive, so -1 yields a bare empty View.
        return layoutId <= 0 ? new View(context) : inflater.inflate(layoutId, parent, false);
    }

    /**
     * Turns a millisecond timestamp into a relative label using the limits 1 minute, 1 hour, 1 day
     * and 72 hours.
     */
    private String formatTime(long timestamp) {
        String dateStr = "";
        long currentTime = AppTimes.currentTimeMillis();
        // A timestamp in the future gives a negative interval and falls into "刚刚".
        long timeInterval = (currentTime - timestamp) / 1000;
        if (timeInterval < 60) {
            dateStr = "刚刚";
        } else if (timeInterval < 60 * 60) {
            // Integer division truncates; for example 5400 seconds is not under 3600, so the hour
            // branch gives 5400/3600 = 1, "1小时前".
            dateStr = timeInterval / 60 + "分钟前";
        } else if (timeInterval < 60 * 60 * 24) {
            dateStr = timeInterval / (60 * 60) + "小时前";
        } else if (timeInterval < 60 * 60 * 72) {
            // Only 1 or 2 days can appear here; for example 50 hours is 180000s, and 180000/86400
            // = 2 gives "2天前".
            dateStr = timeInterval / (60 * 60 * 24) + "天前";
        } else {
            Date date = new Date(timestamp);
            Date currentDate = new Date(currentTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dateYear = calendar.get(Calendar.YEAR);
            calendar.setTime(currentDate);
            int currentYear = calendar.get(Calendar.YEAR);
            // Past 72 hours, the year is dropped when the timestamp falls in the current calendar
            // year of the default time zone.
            if (dateYear == currentYear) {
                dateStr = AppTimes.format(timestamp, "MM-dd");
            } else {
                dateStr = AppTimes.format(timestamp, "yyyy-MM-dd");
            }
        }

        return dateStr;
    }
}
