/*
 * Shows topic search results as a list that starts collapsed to three rows and can expand to all
 * of them. The first row also carries the section title and, when there are more than three
 * topics, a toggle that flips the shared collapsed flag and refreshes the whole adapter. Each row
 * has a follow button that calls ApiClient.follow and asks for confirmation before unfollowing. A
 * row tap opens the topic's linkUrl. The count stays 0 until setData supplies a topic entity.
 */
package com.dorsavex.modules.search.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALTOPIC_TopicDetail;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchTopicEntity;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.utils.StringUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;

public class SearchResultTopicAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Shared by all rows: while it is true getItemCount caps the list, and the first row's toggle
     * inverts it.
     */
    boolean collapsed = true;
    Api_NodeSOCIAL_SocialSearchTopicEntity topicData;
    /**
     * Used to build the unfollow dialog and to navigate on row taps.
     */
    private Context context;

    public SearchResultTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public int getItemCount() {
        // A null entity or list gives 0 rows. Otherwise, for example, five topics give 3 rows
        // while collapsed and 5 when expanded, and two topics give 2 either way.
        return topicData != null
                && topicData.briefTopicItems != null
                ? collapsed && topicData.briefTopicItems.size() > 3 ? 3 : topicData.briefTopicItems.size()
                : 0;

    }

    public void setData(Api_NodeSOCIAL_SocialSearchTopicEntity topicData) {
        // Only stores the entity; no refresh is triggered here.
        this.topicData = topicData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        final Api_NodeSOCIALTOPIC_TopicDetail topicInfo = topicData.briefTopicItems.get(position).topicInfo;
        LinearLayout title = (LinearLayout) holder.findView(R.id.ll_title);
        // Only the first row shows the title. Every other row hides it explicitly, because holders
        // are recycled between positions.
        if (position == 0) {
            title.setVisibility(View.VISIBLE);
            final LinearLayout llSwitch = (LinearLayout) holder.findView(R.id.ll_switch);
            // The toggle is shown only when collapsing actually hides rows, that is, with more
            // than three topics.
            if (topicData.briefTopicItems.size() > 3) {
                llSwitch.setVisibility(View.VISIBLE);
                TextView desc = (TextView) holder.findView(R.id.tv_desc);
                YitIconTextView arrow = (YitIconTextView) holder.findView(R.id.ytv_arrow);

                if (collapsed) {
                    desc.setText("查看更多");
                    arrow.setText("\ue669");
                } else {
                    desc.setText("收起");
                    arrow.setText("\ue66b");
                }
                llSwitch.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The texts change at once for immediate feedback. notifyDataSetChanged
                        // then rebinds every row, and row 0 sets its texts again from the new
                        // collapsed value.
                        if (collapsed) {
                            desc.setText("收起");
                            arrow.setText("\ue66b");
                        } else {
                            desc.setText("查看更多");
                            arrow.setText("\ue669");
                        }
                        collapsed = !collapsed;
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                llSwitch.setVisibility(View.GONE);
            }
        } else {
            title.setVisibility(View.GONE);
        }

        SelectableRoundedImageView headerImage = (SelectableRoundedImageView) holder.findView(R.id.iv_social_result_topic_header);
        final TextView followView = (TextView) holder.findView(R.id.tv_social_result_user_follow);
        TextView topicTitle = (TextView) holder.findView(R.id.tv_social_result_topic_title);
        TextView topicDesc = (TextView) holder.findView(R.id.tv_social_result_topic_desc);
        ImageLoader.load(headerImage, topicInfo.coverImage.url, R.drawable.ic_loading);
        // The label reflects topicInfo.followed as it stands at bind time.
        followView.setText(StringUtils.format(topicInfo.followed ? "已关注" : "+ 关注"));

        followView.setOnClickListener(v -> {
            // Unfollowing goes through a dialog set not to cancel on back or outside touch, so
            // only its buttons close it. Following is sent straight away.
            if (topicInfo.followed) {//已经关注了,添加关注确认提示框
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setMessage("确认不再关注？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", v1 -> {
                    followTopic(topicInfo, false, position, followView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                CommonDialog dialog = builder.create();
                dialog.show();
            } else {
                //未关注
                followTopic(topicInfo, true, position, followView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        topicTitle.setText(topicInfo.name);
        topicDesc.setText(topicInfo.postCount + "条内容");

        holder.setItemViewOnClickListener(v -> {
            Navigator.build(topicInfo.linkUrl, new String[0]).navigate(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return RecyclerHolder.create(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_search_result_topic, viewGroup, false));
    }

    private void followTopic(final Api_NodeSOCIALTOPIC_TopicDetail topicInfo, final boolean follow, final int position, final TextView textView) {
        // Asks for a follow or an unfollow of this topic id, depending on the follow argument.
        SocialFollow_FollowEntity entity = new SocialFollow_FollowEntity("SOCIAL", "TOPIC", topicInfo.id, follow);
        ApiClient.follow(entity, new ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            @Override
            public void onSuccess(Api_SOCIALFOLLOW_FollowEntityInfo result) {
                // The returned followState sets the flag: any value other than UNFOLLOWED counts
                // as followed. The row is then rebound at the position captured when the listener
                // was set, and the label on the passed view is also set directly.
                topicInfo.followed = !"UNFOLLOWED".equals(result.followState);
                notifyItemChanged(position);
                if (follow) {
                    ToastUtils.show("关注成功");
                    textView.setText("已关注");
                } else {
                    textView.setText("+ 关注");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // On failure the flag and the label stay unchanged, and the message content is
                // shown as a toast.
                ToastUtils.show(msg.getContent());
            }
        });
    }
}
