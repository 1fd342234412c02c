/* Stand-in for OkGo 2.x's POST request (com.lzy.okgo.request.PostRequest, not served; kept in
 * com.lzy.okgo here, the app never names it), written from HttpRequestManager's calls: isMultipart and
 * upJson (the raw JSON text body). The params go as a url-encoded form, or as a multipart form when
 * isMultipart(true) or when a value is a File. */
package com.lzy.okgo;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private boolean multipart;
    private String json;

    PostRequest(String url) {
        super(url);
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    /** Posts this text as the body, Content-Type application/json; the params are then not sent. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    Request build(Request.Builder builder, HttpUrl url) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        } else if (multipart || !params.fileParams.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParams.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> param : params.fileParams.entrySet()) {
                File file = param.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                form.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }
}
