/*
 * Renders one community post as a card and lets the viewer like or unlike it. bind or
 * bindWithListener stores a PostInfo and calls refreshViews, which fills every child view and
 * installs the click handlers, so no handler exists until the first bind. Tapping the like icon
 * (after a login prompt if needed) sends a like request; only a confirmed reply changes the shared
 * PostInfo, the like icon and count, and the listener. Tapping the author row or the card itself
 * opens a page through Navigator.
 */
package com.milania.common.widgets.social;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.SocialLike_UserLike;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.utils.ActivityUtils;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

/**
 * 社区图文卡片
 */
public class ImageTextWidget extends LinearLayout {

    // 展示信息
    public static class PostInfo {
        /**
         * Defaults are zero, false or empty strings. A PostInfo that is only partly filled
         * therefore hides the product and title rows, leaves the thumbnail size untouched and
         * shows no like count.
         */
        public int id = 0; // 图文id
        public String imageUrl = ""; // 展示图片
        public int width = 0; // 图片宽高
        public int height = 0; // 图片宽高
        public String title = ""; // 标题
        public String linkUrl = ""; // 链接地址
        public String productName = ""; // 产品名称
        public long userId = 0; // 用户id
        public String nickName = ""; // 用户昵称
        public String headerUrl = ""; // 用户头像
        public String vipType = ""; // v类型：蓝色红色
        public boolean liked = false; // 是否点赞
        public long likeCount = 0; // 点赞数
        public boolean video = false; // 是否视频
    }

    // 外部监听接口
    public interface LikeListener {

        /**
         * Called only after the server confirms a toggle, with the post's new state and count. For
         * example, liked false with count 5 becomes true with count 6. The call goes to the
         * listener given with the post that was tapped, even if the widget has been rebound since.
         */
        void onLikeChanged(boolean isLike, long likeCount);
    }

    /**
     * Read at click time by the lambdas set in refreshViews, so the handlers always act on the
     * most recently bound post. The field is null until the first bind.
     */
    private PostInfo postInfo;  //业务信息

    private SelectableRoundedImageView thumbImage; // 图文展示图片
    private ImageView videoIcon; // 视频图标
    private LinearLayout productLayout; // 商品区域
    private TextView productText; // 商品文案
    private TextView titleText; // 标题区域
    private RelativeLayout userLayout; // 用户区域
    private RoundImageView headerImage; // 头像图片
    private ImageView plusIcon; // v图标
    private TextView nickText; // 昵称文案
    private ImageView likeIcon; // 点赞图标
    private TextView likeCountText; // 点赞数文案

    private LikeListener likeListener;  //点赞状态监听

    public ImageTextWidget(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain to the three-argument one, so the layout is inflated exactly
     * once whichever one is used.
     */
    public ImageTextWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // 填充数据，刷新视图
    public void bind(@NonNull PostInfo postInfo) {
        // Same as bindWithListener with no listener, which also clears any listener set by an
        // earlier bind.
        bindWithListener(postInfo, null);
    }

    // 填充数据，刷新视图
    public void bindWithListener(@NonNull PostInfo postInfo, @Nullable LikeListener likeListener) {
        this.postInfo = postInfo;
        this.likeListener = likeListener;
        refreshViews();
    }

    // 点赞操作
    private void toggleLike() {

        // Asks for the opposite of the current liked state. postInfo changes only after the server
        // confirms in onSuccess, so a rejected or failed call leaves the view as it was. The reply
        // acts on the post (and listener) tapped, even if the widget was rebound meanwhile.
        final PostInfo target = postInfo;
        // Captured together with the post, so a reply that arrives after a rebind still reports to
        // the listener of the post that was tapped.
        final LikeListener targetListener = likeListener;
        boolean liked = !target.liked;
        // Builds a request for this post's id with the wanted state and names the post's author as
        // its owner.
        SocialLike_UserLike like = new SocialLike_UserLike("SOCIAL", "POST", target.id, liked);
        like.setOwnerId(target.userId);
        ApiClient.sendRequest(like, new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                Context context = ImageTextWidget.this.getContext();
                // The confirmed reply is applied only while the widget's context is an Activity
                // that ActivityUtils reports as valid. Otherwise a success, or a false value that
                // would show the failure toast, is dropped with no effect.
                if (context instanceof Activity && ActivityUtils.isValid((Activity) context)) {
                    if (resp.value) {
                        // An earlier answer may already have set the requested state.
                        if (target.liked == liked) return;
                        // 点赞切换
                        target.liked = liked;
                        // 本地数量更新
                        if (target.liked) {
                            target.likeCount += 1;
                        } else {
                            // A decrement can take the count to zero or below. updateLikeView then
                            // shows empty text instead of a number.
                            target.likeCount -= 1;
                        }
                        // 更新视图 (only while the widget still shows the liked post)
                        if (postInfo == target) {
                            updateLikeView(target.liked, target.likeCount);
                        }

                        if (targetListener != null) {
                            targetListener.onLikeChanged(target.liked, target.likeCount);
                        }
                    } else {
                        ToastUtils.show("点赞失败");
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Transport failures show the server's message and leave PostInfo unchanged.
                // Unlike onSuccess, this path does not check the Activity.
                ToastUtils.show(msg.getContent());
            }
        });
    }

    // 初始化视图
    private void initViews(Context context) {

        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, so the returned view is this widget, and the lookups
        // below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_social_image_text, this, true);
        // 图文展示图片
        thumbImage = view.findViewById(R.id.iv_social_image_text_thumb);
        // 视频图标
        videoIcon = view.findViewById(R.id.iv_social_image_text_video);
        // 商品区域
        productLayout = view.findViewById(R.id.ll_social_image_text_product);
        // 商品文案
        productText = view.findViewById(R.id.tv_social_image_text_product);
        // 标题区域
        titleText = view.findViewById(R.id.tv_social_image_text_title);
        // 用户区域
        userLayout = view.findViewById(R.id.rl_social_image_text_user);
        // 头像图片
        headerImage = view.findViewById(R.id.iv_social_image_text_header);
        // v图标
        plusIcon = view.findViewById(R.id.iv_social_image_text_plus);
        // 昵称文案
        nickText = view.findViewById(R.id.tv_social_image_text_nick);
        // 点赞图标
        likeIcon = view.findViewById(R.id.iv_social_image_text_like);
        // 点赞数文案
        likeCountText = view.findViewById(R.id.tv_social_image_text_like_count);
    }

    // 刷新视图
    private void refreshViews() {

        // Returning early keeps a null bind harmless. The views then keep whatever the previous
        // bind put in them.
        if (postInfo == null) {
            return;
        }
        // The size is applied only when both values are positive. On a widget that is reused, a
        // post without a size keeps the size set by an earlier bind.
        if (postInfo.width > 0 && postInfo.height > 0) {
            ViewGroup.LayoutParams layoutParams = thumbImage.getLayoutParams();
            layoutParams.width = postInfo.width;
            layoutParams.height = postInfo.height;
            thumbImage.setLayoutParams(layoutParams);
        }
        // 图文展示图片
        ImageLoader.load(thumbImage, postInfo.imageUrl);

        // 视频图标
        if (postInfo.video) {
            // Each optional part is set to visible or gone on every refresh. A recycled card
            // therefore never keeps a badge, row or title from the previous post.
            videoIcon.setVisibility(VISIBLE);
        } else {
            videoIcon.setVisibility(GONE);
        }

        // 商品区域
        if (StringUtils.isEmpty(postInfo.productName)) {
            productLayout.setVisibility(GONE);
        } else {
            productLayout.setVisibility(VISIBLE);
            // 商品文案
            productText.setText(postInfo.productName);
        }

        // 标题区域
        if (StringUtils.isEmpty(postInfo.title)) {
            titleText.setVisibility(GONE);
        } else {
            titleText.setVisibility(VISIBLE);
            titleText.setText(postInfo.title);
        }
        // 用户区域
        userLayout.setOnClickListener(view -> {
            // Uses the user id of the post bound at the time of the tap.
            Navigator.build("https://h5app.example/social/mine?userId=" + postInfo.userId).navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 头像图片
        ImageLoader.load(headerImage, postInfo.headerUrl, R.mipmap.img_userdef);
        // v图标
        if ("BLUE_VIP".equals(postInfo.vipType)) {
            plusIcon.setVisibility(VISIBLE);
            plusIcon.setImageResource(R.drawable.icon_social_blue_v);
        } else if ("RED_VIP".equals(postInfo.vipType)) {
            plusIcon.setVisibility(VISIBLE);
            plusIcon.setImageResource(R.drawable.icon_social_red_v);
        } else {
            plusIcon.setVisibility(GONE);
        }
        // 昵称文案
        nickText.setText(postInfo.nickName);
        // 点赞图标
        likeIcon.setOnClickListener(view -> {
            // Logged-out users are sent to login first. The callback calls toggleLike without
            // looking at the login result.
            if (AppSession.getInstance().isLoggedIn()) {
                toggleLike();
            } else {
                LoginHelper.requireLogin(getContext(), null, (loginResult) -> toggleLike());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 更新点赞
        updateLikeView(postInfo.liked, postInfo.likeCount);

        // 点击整体
        setOnClickListener(view -> {
            // The card's own click opens the post's link. Taps on the like icon and the author row
            // are consumed by their own listeners.
            Navigator.build(postInfo.linkUrl).navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    // 更新点赞视图
    private void updateLikeView(boolean isLiked, long likeCount) {

        // 点赞图标
        if (isLiked) {
            // 已赞
            likeIcon.setImageResource(R.drawable.ic_social_like_selected);
        } else {
            // 未赞
            likeIcon.setImageResource(R.drawable.ic_social_like_normal);
        }
        // 点赞数文案
        if (likeCount > 0) {
            // Any count of zero or less leaves the text empty, so an unliked post with no likes
            // shows only the icon.
            likeCountText.setText(String.valueOf(likeCount));
        } else {
            likeCountText.setText("");
        }
    }

}
