package com.dorsavex.lib.modules.post.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.lib.modules.article.viewmodel.ArticleTitleVM;

/**
 * Base binding for the article page's title row (item_article_top_new): the author line, title,
 * subtitle, post time and video length, and the bound ArticleTitleVM; the subclass implements
 * setData and the view updates.
 */
public abstract class ItemArticleTopNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArticleAuthor;
    @NonNull
    public final TextView istitle;
    @NonNull
    public final TextView issubtitle;
    @NonNull
    public final TextView isorder;
    @NonNull
    public final TextView timeValue;
    @Bindable
    protected ArticleTitleVM data;

    protected ItemArticleTopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvArticleAuthor, TextView istitle, TextView issubtitle, TextView isorder, TextView timeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArticleAuthor = tvArticleAuthor;
        this.istitle = istitle;
        this.issubtitle = issubtitle;
        this.isorder = isorder;
        this.timeValue = timeValue;
    }

    public abstract void setData(@Nullable ArticleTitleVM data);

    @Nullable
    public ArticleTitleVM getData() {
        return data;
    }
}
