/*
 * Forwards debug and error messages to the matching levels of the orhanobut Logger.
 */
package com.valvolin.gosneakers.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志
 */
public class LoggerUtils {

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }
}
