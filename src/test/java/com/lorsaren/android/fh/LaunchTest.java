/*
 * Drives AppActivity through the launcher intent and checks what reaches the SDK stubs, counting
 * their log lines. With both permissions granted, the launch is expected to init the SDK exactly
 * once and call extended function 104 exactly once. Without them, nothing is initialised until
 * Host.allow answers the request. The last test compares the SDK's log as a whole list, so both
 * extra and missing forwarded calls make it fail.
 */
package com.lorsaren.android.fh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchWithPermissionsInitsSdkAndCallsFunction104() {
        Host.launch(true);
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // The Sdk stub logs "init " plus the product code it was given, so this line also pins the
        // literal product code that the launch passes in.
        assertEquals(1, Host.count("Sdk", "init YOUR_PRODUCT_CODE"));
        assertEquals(1, Host.count("Extend", "function 104 called"));
    }

    @Test
    public void launchWithoutPermissionsAsksForBothThenInitsWhenAllowed() {
        AppActivity activity = Host.launch(false).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // assertArrayEquals also checks the order, so the request must list the phone-state
        // permission first and the storage permission second.
        assertArrayEquals(Host.PERMISSIONS, request.requestedPermissions);
        // The substring "init" matches no lifecycle line, so a zero here means init has not yet
        // been called.
        assertEquals(0, Host.count("Sdk", "init"));

        // Answering with every permission granted is expected to trigger the single init and
        // function 104 call that the granted launch gives.
        Host.allow(activity);
        assertEquals(1, Host.count("Sdk", "init YOUR_PRODUCT_CODE"));
        assertEquals(1, Host.count("Extend", "function 104 called"));
    }

    @Test
    public void lifecycleCallsReachTheSdk() {
        ActivityController<AppActivity> controller = Host.launch(true);
        // Clearing the log drops the launch's own onCreate, onStart and onResume lines, so the
        // list below holds only the calls made from here on.
        ShadowLog.clear();
        // The expected list shows restart producing onRestart followed by onStart, and newIntent
        // producing only onNewIntent.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        // The data intent is null, and the stub logs only the two codes, giving "onActivityResult
        // 7 0".
        controller.get().onActivityResult(7, 0, null);
        // Pausing and stopping before destroy is why the list ends with onPause, onStop, onDestroy
        // in that order.
        controller.pause().stop().destroy();
        List<String> forwarded = ShadowLog.getLogsForTag("Sdk").stream().map(l -> l.msg).collect(Collectors.toList());
        assertEquals(List.of("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult 7 0", "onPause", "onStop", "onDestroy"), forwarded);
    }
}
