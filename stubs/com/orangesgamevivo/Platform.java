// Channel SDK stand-in: holds the notifiers that the game registers, through which the SDK reports.
package com.orangesgamevivo;

import com.orangesgamevivo.notifier.ExitNotifier;
import com.orangesgamevivo.notifier.InitNotifier;
import com.orangesgamevivo.notifier.LoginNotifier;
import com.orangesgamevivo.notifier.LogoutNotifier;
import com.orangesgamevivo.notifier.PayNotifier;
import com.orangesgamevivo.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;
    private boolean landScape;

    public static Platform getInstance() {
        return instance;
    }

    public Platform setInitNotifier(InitNotifier n) { initNotifier = n; return this; }
    public Platform setLoginNotifier(LoginNotifier n) { loginNotifier = n; return this; }
    public Platform setLogoutNotifier(LogoutNotifier n) { logoutNotifier = n; return this; }
    public Platform setSwitchAccountNotifier(SwitchAccountNotifier n) { switchAccountNotifier = n; return this; }
    public Platform setPayNotifier(PayNotifier n) { payNotifier = n; return this; }
    public Platform setExitNotifier(ExitNotifier n) { exitNotifier = n; return this; }

    public void setIsLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    /** The channel shows its own exit dialog only in landscape games. */
    public boolean isShowExitDialog() {
        return landScape;
    }
}
