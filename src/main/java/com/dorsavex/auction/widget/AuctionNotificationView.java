/*
 * Shows a follow toggle for an auction reminder, with an icon and a label, and sends follow or
 * unfollow requests through FollowManager. setup stores the target, the current state and the
 * listeners. applyState then installs the click handler and draws the state without animation. A
 * click reports the text and state from before the change and sends the opposite request. Its
 * callback stores the returned state, redraws and notifies followChangeListener.
 */
package com.dorsavex.auction.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.auction.R;
import com.dorsavex.auction.databinding.YitAuctionViewAuctionNotificationBinding;
import com.dorsavex.auction.follow.FollowManager;

/**
 * 关注提醒
 */
public class AuctionNotificationView extends FrameLayout {
    private YitAuctionViewAuctionNotificationBinding binding;

    private FollowManager followManager = new FollowManager();
    private FollowListener stateListener;

    FollowManager.AuctionRemindParams followTarget;
    boolean followed;
    private OnClickListener clickListener;
    AuctionRemindListener followChangeListener;

    public interface FollowListener {
        void onTextUpdated(String followText);

        void onFollowToggled(String followText, boolean followStateBeforeClick);
    }

    public AuctionNotificationView(Context context) {
        this(context, null);
    }

    public AuctionNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, then bound and added, so the binding's views become children
        // of this layout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.yit_auction_view_auction_notification, this, false);
        binding = YitAuctionViewAuctionNotificationBinding.bind(rootView);
        addView(rootView);
    }

    public void setup(FollowManager.AuctionRemindParams followTarget, boolean followed, FollowListener stateListener) {
        // The short form passes no change listener and no extra click listener.
        setup(followTarget, followed, stateListener, null, null);
    }

    public void setup(FollowManager.AuctionRemindParams followTarget, boolean followed, FollowListener stateListener, AuctionRemindListener followChangeListener, OnClickListener clickListener) {
        this.followTarget = followTarget;
        this.followed = followed;
        this.stateListener = stateListener;
        this.followChangeListener = followChangeListener;
        this.clickListener = clickListener;
        applyState();
    }

    private void applyState() {
        setClickable(true);
        // The external click listener runs before the follow request; each setup call replaces
        // this handler.
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            toggleFollow();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // No animation when the state comes from setup; the returned text goes to stateListener.
        String followText = updateFollowState(false);

        if (stateListener != null) {
            stateListener.onTextUpdated(followText);
        }
    }

    private void toggleFollow() {
        if (stateListener != null) {
            // Reports the label and followed value from before the request, since both change only
            // when its callback arrives; an empty label is passed as "".
            String followTextBeforeClick = binding.tvFollow.getText().toString();
            if (TextUtils.isEmpty(followTextBeforeClick)) {
                followTextBeforeClick = "";
            }
            stateListener.onFollowToggled(followTextBeforeClick, followed);
        }

        // The request is the opposite of the current state, and followed changes only when the
        // callback delivers followPosted.
        if (followed) {
            followManager.unfollow(getContext(), followTarget, followPosted -> {
                onFollowResult(followPosted, false);
                if (followChangeListener != null) {
                    followChangeListener.onRemindChanged(followPosted);
                }
            });
        } else {
            followManager.follow(getContext(), followTarget, followPosted -> {
                onFollowResult(followPosted, true);
                if (followChangeListener != null) {
                    followChangeListener.onRemindChanged(followPosted);
                }
            });
        }
    }

    private String updateFollowState(boolean animate) {
        String followText;
        // Removing earlier listeners keeps an unfinished follow animation from setting the
        // followed icon after a later redraw, such as one for an unfollow.
        binding.ivFollow.removeAllAnimatorListeners();
        if (followed) {
            // When the animation ends, the static followed icon replaces it.
            if (animate) {
                binding.ivFollow.setAnimation(R.raw.lottie_auction_follow);
                binding.ivFollow.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.ivFollow.setImageResource(R.drawable.ic_followed);
                    }
                });
                binding.ivFollow.playAnimation();
            } else {
                binding.ivFollow.setImageResource(R.drawable.ic_followed);
            }
            binding.tvFollow.setTextColor(ContextCompat.getColor(binding.tvFollow.getContext(), R.color.color_C13B38));
            followText = "已关注";
        } else {
            binding.ivFollow.setImageResource(R.drawable.ic_unfollow);
            binding.tvFollow.setTextColor(ContextCompat.getColor(binding.tvFollow.getContext(), R.color.color_666666));
            followText = "关注";
        }
        binding.tvFollow.setText(followText);
        return followText;
    }

    private void onFollowResult(boolean followPosted, boolean animateFollowState) {
        // The stored state is whatever the callback reports, not the requested one. Animation runs
        // only when a follow request returns true, because updateFollowState animates only while
        // followed is set.
        followed = followPosted;
        updateFollowState(animateFollowState);
    }
}
