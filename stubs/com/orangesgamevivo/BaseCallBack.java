// Channel SDK stand-in: the answer of an extended function.
package com.orangesgamevivo;

public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
