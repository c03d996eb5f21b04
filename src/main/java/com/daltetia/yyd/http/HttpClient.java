/*
 * Builds the JSON body for each backend method and passes it to HttpUtils.getServerData together
 * with a method name; the caller's observer receives the reply. One shared instance is handed out
 * through a holder class. Prescription orders are built from MedicLibListBean lists, one JSON
 * entry per bean, and recordOrderJson wraps them with the record number and id. getSign requests
 * the signature list and chooses one entry for its listener.
 */
package com.daltetia.yyd.http;

import android.content.Context;

import com.daltetia.yyd.ui.me.autograph.AutographBean;
import com.daltetia.yyd.ui.me.autograph.AutographListBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ArithUtil;
import com.daltetia.yyd.utils.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {

    /**
     * Private so that getInstance is the only way to reach an instance.
     */
    private HttpClient() {
    }

    /**
     * Receives the entry chosen by getSign, or null when the list is empty or the request fails.
     */
    public interface SelectDefaultListener {
        void defaultSign(AutographBean bean);
    }

    /**
     * The JVM initializes INSTANCE on the first getInstance call, and class initialization runs
     * once even under concurrent calls.
     */
    private static class HttpClientInstance {
        private static final HttpClient INSTANCE = new HttpClient();
    }

    /**
     * 获取唯一实例
     *
     * @return HttpClient
     */
    public static HttpClient getInstance() {
        return HttpClientInstance.INSTANCE;
    }

    /**
     * The body is a fixed literal with os_type "1"; an exception thrown while sending is caught
     * and not rethrown.
     */
    public void updateApp(MyDisposableObserver observer) {

        String js;
        try {

            js = "{\"org_app_id\":\"YOUR_APP_ID\",\"os_type\":\"1\"}";
            HttpUtils.getServerData("yyt.base.app.version.get", js, observer);
        } catch (Exception e) {
            Log.d("");
        }
    }

    /**
     * device_type "3" is sent as text; if a put throws, the request is skipped, so the observer
     * gets no callback.
     */
    public void login(String username, String password, MyDisposableObserver observer) {

        String js;
        try {
            JSONObject body = new JSONObject();
            body.put("app_id", "YOUR_APP_ID");
            body.put("device_type", "3");
            body.put("username", username);
            body.put("password", password);
            js = body.toString();
            HttpUtils.getServerData("yyt.base.user.sys.login", js, observer);
        } catch (Exception e) {
            Log.d("");
        }
    }

    /**
     * Sends the old and new password together; on a JSONException nothing is sent.
     */
    public void editPw(String username, String oldPassword, String password, MyDisposableObserver observer) {

        String js;
        try {
            JSONObject body = new JSONObject();
            body.put("app_id", "YOUR_APP_ID");
            body.put("device_type", "3");
            body.put("username", username);
            body.put("old_password", oldPassword);
            body.put("password", password);
            js = body.toString();
            HttpUtils.getServerData("yyt.base.user.sys.password.update", js, observer);
        } catch (Exception e) {
            Log.d("");
        }
    }

    /**
     * Each bean becomes one order entry, and drug_day is used only for drug type 2.
     */
    public void addRecipeDrug(String recordNo, String id, int drug_day, List<MedicLibListBean> list, MyDisposableObserver observer) {
        JSONArray orderJA = new JSONArray();
        for (MedicLibListBean bean : list) {
            JSONObject object = new JSONObject();
            try {
                object.put("group_no", bean.getGroup_no());
                object.put("drug_pack_id", bean.getId());
                object.put("drug_consumption", bean.getDrug_default_qty());
                object.put("drug_frequency_code", bean.getFrequency());
                // For type 2 the total is ArithUtil.mul of the default quantity and the days, cast
                // to int so any fraction is dropped; if that call throws, the total is 0. Other
                // types send a usage code and a total of 0.
                if (bean.getDrug_type() == 2) {
                    int drug_count;
                    try {
                        drug_count = (int) ArithUtil.mul(bean.getDrug_default_qty(), drug_day);
                    } catch (Exception e) {
                        drug_count = 0;
                    }
                    object.put("drug_tot_qty", drug_count);
                } else {
                    object.put("drug_usage_code", bean.getDrug_usage());
                    object.put("drug_tot_qty", 0);
                }

                // The entry is added only after every put has succeeded, so a failed bean is left
                // out instead of being half-filled.
                orderJA.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        android.util.Log.d("orderJA", orderJA.toString());

        // Adding and editing post to the same method and differ only in the fields each entry
        // carries.
        String js = recordOrderJson(recordNo, id, orderJA);
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", js, observer);
    }

    /**
     * Puts the entries under order_list next to record_no and id; on a JSONException the body
     * built so far is still returned.
     */
    private static String recordOrderJson(String recordNo, String id, JSONArray orderJA) {
        JSONObject body = new JSONObject();
        try {
            body.put("record_no", recordNo);
            body.put("id", id);
            body.put("order_list", orderJA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    /**
     * Builds a one-key object, and org.json escapes quotes in the value.
     */
    private static String singleFieldJson(String key, String value) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    /**
     * Sends the fields already stored on each order, including its own id and day_number, instead
     * of computing a total quantity.
     */
    public void editRecipeDrug(String recordNo, String id, List<MedicLibListBean> list, MyDisposableObserver observer) {
        JSONArray orderJA = new JSONArray();
        for (MedicLibListBean bean : list) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", bean.getId());
                object.put("group_no", bean.getGroup_no());
                object.put("drug_pack_id", bean.getDrug_pack_id());
                object.put("drug_consumption", bean.getDrug_consumption());
                object.put("drug_tot_qty", bean.getDrug_tot_qty());
                object.put("drug_usage", bean.getDrug_usage());
                object.put("drug_usage_code", bean.getDrug_usage_code());
                object.put("drug_frequency", bean.getDrug_frequency());
                object.put("drug_frequency_code", bean.getDrug_frequency_code());
                object.put("day_number", bean.getDay_number());
                object.put("description", bean.getDescription());

                orderJA.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        android.util.Log.d("orderJA", orderJA.toString());

        String js = recordOrderJson(recordNo, id, orderJA);
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", js, observer);
    }

    public void recordList(String query, MyDisposableObserver observer) {

        String js = singleFieldJson("query", query);
        HttpUtils.getServerData("yyt.drug.visit.record.list", js, observer);
    }

    public void reqQrCodeUrl(String request_id, MyDisposableObserver observer) {

        String js = singleFieldJson("request_id", request_id);
        HttpUtils.getServerData("yyt.drug.user.info.qrcode.get", js, observer);
    }

    public void reqSession(String request_id, MyDisposableObserver observer) {
        String js = singleFieldJson("request_id", request_id);
        HttpUtils.getServerData("yyt.drug.user.info.session.get", js, observer);
    }

    /**
     * The concatenation always yields {"query":""}, so the full list is requested.
     */
    public void getSign(final Context context, final SelectDefaultListener listener) {
        String js = "{\"query\":\"" + "" + "\"}";
        HttpUtils.getServerData("yyt.drug.recipe.autograph.list", js, new MyDisposableObserver<>(context, AutographListBean.class, new RequestBeanListener<AutographListBean>() {
            @Override
            public void requestSuccess(AutographListBean dataBean) {
                AutographBean bean = null;
                if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                    AutographBean defaultBean = null;
                    // The loop has no break, so if several entries carry the flag "1", the last
                    // one wins; if none does, the first entry is used.
                    for (int i = 0; i < dataBean.getList().size(); i++) {
                        if ("1".equals(dataBean.getList().get(i).getDefault_falg())) {
                            defaultBean = dataBean.getList().get(i);

                        }
                    }
                    if (defaultBean == null) {
                        bean = dataBean.getList().get(0);
                    }else {
                        bean = defaultBean;
                    }
                }
                if (listener != null) {
                    listener.defaultSign(bean);
                }
            }

            @Override
            public void requestError(String error) {
                if (listener != null) {
                    listener.defaultSign(null);
                }
            }
        }));
    }
}
