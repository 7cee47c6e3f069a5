/*
 * Bottom action bar inflated from a layout. It has a left row of fixed-width icon items and a
 * right card whose buttons share its width equally. Callers build it by calling addIconView,
 * addEmptyIconView and addButtonView in display order. Each call appends to the matching row and
 * returns the new child for further setup. The getters expose the three containers for direct
 * changes.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

@SuppressWarnings("unused")
public class BottomOperationView extends LinearLayout {

    public BottomOperationView(Context context) {
        this(context, null);
    }

    public BottomOperationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this lets the lookups below find the inflated children. The three fields
        // are set only here, and each is null if the layout lacks that id.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_operation, this, true);

        llLeft = findViewById(R.id.ll_left);
        cvRight = findViewById(R.id.cv_right);
        llRight = findViewById(R.id.ll_right_btns);
    }

    LinearLayout llLeft;
    CardView cvRight;
    LinearLayout llRight;
    

    /**
     * 添加图标按钮
     *
     * @param iconRes          图标资源名称
     * @param info             图标下说明
     * @param infoContentDescA11y 图标说明的领读
     * @param iconColorResId   图标颜色id
     * @param infoColorResId   说明文字颜色id
     */
    public OperationIconView addIconView(String iconRes, String info, String infoContentDescA11y, int iconColorResId, int infoColorResId) {
        OperationIconView icon = new OperationIconView(getContext());
        icon.bind(iconRes, info, infoContentDescA11y, iconColorResId, infoColorResId);
        // Each icon is 51dp wide and fills the bar's height. Icons line up left to right in call
        // order.
        llLeft.addView(icon, new LayoutParams(DisplayUtils.dp2px((float) 51),
                LayoutParams.MATCH_PARENT));
        return icon;
    }

    /**
     * 添加空图标
     */
    public OperationIconView addEmptyIconView() {
        // Empty strings and zero resource ids bind a blank item that still takes a 51dp slot, so
        // icons added later keep their positions.
        return addIconView("", "", "", 0, 0);
    }


    /**
     * 添加按钮
     *
     * @param gradientColor           渐变色，用逗号分开
     * @param title                   按钮标题
     * @param titleContentDescA11y    按钮标题领读
     * @param titleColorResId         按钮标题颜色id
     * @param titleContentDesc        按钮描述
     */
    public OperationButtonView addButtonView(String gradientColor, String title,
                                             String titleContentDescA11y, String titleColorResId, String titleContentDesc) {

        OperationButtonView button = new OperationButtonView(getContext());
        button.bind(gradientColor, title, titleColorResId,
                titleContentDesc);
        // Zero width with weight 1 splits the right row evenly: two buttons get half each, and
        // three get a third each.
        LayoutParams btnLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        llRight.addView(button, btnLP);

        return button;
    }

    public LinearLayout getLlRight() {
        return this.llRight;
    }


    public CardView getCvRight() {
        return this.cvRight;
    }

    public LinearLayout getLlLeft() {
        return this.llLeft;
    }

}
