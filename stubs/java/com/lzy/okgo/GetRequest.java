/* Stand-in for OkGo 2.x's GET request (com.lzy.okgo.request.GetRequest, not served; kept in com.lzy.okgo
 * here, the app never names it), written from HttpRequestManager's calls: the params go into the query
 * string. */
package com.lzy.okgo;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    GetRequest(String url) {
        super(url);
    }

    @Override
    Request build(Request.Builder builder, HttpUrl url) {
        HttpUrl.Builder withQuery = url.newBuilder();
        for (Map.Entry<String, String> param : params.urlParams.entrySet()) {
            withQuery.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(withQuery.build()).get().build();
    }
}
