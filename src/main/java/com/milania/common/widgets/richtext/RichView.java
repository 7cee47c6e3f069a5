/*
 * Shows HTML content as a vertical RecyclerView list. loadData cleans the markup, parses it with
 * jsoup and hands the serialized root elements to a new RichAdapter, which is then attached. The
 * padding setters forward to the current adapter.
 */
package com.milania.common.widgets.richtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

/**
 * 将HTML内容按条目显示的列表
 */

public class RichView extends RecyclerView {
    private RichAdapter adapter;

    public RichView(Context context) {
        super(context);
        initView();
    }

    public RichView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RichView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The list takes no focus and does not nested-scroll, which leaves scrolling to an
        // enclosing parent.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
    }

    public void setData(String html) {
        loadData(html, 15);
    }

    public void loadData(String html, float textSize) {
        Document doc = Jsoup.parse(preprocessHtml(html), "", Parser.htmlParser());
        // Jsoup wraps its input in a single html element, so this yields the whole document, head
        // and body included.
        Elements elements = doc.children(); //只获取根节点下的所有标签
        allElementByList(elements, textSize);
    }

    private void allElementByList(Elements elements, float textSize) {
        adapter = new RichAdapter(elements.toString());
        // A size of 0 skips setting the size on the adapter.
        if (textSize != 0) {
            adapter.setTextSize(textSize);
        }
        setAdapter(adapter);
    }

    private String preprocessHtml(String html) {
        // Removes one space before each closing tag and any br placed just before a closing tag,
        // so "<p>a<br/></p>" becomes "<p>a</p>". Unicode line and paragraph separators are also
        // turned into newlines.
        return html.replaceAll(" </", "</")
                .replaceAll("<br /></", "</")
                .replaceAll("<br/></", "</")
                .replaceAll("<br></", "</")
                .replaceAll("<br ></", "</"
                )
                .replace('\u2028', '\n')
                .replace('\u2029', '\n');
    }

    public void setParentPaddingLeft(int paddingLeft) {
        // Does nothing before the first loadData, and each later load builds a fresh adapter that
        // earlier calls never reached.
        if (adapter != null) {
            adapter.setParentPaddingLeft(paddingLeft);
        }
    }

    public void setParentPaddingRight(int paddingRight) {
        if (adapter != null) {
            adapter.setParentPaddingRight(paddingRight);
        }
    }
}
