/*
 * Extends MyDiagnPresenter with two server calls for the diagnosis-library screens: a dictionary
 * lookup by code and a batch save of diagnoses. Each call builds its JSON body by hand, with
 * values escaped by quote, hands it to HttpUtils.getServerData with a MyDisposableObserver, and
 * reports the outcome through the MyDiagnLibView callbacks. A progress flag of true gives the
 * observer the context, and false gives it null.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnPresenter;

import org.json.JSONObject;

import java.util.List;

public class DiagnLibPresenter extends MyDiagnPresenter{

    /**
     * Kept as the narrower MyDiagnLibView type so dictionary results can be delivered without a
     * cast; editDiagnosisList casts the inherited mView instead.
     */
    MyDiagnLibView view;

    public DiagnLibPresenter(Context context, MyDiagnLibView view) {
        super(context,view);
        this.view = view;
    }

    /**
     * 字典查询
     * @param dic_code 字典编码
     * @param progress 是否显示加载框
     */
    public void dictionaryList(final String dic_code, boolean progress) {
        // Example: dic_code DIAGNOSIS_TYPE gives the body {"dic_code":"DIAGNOSIS_TYPE"}.
        HttpUtils.getServerData("yyt.base.dictionary.list", "{\"dic_code\":" + quote(dic_code) + "}"
                , new MyDisposableObserver<>(progress ? context : null, DictionaryListBean.class, new RequestBeanListener<DictionaryListBean>() {
            @Override
            public void requestSuccess(DictionaryListBean beans) {
                Log.d(TAG, "requestSuccess");
                if (view != null) {
                    // dic_code is passed back so that one view can tell apart the results of
                    // several lookups.
                    view.setDictionarySuccess(dic_code, beans);
                }
            }

            @Override
            public void requestError(String result) {
                Log.d(TAG, result);
                if (view != null) {
                    view.setDictionaryFail(result);
                }
            }
        }));
    }

    /**
     * 保存诊断
     * @param list 诊断集合
     * @param progress 是否显示加载框
     */
    public void editDiagnosisList(List<MyDiagnListBean> list, boolean progress) {
        String jsonArray = "";
        // The first item opens the array and each later item is preceded by a comma, while the
        // closing bracket is added at the call. Example: two items give [{...},{...}].
        for (MyDiagnListBean item : list) {
            if (jsonArray.equals("")) {
                jsonArray += "[";
            } else {
                jsonArray += ",";
            }
            jsonArray += "{\"diagnosis_code\":" + quote(item.getDiagnosis_code())
                    + ",\"diagnosis_name\":" + quote(item.getDiagnosis_name())
                    + ",\"diagnosis_type\":" + quote(item.getDiagnosis_type())
                    + ",\"diagnosis_type_code\":" + quote(item.getDiagnosis_type_code())
                    + ",\"syndrome_pattern\":" + quote(item.getSyndrome_pattern()) + "}";
        }
        // When the list is empty, jsonArray is still "" and the body sent is "[]".
        HttpUtils.getServerData("yyt.drug.recipe.diagnosis.post", (jsonArray.equals("") ? "[" : jsonArray) + "]", new MyDisposableObserver<>(progress ? context : null, MyDiagnBean.class, new RequestBeanListener<MyDiagnBean>() {
            @Override
            public void requestSuccess(MyDiagnBean beans) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    ((MyDiagnLibView) mView).setEditDiagnSuccess(beans);
                }
            }

            @Override
            public void requestError(String result) {
                Log.d(TAG, result);
                if (mView != null) {
                    ((MyDiagnLibView) mView).setEditDiagnFail(result);
                }
            }
        }));
    }

    /**
     * 转义为 JSON 字符串，null 写作 "null"
     */
    private static String quote(String value) {
        return JSONObject.quote(String.valueOf(value));
    }

}
