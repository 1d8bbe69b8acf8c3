/*
 * Holds app-wide settings as static fields that other classes read directly, without creating a
 * Config.
 */
package com.lordevel.app.utils;

import java.io.Serializable;

public class Config implements Serializable {

    /**
     * These non-final statics can be reassigned at runtime by any class, and every reader then
     * sees the new value.
     */
    public static String ADMOB_INTER_AD_ID = "YOUR_ADMOB_INTER_AD_ID";
    public static String ADMOB_SMALL_BANNER_AD_ID = "YOUR_ADMOB_SMALL_BANNER_AD_ID";
    public static String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static int SHOW_INTER_ON_CLICKS = 10;

    public static String PRO_SUB_MONTHLY = "pro_sub_month";
    /**
     * Final String constants are inlined into the classes that use them, so changing one means
     * those classes must be recompiled as well.
     */
    public static final String PRO_SUB_MLY = "pro_sub_mly";
    public static final String PRO_SUB_QLY = "pro_sub_qly";
    public static final String PRO_SUB_HLY = "pro_sub_hly";
    public static final String PRO_SUB_YLY = "pro_sub_yly";
    public static final String PRO_SUB_YEARLY = "pro_sub_year";

    public static String PRO_SUB = "";

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
}
