package com.milania.common.widgets;

import com.milania.common.share.platform.ShareHelper;
import com.milania.common.utils.ToastUtils;

/**
 * The outcome of a share started from a page's MoreLayout: a failed share tells the user why.
 */
public class MoreLayoutShareCallback implements ShareHelper.ShareListener {

    private final MoreLayout moreLayout;

    public MoreLayoutShareCallback(MoreLayout moreLayout) {
        this.moreLayout = moreLayout;
    }

    @Override
    public void onStart(String message) {
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onFail(String message) {
        if (message != null && !message.isEmpty()) {
            ToastUtils.show(moreLayout.getContext(), message);
        }
    }

    @Override
    public void onCancel(String message) {
    }
}
