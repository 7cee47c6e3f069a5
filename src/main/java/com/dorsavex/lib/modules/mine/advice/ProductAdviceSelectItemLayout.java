/*
 * Provides a selectable row for one feedback type: it inflates its own layout, shows the type's
 * question text and swaps a selected or unselected icon. bindFeedbackType fills or hides the row,
 * and setAdviceSelected keeps the flag and the icon in step. The two getters report the bound type
 * only while the row is selected, so callers can gather the chosen types by asking every row.
 */
package com.dorsavex.lib.modules.mine.advice;

import com.dorsavex.lib.modules.mine.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackTypeEntity;

public class ProductAdviceSelectItemLayout extends RelativeLayout {
    /**
     * Stored before initView runs, because each constructor calls initView right after super and
     * initView inflates with it.
     */
    private Context context;
    private TextView suggestText;
    private ImageView suggestIcon;
    private boolean selected = false;
    /**
     * Starts as an empty entity and is only ever replaced by a non-null one, so the getters can
     * read its fields before any bind.
     */
    private Api_FEEDBACK_FeedbackTypeEntity feedbackType = new Api_FEEDBACK_FeedbackTypeEntity();
    public int position;

    public ProductAdviceSelectItemLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProductAdviceSelectItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProductAdviceSelectItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this layout passed as root, the inflated content is attached here and the returned
        // view is this layout, so both lookups search its children.
        View view = inflate(context , R.layout.item_pro_advice_select,this);
        suggestText = view.findViewById(R.id.tv_item_pro_suggest);
        suggestIcon = view.findViewById(R.id.iv_item_pro_suggest);
    }

    public String getAdviceType() {
        // Unselected rows give an empty string rather than null, so a caller can skip them with an
        // emptiness test.
        return selected ? feedbackType.questionType : "";
    }

    public String getAdviceTypeDesc() {
        return selected ? feedbackType.questionText : "";
    }

    public void setAdviceSelected(boolean selected) {
        this.selected = selected;
        suggestIcon.setImageResource(selected ? R.drawable.product_advice_selected : R.drawable.product_advice_unselected);
    }

    public void bindFeedbackType(Api_FEEDBACK_FeedbackTypeEntity feedbackType) {
        // A null entity, or one lacking either the text or the type, discards the previous binding
        // and hides the row instead of showing a blank entry.
        if (feedbackType == null || TextUtils.isEmpty(feedbackType.questionText) || TextUtils.isEmpty(feedbackType.questionType)){
            this.feedbackType = new Api_FEEDBACK_FeedbackTypeEntity();
            setVisibility(GONE);
            return;
        }
        this.feedbackType = feedbackType;
        suggestText.setText(feedbackType.questionText);
        // Reapplies the current flag so the icon matches after a rebind, which means the selection
        // survives binding a new type.
        setAdviceSelected(selected);
        setVisibility(VISIBLE);
    }
}
