/*
 * Builds JSON request strings by hand and sends them through HttpUtils.getServerData under a named
 * service method, with a MyDisposableObserver receiving the reply. Both list queries pass the
 * parsed MedicLibBean to setMedicSuccess and an error text to setMedicFail, and skip the call when
 * mView is null. addMedicToList instead gives its reply to the listener the caller supplies. A
 * false isShowDialog gives the observer a null context instead of the presenter's.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;

import java.util.List;

public class MedicLibPresenter  extends Presenter<MedicLibView> {

    public MedicLibPresenter(Context context,MedicLibView view) {
        super(context,view);
    }

    // Escapes backslashes and quotes so user text stays inside its JSON string value
    private static String escapeJson(String value) {
        // Backslashes are doubled first so the ones added for quotes are not doubled again; a"b
        // becomes a\"b. String.valueOf turns null into the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public void getComDrugList(String request_id,int page_no,int page_size,int drugType,boolean isShowDialog) {
        // Only request_id goes into the JSON, as query. Replies reach the same view callbacks as
        // medicList.
        String json = "{\"query\":\"" + escapeJson(request_id) + "\"}";
        MyDisposableObserver<MedicLibBean> subscribe = new MyDisposableObserver<>(isShowDialog?context:null,
                MedicLibBean.class,
                new RequestBeanListener<MedicLibBean>() {
                    @Override
                    public void requestSuccess(MedicLibBean medicLibBean) {
                        Log.d(TAG,"requestSuccess");
                        if (mView != null) {
                            mView.setMedicSuccess(medicLibBean);}
                    }

                    @Override
                    public void requestError(String errorMsg) {
                        Log.d(TAG,errorMsg);
                        if (mView != null) {
                            mView.setMedicFail(errorMsg);}
                    }
                });
        HttpUtils.getServerData("yyt.drug.recipe.org.drug.query", json, subscribe);
    }

    public void medicList(int page_no, String query, boolean isShowDialog) {
        // Sends an empty drug_type.
        medicList(page_no, query,"", isShowDialog);
    }

    public void medicList(int page_no, String query,String drugType, boolean isShowDialog) {
        // Page size is fixed at 20 and every value is sent as a JSON string; page 2 with query x
        // gives page_num "2".
        String json = "{\"query\":\"" + escapeJson(query) + "\",\"page_num\":\"" + page_no + "\",\"page_size\":\"20\",\"drug_type\":\"" + drugType + "\"}";
        MyDisposableObserver<MedicLibBean> subscribe = new MyDisposableObserver<>(isShowDialog?context:null,
                MedicLibBean.class,
                new RequestBeanListener<MedicLibBean>() {
                    @Override
                    public void requestSuccess(MedicLibBean medicLibBean) {
                        Log.d(TAG,"requestSuccess");
                        if (mView != null) {
                            mView.setMedicSuccess(medicLibBean);}
                    }

                    @Override
                    public void requestError(String errorMsg) {
                        Log.d(TAG,errorMsg);
                        if (mView != null) {
                            mView.setMedicFail(errorMsg);}
                    }
                });
        HttpUtils.getServerData("yyt.drug.recipe.org.drug.query", json, subscribe);
    }

    public void addMedicToList(String id, String template_name, List<MedicLibListBean> addItem, boolean isShowDialog, RequestBeanListener<BaseBean> requestBeanListener) {

       // Joins pick ids with commas, so ids 3 and 7 give "3,7" and an empty addItem gives an empty
       // string.
       String drug_ids = "";
        for (MedicLibListBean item :
                addItem) {
            if (!drug_ids.equals(""))
                drug_ids += ",";
            drug_ids += item.getId();

        }
        String json = "{\"template_name\":\"" + escapeJson(template_name) + "\",\"drug_ids\":\"" + drug_ids + "\",\"id\":\"" + id + "\"}";
        HttpUtils.getServerData("yyt.drug.recipe.drug.template.post", json, new MyDisposableObserver(isShowDialog?context:null,
                MedicLibBean.class,
                requestBeanListener));
    }



}
