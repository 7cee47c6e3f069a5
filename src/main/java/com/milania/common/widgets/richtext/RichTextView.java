/*
 * Renders one HTML paragraph element as a styled block of text. renderParagraph reads inline CSS
 * from the first p and the first span inside the given element. It turns that CSS into margins,
 * padding, text color, alignment and line spacing, then sets the element's HTML as spannable text.
 * The initView defaults (black, 15dip) stay for any style that is missing or fails to parse.
 * setTextAlign must be called before renderParagraph, and the view must already have
 * MarginLayoutParams from its parent.
 */
package com.milania.common.widgets.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milania.utils.DisplayUtils;
import com.zzhoujay.html.HtmlUtils;
import com.zzhoujay.html.ShopContentItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;

public class RichTextView extends AppCompatTextView {
    /**
     * The color property must follow whitespace, the start of the string or a semicolon, so
     * "background-color:#ffffff" is skipped while "font-size:14px; color:#333333" yields
     * "#333333"; only a # followed by 6 or 8 word characters matches.
     */
    private static final Pattern COLOR_PATTERN = Pattern.compile("(?:\\s+|\\A|;\\s*)color\\s*:\\s*(#\\w{6}|#\\w{8})\\b");
    /**
     * Only "left", "center" and "right" change gravity in renderParagraph; any other value leaves
     * gravity as it is.
     */
    private String textAlign;

    public RichTextView(Context context) {
        super(context);
        initView();
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RichTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        setTextColor(Color.BLACK); //设置文本颜色
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15); //设置文本大小
        //加载字体 (the icon font asset is not in this build: the default typeface stays, as in YitIconTextView)
        try {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/iconfont.ttf"));
        } catch (RuntimeException ignored) {
        }
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    @Override
    public void setTextSize(float size) {
        // A size of 0 leaves the current size untouched; other values are applied as dip instead
        // of the sp unit used by the single-argument TextView method.
        if (size != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    //包含element的盒子渲染
    public void renderParagraph(Element pEle, int defMarginBottom) {
        // Margins are in dp and marginBottom starts at the caller's default; the factor stays 1.0
        // unless a usable line-height is found.
        int marginTop = 0;
        int marginBottom = defMarginBottom;
        float lineHeightFactor = 1.0f;
        try {
            // selectFirst returns null when there is no p (or, further down, no span), and the
            // resulting exception lands in the outer catch, which resets the factor to 1 but keeps
            // any margins already parsed.
            Element imgE = pEle.selectFirst("p");
            String pStyle = imgE.attr("style");
            Matcher marginTopMatcher = ShopContentItem.getMarginTopPattern().matcher(pStyle);
            if (marginTopMatcher.find()) {
                String marginTopValue = marginTopMatcher.group(1);
                try {
                    marginTop = Integer.valueOf(marginTopValue);
                } catch (NumberFormatException ignored) {
                }
            }

            Matcher marginBottomMatcher = ShopContentItem.getMarginBottomPattern().matcher(pStyle);
            if (marginBottomMatcher.find()) {
                String marginBottomValue = marginBottomMatcher.group(1);
                try {
                    marginBottom = Integer.valueOf(marginBottomValue);
                } catch (NumberFormatException ignored) {
                }
            }
            // Used when neither p nor span sets line-height; a span value found below overrides
            // the p value.
            String lineHeightString = "1.0em";
            Matcher lineHeightMatcher = ShopContentItem.getLineHeightPattern().matcher(pStyle);
            if (lineHeightMatcher.find()) {
                lineHeightString = lineHeightMatcher.group(1);
            }

            //设置span样式
            Element spanE = pEle.selectFirst("span");
            String spanStyle = spanE.attr("style");
            Matcher textColorMatcher = COLOR_PATTERN.matcher(spanStyle);
            if (textColorMatcher.find()) {
                String textColorText = textColorMatcher.group(1);
                try {
                    setTextColor(Color.parseColor(textColorText.trim()));
                } catch (Exception ignored) {
                }
            }

            Matcher lineHeightMatcher1 = ShopContentItem.getLineHeightPattern().matcher(spanStyle);
            if (lineHeightMatcher1.find()) {
                lineHeightString = lineHeightMatcher1.group(1);
            }
            // Left and right padding are set separately, each keeping the other three sides; a
            // non-integer value leaves that side unchanged.
            Matcher paddingLeftMatcher = ShopContentItem.getPaddingLeftPattern().matcher(spanStyle);
            if (paddingLeftMatcher.find()) {
                String paddingLeftString = paddingLeftMatcher.group(1);
                try {
                    setPadding(DisplayUtils.dp2px(Integer.parseInt(paddingLeftString)), getPaddingTop(), getPaddingRight(), getPaddingBottom());
                } catch (NumberFormatException ignored) {

                }
            }
            Matcher paddingRightMatcher = ShopContentItem.getPaddingRightPattern().matcher(spanStyle);
            if (paddingRightMatcher.find()) {
                String paddingRightString = paddingRightMatcher.group(1);
                try {
                    setPadding(getPaddingLeft(), getPaddingTop(), DisplayUtils.dp2px(Integer.parseInt(paddingRightString)), getPaddingBottom());
                } catch (NumberFormatException ignored) {

                }
            }

            // Converts line-height into a multiple of the font size: em values are used as they
            // are, and px values are divided by the span's font-size, or by 16 when it has none.
            // For example, "24px" with font-size 12 gives 2.0 and without a font-size gives 1.5.
            Matcher fontSizeMatcher = ShopContentItem.getFontSizePattern().matcher(spanStyle);
            if (!fontSizeMatcher.find()) {
                if (lineHeightString.endsWith("em")) {
                    // A value that is neither em nor a number with px throws here, and the outer
                    // catch then resets the factor to 1.
                    lineHeightFactor = Float.valueOf(lineHeightString.replace("em", ""));
                } else {
                    lineHeightFactor = Float.valueOf(lineHeightString.replace("px", "")) / 16;
                }

            } else {
                try {
                    float fontSize = Float.valueOf(fontSizeMatcher.group(1));
                    if (lineHeightString.endsWith("em")) {
                        lineHeightFactor = Float.valueOf(lineHeightString.replace("em", ""));
                    } else {
                        lineHeightFactor = Float.valueOf(lineHeightString.replace("px", "")) / fontSize;
                    }
                } catch (NumberFormatException ignored) {
                    lineHeightFactor = 1f;
                }
            }
            // Factors below 1 are raised to 1, so lines are never drawn tighter than normal
            // spacing.
            if (lineHeightFactor < 1) {
                lineHeightFactor = 1f;
            }

        } catch (Exception e) {
            e.printStackTrace();
            lineHeightFactor = 1f;
        }

        //设置margintop和bottom
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        layoutParams.setMargins(0, DisplayUtils.dp2px(marginTop), 0, DisplayUtils.dp2px(marginBottom));
        //设置文字对齐
        if (!TextUtils.isEmpty(textAlign)) {
            // Alignment applies only when the layout params are LinearLayout.LayoutParams.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                switch (textAlign) {
                    case "left":
                        setGravity(Gravity.START);
                        break;
                    case "center":
                        setGravity(Gravity.CENTER_HORIZONTAL);
                        break;
                    case "right":
                        setGravity(Gravity.END);
                        break;
                }
            }
        }

        // Reassigning the params requests a new layout, so the new margins take effect.
        this.setLayoutParams(layoutParams);
        if (lineHeightFactor > 1.0f) {
            // Only half of the extra spacing is used: a factor of 2.0 becomes a multiplier of 1.5,
            // and 1.4 becomes 1.2. Since the factor is at least 1 here, the else branch always
            // passes 1.0.
            setLineSpacing(0, (lineHeightFactor - 1.0f) / 2f + 1.0f);
        } else {
            setLineSpacing(0, lineHeightFactor);
        }
        // The whole element, its own tags included, is serialized and passed on with flag 0. The
        // styles read above apply to the whole view, not to individual characters.
        setText(HtmlUtils.fromHtml(pEle.toString(), 0), TextView.BufferType.SPANNABLE);

    }
}
