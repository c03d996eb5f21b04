/*
 * Builds JSON request bodies by hand and sends them through HttpUtils to named server methods: one
 * fetches a page of medical cards, and two post visit records. List results go back to the
 * attached MedicalCardView, while the record posts hand their result to the caller's listener.
 * Every string value goes through jsonText before it is placed between quotes.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

import org.json.JSONObject;

public class MedicalCardPresenter extends Presenter<MedicalCardView> {
    public MedicalCardPresenter(Context context, MedicalCardView view) {
        super(context, view);
    }

    /**
     * 就诊人列表
     */
    public void medicalList(String query, int page_num, boolean isShowDialog) {
        // page_num and the fixed page size of 20 are sent as JSON strings. A null context is
        // passed when isShowDialog is false, and callbacks are dropped if no view is attached.
        HttpUtils.getServerData("yyt.drug.recipe.medical.card.list", "{\"query\":\"" + jsonText(query) + "\",\"page_num\":\"" + page_num + "\",\"page_size\":\"" + 20 + "\"}", new MyDisposableObserver<>(isShowDialog ? context : null, MedicalCardListBean.class, new RequestBeanListener<MedicalCardListBean>() {
            @Override
            public void requestSuccess(MedicalCardListBean bean) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setMedicalCardSuccess(bean);
                }
            }

            @Override
            public void requestError(String message) {
                Log.d(TAG, message);
                if (mView != null) {
                    mView.setMedicalCardFail(message);
                }
            }
        }));
    }

    /**
     * 转义用户输入，使其可安全放入 JSON 字符串
     */
    private static String jsonText(String value) {
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the result
        // in quotes, which the substring then strips. For example, a"b becomes "a\"b" and then
        // a\"b. String.valueOf turns null into the text null.
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    public void recordPost(MedicalCardBean medicalCardBean, RequestBeanListener<MedicalCardBean> requestListener) {
        // Every card field is stringified first, so a null field is sent as the text null rather
        // than omitted.
        String jsonParams = "{" +
                "\"pat_name\":\"" + jsonText(String.valueOf(medicalCardBean.getPat_name())) + "\"," +
                "\"pat_medical_card_type\":\"" + jsonText(String.valueOf(medicalCardBean.getMedical_card_type())) +"\""+
                ",\"pat_medical_card_no\":\"" + jsonText(String.valueOf(medicalCardBean.getMedical_card_no())) +"\""+
                ",\"pat_id_card_type\":\"" + jsonText(String.valueOf(medicalCardBean.getId_card_type())) +"\""+
                ",\"pat_id_card_no\":\"" + jsonText(String.valueOf(medicalCardBean.getId_card_no())) +"\""+
                ",\"pat_address\":\"" + jsonText(String.valueOf(medicalCardBean.getPat_address())) +"\""+
                ",\"pat_sex\":\"" + jsonText(String.valueOf(medicalCardBean.getPat_sex())) +"\""+
                ",\"pat_age\":\"" + jsonText(String.valueOf(medicalCardBean.getPat_age())) +"\""+
                ",\"pat_mobile\":\"" + jsonText(String.valueOf(medicalCardBean.getPat_mobile())) +"\""+
                ",\"pat_anaphylaxis\":\"" + jsonText(String.valueOf(medicalCardBean.getAnaphylaxis4ExtraParams())) +"\""+
                "}";
        HttpUtils.getServerData("yyt.drug.visit.record.post", jsonParams, new MyDisposableObserver<>(context, MedicalCardBean.class, requestListener));
    }
    /**
     * Uses the same server method as recordPost, but sends only the record number and the allergy
     * text.
     */
    public void editRecordPost(String record_no,String allergic, RequestBeanListener<MedicalCardBean> requestListener) {
        String jsonParams = "{" +
                "\"record_no\":\"" + jsonText(record_no) + "\"," +
                "\"pat_anaphylaxis\":\"" + jsonText(allergic) +"\""+
                "}";
        HttpUtils.getServerData("yyt.drug.visit.record.post", jsonParams, new MyDisposableObserver<>(context, MedicalCardBean.class, requestListener));
    }
}
