/*
 * Holds one RecyclerView row and binds data into its child views by resource id. Every setter goes
 * through findView, which runs findViewById once per id and then serves the view from a per-holder
 * SparseArray, so rebinding a recycled row skips the tree search. Setters do nothing when the id
 * is absent or the view is not the type they need. Images go to LoadImageView's own loader or, for
 * a plain ImageView, through Glide with a sized URL.
 */
package com.milania.common.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milania.common.R;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.Logger;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    private View rootView;
    /**
     * Only non-null lookups are cached, so an id missing from the row is searched again on every
     * call.
     */
    private SparseArray<View> views = new SparseArray<>();

    private RecyclerHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    /**
     * A null root gives a null holder instead of an exception, so callers must check the result.
     */
    public static RecyclerHolder create(View rootView) {
        return rootView == null ? null : new RecyclerHolder(rootView);
    }

    public View getItemView() {
        return rootView;
    }

    public void setText(int id, String text) {
        View view = findView(id);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** setText under the name some adapters call. */
    public void setText3(int id, String text) {
        setText(id, text);
    }

    /**
     * The cast to T is unchecked: asking for a type that does not match the view throws
     * ClassCastException at the caller's assignment, not here.
     */
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public void setItemViewOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this cannot clear the row's click listener;
        // setOnClickListener by id passes null through and does clear one.
        if (rootView != null && onClickListener != null) {
            rootView.setOnClickListener(onClickListener);
        }
    }

    public void setVisibility(int id, int visibility) {
        View view = findView(id);
        if (view == null)
            return;
        view.setVisibility(visibility);
    }

    public void setTextColor(int id, String colorStr) {
        setTextColorWithFallback(id, colorStr, null);
    }

    public void setTextColorWithFallback(int id, String colorStr, String fallbackColor) {
        View view = findView(id);
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;
            try {
                // Color.parseColor throws for a string it cannot read; the catch then tries
                // fallbackColor when it is non-empty.
                textView.setTextColor(Color.parseColor(colorStr));
            } catch (Exception e) {
                e.printStackTrace();
                if (!TextUtils.isEmpty(fallbackColor)) {
                    // This parse sits inside the catch, outside any try, so fallbackColor must be
                    // a readable color or its exception reaches the caller.
                    textView.setTextColor(Color.parseColor(fallbackColor));
                }
            }
        }
    }

    public void setImage(int id, String url) {
        // Width and height 0 are passed on unchanged to ImageUrlUtils.getSizedUrl.
        loadImage(id, url, 0, 0);
    }

    /** findView under the name some adapters use. */
    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public void setImageResource(int id, int resId) {
        View view = findView(id);
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageResource(resId);
        }
    }

    public void setImageUrl(int id, String url) {
        setImage(id, url);
    }

    public void loadImage(int id, String url) {
        setImage(id, url);
    }

    public void setSpannedText(int id, CharSequence text) {
        View view = findView(id);
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(text);
        }
    }

    public void loadImage(int id, String url, int width, int height) {
        View view = findView(id);
        if (view != null && view.getContext() != null) {
            // LoadImageView is tested first and returns, so it never reaches the Glide path even
            // if it is also an ImageView.
            if (view instanceof LoadImageView) {
                ((LoadImageView) view).loadImage(url, -1, -1, width, height);
                return;
            }
            if (view instanceof ImageView) {
                try {
                    ImageView imageView = (ImageView) view;
                    // Placeholder and error share one drawable; an exception thrown while starting
                    // the request is logged and not rethrown.
                    Glide.with(imageView.getContext())
                            .load(ImageUrlUtils.getSizedUrl(url, width, height))
                            .placeholder(R.drawable.ic_loading_default)
                            .error(R.drawable.ic_loading_default)
                            .centerCrop()
                            .into(imageView);
                } catch (Exception e) {
                    Logger.error("RecyclerHolder.setImage", e);
                }
            }
        }
    }

    public void setOnClickListener(int id, View.OnClickListener l) {
        View view = findView(id);
        if (view == null)
            return;
        view.setOnClickListener(l);
    }

    public void setOnLongClickListener(int id, View.OnLongClickListener l) {
        View view = findView(id);
        if (view == null)
            return;
        view.setOnLongClickListener(l);
    }
}
