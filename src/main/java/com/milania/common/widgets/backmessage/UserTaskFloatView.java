/*
 * A small floating badge with an award icon and a hint text, inflated from its own layout. It
 * starts hidden and appears once bind loads a task bean's icon image and description.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.backendmsg.bean.UserTaskBean;

public class UserTaskFloatView extends FrameLayout {

    private final ImageView iconView;
    private final TextView descView;

    public UserTaskFloatView(Context context) {
        this(context, null);
    }

    /**
     * Only bind makes the badge visible. The constructor sets it INVISIBLE, so it keeps its layout
     * space without drawing until bound.
     */
    public void bind(UserTaskBean bean) {
        ImageLoader.loadImage(iconView, bean.iconImage);
        descView.setText(bean.iconDesc);

        setVisibility(VISIBLE);
    }

    public UserTaskFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_user_task_float, this, true);
        iconView = findViewById(R.id.iv_task_award);
        descView = findViewById(R.id.tv_task_hint);

        setBackgroundResource(R.drawable.bg_user_task_float);
        setVisibility(INVISIBLE);
    }
}
