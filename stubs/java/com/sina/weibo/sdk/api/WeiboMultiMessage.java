// Stand-in for the Weibo SDK's WeiboMultiMessage (not served by any registry): a post's text and
// image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
