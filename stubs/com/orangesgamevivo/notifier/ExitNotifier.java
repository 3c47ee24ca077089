// Channel SDK stand-in: told how the exit ended.
package com.orangesgamevivo.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
