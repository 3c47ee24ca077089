// Channel SDK stand-in: told how the login screen ended.
package com.orangesgamevivo.notifier;

import com.orangesgamevivo.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
