/*
 * Shows live-room chat as one styled TextView per row in a RecyclerView, with an optional pinned
 * notice as the first row. addMessage puts incoming messages into two alternating buffers, which
 * keep the latest 500 to 1000 messages without touching the display. flushCache then moves them,
 * oldest first, into the shown list, capped at 500 rows. onBindViewHolder picks the notice or a
 * list entry for each position and builds the row text from badge, icon, name and message spans
 * chosen by the message's user type.
 */
package com.dorsavex.module.live.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.module.live.adapter.model.ChatMessage;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.utils.span.style.IconSpan;
import com.milania.common.utils.span.style.SizedTextSpan;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageAdapter extends RecyclerAdapter<ChatMessage> {
    private static final int COLOR_TRANSLUCENT_WHITE = Color.parseColor("#7FFFFFFF");
    private static final int COLOR_NOTICE_RED = Color.parseColor("#FFC13B38");
    private static final int COLOR_TEXT_DARK = Color.parseColor("#FF333333");
    /**
     * Pixel sizes set once in the static block at the end, from dp and sp values, when the class
     * is initialized.
     */
    private static final int MARGIN_TOP;
    private static final int MARGIN_HORIZONTAL;
    private static final int MARGIN_BOTTOM;
    private static final int TEXT_SIZE_NOTICE;
    /**
     * Pinned message shown above the list; it takes a row only while it is non-null and its
     * message is non-empty.
     */
    private ChatMessage notice;
    /**
     * Two buffers of at most 500 messages each; activeCache (0 for primary, 1 for secondary) says
     * which one takes new messages, and the other holds the older batch.
     */
    private List<ChatMessage> primaryCache;
    private List<ChatMessage> secondaryCache;
    private int activeCache;

    public LiveMessageAdapter(Context context) {
        super(context);
        primaryCache = new ArrayList<>();
        secondaryCache = new ArrayList<>();
        activeCache = 0;
    }

    /**
     * Example: primary holds 500, so activeCache becomes 1 and secondary is emptied. The same call
     * then falls into the next block and stores the message there, so the message is kept and the
     * oldest batch is lost.
     */
    public void addMessage(ChatMessage message) {
        if (0 == activeCache) {
            if (primaryCache.size() < 500) {
                primaryCache.add(message);
            } else {
                activeCache = 1;
                secondaryCache.clear();
            }
        }

        // Also reached right after the switch above, since this check reads the updated
        // activeCache.
        if (1 == activeCache) {
            if (secondaryCache.size() < 500) {
                secondaryCache.add(message);
            } else {
                // Secondary is full: switch back and drop the older primary batch; there is no
                // fall-through here, so the message is added directly.
                activeCache = 0;
                primaryCache.clear();
                primaryCache.add(message);
            }
        }
    }

    /**
     * Counts messages waiting for flushCache, up to 1000 when both buffers have reached 500.
     */
    public int getCacheCount() {
        return primaryCache.size() + secondaryCache.size();
    }

    @Override
    public int getItemCount() {
        // Must match the position shift in onBindViewHolder: the extra row exists only for a
        // notice with text.
        if (null == notice || StringUtils.isEmpty(notice.getMessage())) {
            return super.getItemCount();
        } else {
            return super.getItemCount() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type, so every row uses the same inflated layout.
        return 1;
    }

    public void setMessageNotice(ChatMessage message) {
        notice = message;
        // The row count changes when a notice appears or goes, so the whole list is refreshed; a
        // null or empty notice removes the row.
        notifyDataSetChanged();
    }

    public void flushCache() {
        // itemData comes from RecyclerAdapter and may still be null before the first flush.
        if (null == itemData) {
            itemData = new ArrayList<>();
        }
        int primarySize = primaryCache.size();
        int secondarySize = secondaryCache.size();
        List<ChatMessage> tempCache = new ArrayList<>(primarySize + secondarySize);
        // The inactive buffer holds the older batch, so it goes first to keep arrival order.
        if (0 == activeCache) {
            if (secondarySize > 0) {
                tempCache.addAll(secondaryCache);
            }
            tempCache.addAll(primaryCache);
        } else {
            if (primarySize > 0) {
                tempCache.addAll(primaryCache);
            }
            tempCache.addAll(secondaryCache);
        }
        if (primarySize > 0) {
            primaryCache.clear();
        }
        if (secondarySize > 0) {
            secondaryCache.clear();
        }
        // Both buffers are empty now, so filling restarts at the primary one.
        activeCache = 0;
        int size = itemData.size();
        int tempSize = tempCache.size();
        // More than 500 new messages: keep only the newest 500 of them and drop the whole old
        // list. Example: 700 buffered gives subList(200, 700).
        if (tempSize > 500) {
            List<ChatMessage> cache = new ArrayList<>(500);
            cache.addAll(tempCache.subList(tempSize - 500, tempSize));
            itemData = cache;
            notifyDataSetChanged();
        } else if (tempSize + size > 500) {
            List<ChatMessage> cache = new ArrayList<>(500);
            cache.addAll(itemData.subList(tempSize + size - 500, size));
            cache.addAll(tempCache);
            itemData = cache;
            notifyDataSetChanged();
        } else {
            // Everything fits within 500, so new messages are appended in place.
            itemData.addAll(tempCache);
            notifyDataSetChanged();
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since onBindViewHolder casts the item view to one.
        return layoutInflater.inflate(R.layout.yit_live_live_item_message, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        TextView textView = (TextView) holder.getItemView();
        ChatMessage item = null;
        // With a notice row, position 0 is the notice and list entries shift down by one.
        if (null == notice || StringUtils.isEmpty(notice.getMessage())) {
            item = itemData.get(position);
        } else {
            if (0 == position) {
                item = notice;
            } else {
                item = itemData.get(position - 1);
            }
        }
        SpanTextBuilder builder = new SpanTextBuilder();
        // Each branch sets max lines and background because rows are recycled and would otherwise
        // keep the previous message's style.
        if ("NOTICE".equals(item.getUserType())) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setBackgroundResource(R.drawable.yit_live_bg_msg_grey);
            // Badge text is the sender's name, or a fixed announcement label when the name is
            // empty; this local named notice is a span and hides the field of the same name.
            BadgeSpan notice = StringUtils.isEmpty(item.getUserName())
                    ? new BadgeSpan("公告", Color.WHITE, TEXT_SIZE_NOTICE, COLOR_NOTICE_RED) :
                    new BadgeSpan(item.getUserName(), Color.WHITE, TEXT_SIZE_NOTICE, COLOR_NOTICE_RED);

            notice.setMarginTop((float) MARGIN_TOP);
            notice.setMarginBottom(MARGIN_BOTTOM);
            notice.setMarginLeft(MARGIN_HORIZONTAL);
            notice.setMarginRight(MARGIN_HORIZONTAL);
            notice.setAlign(2);
            builder.append(notice);
            builder.append(createDollarSpan(textView));
        } else if ("ANCHOR".equals(item.getUserType())) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setBackgroundResource(R.drawable.yit_live_bg_msg_white);
            BadgeSpan notice = new BadgeSpan("主播回复", Color.WHITE, TEXT_SIZE_NOTICE, COLOR_NOTICE_RED);
            notice.setMarginTop((float) MARGIN_TOP);
            notice.setMarginBottom(MARGIN_BOTTOM);
            notice.setMarginLeft(MARGIN_HORIZONTAL);
            notice.setMarginRight(MARGIN_HORIZONTAL);
            notice.setAlign(2);
            builder.append(notice);
            builder.append(createDollarSpan(textView));
        } else if ("OPERATOR".equals(item.getUserType())) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setBackgroundResource(R.drawable.yit_live_bg_msg_white);
            BadgeSpan notice = new BadgeSpan("助理回复", Color.WHITE, TEXT_SIZE_NOTICE, COLOR_NOTICE_RED);
            notice.setMarginTop((float) MARGIN_TOP);
            notice.setMarginBottom(MARGIN_BOTTOM);
            notice.setMarginLeft(MARGIN_HORIZONTAL);
            notice.setMarginRight(MARGIN_HORIZONTAL);
            notice.setAlign(2);
            builder.append(notice);
            builder.append(createDollarSpan(textView));
        } else {
            // Ordinary viewers' rows are clipped to two lines.
            textView.setMaxLines(2);
            textView.setBackgroundResource(R.drawable.yit_live_bg_msg_grey);
            if (!StringUtils.isEmpty(item.getSocialVipType())) {
                // -1 marks a type with no listed icon, which adds nothing to the row.
                int mipmapId = -1;
                switch (item.getSocialVipType()) {
                    case "RED_VIP":
                        mipmapId = R.mipmap.yit_live_verify_red;
                        break;
                    case "BLUE_VIP":
                        mipmapId = R.mipmap.yit_live_verify_blue;
                        break;
                }
                if (-1 != mipmapId) {
                    IconSpan iconSpan = new IconSpan(context, BitmapFactory.decodeResource(context.getResources(), mipmapId));
                    iconSpan.setAlign(2);
                    builder.append(iconSpan);
                    builder.append(createDollarSpan(textView));
                }
            }
            if (!StringUtils.isEmpty(item.getVipLevel())) {
                int mipmapId = -1;
                switch (item.getVipLevel()) {
                    case "V1":
                        mipmapId = R.mipmap.yit_live_vip1;
                        break;
                    case "V2":
                        mipmapId = R.mipmap.yit_live_vip2;
                        break;
                    case "V3":
                        mipmapId = R.mipmap.yit_live_vip3;
                        break;
                    case "V4":
                        mipmapId = R.mipmap.yit_live_vip4;
                        break;
                    case "V5":
                        mipmapId = R.mipmap.yit_live_vip5;
                        break;
                }
                if (-1 != mipmapId) {
                    IconSpan iconSpan = new IconSpan(context, BitmapFactory.decodeResource(context.getResources(), mipmapId));
                    iconSpan.setAlign(2);
                    builder.append(iconSpan);
                    builder.append(createDollarSpan(textView));
                }
            }
            // An empty user name is shown as a fixed anonymous label.
            SizedTextSpan textSpan = StringUtils.isEmpty(item.getUserName())
                    ? new SizedTextSpan("匿名", COLOR_TRANSLUCENT_WHITE, 12.0F) :
                    new SizedTextSpan(item.getUserName(), COLOR_TRANSLUCENT_WHITE, 12.0F);
            textSpan.alignWith(textView, 2);
            builder.append(textSpan);
            builder.append(createDollarSpan(textView));
        }
        SizedTextSpan textSpan;
        // Host and assistant messages sit on a white background, so their text is dark; all other
        // messages are white on grey.
        if ("ANCHOR".equals(item.getUserType()) || "OPERATOR".equals(item.getUserType())) {
            textSpan = new SizedTextSpan(item.getMessage(), COLOR_TEXT_DARK, 12.0F);
        } else {
            textSpan = new SizedTextSpan(item.getMessage(), Color.WHITE, 12.0F);
        }
        textSpan.alignWith(textView, 2);
        builder.append(textSpan);
        textView.setText(builder.build());
    }

    /**
     * Builds a "$" drawn in a transparent color at the text size, so it takes up space as a gap
     * between spans without being seen.
     */
    private SizedTextSpan createDollarSpan(TextView textView) {
        SizedTextSpan textSpan = new SizedTextSpan("$", Color.TRANSPARENT, 12.0F);
        textSpan.alignWith(textView, 2);
        return textSpan;
    }

    static {
        // Computed once when the class is first initialized; Java runs this block after the color
        // constants declared above.
        MARGIN_TOP = DisplayUtils.dpToPx(2F);
        MARGIN_HORIZONTAL = DisplayUtils.dpToPx(3F);
        MARGIN_BOTTOM = DisplayUtils.dpToPx(2F);
        TEXT_SIZE_NOTICE = DisplayUtils.spToPx(10F);
    }
}
