/*
 * Sends prescription-related requests through HttpUtils.getServerData, each naming a server action
 * and carrying a JSON body built as a string. The response is parsed into the given bean class by
 * MyDisposableObserver, which gets the context only when isShow is true and null otherwise. Most
 * methods pass the outcome to one success/fail pair on mView, checking first that mView is not
 * null. editRecord and drugRecipeorder instead hand the outcome to the listener the caller
 * supplies.
 */
package com.daltetia.yyd.ui.job.prescribe;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.PrescribeResult;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.job.recipelist.recipedetail.RecipeDetailBean;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrescribePresenter extends Presenter<PrescribeView> {

    public PrescribePresenter(Context context, PrescribeView mView) {
        super(context, mView);
    }

    public void dictionaryList(final String dic_code, boolean isShow) {
        // dic_code goes between literal quotes, so "ABC" gives the body {"dic_code":"ABC"}. It is
        // also passed back to setDictionarySuccess so the view can tell which dictionary a result
        // belongs to when several requests are in flight.
        HttpUtils.getServerData("yyt.base.dictionary.list", "{\"dic_code\":\"" + dic_code + "\"}", new MyDisposableObserver<>(isShow ? context : null, DictionaryListBean.class, new RequestBeanListener<DictionaryListBean>() {
            @Override
            public void requestSuccess(DictionaryListBean result) {
                Log.d(TAG, "requestSuccess");
                // The callback can arrive when mView is null; delivery is then skipped.
                if (mView != null) {
                    mView.setDictionarySuccess(dic_code, result);
                }
            }

            @Override
            public void requestError(String msg) {
                Log.d(TAG, msg);
                if (mView != null) {
                    mView.setDictionaryFail(msg);
                }
            }
        }));
    }

    //yyt.drug.visit.record.post|更新病历信息
    public void editRecord(String record_no, String patAnaphylaxis, boolean isShow, RequestBeanListener<MedicalCardBean> beanListener) {
        // JSONObject.quote adds the surrounding quotes and escapes the text, so a"b goes out as
        // "a\"b". The outcome goes to the caller's beanListener, not to mView.
        HttpUtils.getServerData("yyt.drug.visit.record.post", "{\"record_no\":\"" + record_no + "\",\"pat_anaphylaxis\":" + JSONObject.quote(patAnaphylaxis) + "}", new MyDisposableObserver<>(isShow ? context : null, MedicalCardBean.class, beanListener));
    }

    //{"record_no":"11111111"}|yyt.drug.recipeorder.place
    public void drugRecipeorder(String record_no, boolean isShow, RequestBeanListener<PrescribeResult> beanListener) {
        // Parses the reply as PrescribeResult and hands it only to the caller's listener.
        HttpUtils.getServerData("yyt.drug.recipeorder.place", "{\"record_no\":\"" +record_no+ "\"}", new MyDisposableObserver<>(isShow ? context : null, PrescribeResult.class, beanListener));
    }

    //yyt.drug.visit.record.get|获取病例处方详情
    public void recordDetail(String record_no, boolean isShow) {
        // The reply is parsed as RecipeDetailBean and delivered through setRecipeDetailSuccess or
        // setRecipeDetailFail.
        HttpUtils.getServerData("yyt.drug.visit.record.get", "{\"record_no\":\"" + record_no + "\"}", new MyDisposableObserver<>(isShow ? context : null, RecipeDetailBean.class, new RequestBeanListener<RecipeDetailBean>() {
            @Override
            public void requestSuccess(RecipeDetailBean result) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setRecipeDetailSuccess(result);
                }
            }

            @Override
            public void requestError(String msg) {
                Log.d(TAG, msg);
                if (mView != null) {
                    mView.setRecipeDetailFail(msg);
                }
            }
        }));
    }

    //yyt.drug.visit.record.diagnosis.post|删除诊断
    public void delDiagnosis(MyDiagnListBean bean,String record_no,boolean isShow) {
        // Copies the bean's fields into a one-element list with record_no and enable_flag "0".
        // JSONObject.put with a null value removes the name, so a null field is left out. If a put
        // throws, orderJA may still be empty, and the request is sent with "list":[].
        JSONArray orderJA = new JSONArray();
        JSONObject orderJO = new JSONObject();
        try {
            orderJO.put("id", bean.getId());
            orderJO.put("group_no", bean.getGroup_no());
            orderJO.put("diagnosis_id", bean.getDiagnosis_id());
            orderJO.put("diagnosis_code", bean.getDiagnosis_code());
            orderJO.put("diagnosis_name", bean.getDiagnosis_name());
            orderJO.put("diagnosis_type", bean.getDiagnosis_type());
            orderJO.put("diagnosis_type_code", bean.getDiagnosis_type_code());
            orderJO.put("syndrome_pattern",bean.getSyndrome_pattern());
            orderJO.put("asc_type",bean.getAsc_type());
            orderJO.put("record_no",record_no);
            orderJO.put("enable_flag","0");
            orderJA.put(orderJO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("orderJA", orderJA.toString());
        // The list is embedded through JSONArray.toString, which escapes its strings. record_no
        // goes between literal quotes.
        HttpUtils.getServerData("yyt.drug.visit.record.diagnosis.post", "{\"record_no\":\"" + record_no + "\",\"list\":" + orderJA.toString() + "}", new MyDisposableObserver<>(isShow ? context : null, MyDiagnResultBean.class, new RequestBeanListener<MyDiagnResultBean>() {
            @Override
            public void requestSuccess(MyDiagnResultBean result) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.delDiagnosisSuccess(result);
                }
            }

            @Override
            public void requestError(String msg) {
                Log.d(TAG, msg);
                if (mView != null) {
                    mView.delDiagnosisFail(msg);
                }
            }
        }));
    }
    //yyt.drug.visit.record.order.post|添加新处方
    public void addPrescribe(String record_no,String recipe_group_no,String recipe_name, String recipe_type, String recipe_type_code,boolean isShow) {
        // Every field is JSON-quoted, so a quote or backslash in recipe_name or another value
        // stays valid; a null goes as the text null, as before.
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", "{\"record_no\":" + JSONObject.quote(String.valueOf(record_no)) + ",\"recipe_group_no\":" + JSONObject.quote(String.valueOf(recipe_group_no)) + ",\"recipe_name\":" + JSONObject.quote(String.valueOf(recipe_name)) + ",\"recipe_type\":" + JSONObject.quote(String.valueOf(recipe_type)) + ",\"recipe_type_code\":" + JSONObject.quote(String.valueOf(recipe_type_code)) + "}", new MyDisposableObserver<>(isShow ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {
            @Override
            public void requestSuccess(PrescribeBean result) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    // addPrescribe and delRecipe post to the same action, so the view tells the
                    // two replies apart only by which callback fires.
                    mView.addPrescribeSuccess(result);
                }
            }

            @Override
            public void requestError(String msg) {
                Log.d(TAG, msg);
                if (mView != null) {
                    mView.addPrescribeFail(msg);
                }
            }
        }));
    }
    //删除处方
    public void delRecipe(String record_no, String recipe_group_no,String id, boolean isShow) {
        // Carries id and enable_flag "0" instead of the recipe fields. For example, R1, G1 and 5
        // give {"record_no":"R1","id":"5","recipe_group_no":"G1","enable_flag":"0"}.
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", "{\"record_no\":\"" + record_no + "\",\"id\":\"" +id+ "\",\"recipe_group_no\":\"" + recipe_group_no + "\",\"enable_flag\":\"0\"}", new MyDisposableObserver<>(isShow ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {
            @Override
            public void requestSuccess(PrescribeBean result) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.delPrescribeSuccess(result);
                }
            }

            @Override
            public void requestError(String msg) {
                Log.d(TAG, msg);
                if (mView != null) {
                    mView.delPrescribeFail(msg);
                }
            }
        }));
    }

}
