/*
 * Builds form parameters for POST requests and passes them to the HttpRequestManager singleton,
 * each with its own callback class. getInstance stores the given Context and reloads the stored
 * user into static fields on every call. The request methods read those fields, so getInstance
 * must run before uploadPortrait or deleteKnowledge. sendTypeBroadcast is a separate static helper
 * that broadcasts action "101" with a type extra.
 */
package com.fenroria.healthtool.network;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.personal.UploadHeadBean;
import com.fenroria.healthtool.bean.personal.UserBean;
import com.fenroria.healthtool.a.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NetworkManager {

    private static NetworkManager instance = null;
    private static UserBean user = null;
    static Context context;


    /**
     * The instance is created once under a class lock. context and user are overwritten on every
     * call, so requests use the Context and stored user from the most recent caller.
     */
    public static NetworkManager getInstance(Context context) {
        NetworkManager.context = context;
        user = UserSession.userInfoStore.load(context);
        if(instance == null) {
            synchronized(NetworkManager.class) {
                if(instance == null) {
                    instance = new NetworkManager();
                }
            }
        }

        return instance;
    }


    /**
     * Reaches any receiver registered for action "101"; the value travels as the "type" extra.
     */
    public static void sendTypeBroadcast(Context context, String type) {
        Intent intent = new Intent("101");
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
    }

    /**
     * Sends the file at filePath as the portrait field, with the id from user.getUser(). user and
     * its getUser() result must be non-null, or this throws NullPointerException. filePath,
     * imageView and callback all go to UploadHeadCallback.
     */
    public void uploadPortrait(final String filePath, final ImageView imageView, final RequestCallback callback) {
        File file = new File(filePath);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.getUser().getId());
        params.put("portrait", file);
        HttpRequestManager.getInstance().postWithParams(context,"头像正在上传...",true,"https://api.example/upload.txt/",
                UploadHeadBean.class, params, new UploadHeadCallback(this, filePath,imageView, callback));
    }



    /**
     * Posts business code "0063" with the stored token, client id, item id and knowledgeTypeCode,
     * and parses the reply as BaseResponse. position is not sent to the server; only
     * FamilyMemberCallback receives it.
     */
    public void deleteKnowledge(final String knowledgeTypeCode, String id, final int position, final RequestCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("_BIZCODE", "0063");
        params.put("_TOKEN", user.getToken());
        params.put("clientId", user.getClientId());
        params.put("id", id);
        params.put("knowledgeTypeCode", knowledgeTypeCode);
        HttpRequestManager.getInstance().postWithParams(context,"删除中...",true,"https://api.example/1/app/app.json",
                BaseResponse.class, params, new FamilyMemberCallback(this, callback, position));
    }
}
