/*
 * Renders an HTML string as a list of views. The HTML is normalized, parsed with Jsoup, and each
 * top-level element of the body becomes one adapter item. getItemType sorts each element by its
 * serialized HTML: anything with an img is "image", otherwise anything with a div is "div",
 * otherwise "text". createItem maps those strings to the three inner item classes, which build
 * RichTextView, plain TextView or RichImageView children at bind time. The padding, width, text
 * size and margin fields are read during binding and layout, so their setters should run before
 * content is bound.
 */
package com.milania.common.widgets.richtext;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.R;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DisplayUtils;
import com.zzhoujay.html.d_2;

import java.util.List;
import java.util.regex.Matcher;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Parser;

public class RichAdapter extends CommonVLayoutRcvAdapter<Element> {
    /**
     * Besides feeding the layout helper, paddingLeft and paddingRight are subtracted from
     * measureWidth when DivItem sizes percentage widths and when RichImageView sizes images.
     */
    protected int paddingLeft;
    protected int paddingTop;
    protected int paddingRight;
    protected int paddingBottom;
    protected int bgColor;
    /**
     * The default text size is 15; setTextSize ignores 0, so a 0 keeps whatever was set before.
     */
    private float textSize=15;
    private int cellMarginBottom = 0;
    /**
     * This defaults to the display width and serves as the horizontal space that DivItem widths
     * and image sizes are computed from.
     */
    private int measureWidth = DisplayUtils.getDisplayWidth();

    public RichAdapter() {
    }

    public RichAdapter(String content) {
        super();
        setContent(content);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j vLayout = new j();
        // The bottom padding is applied as a bottom margin instead of padding, so the background
        // color does not extend under it.
        vLayout.setPadding(paddingLeft, paddingTop, paddingRight, 0);
        vLayout.setMarginBottom(paddingBottom);
        // Any non-zero color is applied. 0 leaves no background.
        if (bgColor != 0) {
            vLayout.setBgColor(bgColor);
        }
        return vLayout;
    }

    @NonNull
    @Override
    public AdapterItemImpl<Element> createItem(Object type) {
        if ("text".equals(type)) {
            return new TextItem();
        } else if ("div".equals(type)) {
            return new DivItem();
        }
        return new ImageItem();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCellMarginBottom(int bottom) {
        this.cellMarginBottom = bottom;
    }

    public void setContent(String html) {
        // Each top-level body element becomes one item; text that sits directly in the body
        // without an element is not included.
        List<Element> kChildren = parseHtml(html);
        setData(kChildren);
        notifyDataSetChanged();
    }

    /**
     * This is the same as setContent without the notify, for callers that refresh the list
     * themselves.
     */
    public void setContentWithoutNotify(String html) {
        List<Element> kChildren = parseHtml(html);
        setData(kChildren);
    }

    public void setMeasureWidth(int measureWidth) {
        this.measureWidth = measureWidth;
    }

    public void setParentPadding(int padding) {
        // The same value is applied to all four sides.
        setParentPaddingTop(padding);
        setParentPaddingBottom(padding);
        setParentPaddingRight(padding);
        setParentPaddingLeft(padding);
    }

    @Deprecated
    public void setParentPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setParentPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setParentPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @Deprecated
    public void setParentPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setTextSize(float textSize) {
        if (textSize != 0) {
            this.textSize = textSize;
        }
    }

    /**
     * Null becomes an empty string so Jsoup parses an empty document. Whitespace and br tags
     * directly before a closing tag are removed, so "<p>a<br/></p>" becomes "<p>a</p>" and no
     * trailing blank line is rendered. Unicode line and paragraph separators become plain
     * newlines.
     */
    protected String normalizeHtml(String html) {
        if(html==null)
            return "";
        return html.replaceAll(" </", "</")
                .replaceAll("<br /></", "</")
                .replaceAll("<br/></", "</")
                .replaceAll("<br></", "</")
                .replaceAll("<br ></", "</")
                .replace('\u2028', '\n')
                .replace('\u2029', '\n');
    }

    public void setPadding(int left, int top, int right, int bottom){
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public List<Element> parseHtml(String html) {
        html = normalizeHtml(html);
        // Jsoup wraps the fragment in html, head and body elements, so body().children() gives the
        // top-level elements of the content.
        Document rootDoc = Jsoup.parse(html, "", Parser.htmlParser());
        return rootDoc.body().children();
    }

    @Override
    public Object getItemType(Element kNode, int position) {
        // The check matches nested tags too: a p that contains an img anywhere inside it is an
        // "image" item.
        if (kNode.toString().contains("<img")) {
            return "image";
        }

        if (kNode.toString().contains("<div")) {
            return "div";
        }

        return "text";
    }

    public class TextItem extends AdapterItemImpl<Element> {
        protected RichTextView textView;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_text;
        }

        @Override
        public void onViewCreated(View holder) {
            super.onViewCreated(holder);
            textView = holder.findViewById(R.id.tv_html_content);
        }

        @Override
        public void bindData(Element item, int position) {
            // The element is re-serialized and parsed into a new document. child(0) of that
            // document is its root html element, so renderParagraph receives the wrapped tree.
            Document childDoc = Jsoup.parse(item.toString(), "", Parser.htmlParser());
            Element pNode = childDoc.child(0);
            // initView runs on every bind because recycled holders reuse the same RichTextView.
            textView.initView();
            textView.setTextSize(textSize);
            textView.renderParagraph(pNode,cellMarginBottom);
        }
    }

    public class DivItem extends AdapterItemImpl<Element> {
        protected LinearLayout container;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_div;
        }

        @Override
        public void onViewCreated(View holder) {
            super.onViewCreated(holder);
            container = holder.findViewById(R.id.ll_html_content);
        }

        @Override
        public void bindData(Element item, int position) {
            // Views from a previous bind are removed first because this container is recycled with
            // the holder.
            container.removeAllViews();
            // A div with no child elements is shown as plain text, but only when its first child
            // node is non-empty text. The text uses a fixed color and the adapter text size.
            // Otherwise nothing is shown, and the method returns before the element loop.
            if (item.children() != null && item.children().size() == 0) {
                if(CollectionUtils.isNotEmpty(item.childNodes())){
                    Node p = item.childNodes().get(0);
                    if(p instanceof TextNode) {
                        String text = ((TextNode)p).getWholeText();
                        if(!TextUtils.isEmpty(text)) {
                            TextView textView = new TextView(getContext());
                            textView.setTextSize(textSize);
                            textView.setText(text);
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            textView.setLayoutParams(layoutParams);
                            container.addView(textView);
                        }
                    }
                }
                return;
            }

            for (Element child : item.children()) {
                //div有两种情况，一种是p标签，另外一种是span标签
                if ((child.toString().contains("<p") || child.toString().contains("<span"))
                        && !child.toString().contains("<img")) {
                    RichTextView textView = new RichTextView(getContext());
                    textView.setTextSize(textSize);
                    int width = LinearLayout.LayoutParams.MATCH_PARENT;
                    int left = 0;
                    int right = 0;
                    try {
                        // If the child has no p, selectFirst returns null and the exception is
                        // caught by the outer handler, so the width stays MATCH_PARENT and the
                        // side padding stays 0.
                        String stringStyle = child.selectFirst("p").attr("style");
                        Matcher matcherWidth = d_2.getWidthPattern().matcher(stringStyle);
                        Matcher matcherPaddingLeft = d_2.getPaddingLeftPattern().matcher(stringStyle);
                        Matcher matcherPaddingRight = d_2.getPaddingRightPattern().matcher(stringStyle);
                        if (matcherWidth.find()) {
                            String widthStr = matcherWidth.group(1);
                            try {
                                width = Integer.valueOf(widthStr);
                                // The parsed number is treated as a percentage of the space inside
                                // the adapter padding. For example, measureWidth 1080, padding 30
                                // on each side and 50 gives (1080-30-30)*50/100 = 510 px.
                                width = (int) ((measureWidth - paddingLeft - paddingRight) * width / 100.0f);
                            } catch (NumberFormatException e) {
                            }
                        }
                        if (matcherPaddingLeft.find()) {
                            String paddingleft = matcherPaddingLeft.group(1);
                            try {
                                // The left and right values are treated as dp and converted to px
                                // when the padding is set below.
                                left = Integer.valueOf(paddingleft);
                            } catch (NumberFormatException e) {
                            }
                        }

                        if (matcherPaddingRight.find()) {
                            String paddingright = matcherPaddingRight.group(1);
                            try {
                                right = Integer.valueOf(paddingright);
                            } catch (NumberFormatException e) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    container.addView(textView);
                    // The view is added to the container before padding and content are set, so it
                    // already has its LinearLayout params when it renders.
                    textView.setPadding(DisplayUtils.dpToPx(left), 0, DisplayUtils.dpToPx(right), 0);
                    textView.renderParagraph(child,cellMarginBottom);
                }
            }
        }
    }

    public class ImageItem extends AdapterItemImpl<Element> {
        protected LinearLayout container;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_image;
        }

        @Override
        public void onViewCreated(View holder) {
            super.onViewCreated(holder);
            container = holder.findViewById(R.id.ll_html_content);
        }

        @Override
        public void bindData(Element item, int position) {
            // The item is reparsed, and containHtml is the root html element of the new document.
            // selectFirst therefore finds the first p anywhere in the item.
            Document itemDoc = Jsoup.parse(item.toString(), "", Parser.htmlParser());
            Element containHtml = itemDoc.child(0);
            container.removeAllViews();
            // The bottom margin defaults to cellMarginBottom and the top margin to 0, unless the
            // style gives a value. Both are treated as dp when applied.
            int bottomPadding = cellMarginBottom;
            int topPadding = 0;
            String textAlign = null;
            try {
                String stringStyle = containHtml.selectFirst("p").attr("style");
                Matcher matcherTopPadding =  d_2.getMarginTopPattern().matcher(stringStyle);
                if (matcherTopPadding.find()) {
                    String leftPaddingString = matcherTopPadding.group(1);
                    try {
                        topPadding = Integer.valueOf(leftPaddingString);
                    } catch (NumberFormatException e) {
                        topPadding = 0;
                    }
                }

                Matcher matcherBottomPadding = d_2.getMarginBottomPattern().matcher(stringStyle);
                if (matcherBottomPadding.find()) {
                    String leftPaddingString = matcherBottomPadding.group(1);
                    try {
                        bottomPadding = Integer.valueOf(leftPaddingString);
                    } catch (NumberFormatException e) {
                    }
                }

                Matcher matcherTextAlign = d_2.getTextAlignPattern().matcher(stringStyle);
                if (matcherTextAlign.find()) {
                    String align = matcherTextAlign.group(1);
                    // Only the part before the first semicolon is kept. "start" and "left" map to
                    // left, "end" and "right" map to right, and any other value leaves the
                    // alignment null.
                    align = align.split(";")[0];
                    if (align.equalsIgnoreCase("start") || align.equalsIgnoreCase("left")) {
                        textAlign = "left";
                    } else if (align.equalsIgnoreCase("center")) {
                        textAlign = "center";
                    } else if (align.equalsIgnoreCase("end") || align.equalsIgnoreCase("right")) {
                        textAlign = "right";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each child node is reparsed on its own. Nodes whose HTML contains an img become a
            // RichImageView and all others a RichTextView, added in document order. The image view
            // is added before setHtmlText so that its layout params exist when it sizes itself.
            for (Node child : containHtml.childNodes()) {
                Document childDoc = Jsoup.parse(child.toString(), "", Parser.htmlParser());
                if (child.toString().contains("<img")) {
                    RichImageView imageView = new RichImageView(getContext());
                    container.addView(imageView);
                    imageView.setTextAlign(textAlign);
                    // These must be set before setHtmlText, which reads them to compute the
                    // container width for sizing.
                    imageView.setMeasureWidth(measureWidth);
                    imageView.setParentPaddingLeft(paddingLeft);
                    imageView.setParentPaddingRight(paddingRight);
                    imageView.setHtmlText(childDoc);
                } else {
                    RichTextView textView = new RichTextView(getContext());
                    textView.setTextSize(textSize);
                    container.addView(textView);
                    textView.setTextAlign(textAlign);
                    textView.renderParagraph(childDoc,cellMarginBottom);
                }
            }

            // The cast relies on the container's parent giving it margin-capable layout params.
            // The margins are converted from dp to px.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(topPadding), 0, DisplayUtils.dpToPx(bottomPadding));
            container.setLayoutParams(layoutParams);
        }
    }
}
