// Channel SDK stand-in: told of an account switch.
package com.orangesgamevivo.notifier;

import com.orangesgamevivo.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
