/*
 * Sends every backend call through one gateway endpoint. It merges platform and app fields into
 * the JSON body, encodes the body with URL-safe Base64, signs the full parameter set and posts it
 * through a Retrofit service that is built on first use. Work runs on the io scheduler, and
 * results reach the observer on the Android main thread.
 */
package com.daltetia.yyd.http;

import com.daltetia.yyd.MyApplication;
import com.daltetia.yyd.config.MainConstant;
import com.daltetia.yyd.config.URLConstant;
import com.daltetia.yyd.utils.AesUtil;
import com.daltetia.yyd.utils.Base64Util;
import com.daltetia.yyd.utils.MD5Util;
import com.daltetia.yyd.utils.MapUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    private static Retrofit retrofit;
    private static RetrofitInterface retrofitInterface;
    /**
     * In seconds, applied separately to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 8;

    /**
     * Built once when the class loads and shared by every request.
     */
    private static final OkHttpClient client = getOkHttpClient();

    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        return builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so that concurrent first calls create only one Retrofit; later calls return the
     * cached interface.
     */
    private synchronized static RetrofitInterface getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLConstant.baseServiceUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitInterface = retrofit.create(RetrofitInterface.class);
        }
        return retrofitInterface;
    }


    /**
     * 获取服务数据，公共方法
     *
     * @param method       接口名称
     * @param data         请求内容，json串
     * @param disposableOb 开始连接前，调用 MyDisposableObserver 的 onStart
     *                     成功时，调用 MyDisposableObserver 的 onNext
     *                     结束时，调用 MyDisposableObserver 的 onComplete 或 onError
     *                     订阅线程，Schedulers.io()
     *                     监听线程，AndroidSchedulers.mainThread()
     */
    public static void getServerData(String method, String data, MyDisposableObserver disposableOb) {

        // Only bodies shaped like a JSON object are merged. For example, {"a":1} becomes
        // {"platform_id":...,"app_version":"…","a":1}, because the prefix ends with a comma.
        if (data.startsWith("{") && data.endsWith("}")) {
            String dataFirst = "{\"platform_id\":\"YOUR_PLATFORM_ID\",\"platform_name\":\"Example Medical Corp\""
                    + ",\"platform_code\":\"yykj\""
                    + ",\"platform_org_app_name\":\"移动医生工作站\""
                    + ",\"platform_org_app_code\":\"YOUR_APP_ID\",\"os_name\":\""
                    + MyApplication.osName + "\",\"app_version\":\"" + MyApplication.versionCode + "\",";
            // Drops only the body's opening brace and keeps its closing one.
            dataFirst += data.substring(1, data.length());
            data = dataFirst;
        }
        System.out.print("\n调用 openapi 接口url： method= " + method);
        // 加密
        String sign = "";
        // The same timestamp is signed and sent, so both must use this one value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The sign is the MD5 of the AES output for the MapUtil string of all eight fields, using
        // sign_key as both key and IV. If any step throws, the request is still sent with an empty
        // sign.
        try {
            data = Base64Util.encryptUrlSafeBase64(data);
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("app_id", "YOUR_APP_ID");
            paramsMap.put("format", "json");
            paramsMap.put("v", "1000");
            paramsMap.put("timestamp", timestamp);
            paramsMap.put("data", data);
            paramsMap.put("method", method);
            paramsMap.put("sign_type", "1");
            paramsMap.put("sessionid", MainConstant.session_id);
            String signData = MapUtil.coverMap2SignString(paramsMap);
            String aesSign = AesUtil.encrypt(signData, MainConstant.sign_key, MainConstant.sign_key);
            sign = MD5Util.string2MD5(aesSign);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These arguments repeat the signed map values; changing one without updating the map
        // means the sign no longer covers the fields that are sent.
        getRetrofit().getServerData("YOUR_APP_ID", "1000", "json", "1", timestamp, MainConstant.session_id, method, sign, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableOb);
    }
}
