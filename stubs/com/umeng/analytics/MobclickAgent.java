/*
 * Stand-in for the analytics service's MobclickAgent, which no registry here serves. It keeps the
 * calls the screens make and sends nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
