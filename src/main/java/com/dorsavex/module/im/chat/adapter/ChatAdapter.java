/*
 * Renders a one-to-one chat history in a RecyclerView and keeps the message list free of duplicate
 * ids. The list methods (setItemData, appendMessages, prependMessages, addMessage, removeMessage)
 * update the inherited itemData list and the messagesById index together. Only removeMessage
 * refreshes the view; after the other list methods the caller must notify the adapter. The view
 * type comes from each message's type: even types are the other party's messages and odd types the
 * user's own. createItemView picks a layout for that type, and onBindViewHolder fills in the date
 * header, the revoked notice, the sender avatar, the send state and the body. Long presses on
 * message bodies open a copy/revoke popup through the inner ChatLongClickListener.
 */
package com.dorsavex.module.im.chat.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_ImageInfoArray;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_SocialProductLink;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_TIMVideoFileElem;
import com.dorsavex.module.im.chat.ChatActivity;
import com.dorsavex.module.im.chat.bean.ChatMessage;
import com.dorsavex.module.im.chat.widget.SheetRevokeActivity;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.bean.Pair2;
import com.milania.common.theme.ThemeColors;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.PreviewImageData;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ClipboardHelper;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.span.SpanTextBuilder;
import com.milania.common.utils.spantext.unit.ClickableUnit;
import com.milania.common.utils.span.style.SizedTextSpan;
import com.milania.common.utils.SpanClickListener;
import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the shared RecyclerAdapter, which supplies itemData, context and layoutInflater. Every
 * message is expected in both itemData and messagesById under its id.
 */
public class ChatAdapter extends RecyclerAdapter<ChatMessage> {
    private static final int linkColor = Color.parseColor("");

    /**
     * The owning screen. Binding reads its otherUserInfo and selfUserInfo fields, and the click
     * handlers call back into it to resend, edit or revoke.
     */
    private ChatActivity chatActivity;
    /**
     * Index from message id to message, used to drop duplicates and to find messages in constant
     * time. ConcurrentHashMap rejects null keys, so a message whose getId() returns null makes
     * containsKey throw NullPointerException.
     */
    private ConcurrentHashMap<String, ChatMessage> messagesById = new ConcurrentHashMap<>();

    public ChatAdapter(ChatActivity context) {
        super(context);
        chatActivity = context;
        // Replaces any list the superclass created with an empty list of capacity 60, so itemData
        // is never null afterwards.
        itemData = new ArrayList<>(60);
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is only returned when itemData is null. createItemView maps that value, like any
        // unknown type, to an empty placeholder View.
        return (itemData == null) ? -1 : itemData.get(position).getType();
    }

    @Override
    public void setItemData(List<ChatMessage> chatMessageList) {
        // Adds to the current items instead of replacing them, so items already shown stay and ids
        // already indexed are skipped.
        appendMessages(chatMessageList);
    }

    /**
     * Ignores a message whose id is already indexed. It does not notify the adapter.
     */
    public void addMessage(@NonNull ChatMessage chatMessage) {
        if (messagesById.containsKey(chatMessage.getId())) {
            return;
        }

        itemData.add(chatMessage);
        messagesById.put(chatMessage.getId(), chatMessage);
    }

    /**
     * Returns null and changes nothing when the id is unknown. On a hit the message leaves both
     * the index and the list.
     */
    public ChatMessage removeMessage(String id) {
        ChatMessage message = messagesById.get(id);
        if (message != null) {
            messagesById.remove(id);
            itemData.remove(message);
            // Refreshes the whole list because the removed position is not tracked here.
            notifyDataSetChanged();
        }

        return message;
    }

    /**
     * Puts older messages in front of the current ones, keeping their order. Null entries and ids
     * already present are skipped, and so are repeats inside the input, because the index is
     * updated as the loop runs. It does not notify the adapter.
     */
    public void prependMessages(List<ChatMessage> chatMessageList) {
        if (StringUtils.isEmpty(chatMessageList)) {
            return;
        }

        // Builds a new list rather than inserting at index 0 of the old one. This sizes it once
        // for the new and existing items together.
        List<ChatMessage> list = new ArrayList<ChatMessage>(itemData.size() + chatMessageList.size());
        for (ChatMessage message : chatMessageList) {
            if (message != null && !messagesById.containsKey(message.getId())) {
                list.add(message);
                messagesById.put(message.getId(), message);
            }
        }

        // Existing items follow the prepended ones, so a list [C, D] given [A, B] becomes [A, B,
        // C, D]. The itemData reference is then swapped for the new list.
        list.addAll(itemData);
        itemData = list;
    }

    /**
     * Adds new messages at the end in the given order. Null entries and duplicate ids are skipped
     * as in prependMessages, and the adapter is not notified.
     */
    public void appendMessages(List<ChatMessage> chatMessageList) {
        if (StringUtils.isEmpty(chatMessageList)) {
            return;
        }

        for (ChatMessage message : chatMessageList) {
            if (message != null && !messagesById.containsKey(message.getId())) {
                itemData.add(message);
                messagesById.put(message.getId(), message);
            }
        }
    }

    /**
     * Returns null for an unknown id. Otherwise it pairs the message with its list position, found
     * by a linear indexOf, which is -1 if the indexed message is no longer in itemData.
     */
    public Pair2<ChatMessage, Integer> findMessageIndex(String chatMessageId) {
        ChatMessage message = messagesById.get(chatMessageId);
        if (message == null) {
            return null;
        }

        return new Pair2<ChatMessage, Integer>(message, itemData.indexOf(message));
    }

    /**
     * Moves the index entry from oldKey to newKey and returns the message, or null if oldKey was
     * not indexed. The message object and its place in itemData stay as they are.
     */
    public ChatMessage rekeyMessage(String oldKey, String newKey) {
        ChatMessage message = messagesById.remove(oldKey);
        if (message != null) {
            messagesById.put(newKey, message);
        }

        return message;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        // The holder's views depend on the layout chosen for this message's type, so each section
        // below checks for null views or relies on the type to decide which views it uses.
        final ChatMessage chatMessage = itemData.get(position);
        TextView dateTV = (TextView) holder.findView(R.id.chat_item_date);
        if (dateTV != null) {
            // The first row always shows its time. Later rows compare their time with the previous
            // row's time, in seconds. For example, times 1000 and 1301 differ by 301 seconds,
            // which is more than 300, so the header shows; a gap of exactly 300 hides it.
            if (position == 0) {
                dateTV.setVisibility(View.VISIBLE);
                dateTV.setText(formatTime(chatMessage.getTime()));
            } else {
                ChatMessage preMessage = itemData.get(position - 1);
                // 间隔大于5分钟，显示时间
                if (chatMessage.getTime() - preMessage.getTime() > 5 * 60) {
                    dateTV.setVisibility(View.VISIBLE);
                    dateTV.setText(formatTime(chatMessage.getTime()));
                } else {
                    dateTV.setVisibility(View.GONE);
                }
            }
        }

        TextView revoke = (TextView) holder.findView(R.id.chat_item_revoke);
        View contentRoot = (View) holder.findView(R.id.chat_item_content_root);

        // 已撤回
        if (chatMessage.getState() == 3) {
            // State 3 replaces the whole bubble with the revoke notice, so the method returns
            // before binding any avatar or content.
            revoke.setVisibility(View.VISIBLE);

            // Type 1 is the user's own text message, so only that case gets the clickable part
            // that puts the old text back into the input box.
            if (chatMessage.getType() == 1) {
                // 文本才显示重新编辑
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                // The revoke text plus two spaces of padding is drawn in the secondary colour at
                // 14sp, ahead of the highlighted clickable suffix.
                SizedTextSpan prefixSpan = new SizedTextSpan(chatMessage.getRevoke() + "  ", ThemeColors.secondaryTextColor, 14f);
                spanTextBuilder.append(prefixSpan);

                SizedTextSpan suffixSpan = new SizedTextSpan("", ThemeColors.highlightColor, 14f);
                // The click handler captures this row's message, so tapping it copies that
                // message's content into the chat input through ChatActivity.setInputText.
                suffixSpan.setClickableUnit(new ClickableUnit(revoke, new SpanClickListener() {
                    @Override
                    public void onSpanClick(@NonNull TextView tv, @NonNull CustomClickableSpan span) {
                        chatActivity.setInputText(chatMessage.getContent());
                    }
                }));
                spanTextBuilder.append(suffixSpan);

                revoke.setText(spanTextBuilder.build());
            } else {
                revoke.setText(chatMessage.getRevoke());
            }

            // Hidden content for a revoked row. The else branch below shows it again, because a
            // recycled holder may still carry a revoked row's visibility.
            contentRoot.setVisibility(View.GONE);
            return;
        } else {
            revoke.setVisibility(View.GONE);
            contentRoot.setVisibility(View.VISIBLE);
        }

        // 发送方信息
        String avatar = "";
        // The values start empty so that loading and VIP checks still run when the user info has
        // not arrived yet.
        String vip = "";
        String userName = "";
        // Flow 0 marks a message from the other party. Any other flow value is treated as the
        // user's own message.
        if (chatMessage.getFlow() == 0) {
            if (chatActivity.otherUserInfo != null) {
                avatar = chatActivity.otherUserInfo.avatar;
                vip = chatActivity.otherUserInfo.userVipType;
                userName = chatActivity.otherUserInfo.nickname;
            }
        } else {
            if (chatActivity.selfUserInfo != null) {
                avatar = chatActivity.selfUserInfo.avatar;
                vip = chatActivity.selfUserInfo.userVipType;
                userName = chatActivity.selfUserInfo.nickname;
            }
        }

        // 头像
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.chat_item_avatar);
        // 会员标识
        ImageView imageV = (ImageView) holder.findView(R.id.chat_item_v);
        // Avatar and badge are only bound when the layout contains both views.
        if (imageView != null && imageV != null) {
            ImageLoader.load(imageView, avatar, R.mipmap.img_userdef);
            // The click checks the flow again when it runs and reads the user info at that time,
            // so it opens the profile for whichever user info is loaded then.
            imageView.setOnClickListener(v -> {
                if (chatMessage.getFlow() == 0) {
                    if (chatActivity.otherUserInfo != null) {
                        RouteRequest request = Navigator.build("https://h5app.store.example/social/mine");
                        request.withString("userId", String.valueOf(chatActivity.otherUserInfo.id));
                        request.navigate(context);
                    }
                } else {
                    if (chatActivity.selfUserInfo != null) {
                        RouteRequest request = Navigator.build("https://h5app.store.example/social/mine");
                        request.withString("userId", String.valueOf(chatActivity.selfUserInfo.id));
                        request.navigate(context);
                    }
                }
            });

            // Only the exact values "RED_VIP" and "BLUE_VIP" show a badge. Any other value,
            // including empty, hides it.
            if ("RED_VIP".equals(vip)) {
                imageV.setVisibility(View.VISIBLE);
                ImageLoader.load(imageV, R.drawable.icon_social_red_v);
            } else if ("BLUE_VIP".equals(vip)) {
                imageV.setVisibility(View.VISIBLE);
                ImageLoader.load(imageV, R.drawable.icon_social_blue_v);
            } else {
                imageV.setVisibility(View.GONE);
            }
        }

        // 消息发送状态：发送失败
        ImageView sendFail = (ImageView) holder.findView(R.id.chat_item_fail);
        // 消息发送状态：发送中
        ProgressBar progressBar = (ProgressBar) holder.findView(R.id.chat_item_progress);
        // Every branch sets both views and the retry listener, so a recycled holder does not keep
        // a spinner, a failure icon or a stale retry action.
        if (sendFail != null && progressBar != null) {
            if (chatMessage.getState() == 2) {
                // 消息发送失败
                sendFail.setVisibility(View.VISIBLE);
                // Tapping the failure icon asks ChatActivity to send this message again and then
                // rebinds the row at the position captured during this bind.
                sendFail.setOnClickListener(v -> {
                    chatActivity.sendMessage2(chatMessage);
                    notifyItemChanged(position);
                });
                progressBar.setVisibility(View.GONE);
            } else if (chatMessage.getState() == 0) {
                // 发送中
                sendFail.setVisibility(View.GONE);
                sendFail.setOnClickListener(null);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                sendFail.setVisibility(View.GONE);
                sendFail.setOnClickListener(null);
                progressBar.setVisibility(View.GONE);
            }
        }

        // Each pair of cases covers the other party's layout (even) and the user's own layout
        // (odd) for one kind of content.
        int contentType = chatMessage.getType();
        switch (contentType) {
            // 文本
            case 0:
            case 1: {
                TextView contentTV = (TextView) holder.findView(R.id.chat_item_content_text);
                // The auto-link mask is set before setText so that web addresses in the content
                // become URLSpans, which makeLinksClickable then rewires.
                contentTV.setAutoLinkMask(Linkify.WEB_URLS);
                contentTV.setText(chatMessage.getContent());
                if (contentType == 0) {
                    contentTV.setLinkTextColor(linkColor);
                } else {
                    contentTV.setLinkTextColor(Color.WHITE);
                }
                // Called after the link colour is set so that the rebuilt spannable text keeps the
                // colour choice.
                makeLinksClickable(contentTV);

                // A new listener is attached on every bind so that a long press always refers to
                // the message currently bound.
                contentTV.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));
                break;
            }
            // 图片
            case 2:
            case 3: {
                // A missing thumbnail object would throw here, since its fields are read without a
                // null check.
                ScaleImageView imageView2 = (ScaleImageView) holder.findView(R.id.chat_item_content_image);
                Api_INSTANTMESSAGING_Message_ImageInfoArray thumb = chatMessage.getImageThumbnail();
                // The view scale is height divided by width. A 400×300 (width×height) thumbnail
                // gives 300/400 = 0.75. The 1.333f default is used when either side is zero or
                // negative.
                float ratio = 1.333f;
                if (thumb.width > 0 && thumb.height > 0) {
                    ratio = thumb.height * 1.0f / thumb.width;
                }
                imageView2.setScale(ratio);
                ImageLoader.load(imageView2, thumb.url);

                // The preview prefers the original image URL and falls back to the thumbnail URL.
                // Nothing opens if both are empty.
                imageView2.setOnClickListener(v -> {
                    String imgUrl = chatMessage.getImageOrigin().url;
                    if (StringUtils.isEmpty(imgUrl)) {
                        imgUrl = chatMessage.getImageThumbnail().url;
                    }

                    if (!StringUtils.isEmpty(imgUrl)) {
                        RouteRequest request = Navigator.build("https://h5app.store.example/apponly_product_banner_preview.html");
                        // The preview screen takes its images as a JSON-style array string, so the
                        // one URL is wrapped as a single-element array.
                        request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", new PreviewImageData("[\"" + imgUrl + "\"]"));
                        request.withBoolean("enableSaving", true);
                        request.withBoolean("ignoreMaxImageHeight", true);
                        request.navigate(context);
                    }
                });

                imageView2.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));
                break;
            }
            // 链接
            case 4:
            case 5: {
                // The same image and text view ids are reused here with link-card layouts.
                View linkBox = (View) holder.findView(R.id.chat_item_content);
                ImageView linkImageTV = (ImageView) holder.findView(R.id.chat_item_content_image);
                TextView linkContentTV = (TextView) holder.findView(R.id.chat_item_content_text);

                String linkImgUrl = chatMessage.getImageUrl();
                String linkContent = chatMessage.getContent();
                // Without an image the text takes the link colour; with an image it is drawn in
                // black under the picture.
                if (StringUtils.isEmpty(linkImgUrl)) {
                    linkImageTV.setVisibility(View.GONE);
                    linkContentTV.setTextColor(linkColor);
                } else {
                    linkImageTV.setVisibility(View.VISIBLE);
                    ImageLoader.load(linkImageTV, linkImgUrl, R.drawable.ic_loading_default);
                    linkContentTV.setTextColor(Color.BLACK);
                }

                if (StringUtils.isEmpty(linkContent)) {
                    linkContentTV.setVisibility(View.GONE);
                } else {
                    linkContentTV.setVisibility(View.VISIBLE);
                    linkContentTV.setText(linkContent);
                }

                linkBox.setOnClickListener(view -> {
                    if (!StringUtils.isEmpty(chatMessage.getLinkUrl())) {
                        Navigator.open(context, chatMessage.getLinkUrl());
                    }
                });

                linkBox.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));

                TextView linkTitleView = (TextView) holder.findView(R.id.chat_item_content_title);
                TextView nameText = (TextView) holder.findView(R.id.chat_item_name);

                // Only layouts that have a title view adjust the content margin. Each branch picks
                // a dimension resource so the gap depends on whether the title is shown.
                if (linkTitleView != null) {
                    String linkTitle = chatMessage.getTitle();
                    int topMargin;
                    if (StringUtils.isEmpty(linkTitle)) {
                        linkTitleView.setVisibility(View.GONE);
                        linkTitleView.setText("");
                        topMargin = linkContentTV.getContext().getResources().getDimensionPixelSize(R.dimen.item_chat_link_title_margin_top);
                    } else {
                        linkTitleView.setVisibility(View.VISIBLE);
                        linkTitleView.setText(linkTitle);
                        topMargin = linkContentTV.getContext().getResources().getDimensionPixelSize(R.dimen.item_chat_link_content_margin_top);
                    }

                    // Only LinearLayout and RelativeLayout parameters get the new top margin.
                    // Other parameter types keep their margins, and the left, right and bottom
                    // margins are kept as they were.
                    ViewGroup.LayoutParams params = linkContentTV.getLayoutParams();
                    if (linkContentTV.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    } else if (linkContentTV.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    }
                }

                // nameText only exists in some link layouts. It shows the sender name chosen
                // earlier for this message's flow.
                if (nameText != null) {
                    nameText.setText(userName);
                }
                break;
            }
            // 商品
            case 6:
            case 7: {
                CardView productCV = (CardView) holder.findView(R.id.chat_item_content);
                ImageView productIV = (ImageView) holder.findView(R.id.chat_item_content_image);
                TextView productNameTV = (TextView) holder.findView(R.id.chat_item_content_text);
                TextView productSepcTV = (TextView) holder.findView(R.id.chat_item_content_product_spec);
                TextView productSupplierTV = (TextView) holder.findView(R.id.chat_item_content_product_supplier);
                LinearLayout productHeatLL = (LinearLayout) holder.findView(R.id.chat_item_content_other);
                TextView productHeatTV = (TextView) holder.findView(R.id.chat_item_content_product_count);
                LinearLayout buyLL = (LinearLayout) holder.findView(R.id.chat_item_content_product_buy);
                TextView productBuyTV = (TextView) holder.findView(R.id.chat_item_content_product_person);

                Api_INSTANTMESSAGING_Message_SocialProductLink product = chatMessage.getProductLink();

                // Each product field hides its view when it is empty, so a recycled card never
                // shows text from another product.
                if (StringUtils.isEmpty(product.thumbnailUrl)) {
                    productIV.setVisibility(View.GONE);
                } else {
                    productIV.setVisibility(View.VISIBLE);
                    ImageLoader.load(productIV, product.thumbnailUrl, R.drawable.ic_loading_default);
                }

                if (StringUtils.isEmpty(product.name)) {
                    productNameTV.setVisibility(View.GONE);
                } else {
                    productNameTV.setVisibility(View.VISIBLE);
                    productNameTV.setText(product.name);
                }

                if (StringUtils.isEmpty(product.productAttributesStr)) {
                    productSepcTV.setVisibility(View.GONE);
                } else {
                    productSepcTV.setVisibility(View.VISIBLE);
                    productSepcTV.setText(product.productAttributesStr);
                }

                if (StringUtils.isEmpty(product.galleryName)) {
                    productSupplierTV.setVisibility(View.GONE);
                } else {
                    productSupplierTV.setVisibility(View.VISIBLE);
                    productSupplierTV.setText(product.galleryName);
                }

                // The heat row shows when either the text or a positive interested count is
                // present, and each part inside it is then shown or hidden on its own. For
                // example, an empty text and a count of 3 show the row with the text hidden and
                // "3" in the buy area.
                if (!StringUtils.isEmpty(product.isOriginalText) || product.interestedNum > 0) {
                    productHeatLL.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(product.isOriginalText)) {
                        productHeatTV.setVisibility(View.GONE);
                    } else {
                        productHeatTV.setVisibility(View.VISIBLE);
                        productHeatTV.setText(product.isOriginalText);
                    }

                    if (product.interestedNum <= 0) {
                        buyLL.setVisibility(View.GONE);
                    } else {
                        buyLL.setVisibility(View.VISIBLE);
                        productBuyTV.setText(String.valueOf(product.interestedNum));
                    }
                } else {
                    productHeatLL.setVisibility(View.GONE);
                }

                // Tapping the card does nothing without an Android URL. For one product type it
                // also records a click statistic with the product's memberId before opening the
                // URL.
                productCV.setOnClickListener(view -> {
                    if (!StringUtils.isEmpty(product.andriodUrl)) {
                        if ("WECOM".equals(product.productType)) {
                            SAStat.clickActivity(chatActivity, "", SAStat.EventMore.build("", product.memberId));
                        }
                        Navigator.open(context, product.andriodUrl);
                    }
                });

                productCV.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));

                break;
            }
            case 8:
            case 9: {
                // The small-link layouts cast the content container to LinearLayout, so those
                // layouts must use that type for this id.
                LinearLayout linkBox = (LinearLayout) holder.findView(R.id.chat_item_content);
                TextView contentView = (TextView) holder.findView(R.id.chat_item_content_text);
                contentView.setText(chatMessage.getContent());
                linkBox.setOnClickListener(view -> {
                    if (!StringUtils.isEmpty(chatMessage.getLinkUrl())) {
                        Navigator.open(context, chatMessage.getLinkUrl());
                    }
                });

                linkBox.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));

                break;
            }
            case 10:
            case 11: {
                CardView videoBox = (CardView) holder.findView(R.id.chat_item_content);
                ScaleImageView videoImg = (ScaleImageView) holder.findView(R.id.chat_item_content_image);
                TextView videoDuration = (TextView) holder.findView(R.id.chat_item_content_duration);

                Api_INSTANTMESSAGING_Message_TIMVideoFileElem thumb = chatMessage.getVideoFile();
                // Same 1.333f default scale as for images, used unless both thumbnail sides are
                // positive.
                float ratio = 1.333f;
                if (thumb.thumbWidth > 0 && thumb.thumbHeight > 0) {
                    ratio = (float) (thumb.thumbHeight / thumb.thumbWidth);
                }
                videoImg.setScale(ratio);

                // A built-in placeholder image is used when the video has no thumbnail URL.
                if (StringUtils.isEmpty(thumb.thumbUrl)) {
                    videoImg.setImageResource(R.drawable.yit_live_chat_video_default);
                } else {
                    ImageLoader.load(videoImg, thumb.thumbUrl);
                }

                // A length of zero or less hides the duration. Otherwise formatDuration turns the
                // seconds into m:ss.
                if (thumb.videoSecond > 0) {
                    videoDuration.setVisibility(View.VISIBLE);
                    videoDuration.setText(formatDuration((long) thumb.videoSecond));
                } else {
                    videoDuration.setVisibility(View.GONE);
                }

                // The preview gets the video URL as the second argument of PreviewImageData,
                // wrapped as a one-element array string. Nothing opens when the URL is empty.
                videoBox.setOnClickListener(v -> {
                    String videoUrl = chatMessage.getVideoFile().videoUrl;
                    if (!StringUtils.isEmpty(videoUrl)) {
                        RouteRequest request = Navigator.build("https://h5app.store.example/apponly_product_banner_preview.html");
                        request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", new PreviewImageData(null, "[\"" + videoUrl + "\"]"));
                        request.withBoolean("mute", false);
                        request.withBoolean("enableSaving", false);
                        request.withBoolean("isLandScape", false);
                        request.navigate(context);
                    }
                });

                videoBox.setOnLongClickListener(new ChatLongClickListener(holder, chatMessage));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * One listener is made per bind. It keeps the holder to find the anchor views and keeps its
     * own popup so the menu buttons can dismiss it.
     */
    private class ChatLongClickListener implements View.OnLongClickListener {
        private ChatMessage message;
        private PopupWindow popupWindow;
        private RecyclerHolder holder;

        private ChatLongClickListener(RecyclerHolder holder, ChatMessage message) {
            this.holder = holder;
            this.message = message;
        }

        @SuppressLint("InflateParams")
        @Override
        public boolean onLongClick(View view) {
            // For messages from the other party, only type 0 (their text) gets a menu. Returning
            // false leaves the long press unconsumed.
            if (message.getFlow() == 0 && message.getType() != 0) {
                return false;
            }

            if (message.getState() != 1) {
                // 发送中、发送失败、已撤回不显示菜单
                return false;
            }

            // Both anchor views must exist in the layout, or no menu is shown. The top anchor
            // decides placement and serves as the anchor when the menu opens above the message;
            // the bottom anchor is used when it opens below.
            View anchorTop = holder.findView(R.id.chat_item_anchor_top);
            View anchorBottom = holder.findView(R.id.chat_item_anchor_bottom);
            if (anchorTop == null || anchorBottom == null) {
                return false;
            }

            // getLocationOnScreen fills x then y, so location[1] is the top anchor's vertical
            // screen position.
            int[] location = new int[2];
            anchorTop.getLocationOnScreen(location);

            int ify = location[1];
            // The inflated view has no parent, so it is only placed on screen by the PopupWindow
            // below.
            View contentView = LayoutInflater.from(context).inflate(R.layout.yit_live_chat_popup_menu, null);
            FrameLayout copyLayout = contentView.findViewById(R.id.fl_live_chat_popup_menu_copy);
            FrameLayout revokeLayout = contentView.findViewById(R.id.fl_live_chat_popup_menu_revoke);
            View angleTop = contentView.findViewById(R.id.v_live_chat_popup_menu_angle_top);
            View angleBottom = contentView.findViewById(R.id.v_live_chat_popup_menu_angle_bottom);

            // The other party's text only offers copy. The user's own messages always offer
            // revoke, and also copy when they are text.
            if (message.getFlow() == 0) {
                revokeLayout.setVisibility(View.GONE);

                copyLayout.setVisibility(View.VISIBLE);
                copyLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View view) {
                        dismissPopup();

                        ClipboardHelper.copyText(context, message.getContent());
                        ToastUtils.show(context, "文本已复制到剪切板");

                        SAStat.clickActivity(chatActivity, "", SAStat.EventMore.build("status", ""));
                    }
                });
            } else {
                // 撤回
                if (1 == message.getType()) {
                    // 框内文字添加复制
                    copyLayout.setVisibility(View.VISIBLE);
                    // Same copy action as for the other party's text. The popup is dismissed
                    // first, then the content goes to the clipboard and a toast and a statistic
                    // follow.
                    copyLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(@NonNull View view) {
                            dismissPopup();

                            ClipboardHelper.copyText(context, message.getContent());
                            ToastUtils.show(context, "文本已复制到剪切板");

                            SAStat.clickActivity(chatActivity, "", SAStat.EventMore.build("status", ""));
                        }
                    });
                } else {
                    // Own non-text messages have no text to copy, so the menu has only the revoke
                    // button.
                    copyLayout.setVisibility(View.GONE);
                }

                revokeLayout.setVisibility(View.VISIBLE);
                revokeLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(@NonNull View view) {
                        dismissPopup();
                        // Revoking goes through a separate confirmation screen, started for result
                        // with request code 1003 and the message id. This adapter does not change
                        // the message itself.
                        SheetRevokeActivity.start(chatActivity, 1003, message.getId());

                        SAStat.clickActivity(chatActivity, "", SAStat.EventMore.build("status", ""));
                    }
                });
            }

            // An anchor less than 150dp from the top of the screen leaves no room for the menu
            // above it, so the top arrow is shown and the menu opens below.
            if (ify < DisplayUtils.dp2px(150.0f)) {
                // 靠近屏幕顶部，显示上方箭头
                angleTop.setVisibility(View.VISIBLE);
                angleBottom.setVisibility(View.GONE);
            } else {
                // 显示下方箭头
                angleTop.setVisibility(View.GONE);
                angleBottom.setVisibility(View.VISIBLE);
            }

            // The popup can be closed by touching outside it. Because it is not focusable, it does
            // not take input focus from the chat screen.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);//设置可允许在外点击消失
            popupWindow.setFocusable(false);

            // The same 150dp test picks the anchor. Below, it hangs 5dp under the bottom anchor;
            // above, it is raised 82dp over the top anchor.
            if (ify < DisplayUtils.dp2px(150.0f)) {
                // 靠近屏幕顶部，菜单显示在消息下方
                if (message.getFlow() == 0) {
                    popupWindow.showAsDropDown(anchorBottom, 0, DisplayUtils.dp2px(5.0f));
                } else {
                    if (1 == message.getType()) {
                        // Own messages sit on the right, so the menu is shifted left by its width:
                        // 146dp when it holds both copy and revoke, 73dp when it holds revoke
                        // alone.
                        popupWindow.showAsDropDown(anchorBottom, -DisplayUtils.dp2px(146.0f), DisplayUtils.dp2px(5.0f));
                    } else {
                        popupWindow.showAsDropDown(anchorBottom, -DisplayUtils.dp2px(73.0f), DisplayUtils.dp2px(5.0f));
                    }
                }
            } else {
                // 不管自己还是别人全部上方展示
                if (message.getFlow() == 0) {
                    popupWindow.showAsDropDown(anchorTop, 0, -DisplayUtils.dp2px(82.0f));
                } else {
                    if (1 == message.getType()) {
                        popupWindow.showAsDropDown(anchorTop, -DisplayUtils.dp2px(146.0f), -DisplayUtils.dp2px(82.0f));
                    } else {
                        popupWindow.showAsDropDown(anchorTop, -DisplayUtils.dp2px(73.0f), -DisplayUtils.dp2px(82.0f));
                    }
                }
            }

            return true;
        }

        /**
         * Safe to call more than once. The null check skips a popup that is already dismissed, and
         * clearing the field drops the reference.
         */
        private void dismissPopup() {
            if (popupWindow == null) {
                return;
            }

            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        // Each type has its own layout. Even cases are the other party's left-aligned bubbles and
        // odd cases are the user's own right-aligned bubbles, matching the pairs in
        // onBindViewHolder.
        switch (viewType) {
            // 对方文本
            case 0:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_text, viewGroup, false);
            // 自己文本
            case 1:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_text, viewGroup, false);
            // 对方图片
            case 2:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_image, viewGroup, false);
            // 自己图片
            case 3:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_image, viewGroup, false);
            // 对方链接
            case 4:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_link, viewGroup, false);
            // 自己链接
            case 5:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_link, viewGroup, false);
            // 对方商品链接
            case 6:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_product, viewGroup, false);
            // 自己商品链接
            case 7:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_product, viewGroup, false);
            // 对方小链接
            case 8:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_link_no_image, viewGroup, false);
            // 自己小链接
            case 9:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_link_no_image, viewGroup, false);
            // 对方小视频
            case 10:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_left_video, viewGroup, false);
            // 自己小视频
            case 11:
                return layoutInflater.inflate(R.layout.yit_live_chat_item_right_video, viewGroup, false);
            // Unknown types, including the -1 from getItemViewType, get an empty View.
            // onBindViewHolder binds nothing for them, because the default case of its switch does
            // nothing.
            default:
                return new View(viewGroup.getContext());
        }
    }

    /**
     * Formats a length in seconds as minutes:seconds, with no hour field. Zero or negative lengths
     * give an empty string.
     */
    private String formatDuration(long duration) {
        if (duration <= 0) {
            return "";
        }

        // Seconds are padded to two digits: 7 becomes "0:07" and 42 becomes "0:42".
        if (duration < 10) {
            return "0:0" + duration;
        } else if (duration < 60) {
            return "0:" + duration;
        }

        // For 125 the seconds part is 5 and the minutes part is (125 - 5) / 60 = 2, giving "2:05".
        // A length of 3725 gives "62:05".
        long second = duration % 60;
        long minute = (duration - second) / 60;
        if (second < 10) {
            return "" + minute + ":0" + second;
        } else {
            return "" + minute + ":" + second;
        }
    }

    /**
     * Takes a message time in seconds and picks a format by comparing its calendar year, month and
     * day with the current time.
     */
    private String formatTime(long time) {
        // Converted to milliseconds because Date and TimeUtils.format work in milliseconds.
        time = time * 1000;
        String timeStr = "";
        Date d = new Date(TimeUtils.currentTimeMillis());
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH) + 1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(date);
        int year2 = calendar.get(Calendar.YEAR);
        int month2 = calendar.get(Calendar.MONTH) + 1;
        int day2 = calendar.get(Calendar.DAY_OF_MONTH);
        // A day is only called "yesterday" within the same year and month. The first day of a
        // month compared with the last day of the previous month falls into the not-same-month
        // branch.
        if (year1 != year2) {
            // 不是同一年
            return TimeUtils.format(time, "");
        } else {
            if (month1 != month2) {
                // 不是同一月
                return TimeUtils.format(time, "");
            } else {
                // A positive difference of more than one day uses the older-date format, and
                // exactly one day uses the yesterday format. Zero, or a negative difference for a
                // time later in the month, goes to the final branch.
                if (day1 - day2 > 1) {
                    // 不是昨天、今天
                    return TimeUtils.format(time, "");
                } else if (day1 - day2 == 1) {
                    // 昨天
                    timeStr += TimeUtils.format(time, "");
                    return timeStr;
                } else {
                    timeStr += TimeUtils.format(time, "");
                    return timeStr;
                }
            }
        }
    }

    /**
     * Called right after setText with the web-URL auto-link mask. The link movement method must be
     * set for any span in the text to receive taps.
     */
    private void makeLinksClickable(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Plain text with no links is left as it is. Spannable text with no URLSpan returns early
        // as well.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = ((Spannable) textView.getText());
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            if (urls.length == 0) {
                return;
            }

            // The spans are copied into a new builder, so the ClickableSpans are attached to a
            // fresh copy rather than to the text the view already holds.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                final String targetUrl = url.getURL();
                // Only URLs that start with "http" get the in-app handler. Other link schemes are
                // left without one.
                if (!TextUtils.isEmpty(targetUrl) && targetUrl.startsWith("http")) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Navigator.build(targetUrl).navigate(textView.getContext());
                        }
                    };

                    // Each handler covers the same range as its URLSpan, and tapping it sends the
                    // URL through Navigator instead of the default link handling.
                    style.setSpan(clickableSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // The rebuilt text replaces what the view showed. This happens after setLinkTextColor,
            // which is set in the caller.
            textView.setText(style);
        }
    }
}
