/*
 * Defines a topic card view that inflates its layout and shows a single line of text with an
 * optional delete icon. bind sets the text and the icon's visibility, and setDeleteListener
 * attaches the icon's click handler.
 */
package com.dorsavex.modules.social.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.module.social.R;

public class CardTopicView extends FrameLayout {

    private TextView content;
    private ImageView deleteButton;

    /**
     * Delegates with null attributes, so both constructors inflate through initView.
     */
    public CardTopicView(@NonNull Context context) {
        this(context, null);
    }

    public CardTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.wgt_social_card_topic, this);

        content = findViewById(R.id.tv_card_topic_content);
        deleteButton = findViewById(R.id.iv_card_topic_delete);
    }

    /**
     * When isShowDelete is false the icon becomes GONE and takes no space; pass true to bring it
     * back.
     */
    public void bind(String contentText, boolean isShowDelete) {
        content.setText(contentText);
        if (isShowDelete) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    /**
     * Replaces any listener set earlier on the delete icon.
     */
    public void setDeleteListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
