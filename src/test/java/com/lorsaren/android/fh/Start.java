package com.lorsaren.android.fh;

import com.orangesgamevivo.User;
import com.orangesgamevivo.entity.UserInfo;
import com.sun.net.httpserver.HttpServer;

import checkserver.CheckUserServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app under Robolectric with its log on stdout, taps Allow, then signs
 * in as the game's Lua does after launch. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        HttpServer checkServer = CheckUserServer.start();
        AppActivity.checkUserUrl = CheckUserServer.url(checkServer);
        try {
            AppActivity activity = Host.launch(false).get();
            Host.allow(activity);
            User.getInstance().enterAccount(new UserInfo("1001", "player", "token-1001"));
            AppActivity.login(1);
            Host.await("Cocos2dxLuaJavaBridge", "Lua function 1 released");
        } finally {
            checkServer.stop(0);
        }
    }
}
