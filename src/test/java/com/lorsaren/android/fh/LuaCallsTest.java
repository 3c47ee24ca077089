/*
 * Calls the static entry points that Lua uses on a launched AppActivity with permissions granted.
 * Each result is checked through what the SDK stubs logged, what Robolectric's shadows recorded
 * (started activities and toasts), or the files written. The Payment stub answers every order as
 * failed, so the purchase test checks the failure path.
 */
package com.lorsaren.android.fh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.orangesgamevivo.Platform;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LuaCallsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Host.launch(true).get();
    }

    @Test
    public void buyProductSendsTheOrderAndRoleToPaymentAndLogsTheUnpaidAnswer() {
        // From "777 3 6 gem10 x" the test expects role id 777, server 3, amount 6.0 and count 60
        // (ten per unit), goods gem10, and extras built as server, goods and role: "3gem10777".
        // The order id must be 32 lowercase hex characters.
        AppActivity.buyProduct("777 3 6 gem10 x", 4);
        String pay = ShadowLog.getLogsForTag("Payment").get(0).msg;
        assertTrue(pay, pay.matches("order \\{cpOrderID=[0-9a-f]{32}, goodsName=宝石, count=60, amount=6.0, goodsID=gem10, "
                + "extrasParams=3gem10777\\} role \\{serverID=3, .*gameRoleID=777, .*"));
        // "order {cpOrderID=" is 17 characters long, so characters 17 to 49 are the 32-character
        // order id that the failure message must repeat.
        assertEquals(1, Host.count("AppActivity", "支付失败:pay failed,cpOrderID:" + pay.substring(17, 49)));

        ShadowLog.clear();
        // Four fields are one short: the exception must come before any order reaches Payment,
        // which the zero count below confirms.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppActivity.buyProduct("777 3 6 gem10", 4));
        assertEquals(0, Host.count("Payment", "order"));
    }

    @Test
    public void setUserInfoReportsANewRoleOnlyWhenCreated() {
        // "3 S1 12 777" is read as server id, server name, level and role id. The role name is
        // expected to be "无". The flag 1 reports a created role and 0 an existing one, in log
        // order.
        AppActivity.setUserInfo("3 S1 12 777", 1);
        AppActivity.setUserInfo("3 S1 12 777", 0);
        String role = "{serverID=3, serverName=S1, gameRoleName=无, gameRoleID=777, gameUserLevel=12,";
        assertTrue(ShadowLog.getLogsForTag("User").get(0).msg.startsWith("new role " + role));
        assertTrue(ShadowLog.getLogsForTag("User").get(1).msg.startsWith("role " + role));
    }

    @Test
    public void isShowExitDialogFollowsTheSdk() {
        // The stub's landscape flag starts false, so the 1 expected after launch means the launch
        // set it. Clearing it must then give 0.
        assertEquals(1, AppActivity.isShowExitDialog());
        Platform.getInstance().setIsLandScape(false);
        assertEquals(0, AppActivity.isShowExitDialog());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void countryCodeFollowsTheLocale() {
        assertEquals("FR", AppActivity.getCountryCode());
    }

    @Test
    public void googleStoreOpensTheMarketLinkOrElseTheWebPage() {
        // By default Robolectric starts an intent without checking for a handler, so the market
        // link is what gets started.
        AppActivity.gotoGoogleStore();
        assertEquals("market://details?id=com.lorsaren.android.fh", shadowOf(activity).getNextStartedActivity().getDataString());

        String page = "https://play.google.com/store/apps/details?id=com.lorsaren.android.fh";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With activity checks on, only the registered browser resolves the web page. The market
        // intent then has no handler, and the test expects the web URL to be started instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppActivity.gotoGoogleStore();
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void copyGif2WritePathCopiesAllEmojiByteForByte() throws Exception {
        File out = dir.getRoot();
        AppActivity.copyGif2WritePath(out.getPath() + "/");
        String[] names = activity.getAssets().list("res/emoji");
        // Exactly 21 emoji assets are expected, and the output folder must end up holding exactly
        // 21 files, so nothing extra is written.
        assertEquals(21, names.length);
        for (String name : names) {
            try (InputStream asset = activity.getAssets().open("res/emoji/" + name)) {
                assertArrayEquals(name, asset.readAllBytes(), Files.readAllBytes(new File(out, name).toPath()));
            }
        }
        assertEquals(21, out.list().length);
    }

    @Test
    public void showMessageShowsALongToast() {
        activity.showMessage("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // Only Toast.LENGTH_LONG passes, not LENGTH_SHORT.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
