/*
 * Single-row adapter that shows one centered text label on a theme background color. The margin,
 * padding and color fields are read only in onCreateLayoutHelper, so their setters must be called
 * before the layout helper is created; later calls do not change a helper that already exists. The
 * row is a plain TextView built in code, and binding only sets its text.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;

public class CMSGuessLabelAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private String text;
    private int marginLeft;
    private int marginRight;
    private int paddingLeft;
    private int paddingRight;
    /**
     * Starts as the theme's label background and can be replaced through setBackgroundColor.
     */
    private int backgroundColor = ThemeColors.labelBackground;

    public CMSGuessLabelAdapter(String text) {
        this.text = text;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j();
        // The stored left and right values are passed with 0 for top and bottom.
        layoutHelper.a(marginLeft, 0, marginRight, 0);
        layoutHelper.b(paddingLeft, 0, paddingRight, 0);
        layoutHelper.setBgColor(this.backgroundColor);

        return layoutHelper;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView guessLabel = new TextView(parent.getContext());

        // Full width with its height wrapping the text; the vertical padding comes from theme
        // dimensions.
        guessLabel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        guessLabel.setPadding(0, Dimens.labelPaddingTop, 0, Dimens.labelPaddingBottom);
        guessLabel.setGravity(Gravity.CENTER);
        guessLabel.setTextSize(16);
        guessLabel.setTextColor(ThemeColors.labelText);

        return RecyclerHolder.create(guessLabel);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.getItemView();

        ((TextView) view).setText(text);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1017;
    }
}
