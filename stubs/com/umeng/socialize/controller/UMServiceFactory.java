// Stand-in for Umeng share SDK 4.x (not served by any registry): hands out the share service.
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
