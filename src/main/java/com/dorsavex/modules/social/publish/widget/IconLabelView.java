/*
 * Defines an icon-plus-label view whose drawable and text can come from the XML attributes
 * iconImage and labelText. The constructor reads those attributes, inflates the layout and then
 * binds the values into the views. setLabelText lets code change the text later.
 */
package com.dorsavex.modules.social.publish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.module.social.R;

public class IconLabelView extends FrameLayout {

    private ImageView icon;
    private TextView label;
    private Drawable iconImage;
    private String labelText;

    public IconLabelView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The order matters, because bindData needs both the attribute values and the inflated views.
     */
    public IconLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initView(context);
        bindData();
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With no attributes, both values stay null, so bindData clears the icon and the label
        // shows no text.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconLabelView);
        iconImage = typedArray.getDrawable(R.styleable.IconLabelView_iconImage);
        labelText = typedArray.getString(R.styleable.IconLabelView_labelText);
        // The TypedArray is recycled only after both values have been read from it.
        typedArray.recycle();
    }

    private void initView(Context context) {
        inflate(context, R.layout.wgt_social_icon_label, this);

        icon = findViewById(R.id.iv_icon_label_icon);
        label = findViewById(R.id.tv_icon_label_label);
    }

    private void bindData() {
        icon.setImageDrawable(iconImage);
        label.setText(labelText);
    }

    /**
     * Updates only the TextView; the labelText field keeps its value from XML.
     */
    public void setLabelText(String text) {
        label.setText(text);
    }
}
