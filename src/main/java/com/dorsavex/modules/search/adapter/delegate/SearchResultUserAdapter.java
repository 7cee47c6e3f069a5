/*
 * Binds a list of search-result user cells to rows in a vlayout DelegateAdapter. Each row shows
 * the avatar, a VIP badge, a follow button, the nickname, an optional verification title and post
 * and follower counts. Tapping the follow button follows the user right away; if the user is
 * already followed, a confirmation dialog asks first. requestFollow sends the request and, on
 * success, writes the server's follow state back into the same user object and rebinds that row,
 * so the button text and colour switch. The adapter keeps the list reference it was given, so the
 * owner's changes to that list appear after a notify call.
 */
package com.dorsavex.modules.search.adapter.delegate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SocialUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.RoundImageView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class SearchResultUserAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * Follow button text colour: the grey value marks a user already followed, the red value a
     * user not yet followed.
     */
    private static final int grayTextColor = Color.parseColor("#999999");
    private static final int redTextColor = Color.parseColor("#C13B38");


    /**
     * Kept by reference and never copied; getItemCount reads its size on every call, so it must be
     * non-null.
     */
    private List<Api_NodeSOCIALUSER_UserDetailCell> users;
    private Context context;


    public SearchResultUserAdapter(Context context, List<Api_NodeSOCIALUSER_UserDetailCell> users) {
        this.context = context;
        this.users = users;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new i();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Holders are recycled, so each branch below sets visibility explicitly rather than
        // relying on the row's previous state.
        Api_NodeSOCIALUSER_UserDetailCell user = users.get(position);
        // 头像
        RoundImageView headerView = (RoundImageView) holder.getView(R.id.iv_social_result_user_header);
        ImageView plusIcon = (ImageView) holder.getView(R.id.iv_social_result_user_plus);
        // 关注
        TextView followView = (TextView) holder.getView(R.id.tv_social_result_user_follow);
        // 昵称
        TextView nickView = (TextView) holder.getView(R.id.tv_social_result_user_nick);
        // 认证标识
        ImageView verifyIcon = (ImageView) holder.getView(R.id.iv_social_result_user_verify);
        // 认证名
        TextView verifyView = (TextView) holder.getView(R.id.tv_social_result_user_verify);
        // 笔记信息
        TextView descView = (TextView) holder.getView(R.id.tv_social_result_user_desc);

        ImageLoader.load(headerView, user.avatar, R.mipmap.img_userdef);
        // The constant is on the left of equals, so a null userVipType falls through to the case
        // that hides the badge.
        if ("BLUE_VIP".equals(user.userVipType)) {
            plusIcon.setVisibility(View.VISIBLE);
            plusIcon.setImageResource(R.drawable.icon_social_blue_v);
            verifyIcon.setImageResource(R.drawable.ic_social_verify_blue);
        } else {
            if ("RED_VIP".equals(user.userVipType)) {
                plusIcon.setVisibility(View.VISIBLE);
                plusIcon.setImageResource(R.drawable.icon_social_red_v);
                verifyIcon.setImageResource(R.drawable.ic_social_verify_yellow);

            } else {
                plusIcon.setVisibility(View.GONE);
            }
        }
        // Both the label and the selected/colour state come from user.followed, so they always
        // agree after a rebind.
        followView.setText(SocialUtils.getFollowText(user.followed));
        if (SocialUtils.isFollowed(user.followed)) {
            followView.setSelected(true);
            followView.setTextColor(grayTextColor);
        } else {
            followView.setSelected(false);
            followView.setTextColor(redTextColor);
        }
        // The listener reads user.followed when clicked, not when bound, so once requestFollow
        // updates the field the next click takes the other branch.
        followView.setOnClickListener(v -> {
            if (SocialUtils.isFollowed(user.followed)) {
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setMessage("确认不再关注？");
                builder.setNegativeButton("取消", null);
                // Only the confirm button sends the unfollow; the negative button has no action
                // attached.
                builder.setPositiveButton("确认", view -> {
                    requestFollow(user, false, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.create().show();
            } else {
                requestFollow(user, true, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        nickView.setText(user.nickname);
        // An empty verification title hides both the icon and the text. With a title, the text
        // always shows, but the icon shows only for verified user types.
        if (CollectionUtils.isEmptyText(user.verifiedTitle)) {
            verifyIcon.setVisibility(View.GONE);
            verifyView.setVisibility(View.GONE);
        } else {
            if (SocialUtils.isVerifiedUserType(user.userType)) {
                verifyIcon.setVisibility(View.VISIBLE);
            } else {
                verifyIcon.setVisibility(View.GONE);
            }
            verifyView.setVisibility(View.VISIBLE);
            verifyView.setText(user.verifiedTitle);
        }
        // The counts are joined into the text as-is; for example postCount 12 and followerCount
        // 340 give "内容 12 ｜ 粉丝 340".
        descView.setText("内容 " + user.postCount + " ｜ 粉丝 " + user.followerCount);
        // Tapping anywhere else on the row opens the user's profile page, with user.id put in
        // place of %s.
        holder.setItemViewOnClickListener(v -> {
            Navigator.build(String.format("https://h5app.store.example/social/mine?userId=%s", user.id))
                    .navigate(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself.
        return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_user, parent, false));
    }

    /**
     * A follow value of true means follow and false means unfollow; the target is always a USER
     * entity in the SOCIAL domain.
     */
    private void requestFollow(Api_NodeSOCIALUSER_UserDetailCell user, boolean follow, int position) {
        ApiClient.execute(new SocialFollow_FollowEntity("SOCIAL", "USER", user.id, follow),
                new ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
                    @Override
                    public void onSuccess(Api_SOCIALFOLLOW_FollowEntityInfo result) {
                        // Stores the state the server returned rather than flipping the old value
                        // locally.
                        user.followed = result.followState;
                        // Only this row is rebound, using the position captured when the row was
                        // bound.
                        notifyItemChanged(position);
                        // A toast appears only after a follow; an unfollow just updates the
                        // button.
                        if (follow) {
                            ToastUtils.show("关注成功");
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        // On failure user.followed is left unchanged, so the button keeps its
                        // previous state.
                        ToastUtils.show(msg.getMessage());
                    }
                });
    }
}
