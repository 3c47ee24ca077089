/*
 * Declares an empty type with no fields or methods.
 */
package com.lorsaren.android.fh;

public class GoogleLogin {
}
