/*
 * Inflates a layout with a background container and title and description text views into this
 * row, then lets callers fill and color them. bindRes takes color resource ids and bind takes
 * color strings; both set the background first, then the texts, then one text color shared by
 * title and description. An empty description is hidden rather than shown blank.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.milania.common.R;
import com.milania.utils.StringUtils;

public class OperationButtonView extends LinearLayout {

    LinearLayout itemLayout;
    TextView titleView, descView;

    public OperationButtonView(Context context) {
        this(context, null);
    }

    public OperationButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true attaches the inflated children to this LinearLayout, so the findViewById
        // lookups below work only after this call.
        LayoutInflater.from(context).inflate(R.layout.view_operation_button, this, true);

        itemLayout = findViewById(R.id.llItem);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
    }

    public void setTextColorRes(int textColorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        descView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }

    /**
     * Resource-id counterpart of bind: bg and titleColor are resolved through ContextCompat, and
     * titleColor also colors the description.
     */
    public void bindRes(int bg, String title, int titleColor, String desc) {

        setBackgroundColorRes(bg);
        setTitleAndDesc(title, desc);
        setTextColorRes(titleColor);
    }

    public void bind(String bg, String title, String titleColor, String desc) {

        setBackgroundColor(bg);
        setTitleAndDesc(title, desc);
        setTextColor(titleColor);
    }

    /**
     * White is the default passed to StringUtils.parseColor for both texts.
     */
    public void setTextColor(String textColor) {
        titleView.setTextColor(StringUtils.parseColor(textColor, "#FFFFFF"));
        descView.setTextColor(StringUtils.parseColor(textColor, "#FFFFFF"));
    }

    /**
     * An overload of View.setBackgroundColor(int) that paints itemLayout, not this view, with a
     * red hex as parseColor's default.
     */
    public void setBackgroundColor(String bgColor) {
        itemLayout.setBackgroundColor(StringUtils.parseColor(bgColor, "#C13B38"));
    }

    public void setBackgroundColorRes(int bgColorRes) {
        itemLayout.setBackgroundColor(ContextCompat.getColor(getContext(), bgColorRes));
    }


    /**
     * When StringUtils.isEmpty accepts descStr, descView goes GONE so it takes no space; otherwise
     * it is made VISIBLE again, undoing an earlier GONE if the same view is bound twice.
     */
    public void setTitleAndDesc(String titleStr, String descStr) {
        this.titleView.setText(titleStr);
        if (StringUtils.isEmpty(descStr)) {
            this.descView.setVisibility(GONE);
        } else {
            this.descView.setVisibility(VISIBLE);
            this.descView.setText(descStr);
        }
    }

    public String getTitleStr() {
        return this.titleView.getText().toString();
    }

}
