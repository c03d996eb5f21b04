/*
 * Declares the single gateway call: a form-encoded POST to openapi/gateway, relative to the
 * Retrofit base URL. It carries nine form fields and emits one BaseBean per call.
 */
package com.daltetia.yyd.http;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述:	网络访问接口
 */
public interface RetrofitInterface {


	/**
	 * The field names match the keys of the map that HttpUtils signs.
	 */
	@FormUrlEncoded
	@POST("openapi/gateway")
	Observable<BaseBean> getServerData(@Field("app_id") String app_id, @Field("v") String v, @Field("format") String format,
	                                   @Field("sign_type") String sign_type, @Field("timestamp") String timestamp,
	                                   @Field("sessionid") String sessionid,
	                                   @Field("method") String method, @Field("sign") String sign,
	                                   @Field("data") String data);


}
