/*
 * Builds its views in code: a 24dp square icon above a 10sp label, in a centred vertical column.
 * Two pieces of state drive the drawing, the config entity and the selected flag. Each setter
 * stores its part and calls render, which redraws from both, so they may be set in either order.
 * Until setContent is called, render draws nothing.
 */
package com.dorsavex.v1.modules.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.utils.ListUtils;

/**
 * One button of the home tab bar: an icon over the tab's name, drawn in the config's normal or
 * highlight colour and icon as the tab is selected or not.
 */
public class TabBtn extends LinearLayout {

    private final ImageView iconView;
    private final TextView nameView;
    private TabBarConfigEntity entity;
    private boolean tabSelected;

    public TabBtn(Context context) {
        this(context, null);
    }

    public TabBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        // Converts 24dp to pixels for this screen's density, so the icon keeps the same physical
        // size on every device.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(iconView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(TabBarConfigEntity entity) {
        this.entity = entity;
        // The name is set only here and expects a non-null entity; render handles just colours and
        // icons.
        nameView.setText(entity.getName());
        render();
    }

    public void setTabSelected(boolean selected) {
        this.tabSelected = selected;
        render();
    }

    public boolean isTabSelected() {
        return tabSelected;
    }

    private void render() {
        if (entity == null) {
            return;
        }
        // Mirrors the flag into the View's own selected state, so selector drawables on this
        // button and its children follow it too.
        setSelected(tabSelected);
        String color = tabSelected ? entity.getHeightColor() : entity.getNormalcolor();
        // ListUtils.parseColor is given the config colour together with a per-state default:
        // #AD0E11 when selected, #333333 when not.
        nameView.setTextColor(ListUtils.parseColor(color, tabSelected ? "#AD0E11" : "#333333"));
        int icon = tabSelected ? entity.getDefIconHeightLight() : entity.getDefIconNormal();
        // A resource id of 0 means the config has no icon for this state. The image is then
        // cleared and a plain colour block is shown instead, red when selected and light grey
        // otherwise.
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setImageDrawable(null);
            iconView.setBackgroundColor(tabSelected ? Color.parseColor("#AD0E11") : Color.parseColor("#CCCCCC"));
        }
    }
}
