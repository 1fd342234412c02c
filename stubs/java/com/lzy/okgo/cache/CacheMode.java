/* Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode (not served), written from HttpRequestManager's
 * calls. No cache is kept (see OkGo.setCacheTime). */
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
