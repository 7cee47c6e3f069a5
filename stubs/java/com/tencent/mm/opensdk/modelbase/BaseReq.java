// Stand-in for the WeChat open SDK's BaseReq (not served by any registry).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
