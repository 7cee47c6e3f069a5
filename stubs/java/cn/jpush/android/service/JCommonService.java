// Stand-in for the JPush SDK's common service (the push SDK is not served by any registry): a
// service that the app subclasses and that does nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
