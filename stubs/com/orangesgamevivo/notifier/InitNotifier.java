// Channel SDK stand-in: told how init ended.
package com.orangesgamevivo.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
