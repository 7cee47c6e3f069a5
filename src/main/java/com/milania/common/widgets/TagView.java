/*
 * Fills a wrapping view group with tag labels, inflating one common_item_tag view per tag. Style
 * comes from XML attributes read once in initAttrs, with a default for any that is missing. The
 * node-tag setters convert their lists to Api_PRODUCT_BriefTag by serializing and deserializing
 * each item, then hand them to setTagsWithVisibility. That method picks a solid or outlined look
 * and an enabled or disabled color. setRectTags instead colors each tag from its own color field.
 * Both render methods first remove every child and apply the caller's visibility when the list is
 * empty.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.milania.common.R;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TagView extends AutoSwitchLineViewGroup {

    /**
     * 类型：Solid 为实心
     */
    private String tagType;
    /**
     * 文字大小
     */
    private float textSize;
    /**
     * 可以使用时字体颜色
     */
    private String enableColor;
    /**
     * 不能使用的字体颜色
     */
    private String unableColor;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // attrs is null when the view is built from code, so every field then takes its default.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView);
            tagType = typedArray.getString(R.styleable.TagView_tag_type);
            // Read in pixels and later applied with COMPLEX_UNIT_PX. A value of 0 or less falls
            // back to 10 sp converted to pixels.
            textSize = typedArray.getDimensionPixelSize(R.styleable.TagView_tag_text_size, 0);
            enableColor = typedArray.getString(R.styleable.TagView_tag_enable_color);
            unableColor = typedArray.getString(R.styleable.TagView_tag_unable_color);
            typedArray.recycle();
        }
        if (StringUtils.isEmpty(tagType)) {
            // Any value other than "solid", ignoring case, gives the outlined style, and that
            // includes this default.
            tagType = "stroke";
        }
        if (textSize <= 0) {
            textSize = DisplayUtils.spToPx(10.0F);
        }
        if (StringUtils.isEmpty(enableColor)) {
            enableColor = "#FFC13B38";
        }
        if (StringUtils.isEmpty(unableColor)) {
            unableColor = "#FFCCCCCC";
        }
        setLineHPadding(DisplayUtils.dpToPx(4.0F));
        setSingleLine(true);
    }

    /**
     * 初始化标签
     *
     * @param tagList      标签列表
     * @param enableAnable 是否可用
     */
    public void setNodeTags(List<Api_NodeAMCLIENT_BriefTag> tagList, boolean enableAnable) {
        // A null or empty input still produces an empty list, so the view ends up GONE.
        List<Api_PRODUCT_BriefTag> brandTagList = new ArrayList<>();
        if (!StringUtils.isEmptyList(tagList)) {
            for (Api_NodeAMCLIENT_BriefTag briefTag : tagList) {
                // Converted through serialization so both node tag types reuse the
                // Api_PRODUCT_BriefTag rendering path.
                brandTagList.add(Api_PRODUCT_BriefTag.deserialize(briefTag.serialize()));
            }
        }
        this.setTagsWithVisibility(brandTagList, enableAnable, View.GONE);
    }

    /**
     * 初始化标签
     *
     * @param tagList      标签列表
     * @param enableAnable 是否可用
     */
    public void setProductNodeTags(List<Api_NodePRODUCT_BriefTag> tagList, boolean enableAnable) {
        List<Api_PRODUCT_BriefTag> brandTagList = new ArrayList<>();
        if (!StringUtils.isEmptyList(tagList)) {
            for (Api_NodePRODUCT_BriefTag briefTag : tagList) {
                brandTagList.add(Api_PRODUCT_BriefTag.deserialize(briefTag.serialize()));
            }
        }
        this.setTagsWithVisibility(brandTagList, enableAnable, View.GONE);
    }

    /**
     * 初始化标签 默认当标隐藏时候为View.GONE
     */
    public void setTags(List<Api_PRODUCT_BriefTag> tagList, boolean enableAnable) {
        this.setTagsWithVisibility(tagList, enableAnable, View.GONE);
    }

    /**
     * 初始化标签
     *
     * @param tagList             标签列表
     * @param enableAnable        是否可用
     * @param visibilityWithEmpty 隐藏的样式
     */
    public void setTagsWithVisibility(List<Api_PRODUCT_BriefTag> tagList, boolean enableAnable, int visibilityWithEmpty) {
        // Old tags are cleared before the empty check, so an empty list also removes whatever was
        // shown.
        removeAllViews();
        if (StringUtils.isEmptyList(tagList)) {
            this.setVisibility(visibilityWithEmpty);
            return;
        }
        this.setVisibility(VISIBLE);
        for (int i = 0; i < tagList.size(); i++) {
            // Inflated with this as the parent for layout params but not attached. addView at the
            // end of the loop attaches it.
            AppCompatTextView tagView = (AppCompatTextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_tag, this, false);
            tagView.setText(tagList.get(i).label);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (enableAnable) {
                // Solid tags always use white text. Only outlined tags use enableColor or
                // unableColor.
                if ("solid".equalsIgnoreCase(tagType)) {
                    //实心可用
                    tagView.setTextColor(Color.WHITE);
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_posts_solid);
                } else {
                    //空心可用
                    tagView.setTextColor(Color.parseColor(enableColor));
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_posts);
                }
            } else {
                if ("solid".equalsIgnoreCase(tagType)) {
                    //实心不可用
                    tagView.setTextColor(Color.WHITE);
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_posts2_solid);
                } else {
                    //空心不可用
                    tagView.setTextColor(Color.parseColor(unableColor));
                    tagView.setBackgroundResource(R.drawable.bg_article_tag_posts2);
                }
            }
            this.addView(tagView);
        }
    }

    public void setRectTags(List<Api_PRODUCT_BriefTag> tagList, int emptyVisibility) {
        removeAllViews();
        if (StringUtils.isEmptyList(tagList)) {
            this.setVisibility(emptyVisibility);
            return;
        }
        this.setVisibility(VISIBLE);
        for (int i = 0; i < tagList.size(); i++) {
            // The cast requires the root of common_item_tag to be a RectangleTextView.
            RectangleTextView tagView = (RectangleTextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_tag, this, false);
            Api_PRODUCT_BriefTag tag = tagList.get(i);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // A null entry still adds a tag, keeping the layout's text and using enableColor.
            if (tag != null) {
                tagView.setText(tag.label);
            }
            int strokeWidth = Dimens.strokeWidth;
            float radius = Dimens.radius;
            // The tag's own color drives both the text and the style color, with enableColor
            // passed as the fallback to parseColorOrDefault.
            String color = tag != null ? tag.color : enableColor;
            tagView.setTextColor(StringUtils.parseColorOrDefault(color, enableColor));
            tagView.setStyle(ThemeColors.solidColor, StringUtils.parseColorOrDefault(color, enableColor),
                    strokeWidth, radius, radius, radius, radius);
            this.addView(tagView);
        }
    }
}
