/*
 * Inflates an icon row with a round image, an icon-font text view, a title, a badge and a count,
 * and fills them through bind or the single setters. setIcon picks which icon view to show from
 * the string itself. The count view hides itself for counts of zero or less, and the title can be
 * read back as a String.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.utils.StringUtils;

public class OperationIconView extends LinearLayout {
    TextView titleView, countView;
    YitIconTextView iconText;
    Badge badge;
    RoundImageView iconImage;


    public OperationIconView(Context context) {
        this(context, null);
    }

    public OperationIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_opeartion_icon, this, true);
        iconImage = findViewById(R.id.ivRoundImg);
        iconText = findViewById(R.id.itvIcon);
        ImageView iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tvTitle);
        badge = findViewById(R.id.badgeNum);
        countView = findViewById(R.id.tvCount);
    }

    public void setIcon(@NonNull String iconStr) {
        if (iconStr.startsWith("http")) {
            iconText.setVisibility(GONE);
            iconImage.setVisibility(VISIBLE);
            ImageLoader.loadImage(iconImage, iconStr);
        } else if (!StringUtils.isEmpty(iconStr)) {
            iconText.setVisibility(VISIBLE);
            iconImage.setVisibility(GONE);
            iconText.setText(iconStr);
        } else {
            iconText.setVisibility(INVISIBLE);
            iconImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * Parts are applied in a fixed order; iconColor only tints the text icon, so it has no visible
     * effect once an image URL was loaded.
     */
    public void bind(String icon, String iconColor, String title, int badgeCount, int count) {
        setIcon(icon);
        setIconColor(iconColor);
        setTitle(title);
        setBadgeCount(badgeCount);
        setCount(count);
    }

    /**
     * The text is set even when the view is hidden: count 0 or below gives GONE, count 3 shows
     * "3".
     */
    public void setCount(int count) {
        this.countView.setText(String.valueOf(count));
        this.countView.setVisibility(count <= 0 ? GONE : VISIBLE);
    }

    public void setBadgeCount(int badgeCount) {
        this.badge.setCount(badgeCount);
    }

    public void setIconColor(String iconColor) {
        // "#666666" is the default handed to parseColor for the text icon's color.
        this.iconText.setTextColor(StringUtils.parseColor(iconColor, "#666666"));
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public String getTitleStr() {
        return this.titleView.getText().toString();
    }
}
