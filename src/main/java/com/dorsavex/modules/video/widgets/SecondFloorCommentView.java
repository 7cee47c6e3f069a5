/*
 * Shows a comment summary: a count, up to ten comment rows, a see-all link and an empty prompt.
 * Construction inflates the layout and binds the annotated fields, so bindComments can only run
 * after that. bindComments first attaches click listeners built with the same id and title. It
 * then picks the empty or filled state and rebuilds the rows, each from the first reply of a
 * thread and styled as one span.
 */
package com.dorsavex.modules.video.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.dorsavex.m.app.client.api.model.CommentItem;
import com.dorsavex.m.app.client.api.model.CommentThread;
import com.dorsavex.modules.video.R;
import com.milania.utils.StringUtils;

import java.util.List;

public class SecondFloorCommentView extends LinearLayout {


    /**
     * Filled by ButterKnife.bind through the generated binding class, which looks up each
     * annotated id.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_comment_list)
    LinearLayout layoutCommentList;
    @BindView(R.id.tv_look_all_comment)
    TextView tvLookAllComment;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.fl_txt_area)
    FrameLayout flTxtArea;

    public SecondFloorCommentView(Context context) {
        this(context, null);
    }

    public SecondFloorCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondFloorCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // The view itself can take focus in touch mode, while bindComments makes the comment list
        // below non-focusable.
        setFocusableInTouchMode(true);
        setFocusable(true);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.widget_second_floor_comment, this, true));
    }

    public void bindComments(final String id, String title, long count, List<CommentThread> comments) {
        // A list that cannot take focus in touch mode lets the first tap reach its click listener
        // instead of only moving focus.
        layoutCommentList.setFocusable(false);
        layoutCommentList.setFocusableInTouchMode(false);
        // Listeners are set before the empty check, so the no-comment prompt responds on the empty
        // path too.
        layoutCommentList.setOnClickListener(new CommentListClickListener(this, id, title));
        tvLookAllComment.setOnClickListener(new AllCommentsClickListener(this, id, title));
        tvNoComment.setOnClickListener(new CommentEntryClickListener(this, id, title));

        if (StringUtils.isEmpty(comments) || comments.size() == 0) {
            tvNoComment.setVisibility(VISIBLE);
            tvLookAllComment.setVisibility(GONE);
            layoutCommentList.setVisibility(GONE);
            // The empty state shows zero whatever count was passed in.
            tvCount.setText("(0)");
            return;
        }
        tvNoComment.setVisibility(GONE);
        tvLookAllComment.setVisibility(VISIBLE);
        layoutCommentList.setVisibility(VISIBLE);
        layoutCommentList.removeAllViews();
        // Only the first ten threads become rows, and the see-all link stays visible only when
        // more exist. Twelve threads give ten rows with the link; seven threads give seven rows
        // without it. subList is a view of the caller's list, not a copy.
        if (comments.size() > 10) {
            tvLookAllComment.setVisibility(VISIBLE);
            comments = comments.subList(0, 10);
        } else {
            tvLookAllComment.setVisibility(GONE);
        }
        // The header shows the passed total, which can differ from the number of rows drawn.
        tvCount.setText("(" + String.valueOf(count) + ")");

        for (CommentThread comment : comments) {
            // Each thread is drawn from its first reply; the other replies only count toward the
            // reply suffix.
            CommentItem commentItem = comment.replies.get(0);
            try {
                // Inflating without a parent ignores the row root's layout attributes; addView
                // then gives the row the container's default params.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_details_comment, null);
                TextView tvComment = view.findViewById(R.id.tv_comment);

                SimplifySpanBuild spanText = new SimplifySpanBuild();
                // The author prefix is a fixed label in gray when user is empty. The content is
                // replaced by a fixed notice in a lighter gray when state is "SHIELD".
                spanText.append(new SpecialTextUnit(StringUtils.isEmpty(commentItem.user) ? "匿名用户： " : commentItem.user.name + "： ", Color.parseColor("#999999")))
                .append(new SpecialTextUnit(commentItem.state.equals("SHIELD") ? "该评论已删除" : commentItem.content, Color.parseColor(commentItem.state.equals("SHIELD") ? "#cccccc" : "#333333")));
                if (comment.replies.size() > 1) {
                    // A thread with four replies gets a suffix counting the other three.
                    spanText.append(new SpecialTextUnit(" (" + (comment.replies.size() - 1) + "回复)", Color.parseColor("#999999")));
                }
                tvComment.setText(spanText.build());
                view.setOnClickListener(new CommentItemClickListener(this, id, title));
                layoutCommentList.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
