// Stand-in for the Cocos2d-x Lua bridge: no Lua runs here, so it logs what the Lua function would get.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "Lua function " + luaFunctionId + " receives \"" + value + "\"");
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        Log.i(TAG, "Lua function " + luaFunctionId + " released");
        return 0;
    }
}
