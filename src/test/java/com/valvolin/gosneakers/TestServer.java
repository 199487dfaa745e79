package com.valvolin.gosneakers;

import backend.Server;

/**
 * Starts the backend's stand-in (stubs/backend) in this test JVM once, on a free port, and points the app at it.
 * Call {@link #start()} before anything loads {@code Api}: its URLs are fixed when it loads.
 */
public final class TestServer {
    private static String baseUrl;

    public static synchronized void start() {
        if (baseUrl != null) return;
        String given = System.getProperty("gosneakers.baseUrl");
        if (given != null && !given.equals(System.getProperty("gosneakers.testServer"))) {
            baseUrl = given; // a server already running, named on the command line
            return;
        }
        try {
            baseUrl = "http://127.0.0.1:" + Server.start("127.0.0.1", 0) + "/api/";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("gosneakers.baseUrl", baseUrl);
        System.setProperty("gosneakers.testServer", baseUrl); // each Robolectric sandbox starts its own
    }

    /** The last SMS code the server sent to this phone. */
    public static String smsCode(String phone) {
        return Server.smsCode(phone);
    }

    /** A fresh web-login QR code, as the web page shows it; {@link #loginCodeUser} tells who confirmed it. */
    public static String newLoginCode() {
        return Server.newLoginCode();
    }

    public static String loginCodeUser(String code) {
        return Server.loginCodeUser(code);
    }

    /** The number of the last VIP order created (payment is billing: only a test marks one paid, backend.TestHooks). */
    public static String lastOrderNo() {
        return Server.lastOrderNo();
    }
}
