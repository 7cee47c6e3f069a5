/*
 * Binds user search results into rows of a multi-section list, one row per entry, showing the
 * avatar, VIP badge, verification title, counts and a follow button. Tapping the follow button
 * either follows at once or, for a user already followed, asks for confirmation before
 * unfollowing. Both paths go through setFollowState, which sends the request, writes the server's
 * follow state back into the entry and rebinds that row. Row and button exposures and clicks are
 * reported as analytics events keyed by the user id and row position.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.activity.MineFollowActivity;
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchUserInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SAStat;
import com.milania.utils.StringUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.CommonDialog;
import com.milania.navigator.Navigator;

import java.util.List;

public class SearchResultUserAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private Context context;
    /**
     * Entries are shown by row position; a null list yields zero rows.
     */
    private List<Api_NodeSOCIAL_SearchUserInfoEntity> entities;
    /**
     * The follow button's text is red while the user is not followed and gray once followed.
     */
    private static final int colorRed = Color.parseColor("#C13B38");
    private static final int colorGray = Color.parseColor("#999999");
    /**
     * Told of each successful follow or unfollow with a count change of +1 or -1; it may stay
     * null, in which case no notification is made.
     */
    private MineFollowActivity.FollowCountChangeListener followCountListener;

    public SearchResultUserAdapter(Context context, List<Api_NodeSOCIAL_SearchUserInfoEntity> entities) {
        this.context = context;
        this.entities = entities;
    }


    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public void setOnFollowCountChangeListener(MineFollowActivity.FollowCountChangeListener followCountChangeListener) {
        this.followCountListener = followCountChangeListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int position) {
        Api_NodeSOCIAL_SearchUserInfoEntity entity = entities.get(position);
        final Api_NodeSOCIALUSER_UserDetailCell userInfo = entity.userInfo;

        final View itemView = holder.getItemView();
        RoundImageView logo = (RoundImageView) holder.findView(R.id.iv_social_result_user_header);

        ImageView logoPlus = (ImageView) holder.findView(R.id.iv_social_result_user_plus);
        final TextView follow = (TextView) holder.findView(R.id.tv_social_result_user_follow);
        TextView nick = (TextView) holder.findView(R.id.tv_social_result_user_nick);

        LinearLayout llVerify = (LinearLayout) holder.findView(R.id.ll_verify);
        ImageView ivVerifyLogo = (ImageView) holder.findView(R.id.iv_social_result_user_verify);
        TextView tvVerify = (TextView) holder.findView(R.id.tv_social_result_user_verify);

        TextView des = (TextView) holder.findView(R.id.tv_social_result_user_desc);

        // A user with id 0 hides the row but binding continues. A null user hides the row and
        // returns early, leaving the rest of the recycled row's views as they were.
        if (userInfo != null && userInfo.id != 0) {
            holder.setVisibility(R.id.rlRoot, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.rlRoot, View.GONE);
            if (userInfo == null) {
                return;
            }
        }

        // logo
        ImageLoader.loadImage(logo, userInfo.avatar, R.mipmap.img_userdef);

        // vip
        if ("BLUE_VIP".equals(userInfo.userVipType)) {
            // The VIP type picks both the badge over the avatar and the icon next to the
            // verification title; any other type hides the badge and leaves the verification
            // icon's image unchanged.
            logoPlus.setVisibility(View.VISIBLE);
            logoPlus.setImageResource(R.drawable.icon_social_blue_v);
            ivVerifyLogo.setImageResource(R.drawable.ic_social_verify_blue);
        } else if ("RED_VIP".equals(userInfo.userVipType)) {
            logoPlus.setVisibility(View.VISIBLE);
            logoPlus.setImageResource(R.drawable.icon_social_red_v);
            ivVerifyLogo.setImageResource(R.drawable.ic_social_verify_yellow);
        } else {
            logoPlus.setVisibility(View.GONE);
        }

        // follow
        follow.setText(StringUtils.getFollowText(userInfo.followed));
        // The selected state and gray text mark a followed user; the same check decides on click
        // whether to unfollow or follow.
        if (StringUtils.isFollowed(userInfo.followed)) {
            follow.setSelected(true);
            follow.setTextColor(colorGray);
        } else {
            follow.setSelected(false);
            follow.setTextColor(colorRed);
        }

        // The follow label is sent with any "+ " removed, so the event carries the plain state
        // text.
        SAStat.exposeView(itemView,"e_2021060916130738", SAStat.EventMore.build("event_author_id",String.valueOf(userInfo.id))
                .putKv("event_position",String.valueOf(position))
                .putKv("event_is_follow",StringUtils.getFollowText(userInfo.followed).replace("+ ","")));


        // The follow state is read from userInfo at click time rather than at bind time, so it
        // reflects any value written back by setFollowState.
        follow.setOnClickListener(view -> {
            SAStat.clickView(view,"e_2021060916085381",SAStat.EventMore.build("event_author_id",String.valueOf(userInfo.id))
            .putKv("event_position",String.valueOf(position))
            .putKv("event_is_follow",StringUtils.getFollowText(userInfo.followed).replace("+ ","")));

            if (StringUtils.isFollowed(userInfo.followed)) {
                // Unfollowing needs confirmation. The dialog cannot be cancelled by a back press
                // or an outside touch, so only its two buttons close it, and only the positive one
                // sends the request.
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setMessage("确认不再关注？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", v1 -> {
                    setFollowState(userInfo, false, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.create().show();
            } else {
                setFollowState(userInfo, true, position);
            }
            // Records the button click whichever branch ran, including when the dialog was only
            // opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // information
        nick.setText(userInfo.nickname);

        if (StringUtils.isEmpty(userInfo.verifiedTitle)) {
            llVerify.setVisibility(View.GONE);
        } else {
            llVerify.setVisibility(View.VISIBLE);
            // The verify icon shows only for verified user types, even when a title is present;
            // the title text is shown whenever it is non-empty.
            ivVerifyLogo.setVisibility(StringUtils.isVerifiedUser(userInfo.userType) ? View.VISIBLE : View.GONE);
            tvVerify.setVisibility(View.VISIBLE);
            tvVerify.setText(userInfo.verifiedTitle);
        }

        // Artists and galleries show the product count taken from the search entry itself, and any
        // other display type shows the user's post count; both show followers.
        if ("ARTIST".equals(userInfo.displayType) || "GALLERY".equals(userInfo.displayType)) {
            des.setText("在售作品 " + entity.productCount + " ｜ 粉丝 " + userInfo.followerCount);
        }else{
            des.setText("内容 " + userInfo.postCount + " ｜ 粉丝 " + userInfo.followerCount);
        }

        SAStat.exposeView(itemView,"e_2021060114155502", SAStat.EventMore.build("event_user_id",String.valueOf(userInfo.id))
                .putKv("event_position",String.valueOf(position)));
        // Tapping the row records the click and then opens the user's page, built from the user
        // id.
        holder.setItemViewOnClickListener(v -> {

            SAStat.clickView(v,"e_2021060114145011", SAStat.EventMore.build("event_user_id",String.valueOf(userInfo.id))
                    .putKv("event_position",String.valueOf(position)));

            Navigator.build("https://h5app.example/social/mine?userId=" + userInfo.id, new String[0]).navigate(context);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sends a follow request (state true) or an unfollow request (false) for this user. On
     * success, the server's returned follow state replaces userInfo.followed, and the row at the
     * bind-time position is rebound so its label, color and selection match. Only a follow shows a
     * success toast. The listener gets false and +1 or -1, for example -1 after a confirmed
     * unfollow. On failure, only the server message is toasted and the entry is left unchanged.
     */
    private void setFollowState(final Api_NodeSOCIALUSER_UserDetailCell userInfo, final boolean state, final int position) {
        ApiClient.call(new SocialFollow_FollowEntity("SOCIAL", "USER", userInfo.id, state), new ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            @Override
            public void onSuccess(Api_SOCIALFOLLOW_FollowEntityInfo objectInfo) {
                userInfo.followed = objectInfo.followState;
                notifyItemChanged(position);

                if (state) {
                    ToastUtils.show("关注成功");
                }
                if (followCountListener != null) {
                    followCountListener.onCountChanged(false, state ? 1 : -1);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(msg.getContent());
            }
        });
    }
}
