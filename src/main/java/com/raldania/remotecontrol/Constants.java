/*
 * Three shared string key constants, so code that writes a key and code that reads it agree on its
 * text.
 */
package com.raldania.remotecontrol;

public class Constants {
    public static final String KEY_FIRST_INSTALL = "first_install";
    public static final String KEY_USER_PHONE = "user_phone";
    public static final String KEY_IS_OPEN_MSG = "is_open_msg";
}
