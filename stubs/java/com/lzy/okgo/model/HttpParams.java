/* Stand-in for OkGo 2.x's com.lzy.okgo.model.HttpParams (not served), written from
 * network/HttpParamsBuilder's calls: text values and File values (sent as multipart file parts). */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<String, String>();
    public final LinkedHashMap<String, File> fileParams = new LinkedHashMap<String, File>();

    /** A later value for the same key replaces the earlier one (each key comes once from the app). */
    public void put(String key, String value, boolean... isReplace) {
        urlParams.put(key, value);
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }
}
