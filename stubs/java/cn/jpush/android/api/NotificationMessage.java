// Stand-in for the JPush SDK's notification message (the push SDK is not served by any registry).
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String notificationChannelId;
}
