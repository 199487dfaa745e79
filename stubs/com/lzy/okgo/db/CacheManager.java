// Stand-in for OkGo 3.x (not served): this stand-in caches no responses, so clearing always succeeds.
package com.lzy.okgo.db;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public boolean clear() {
        return true;
    }
}
