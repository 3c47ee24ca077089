/*
 * Runs the account flows against a local check server that CheckUserServer starts before each
 * launch and stops after it. Accounts are queued in the User stub with enterAccount before
 * AppActivity.login opens the login screen. Because the result shows up later, Host.await polls
 * the Lua bridge's log for the call that ends each flow. The Lua function ids given to login and
 * switchAccount identify in the log which callback got which string.
 */
package com.lorsaren.android.fh;

import static org.junit.Assert.assertEquals;

import com.orangesgamevivo.User;
import com.orangesgamevivo.entity.UserInfo;
import com.sun.net.httpserver.HttpServer;

import checkserver.CheckUserServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String LUA = "Cocos2dxLuaJavaBridge";
    private HttpServer checkServer;

    @Before
    public void launch() throws Exception {
        checkServer = CheckUserServer.start();
        // The server binds port 0, so each test gets a new port and the static URL has to be set
        // again on every run.
        AppActivity.checkUserUrl = CheckUserServer.url(checkServer);
        Host.launch(true);
    }

    @After
    public void stopServer() {
        checkServer.stop(0);
    }

    @Test
    public void verifiedLoginGivesLuaTheAccountOnceAndChecksRealName() throws Exception {
        // No account has been signed in yet, so the login info is empty.
        assertEquals("", AppActivity.loginInfo());
        // A non-empty token, uid and product code make the check server answer "1".
        User.getInstance().enterAccount(new UserInfo("123", "nick", "tok"));
        AppActivity.login(5);
        Host.await(LUA, "Lua function 5 released");
        // For uid 123 and name nick the test expects "9_", the uid, "$", the user name, "$MC:",
        // the device id from Utils, and then "$9".
        String info = "9_123$nick$MC:" + Utils.getUniquePsuedoID() + "$9";
        assertEquals(1, Host.count(LUA, "Lua function 5 receives \"" + info + "\""));
        // The test expects the stored callback id to be reset to -1 once function 5 has been
        // released.
        assertEquals(-1, AppActivity.loginCallback);
        // The real-name check goes through the Extend stub, which answers with JSON for the
        // signed-in account, whose uid is 123.
        assertEquals(1, Host.count("AppActivity", "onSuccess=========={\"uid\":\"123\""));
    }

    @Test
    public void rejectedLoginOpensLoginAgainAndCancelTellsLuaLogout() throws Exception {
        AppActivity.switchAccount(6, 7);
        // With an empty token the server answers "0". The test expects the screen to open again,
        // and since no second account waits, the stub cancels it, which should reach function 7 as
        // "".
        User.getInstance().enterAccount(new UserInfo("123", "nick", ""));
        AppActivity.login(5);
        Host.await(LUA, "Lua function 7 receives \"\"");
        assertEquals(1, Host.count("AppActivity", "校验登录失败:0"));
        // Two openings: the first login and the reopen after the rejected check.
        assertEquals(2, Host.count("User", "login screen opened"));
        assertEquals(0, Host.count(LUA, "Lua function 5"));
        assertEquals("", AppActivity.loginInfo());
    }

    @Test
    public void unreachableCheckServerTellsLuaLoginFailed() throws Exception {
        // With the server stopped, httpGet gets no connection and returns null, which the test
        // expects to reach function 11 as "".
        checkServer.stop(0);
        AppActivity.switchAccount(6, 11);
        User.getInstance().enterAccount(new UserInfo("123", "nick", "tok"));
        AppActivity.login(5);
        Host.await(LUA, "Lua function 11 receives \"\"");
        assertEquals(0, Host.count(LUA, "Lua function 5"));
    }

    @Test
    public void logoutTellsLuaAndOpensLoginAgain() throws Exception {
        AppActivity.switchAccount(6, 8);
        AppActivity.loginOut();
        Host.await(LUA, "Lua function 8 receives \"\"");
        // Only one opening is counted because no account is queued, so the reopened screen is
        // cancelled at once.
        assertEquals(1, Host.count("User", "login screen opened"));
    }

    @Test
    public void accountSwitchGivesLuaTheNewAccountWithoutCheck() throws Exception {
        AppActivity.switchAccount(9, 10);
        // The token is empty, yet the account is expected in the login info, because a switch is
        // not sent to the check server.
        User.getInstance().switchAccount(new UserInfo("456", "sw", ""));
        Host.await(LUA, "Lua function 9 receives \"9_456$sw$MC:");
        assertEquals("9_456$sw$MC:" + Utils.getUniquePsuedoID() + "$9", AppActivity.loginInfo());
    }
}
