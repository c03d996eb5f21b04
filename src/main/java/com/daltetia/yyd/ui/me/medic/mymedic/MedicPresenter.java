/*
 * Sends two server requests through HttpUtils.getServerData: one loads the drug template list and
 * one deletes a diagnosis by id. Each request body is a JSON string built by hand. Each reply is
 * parsed into the given bean class by a MyDisposableObserver. The list result goes to the attached
 * MyMedicView, while the delete result is forwarded to a listener supplied by the caller. Both
 * calls drop the outcome when mView is null.
 */
package com.daltetia.yyd.ui.me.medic.mymedic;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

import org.json.JSONObject;

public class MedicPresenter extends Presenter<MyMedicView> {

  public MedicPresenter(Context context, MyMedicView mView) {
    super(context, mView);
  }

  /**
   * The request body is built by string concatenation; the search text is quoted as JSON, and
   * asc_type goes out as a quoted string even though it is an int.
   */
  public void medicList(int asc_type, String template_name, String asc_user_id,boolean showDialog) {
    // With asc_type 2, asc_user_id "u1" and template_name "ab", the body is
    // {"asc_type":"2","id":"u1","query":"ab"}.
    HttpUtils.getServerData("yyt.drug.recipe.drug.template.get",
        "{\"asc_type\":\"" +asc_type+ "\",\"id\":\""+asc_user_id+"\""
            + ",\"query\":" +JSONObject.quote(template_name)
            + "}",
        new MyDisposableObserver<MyMedicBean>(showDialog?context:null, MyMedicBean.class,
            new RequestBeanListener<MyMedicBean>() {
              @Override public void requestSuccess(MyMedicBean bean) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                  mView.setMedicSuccess(bean);
                }
              }

              @Override public void requestError(String errorMessage) {
                Log.d(TAG, errorMessage);
                if (mView != null) {
                  mView.setMedicFail(errorMessage);
                }
              }
            }));
  }

  /**
   * The caller's listener is called only while mView is non-null, so once the view is gone neither
   * requestSuccess nor requestError reaches it.
   */
  public void delDiagnosis(String diagnosisId,boolean showDialog, RequestBeanListener<BaseBean> listener) {
    HttpUtils.getServerData("yyt.drug.recipe.diagnosis.delete",
        "{\"id\":\"" + diagnosisId + "\"" + "}",
        new MyDisposableObserver<BaseBean>(showDialog?context:null, BaseBean.class, new RequestBeanListener<BaseBean>() {
          @Override public void requestSuccess(BaseBean bean) {
            Log.d(TAG, "requestSuccess");
            if (mView != null) {
              listener.requestSuccess(bean);
            }
          }

          @Override public void requestError(String errorMessage) {
            Log.d(TAG, errorMessage);
            if (mView != null) {
              listener.requestError(errorMessage);
            }
          }
        }));
  }
}
