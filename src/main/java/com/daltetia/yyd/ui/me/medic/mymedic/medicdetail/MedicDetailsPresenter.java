/*
 * Loads a classification's drugs and saves its drug set, both over HttpUtils.getServerData with
 * hand-built JSON strings. medicList parses the reply as MedicDetailBean and reports to the
 * MedicDetailView. addMedicToList joins the beans' ids with commas and sends them along with the
 * name and id. Its reply goes straight to the caller's listener, not to the view.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib.MedicLibBean;

import org.json.JSONObject;

import java.util.List;

public class MedicDetailsPresenter extends Presenter<MedicDetailView> {
    public MedicDetailsPresenter(Context context, MedicDetailView view) {
        super(context, view);
    }


    public void medicList(int asc_type,String query, String id, boolean showLoading) {
        // query is quoted with JSONObject.quote; asc_type is written inside quotes, so 2 goes out
        // as "2".
        String param = "{\"asc_type\":\""+asc_type+"\",\"id\":\""+id+"\",\"query\":"+JSONObject.quote(query)+"}";
        HttpUtils.getServerData("yyt.drug.recipe.drug.template.get", param, new MyDisposableObserver<>(showLoading ? context : null, MedicDetailBean.class, new RequestBeanListener<MedicDetailBean>() {
            @Override
            public void requestSuccess(MedicDetailBean t) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setMedicSuccess(t);
                }
            }

            @Override
            public void requestError(String error) {
                Log.d(TAG, error);
                if (mView != null) {
                    mView.setMedicFail(error);
                }

            }
        }));
    }


    public void addMedicToList(String id,String templateName,List<MedicLibListBean> medicLibListBeens, boolean showLoading, RequestBeanListener<BaseBean> requestBeanListener) {
        // comma-separated drug ids
        String drug_ids = "";
        // Example: beans with ids 7, 12 and 30 give "7,12,30"; an empty list gives an empty
        // string, which MedicDetailActivity sends after deleting its last drug.
        for (MedicLibListBean medicLibListBeen:medicLibListBeens){
            if (!drug_ids.equals("")){
                drug_ids = drug_ids +",";
            }
            drug_ids  = drug_ids +medicLibListBeen.getId();
        }
        // String.valueOf turns a null name into the text "null" before quoting.
        String param = "{\"template_name\":"+JSONObject.quote(String.valueOf(templateName))+",\"drug_ids\":\""+drug_ids+"\",\"id\":\""+id+"\"}";
        // Same method name as EditMedicPresenter.editMedic, here carrying drug_ids instead of
        // sort. The observer has no type arguments, so the reply parsed as MedicLibBean reaches a
        // listener declared for BaseBean.
        HttpUtils.getServerData("yyt.drug.recipe.drug.template.post", param, new MyDisposableObserver(showLoading ? context : null, MedicLibBean.class, requestBeanListener));
    }
}
