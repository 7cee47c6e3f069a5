package com.milania.navigator.data;

/** Result of {@code RouteRequest.navigateWithCallback}: a screen was opened, or why none was. */
public interface NavigateCallback {
    void onSuccess();

    void onFailure(String reason);
}
