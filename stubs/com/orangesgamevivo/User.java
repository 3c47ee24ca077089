// Channel SDK stand-in: the login screen signs in the accounts that the run hands it, one each time,
// and is cancelled when none waits; a switch reports an account as the SDK's switch screen would.
package com.orangesgamevivo;

import android.app.Activity;
import android.util.Log;

import com.orangesgamevivo.entity.GameRoleInfo;
import com.orangesgamevivo.entity.UserInfo;

import java.util.ArrayDeque;
import java.util.Queue;

public class User {
    private static final String TAG = "User";
    private static final User instance = new User();
    private final Queue<UserInfo> waiting = new ArrayDeque<>();
    UserInfo signedIn;

    public static User getInstance() {
        return instance;
    }

    /** What a user types at the login screen: the next login signs this account in. */
    public synchronized void enterAccount(UserInfo account) {
        waiting.add(account);
    }

    /** What a user does at the switch screen: this account replaces the signed-in one. */
    public void switchAccount(UserInfo account) {
        signedIn = account;
        Platform.getInstance().switchAccountNotifier.onSuccess(account);
    }

    public void login(Activity activity) {
        Log.i(TAG, "login screen opened");
        UserInfo account;
        synchronized (this) {
            account = waiting.poll();
        }
        if (account == null) {
            Platform.getInstance().loginNotifier.onCancel();
        } else {
            signedIn = account;
            Platform.getInstance().loginNotifier.onSuccess(account);
        }
    }

    public void logout(Activity activity) {
        Log.i(TAG, "logout");
        signedIn = null;
        Platform.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.i(TAG, (isCreate ? "new role " : "role ") + role);
    }
}
