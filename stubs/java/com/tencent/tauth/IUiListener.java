// Stand-in for the QQ open SDK's IUiListener (not served by any registry): how a QQ call ends.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
