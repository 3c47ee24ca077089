/*
 * Application class that adds nothing to its SDK base class startup.
 */
package com.lorsaren.android.fh;

public class GameApplication extends com.orangesgamevivo.GameApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
