/*
 * Maps each SegmentItem to one of six view holders and binds HTML, image, video or product content
 * into it. getItemType picks the key. A "SegmentInfo" item is split by searching the element's
 * HTML string for "<img" and then "<div". Image and video items map directly, and a product item
 * needs both a spu and its product info. Anything else gets the empty string, which createItem
 * turns into an EmptyHolder. The HTML holders parse the element again with Jsoup and read margins,
 * alignment, width and padding from the p style through regex patterns from d_2.
 */
package com.dorsavex.auction.modules.entrance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.viewmodel.HtmlInfo;
import com.dorsavex.auction.modules.entrance.viewmodel.ImageInfo;
import com.dorsavex.auction.modules.entrance.viewmodel.ProductInfo;
import com.dorsavex.auction.modules.entrance.viewmodel.SegmentItem;
import com.dorsavex.auction.modules.entrance.viewmodel.VideoInfo;
import com.dorsavex.m.app.client.api.resp.Api_SPU_NodeSpuInfo;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.richtext.RichImageView;
import com.milania.common.widgets.richtext.RichTextView;
import com.milania.common.widgets.seg.SegImageView;
import com.milania.common.widgets.seg.SegProductView;
import com.milania.common.widgets.seg.SegVideoView;
import com.milania.utils.DisplayUtils;
import com.zzhoujay.html.d_2;

import java.util.regex.Matcher;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Parser;

/**
 * 分段内容适配器，按分段类型展示html、图片、视频、商品
 */
public class EntranceSegmentAdapter extends CommonVLayoutRcvAdapter<SegmentItem> {

    @Override
    public com.alibaba.android.vlayout.LayoutHelper createLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @NonNull
    @Override
    public AdapterItemImpl<SegmentItem> createItem(Object type) {
        // Each key here must match a string returned by getItemType; a key added on only one side
        // falls through to EmptyHolder.
        if ("seg_element_image".equals(type)) {
            return new HtmlImageHolder();
        } else if ("seg_element_div".equals(type)) {
            return new HtmlDivHolder();
        } else if ("seg_element_text".equals(type)) {
            return new HtmlTextHolder();
        } else if ("seg_image".equals(type)) {
            return new ImageHolder();
        } else if ("seg_video".equals(type)) {
            return new VideoHolder();
        } else if ("seg_product".equals(type)) {
            return new ProductHolder();
        } else {
            return new EmptyHolder();
        }
    }

    @Override
    public Object getItemType(SegmentItem item, int pos) {
        String type = item.type;
        // A null type is handled like an unknown one and gets the empty holder.
        if (type == null) return "";
        switch (type) {
            case "SegmentInfo":
                HtmlInfo htmlInfo = item.htmlInfo;
                if (htmlInfo != null) {
                    Element element = htmlInfo.element;
                    if (element != null) {
                        String html = element.toString();
                        // The order of the checks matters: an element holding both an image and a
                        // div goes to the image holder because "<img" is tested first. The search
                        // runs on the serialized HTML, so it also finds nested tags.
                        if (html.contains("<img")) {
                            return "seg_element_image";
                        } else if (html.contains("<div")) {
                            return "seg_element_div";
                        } else {
                            return "seg_element_text";
                        }
                    }
                }
                // A SegmentInfo with no htmlInfo or no element leaves the switch and becomes an
                // empty row.
                break;
            case "ImageInfo":
                return "seg_image";
            case "VideoInfo":
                return "seg_video";
            case "NodeSpuInfo":
            case "SpuInfo":
                // NodeSpuInfo and SpuInfo share this check; a spu with no product inside gives an
                // empty row.
                Api_SPU_NodeSpuInfo segSpu = item.productInfo == null ? null : item.productInfo.spuInfo;
                if (segSpu != null && segSpu.productInfo != null) {
                    return "seg_product";
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Fallback for unrecognized items: a bare TextView with nothing bound, so the row exists but
     * shows nothing.
     */
    public static class EmptyHolder extends AdapterItemImpl<SegmentItem> {

        @Override
        public View createView(Context context, ViewGroup parent) {
            return new TextView(context);
        }

        @Override
        public void bindData(SegmentItem data, int i) {
        }
    }

    /**
     * Builds the content of a paragraph that contains images as a series of views, one for each
     * Node from e.d(): an image view when the node's HTML has "<img", otherwise a text view.
     */
    public static class HtmlImageHolder extends AdapterItemImpl<SegmentItem> {
        protected LinearLayout contentLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_image;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            contentLayout = itemView.findViewById(R.id.ll_html_content);
        }

        /**
         * htmlInfo and its element are used without null checks; getItemType returns this key only
         * when both are present.
         */
        @Override
        public void bindData(SegmentItem data, int pos) {
            HtmlInfo item = data.htmlInfo;
            Element element = item.element;
            int spaceH = item.space;
            float textSize = item.textSize;
            // A text size of 0 counts as unset and falls back to 15.
            if (textSize == 0) {
                textSize = 15;
            }
            int paddingLeft = item.paddingLeft;
            int paddingRight = item.paddingRight;

            Document document = Jsoup.parse(element.toString(), "", Parser.b());
            Element e = document.b(0);

            // Clearing first keeps views from an earlier bind from piling up when the holder is
            // reused.
            contentLayout.removeAllViews();
            String textAlign = null;
            // Starts as the item's space, is replaced by a parsed bottom margin, and is used as
            // both the top and bottom margin in dp. For example, space 8 with a parsed bottom
            // value of 20 gives 20 dp above and below; with no match, both stay 8 dp.
            int marginV = spaceH;

            try {
                String pElmstyle = e.k("p").attr("style");


                Matcher top = d_2.getMarginTopPattern().matcher(pElmstyle);
                if (top.find()) {
                    String t = top.group(1);
                    try {
                        // 上边距只做解析，不参与计算
                        Integer.valueOf(t);
                    } catch (NumberFormatException ignore) {
                    }
                }


                int spaceBottom = spaceH;
                Matcher bottom = d_2.getMarginBottomPattern().matcher(pElmstyle);
                if (bottom.find()) {
                    String t = bottom.group(1);
                    try {
                        // A group that is not a plain integer is ignored, and the item's space is
                        // kept.
                        spaceBottom = Integer.valueOf(t);
                    } catch (NumberFormatException ignore) {
                    }
                }
                marginV = spaceBottom;


                Matcher align = d_2.getTextAlignPattern().matcher(pElmstyle);
                if (align.find()) {
                    // Only the text before the first semicolon is compared, ignoring case. start
                    // or left, center, and end or right map to three values; anything else leaves
                    // textAlign null.
                    String a = align.group(1).split(";")[0];
                    if (a.equalsIgnoreCase("start") || a.equalsIgnoreCase("left")) {
                        textAlign = "left";
                    } else if (a.equalsIgnoreCase("center")) {
                        textAlign = "center";
                    } else if (a.equalsIgnoreCase("end") || a.equalsIgnoreCase("right")) {
                        textAlign = "right";
                    }
                }

            } catch (Exception e1) {
                // Any exception while reading the style is logged, and the values set so far are
                // kept.
                e1.printStackTrace();
            }

            for (Node ele : e.d()) {
                // Each node is parsed again on its own so the child view receives a separate
                // Document.
                Document document1 = Jsoup.parse(ele.toString(), "", Parser.b());
                if (ele.toString().contains("<img")) {
                    // Image views get the full display width and zero parent padding. Text views
                    // take the paragraph's text size and the item's space.
                    RichImageView imageView = new RichImageView(getContext());
                    contentLayout.addView(imageView);
                    imageView.setTextAlign(textAlign);
                    imageView.setMeasureWidth(DisplayUtils.getDisplayWidth());
                    imageView.setParentPaddingLeft(0);
                    imageView.setParentPaddingRight(0);
                    imageView.setHtmlText(document1);
                } else {
                    RichTextView textView = new RichTextView(getContext());
                    textView.setTextSize(textSize);
                    contentLayout.addView(textView);
                    textView.setTextAlign(textAlign);
                    textView.renderParagraph(document1, spaceH);
                }
            }
            ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
            lParams.setMargins(0, DisplayUtils.dp2px(marginV), 0, DisplayUtils.dp2px(marginV));
            contentLayout.setLayoutParams(lParams);
            // Horizontal padding goes on the root view, outside the content layout's margins.
            getView().setPadding(item.paddingLeft, 0, item.paddingRight, 0);
        }
    }

    /**
     * Draws a paragraph with no image or div into the single RichTextView from the layout, with
     * the same fallback to 15 for a text size of 0.
     */
    public static class HtmlTextHolder extends AdapterItemImpl<SegmentItem> {
        protected RichTextView htmlText;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_text;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            htmlText = itemView.findViewById(R.id.tv_html_content);
        }

        @Override
        public void bindData(SegmentItem data, int pos) {
            HtmlInfo item = data.htmlInfo;
            Element element = item.element;
            float textSize = item.textSize;
            if (textSize == 0) {
                textSize = 15;
            }

            int spaceV = item.space;
            Document document = Jsoup.parse(element.toString(), "", Parser.b());
            Element e = document.b(0);
            htmlText.setTextSize(textSize);
            // The item's space is passed on as the paragraph spacing; this holder reads no inline
            // style.
            htmlText.renderParagraph(e, spaceV);
            getView().setPadding(item.paddingLeft, 0, item.paddingRight, 0);
        }
    }

    /**
     * Builds one RichTextView for each element in e.u() whose HTML contains "<p" but not "<img";
     * other elements are skipped.
     */
    public static class HtmlDivHolder extends AdapterItemImpl<SegmentItem> {
        LinearLayout contentLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_html_div;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            contentLayout = itemView.findViewById(R.id.ll_html_content);
        }

        @Override
        public void bindData(SegmentItem data, int pos) {
            HtmlInfo item = data.htmlInfo;
            Element element = item.element;
            // Unlike the other HTML holders, a text size of 0 is passed on unchanged here.
            int textSize = item.textSize;
            int paddingLeft = item.paddingLeft;
            int paddingRight = item.paddingRight;
            int spaceH = item.space;
            contentLayout.removeAllViews();

            Element e = element;
            for (Element ele : e.u()) {
                if (ele.toString().contains("<p") && !ele.toString().contains("<img")) {
                    RichTextView textView = new RichTextView(getContext());
                    textView.setTextSize(textSize);

                    int pLeft = 0;
                    int pRight = 0;
                    // -2 equals LinearLayout.LayoutParams.WRAP_CONTENT, which is kept when no
                    // width is parsed.
                    int pWidth = -2;
                    try {
                        String pElmstyle = ele.k("p").attr("style");

                        Matcher width = d_2.getWidthPattern().matcher(pElmstyle);
                        if (width.find()) {
                            String w = width.group(1);
                            try {
                                int percent = Integer.valueOf(w);
                                // The width value is a percent of the display width minus the
                                // item's left and right padding. For example, a 1080 px display,
                                // padding of 30 on each side and a value of 50 give (1080 - 60) *
                                // 50 / 100 = 510 px.
                                pWidth = (int) ((DisplayUtils.getDisplayWidth() - paddingLeft - paddingRight) *
                                        percent / 100f);
                            } catch (NumberFormatException ignore) {
                            }
                        }

                        Matcher left = d_2.getPaddingLeftPattern().matcher(pElmstyle);
                        if (left.find()) {
                            String l = left.group(1);
                            try {
                                // The paragraph paddings are taken as dp and converted when they
                                // are applied below.
                                pLeft = Integer.valueOf(l);
                            } catch (NumberFormatException ignore) {
                            }
                        }

                        Matcher right = d_2.getPaddingRightPattern().matcher(pElmstyle);
                        if (right.find()) {
                            String r = right.group(1);
                            try {
                                pRight = Integer.valueOf(r);
                            } catch (NumberFormatException ignore) {
                            }
                        }
                    } catch (Exception e1) {
                        // Values parsed before the exception are kept, and the rest stay at their
                        // defaults for this paragraph only.
                        e1.printStackTrace();
                    }

                    // The params are set before addView, so the parent uses this width instead of
                    // creating default params.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(pWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                    contentLayout.addView(textView);
                    textView.setPadding(DisplayUtils.dp2px(pLeft), 0, DisplayUtils.dp2px(pRight), 0);
                    // Each paragraph is drawn from its own element with the item's space.
                    textView.renderParagraph(ele, spaceH);
                }
            }
        }
    }

    /**
     * Sizes the SegImageView from the info's width, height and horizontal padding, and only then
     * binds the image URL, link and extra info.
     */
    public static class ImageHolder extends AdapterItemImpl<SegmentItem> {

        @Override
        public View createView(Context context, ViewGroup parent) {
            return new SegImageView(context);
        }

        @Override
        public void bindData(SegmentItem item, int pos) {
            ImageInfo imageInfo = item.imageInfo;
            // A row without imageInfo skips binding entirely.
            if (imageInfo == null) return;
            if (getView() instanceof SegImageView) {
                SegImageView segImage = (SegImageView) getView();
                segImage.updateImageSize(imageInfo.width, imageInfo.height, imageInfo.paddingLeft, imageInfo.paddingRight);
                segImage.bind(imageInfo.imageUrl, imageInfo.linkUrl, imageInfo.extraInfo);
                // Bottom padding comes from the info, and top padding is always 0.
                getView().setPadding(imageInfo.paddingLeft, 0, imageInfo.paddingRight, imageInfo.paddingBottom);
            }
        }
    }

    /**
     * Follows the same order as image rows: size first, then the cover and video URLs, then
     * padding with a top of 0.
     */
    public static class VideoHolder extends AdapterItemImpl<SegmentItem> {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return new SegVideoView(context);
        }

        @Override
        public void bindData(SegmentItem item, int pos) {
            VideoInfo videoInfo = item.videoInfo;
            if (videoInfo == null) return;
            if (getView() instanceof SegVideoView) {
                SegVideoView segVideo = (SegVideoView) getView();
                segVideo.updateSize(videoInfo.width, videoInfo.height, videoInfo.paddingLeft, videoInfo.paddingRight);
                segVideo.setVideoData(videoInfo.coverUrl, videoInfo.videoUrl);
                segVideo.setPadding(videoInfo.paddingLeft, 0, videoInfo.paddingRight, videoInfo.paddingBottom);
            }
        }
    }

    /**
     * Product rows take padding on all four sides from the info, including the top, which image
     * and video rows set to 0.
     */
    public static class ProductHolder extends AdapterItemImpl<SegmentItem> {
        @Override
        public View createView(Context context, ViewGroup parent) {
            return new SegProductView(context);
        }

        @Override
        public void bindData(SegmentItem item, int pos) {
            ProductInfo productInfo = item.productInfo;
            // If productInfo or its spu is missing, the view is not bound.
            if (productInfo == null || productInfo.spuInfo == null) return;
            if (getView() instanceof SegProductView) {
                SegProductView segProductView = (SegProductView) getView();
                segProductView.setPadding(productInfo.paddingLeft, productInfo.paddingTop, productInfo.paddingRight, productInfo.paddingBottom);
                segProductView.setData(productInfo.spuInfo);
            }
        }
    }
}
