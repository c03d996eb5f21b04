/*
 * Sends the create/update and delete requests for a classification through
 * HttpUtils.getServerData, each with a hand-built JSON string and a method name. Both methods
 * parse the reply as BaseBean in a MyDisposableObserver and forward the outcome to the attached
 * BaseView through setSuccess or setFail. The callback is skipped when mView is null.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.edit;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

import org.json.JSONObject;

public class EditMedicPresenter extends Presenter<BaseView> {
    public EditMedicPresenter(Context context, BaseView view) {
        super(context, view);
    }


    public void editMedic(String id, String templateName, String sort, boolean showLoading) {
        // The JSON is built by joining strings; the name is quoted, so a quote or backslash in it
        // stays inside its value.
        String param = "{\"template_name\":"+JSONObject.quote(templateName)+",\"id\":\""+id+"\",\"sort\":\""+sort+"\"}";
        // The context is handed to the observer only when showLoading is true, otherwise null.
        HttpUtils.getServerData("yyt.drug.recipe.drug.template.post", param, new MyDisposableObserver<>(showLoading ? context : null, BaseBean.class, new RequestBeanListener<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean t) {
                Log.d(TAG, "requestSuccess");
                // Both callbacks check mView, so a result is dropped rather than delivered when no
                // view is set.
                if (mView != null) {
                    mView.setSuccess(t);
                }
            }

            @Override
            public void requestError(String error) {
                Log.d(TAG, error);
                if (mView != null) {
                    mView.setFail(error);
                }

            }
        }));
    }

    /**
     * Results are routed exactly as in editMedic, so the view gets the same setSuccess for a
     * delete as for a save and can't tell them apart from the callback alone.
     */
    public void delMedic(String id, boolean showLoading) {
        // The id is placed inside quotes as given, as id and sort are in editMedic.
        String param = "{\"id\":\""+id+"\"}";
        HttpUtils.getServerData("yyt.drug.recipe.drug.template.delete", param, new MyDisposableObserver<>(showLoading ? context : null, BaseBean.class, new RequestBeanListener<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean t) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setSuccess(t);
                }
            }

            @Override
            public void requestError(String error) {
                Log.d(TAG, error);
                if (mView != null) {
                    mView.setFail(error);
                }

            }
        }));
    }
}
