// Stand-in for the Cocos2d-x HTTP helper: only the package name it is given.
package org.cocos2dx.lib;

public class QuickHTTPInterface {
    public static String packagename;
}
