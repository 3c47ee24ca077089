// Channel SDK stand-in: no payment service here, so every order is logged and answered unpaid.
package com.orangesgamevivo;

import android.app.Activity;
import android.util.Log;

import com.orangesgamevivo.entity.GameRoleInfo;
import com.orangesgamevivo.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.i("Payment", "order " + order + " role " + role);
        Platform.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "");
    }
}
