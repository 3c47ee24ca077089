package com.lorsaren.android.fh;

import android.os.Build;

import java.util.UUID;

/**
 * Device helpers for the login info.
 */
public class Utils {
    /**
     * An id for this device made from its build properties, so it is the same on every call and
     * needs no permission.
     */
    public static String getUniquePsuedoID() {
        String devIDShort = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes((devIDShort + Build.FINGERPRINT).getBytes()).toString();
    }
}
