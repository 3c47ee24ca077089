// Channel SDK stand-in: told how logout ended.
package com.orangesgamevivo.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
