/*
 * Lists lectures as a vlayout section. Each row shows the cover, period, title, subtitle, comment
 * count, a state line, and the first session's start time and location, plus a divider that is
 * hidden on the last row. onBindViewHolder tells the holder whether the row is last by comparing
 * position with getItemCount. When sign-up is open, at most 15 seats remain in the first session,
 * and signUpType is not FILTER, the state line uses the remaining quota. Otherwise it maps the
 * state through LectureStateFormatter. Tapping a row tracks the click and navigates to the
 * lecture's link.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.bumptech.glide.Glide;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.checkin.data.bean.LectureItem;
import com.dorsavex.lib.modules.mine.util.ClickTracker;
import com.milania.bi.BiHelper;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DateUtils;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.Date;
import java.util.List;

public class LectureAdapter extends DelegateAdapter.Adapter<LectureAdapter.LectureViewHolder> {
    /**
     * Null gives zero rows; stored by reference without a notify call.
     */
    private List<LectureItem> lectures;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        i layoutHelper = new i();
        layoutHelper.setBgColor(0xFFFFFFFF);
        int margin = ScreenUtils.dpToPx(15.0F);
        layoutHelper.b(margin, 0, margin, 0);
        int padding = ScreenUtils.dpToPx(10.0F);
        layoutHelper.a(padding, 0, padding, 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return lectures == null ? 0 : lectures.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this section uses the constant view type 7.
        return 7;
    }

    public void setData(List<LectureItem> lectures) {
        this.lectures = lectures;
    }

    @Override
    public
    @NonNull
    LectureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_lecture_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull LectureViewHolder holder, int position) {
        // Example: with 3 lectures, positions 0 and 1 pass false and position 2 passes true, so
        // only the last divider is hidden.
        holder.bind(lectures.get(position), position == getItemCount() - 1);
    }

    static class LectureViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        YitTextView periodText;
        YitTextView titleText;
        YitTextView subtitleText;
        YitTextView stateText;
        YitTextView startTimeText;
        YitTextView locationText;
        YitTextView commentAmountText;
        View divider;

        LectureViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.lecture_image_view);
            periodText = itemView.findViewById(R.id.tv_lecture_period);
            titleText = itemView.findViewById(R.id.tv_lecture_title);
            subtitleText = itemView.findViewById(R.id.tv_lecture_subtitle);
            stateText = itemView.findViewById(R.id.tv_lecture_state_and_participated_method);
            startTimeText = itemView.findViewById(R.id.tv_lecture_start_time);
            locationText = itemView.findViewById(R.id.tv_lecture_location);
            commentAmountText = itemView.findViewById(R.id.lecture_comment_amount);
            ViewGroup commentLayout = itemView.findViewById(R.id.lecture_comment_layout);
            divider = itemView.findViewById(R.id.view_stub);
        }

        void bind(final LectureItem item, boolean isLastOne) {
            BiHelper.bindSpm(itemView, item.spm);
            // cover may be null. Only a URL that URLUtil accepts is handed to Glide; otherwise the
            // image view is left as it was.
            if (item.cover != null && URLUtil.isValidUrl(item.cover.url)) {
                Glide
                        .with(coverImage.getContext())
                        .load(item.cover.url)
                        .into(coverImage);
            }
            periodText.setText("" + item.period + "");
            titleText.setText(item.title);
            subtitleText.setText(item.subTitle);
            // A zero or negative count hides the label with GONE, so it takes no space.
            if (item.commentCount > 0) {
                commentAmountText.setText(String.valueOf(item.commentCount));
                commentAmountText.setVisibility(View.VISIBLE);
            } else {
                commentAmountText.setVisibility(View.GONE);
            }
            String stateText;
            // All four conditions must hold: state SIGN_UP_UNDER_WAY, at least one session, a
            // first-session quota of 15 or less, and a signUpType other than FILTER. Example:
            // quota 15 takes this branch and 16 falls to the formatter. The isNotEmpty check runs
            // before get(0), so an empty session list is never indexed.
            if (TextUtils.equals(item.state, "SIGN_UP_UNDER_WAY") && CollectionUtils.isNotEmpty(item.sessions) && item.sessions.get(0).remainingQuota <= 15 && !TextUtils.equals(item.signUpType, "FILTER")) {
                stateText = "" + item.sessions.get(0).remainingQuota + "" + item.participateMethod;
            } else {
                // Joins the formatter result and participateMethod with " | ". item.state must be
                // non-null here, because the formatter switches on it.
                stateText = LectureStateFormatter.formatState(item.state) + " | " + item.participateMethod;
            }
            this.stateText.setText(stateText);
            // Only the first session supplies time and location. With no sessions, neither view is
            // set in this bind.
            if (CollectionUtils.isNotEmpty(item.sessions)) {
                Date date = item.sessions.get(0).startTime;
                if (date != null) {
                    // The pattern yyyy-MM-dd HH:mm uses 24-hour hours. A null start time leaves
                    // the view unset.
                    startTimeText.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
                }
                locationText.setText(item.sessions.get(0).location);
            }
            if (isLastOne) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            // item.link is read when the click happens. It is tracked with spm and product id 0,
            // then used as the navigation route.
            itemView.setOnClickListener(v -> {
                String targetUrl = item.link;
                ClickTracker.trackClick(v, item.spm, 0, targetUrl);
                Navigator.build(targetUrl)
                        .navigate(v.getContext());
            });
        }
    }

    static class LectureStateFormatter {
        /**
         * A switch on a String throws NullPointerException when state is null. Unrecognised values
         * reach default and return the initial value of formatted.
         */
        public static String formatState(String state) {
            String formatted = "";
            switch (state) {
                case "SIGN_UP_NOT_START":
                    formatted = "";
                    break;
                case "SIGN_UP_UNDER_WAY":
                    formatted = "";
                    break;
                case "LECTURE_UNDER_WAY":
                    formatted = "";
                    break;
                case "SIGN_UP_END":
                    formatted = "";
                    break;
                case "SIGN_UP_UPPER_LIMIT":
                    formatted = "";
                    break;
                case "LECTURE_END":
                    formatted = "";
                    break;
                default:
                    break;
            }
            return formatted;
        }
    }
}
