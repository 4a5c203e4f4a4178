/*
 * Service whose onBind returns null, so clients that bind get no interface.
 */
package com.telbenex.launcher.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WidgetService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
