// Channel SDK stand-in: channel number and extended functions; 104 is only logged and 105, the
// real-name check, answers for the signed-in account.
package com.orangesgamevivo;

import android.app.Activity;
import android.util.Log;

import com.orangesgamevivo.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return 9;
    }

    public boolean isFunctionSupported(int id) {
        return id == 104 || id == 105;
    }

    public void callFunction(Activity activity, int id) {
        Log.i("Extend", "function " + id + " called");
    }

    public void callFunctionWithParamsCallBack(Activity activity, int id, BaseCallBack callBack) {
        UserInfo account = User.getInstance().signedIn;
        try {
            callBack.onSuccess(new JSONObject().put("uid", account.getUID()).put("age", 18)
                    .put("realName", true).put("resumeGame", true).put("other", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
