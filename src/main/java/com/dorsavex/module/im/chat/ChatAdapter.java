/*
 * Feeds a RecyclerView of chat messages. Callers add messages, which replace stored ones with the
 * same id in a set, and every change rebuilds a sorted list that positions, ids, view types and
 * binding all read from. Each message's type picks a left or right layout for text, image, link or
 * product content. Binding fills the shared avatar, VIP badge, send-state and date-header views
 * before the type-specific content. Taps go to a caller-supplied ChatItemListener, except avatar
 * taps, which navigate to a route built with the sender's user id, and every click handler also
 * reports the view to the analytics click tracker.
 */
package com.dorsavex.module.im.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.module.im.chat.bean.ChatMessage;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.utils.PriceUtils;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.Router;
import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * getItemCount reads the set while positions index the sorted list, so the two agree only after
 * refreshList; both add methods end by calling it.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000). A date header appears above a message
     * only when it comes strictly more than this after the previous one.
     */
    private static final long MIN_DATE_INTERVAL = 5 * 60 * 1000L;

    private final Context context;
    /**
     * Holds the stored messages, and its size is the item count. Each add first drops stored
     * messages whose getId() matches an incoming one, so a newer copy replaces an older one.
     */
    private final HashSet<ChatMessage> messageSet = new HashSet<>();
    /**
     * Sorted snapshot of messageSet, rebuilt by refreshList; positions passed in by RecyclerView
     * index into this list.
     */
    private final ArrayList<ChatMessage> sortedMessages = new ArrayList<>();
    /**
     * Read at click time, so it may be set or replaced after items are bound; when it is null,
     * clicks are only tracked.
     */
    private ChatItemListener listener;
    private long nextReqMessageId;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces any stored message that has the same id, then re-sorts and redraws the whole list;
     * a null message is ignored.
     */
    public void addMessage(ChatMessage message) {
        if (message == null) {
            return;
        }
        ChatMessage matchedMessage = null;
        // Linear scan, because the match is on the getId() value rather than on set membership;
        // its cost grows with the number of stored messages.
        for (ChatMessage localMessage : messageSet) {
            if (localMessage.getId() == message.getId()) {
                matchedMessage = localMessage;
            }
        }
        if (matchedMessage != null) {
            messageSet.remove(matchedMessage);
        }
        messageSet.add(message);
        refreshList();
    }

    /**
     * Batch form of addMessage: every stored message whose id appears in the incoming list is
     * removed before the incoming ones are added, and the list is re-sorted once. A null list is
     * ignored; a null element would fail at getId().
     */
    public void addMessages(List<ChatMessage> messages) {
        if (messages == null) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing from messageSet
        // while iterating over it would throw ConcurrentModificationException.
        List<ChatMessage> sameMessageList = new ArrayList<>();
        for (ChatMessage message : messages) {
            for (ChatMessage localMessage : messageSet) {
                if (message.getId() == localMessage.getId()) {
                    sameMessageList.add(localMessage);
                }
            }
        }
        messageSet.removeAll(sameMessageList);
        messageSet.addAll(messages);
        refreshList();
    }

    /**
     * Rebuilds the snapshot from the set in ChatMessage's natural order (Collections.sort needs it
     * to be Comparable), then redraws every row with notifyDataSetChanged, so there are no
     * per-item animations.
     */
    public void refreshList() {
        sortedMessages.clear();
        sortedMessages.addAll(messageSet);
        Collections.sort(sortedMessages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the set, not sortedMessages; the position-based methods below refresh the list
        // when a position runs past it, so the two sizes meet.
        return messageSet.size();
    }

    @Override
    public long getItemId(int position) {
        // A position past the snapshot means the set changed without a refresh; rebuilding brings
        // the list up to the set's size.
        if (sortedMessages.size() <= position) {
            refreshList();
        }
        if (sortedMessages.isEmpty()) {
            return 0;
        }
        // Returns the message id; RecyclerView uses it only if stable ids are enabled.
        return sortedMessages.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        if (sortedMessages.size() <= position) {
            refreshList();
        }
        if (sortedMessages.isEmpty()) {
            return 0;
        }
        // The message type becomes the view type that onCreateViewHolder switches on; an empty
        // list falls back to 0, the left text layout.
        return sortedMessages.get(position).getType();
    }

    public long getNextReqMessageId() {
        return nextReqMessageId;
    }

    public void setNextReqMessageId(long nextReqMessageId) {
        this.nextReqMessageId = nextReqMessageId;
    }

    public void setOnChatItemClickListener(ChatItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Even types use left layouts and odd types use right ones: 0/1 text, 2/3 image, 4/5 link,
        // 6/7 product. Product types reuse the link holders, so they bind through the link branch
        // and report onLinkClick. Any other type falls back to the left text layout.
        switch (viewType) {
            case 2:
                // Inflated without a parent, so the layout root's layout_ attributes are dropped
                // and the layout manager assigns default params.
                return new LeftImageViewHolder(View.inflate(context, R.layout.yit_live_chat_item_left_image, null));
            case 4:
                return new LeftLinkViewHolder(View.inflate(context, R.layout.yit_live_chat_item_left_link, null));
            case 6:
                return new LeftLinkViewHolder(View.inflate(context, R.layout.yit_live_chat_item_left_product, null));
            case 0:
                return new LeftTextViewHolder(View.inflate(context, R.layout.yit_live_chat_item_left_text, null));
            case 3:
                return new RightImageViewHolder(View.inflate(context, R.layout.yit_live_chat_item_right_image, null));
            case 5:
                return new RightLinkViewHolder(View.inflate(context, R.layout.yit_live_chat_item_right_link, null));
            case 7:
                return new RightLinkViewHolder(View.inflate(context, R.layout.yit_live_chat_item_right_product, null));
            case 1:
                return new RightTextViewHolder(View.inflate(context, R.layout.yit_live_chat_item_right_text, null));
            default:
                return new LeftTextViewHolder(View.inflate(context, R.layout.yit_live_chat_item_left_text, null));
        }
    }

    /**
     * Picks a formatting branch by comparing the message's calendar date with the current time
     * from TimeUtils.getCurrentTime(). The branches are: different year, different month, more
     * than one day earlier in the same month, exactly one day earlier, or otherwise the same day
     * or a later one.
     */
    private String formatTime(long time) {
        String sb = "";
        Calendar calendar = Calendar.getInstance();
        // Now is read first because the single Calendar is then reset to the message time, which
        // overwrites these fields.
        calendar.setTime(new Date(TimeUtils.getCurrentTime()));
        int sY = calendar.get(Calendar.YEAR);
        // MONTH is zero-based, hence the +1; only equality is tested, so the shift does not change
        // the outcome.
        int sM = calendar.get(Calendar.MONTH) + 1;
        int sD = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(new Date(time));
        int dY = calendar.get(Calendar.YEAR);
        int dM = calendar.get(Calendar.MONTH) + 1;
        int dD = calendar.get(Calendar.DAY_OF_MONTH);

        if (sY != dY) {
            sb += TimeUtils.format(time, "");
        } else if (sM != dM) {
            sb += TimeUtils.format(time, "");
        } else {
            // Example: today is the 15th and a message from the 14th gives 1, the previous-day
            // branch, while one from the 12th gives 3. A message on the 31st seen on the 1st never
            // gets here, because the month check fires first.
            int intervalD = sD - dD;
            if (intervalD > 1) {
                sb += TimeUtils.format(time, "");
            } else if (intervalD == 1) {
                sb += "" + TimeUtils.format(time, "");
            } else {
                sb += "" + TimeUtils.format(time, "");
            }
        }
        return sb;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // Same guard as getItemId: resync a stale snapshot, and bind nothing when there are no
        // messages.
        if (sortedMessages.size() <= position) {
            refreshList();
        }
        if (sortedMessages.isEmpty()) {
            return;
        }
        ChatMessage message = sortedMessages.get(position);
        // Both paths set visibility because holders are recycled and may still carry a previous
        // item's state. Example: previous at 10:00:00 and this one at 10:05:01 gives 301000 >
        // 300000, so the date shows; at exactly 10:05:00 it stays hidden. The first item always
        // shows its date.
        if (position > 0) {
            ChatMessage lastMessage = sortedMessages.get(position - 1);
            if (message.getTime() - lastMessage.getTime() > MIN_DATE_INTERVAL) {
                holder.dateTextView.setVisibility(View.VISIBLE);
                holder.dateTextView.setText(formatTime(message.getTime()));
            } else {
                holder.dateTextView.setVisibility(View.GONE);
            }
        } else {
            holder.dateTextView.setVisibility(View.VISIBLE);
            holder.dateTextView.setText(formatTime(message.getTime()));
        }

        Glide.with(context).load(message.getUserAvatar()).into(holder.avatarView);

        // RED_VIP and BLUE_VIP pick the badge drawable; any other value hides it. Putting the
        // constant first keeps a null vip type from throwing.
        if ("RED_VIP".equals(message.getUserVipType())) {
            holder.vipIconView.setVisibility(View.VISIBLE);
            holder.vipIconView.setImageResource(R.drawable.ic_plus_v_red);
        } else if ("BLUE_VIP".equals(message.getUserVipType())) {
            holder.vipIconView.setVisibility(View.VISIBLE);
            holder.vipIconView.setImageResource(R.drawable.ic_plus_v_blue);
        } else {
            holder.vipIconView.setVisibility(View.GONE);
        }

        // The avatar tap builds a route with the sender's user id as a string parameter and
        // navigates with the adapter's context, bypassing the listener.
        holder.avatarView.setOnClickListener(v -> {
            RouteRequest request = Router.build("https://h5app.example/social/mine", new String[0]);
            request.withParam("userId", String.valueOf(message.getUserId()));
            request.navigate(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // State 2 shows the fail icon, 3 shows the progress bar, and any other state shows
        // neither.
        if (message.getState() == 2) {
            holder.failIconView.setVisibility(View.VISIBLE);
            holder.progressView.setVisibility(View.GONE);
        } else if (message.getState() == 3) {
            holder.failIconView.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.VISIBLE);
        } else {
            holder.failIconView.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.GONE);
        }
        // Rebinding replaces this handler, so a resend tap always reports the message currently
        // shown in the holder.
        holder.failIconView.setOnClickListener(v -> {
            if (listener != null) {
                this.listener.onResendClick(message);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Content is chosen by holder class, not by view type, so it follows the mapping in
        // onCreateViewHolder.
        if (holder instanceof LeftTextViewHolder || holder instanceof RightTextViewHolder) {
            holder.contentTextView.setText(message.getContent());
            holder.contentTextView.setOnClickListener(v -> {
                if (listener != null) {
                    this.listener.onTextClick(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof LeftImageViewHolder || holder instanceof RightImageViewHolder) {
            RequestOptions options = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // Content is read as a remote URL when it starts with http, which includes https, and
            // otherwise as a local file path loaded through File; null content would throw here.
            if (message.getContent().startsWith("http")) {
                RequestManager builder = Glide.with(this.context);
                builder.a(options);
                builder.load(message.getContent())
                        .a(new ColorDrawable(0xEDEDED))
                        .into(holder.contentImageView);
            } else {
                RequestManager builder = Glide.with(this.context);
                builder.a(options);
                builder.load(new File(message.getContent()))
                        .a(new ColorDrawable(0xEDEDED))
                        .into(holder.contentImageView);
            }
            holder.contentImageView.setOnClickListener(v -> {
                if (listener != null) {
                    this.listener.onImageClick(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof LeftLinkViewHolder || holder instanceof RightLinkViewHolder) {
            // Link and product messages hide the image row and the text row separately when
            // StringUtils.isEmpty reports them empty, so a message may show only one. The whole
            // contentView is the tap target.
            String url = message.getImageUrl();
            String content = message.getContent();
            if (StringUtils.isEmpty(url)) {
                holder.contentImageView.setVisibility(View.GONE);
            } else {
                holder.contentImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(url).a(new ColorDrawable(0xEDEDED)).into(holder.contentImageView);
            }
            if (StringUtils.isEmpty(content)) {
                holder.contentTextView.setVisibility(View.GONE);
            } else {
                holder.contentTextView.setVisibility(View.VISIBLE);
                holder.contentTextView.setText(content);
            }
            holder.contentView.setOnClickListener(v -> {
                if (listener != null) {
                    this.listener.onLinkClick(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof PriceRightViewHolder || holder instanceof PriceLeftViewHolder) {
            String url = message.getImageUrl();
            String content = message.getContent();
            if (StringUtils.isEmpty(url)) {
                holder.contentImageView.setVisibility(View.GONE);
            } else {
                holder.contentImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(url).a(new ColorDrawable(0xEDEDED)).into(holder.contentImageView);
            }
            if (StringUtils.isEmpty(content)) {
                holder.contentTextView.setVisibility(View.GONE);
            } else {
                holder.contentTextView.setVisibility(View.VISIBLE);
                holder.contentTextView.setText(content);
            }

            // setSpan over 0 to 1 needs at least one character, otherwise it throws
            // IndexOutOfBoundsException. The true flag makes 14 a dip size, and the remaining
            // characters keep the TextView's own size.
            String priceStr = "" + PriceUtils.formatPrice(message.getMinPrice());
            SpannableString sp = new SpannableString(priceStr);
            // 首字符字号设为14dp
            sp.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (holder instanceof PriceRightViewHolder) {
                ((PriceRightViewHolder) holder).priceText.setText(sp);
            } else {
                ((PriceLeftViewHolder) holder).priceText.setText(sp);
            }

            holder.contentView.setOnClickListener(v -> {
                if (listener != null) {
                    this.listener.onProductClick(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Looks up every shared view once per holder; findViewById returns null for any id a layout
     * lacks. Binding touches the avatar, VIP, fail, progress and date views for every type, so
     * each inflated layout needs those ids. Content views are used only by their own branch.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        ImageView vipIconView;
        ImageView failIconView;
        TextView dateTextView;
        View contentView;
        TextView contentTextView;
        ImageView contentImageView;
        ProgressBar progressView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.chat_item_avatar);
            vipIconView = itemView.findViewById(R.id.V);
            contentTextView = itemView.findViewById(R.id.chat_item_content_text);
            failIconView = itemView.findViewById(R.id.chat_item_fail);
            progressView = itemView.findViewById(R.id.chat_item_progress);
            contentImageView = itemView.findViewById(R.id.chat_item_content_image);
            dateTextView = itemView.findViewById(R.id.chat_item_date);
            contentView = itemView.findViewById(R.id.chat_item_content);
            // Forces the date row to the full display width, creating wrap-height params first if
            // the view has none.
            ViewGroup.LayoutParams layoutParams = dateTextView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = DensityUtils.getDisplayWidth();
            dateTextView.setLayoutParams(layoutParams);
        }
    }

    static class LeftImageViewHolder extends MessageViewHolder {
        public LeftImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class LeftLinkViewHolder extends MessageViewHolder {
        public LeftLinkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class LeftTextViewHolder extends MessageViewHolder {
        public LeftTextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class RightImageViewHolder extends MessageViewHolder {
        public RightImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class RightLinkViewHolder extends MessageViewHolder {
        public RightLinkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class PriceLeftViewHolder extends MessageViewHolder {
        TextView priceText;

        protected PriceLeftViewHolder() {
            super(null);
        }
    }

    static class PriceRightViewHolder extends MessageViewHolder {
        TextView priceText;

        protected PriceRightViewHolder() {
            super(null);
        }
    }

    static class RightTextViewHolder extends MessageViewHolder {
        public RightTextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for taps on a bound message; each one receives the message captured when the row
     * was last bound.
     */
    public interface ChatItemListener {
        void onResendClick(ChatMessage message);

        void onTextClick(ChatMessage message);

        void onImageClick(ChatMessage message);

        void onLinkClick(ChatMessage message);

        void onProductClick(ChatMessage message);
    }
}
