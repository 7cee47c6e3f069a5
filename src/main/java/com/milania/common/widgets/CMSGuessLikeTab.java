/*
 * Tab item with a title and a small label whose colours and visibility follow two flags, selected
 * and labelVisible. bind sets all state at once. setLabelVisible and setSelected each change one
 * flag and restyle only when its value actually changes. refreshStyle derives the whole look from
 * the current fields, so the order of these calls does not matter.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;

@SuppressWarnings("unused")
public class CMSGuessLikeTab extends LinearLayout {

    String labelText;
    boolean labelVisible = true;
    boolean selected = false;
    TextView titleView;
    TextView descView;

    public CMSGuessLikeTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cms_guesslike_tab_item, this, true);
        titleView = findViewById(R.id.tvGuessLikeTabTitle);
        descView = findViewById(R.id.tvGuessLikeTabDesc);
    }

    public CMSGuessLikeTab(Context context) {
        this(context, null);
    }

    public void bind(String title, String labelText, boolean labelVisible, boolean selected) {
        this.labelVisible = labelVisible;
        this.labelText = labelText;
        titleView.setText(title);
        descView.setText(labelText);

        this.selected = selected;
        refreshStyle();
    }

    public void setLabelVisible(boolean labelVisible) {
        if (labelVisible != this.labelVisible) {
            this.labelVisible = labelVisible;
            refreshStyle();
        }
    }

    /**
     * Tracks selection in its own field and does not call super.setSelected, so the platform's
     * selected state stays unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            refreshStyle();
        }
    }

    /**
     * Selected: red title, with the label on its filled background in white, but only when the
     * label has text. Unselected: dark title, and the label shows on a transparent background even
     * if its text is empty. A hidden label is INVISIBLE, so it keeps its space and the tab's size
     * does not change.
     */
    void refreshStyle() {
        if (selected) {
            titleView.setTextColor(getResources().getColor(R.color.color_c13b38));
            if (labelVisible && !TextUtils.isEmpty(labelText)) {
                descView.setBackgroundResource(R.drawable.bg_cms_tab_label);
                descView.setTextColor(getResources().getColor(R.color.white));
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.INVISIBLE);
            }
        } else {
            titleView.setTextColor(getResources().getColor(R.color.color_333333));
            if (labelVisible) {
                descView.setBackgroundResource(R.color.transparent);
                descView.setTextColor(getResources().getColor(R.color.color_666666));
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
