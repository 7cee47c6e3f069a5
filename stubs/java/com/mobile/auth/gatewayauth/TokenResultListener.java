// Stand-in for the one-tap (carrier number) login SDK's TokenResultListener (not served by any
// registry). The SDK answers each token request with one of these, a JSON body each.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
