package com.ss.ttvideoengine;

public class InfoWrapper {
    /**
     * The common settings SDK is optional; it is present when its SettingManager can be loaded.
     */
    public static boolean isCommonSDKExist() {
        try {
            // By name, so an absent SDK gives false, not a link error.
            Class.forName("unnamed.SettingManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
