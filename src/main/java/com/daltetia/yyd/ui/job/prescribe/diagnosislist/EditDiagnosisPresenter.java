/*
 * Sends one edited diagnosis to the server and passes the outcome to an EditDiagnosisView.
 * editDiagnosis copies the fields of a MyDiagnListBean, plus the record number, into a one-element
 * JSON array. It wraps that array together with the record number and posts it through HttpUtils.
 * A listener then forwards the reply's success or failure to the mView held by the Presenter base.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于编辑诊断
 */
public class EditDiagnosisPresenter extends Presenter<EditDiagnosisView> {

    public EditDiagnosisPresenter(Context context, EditDiagnosisView mView) {
        super(context, mView);
    }

    /**
     * The result reaches the view only through the two callbacks below, never as a return value.
     */
    public void editDiagnosis(MyDiagnListBean bean, String recordNo, boolean isShowDialog) {
        JSONArray orderJA = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("id", bean.getId());
            object.put("group_no", bean.getGroup_no());
            object.put("diagnosis_id", bean.getDiagnosis_id());
            object.put("diagnosis_code", bean.getDiagnosis_code());
            object.put("diagnosis_name", bean.getDiagnosis_name());
            object.put("diagnosis_type", bean.getDiagnosis_type());
            object.put("diagnosis_type_code", bean.getDiagnosis_type_code());
            object.put("syndrome_pattern", bean.getSyndrome_pattern());
            object.put("syndrome_pattern_code", bean.getSyndrome_pattern_code());
            object.put("asc_type", bean.getAsc_type());
            object.put("record_no", recordNo);
            // The object is added only after every put succeeds, so a JSONException leaves orderJA
            // empty and an empty list is still sent below.
            orderJA.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("orderJA", orderJA.toString());

        // For recordNo "R1" this gives {"record_no":"R1","list":[{...}]}, so record_no appears
        // both at the top level and inside the item.
        String content = "{\"record_no\":\"" + recordNo + "\",\"list\":" + orderJA.toString() + "}";
        // The observer gets the presenter's context only when isShowDialog is true and null
        // otherwise, and parses the reply as MyDiagnResultBean.
        HttpUtils.getServerData("yyt.drug.visit.record.diagnosis.post", content, new MyDisposableObserver<>(isShowDialog ? context : null, MyDiagnResultBean.class, new RequestBeanListener<MyDiagnResultBean>() {
            @Override
            public void requestSuccess(MyDiagnResultBean response) {
                Log.d(TAG, "requestSuccess");
                // Both callbacks check mView for null, so with no view the result is only logged.
                if (mView != null) {
                    mView.editDiagnosisSuccess(response);
                }
            }

            @Override
            public void requestError(String message) {
                Log.d(TAG, message);
                if (mView != null) {
                    mView.editDiagnosisFail(message);
                }
            }
        }));
    }
}
