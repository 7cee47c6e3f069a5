/*
 * Defines a card view that inflates the business-card layout into itself and keeps references to
 * its thumbnail, three text views and delete icon. It offers only a way to set the delete icon's
 * click listener.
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

public class CardBusinessView extends FrameLayout {

    private ImageView thumb;
    private TextView content;
    private TextView author;
    private TextView price;
    private ImageView deleteButton;

    /**
     * Delegates with null attributes, so both constructors inflate through initView.
     */
    public CardBusinessView(@NonNull Context context) {
        this(context, null);
    }

    public CardBusinessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);


    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout as a child, so the findViewById calls below
        // find its views.
        inflate(context, R.layout.wgt_social_card_business, this);

        thumb = findViewById(R.id.iv_card_business_thumb);
        content = findViewById(R.id.tv_card_business_name);
        author = findViewById(R.id.tv_card_business_desc);
        price = findViewById(R.id.tv_card_business_copy);
        deleteButton = findViewById(R.id.iv_card_business_delete);
    }

    /**
     * Replaces any earlier listener; the views exist once the constructor has run.
     */
    public void setDeleteListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
