/*
 * Sends prescription edits to the server, all through the single
 * "yyt.drug.visit.record.order.post" method, and reports each outcome to an EditPrescribeView.
 * Each public method builds a JSON text body by hand, passes it to HttpUtils.getServerData with a
 * MyDisposableObserver that parses the reply as a PrescribeBean, and forwards the result to a
 * success or fail callback on mView. The three calls differ only in body shape: enable_flag "0" on
 * the recipe, a full recipe with its drug list, or enable_flag "0" on selected drugs.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ArithUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditPrescribePresenter extends Presenter<EditPrescribeView> {
    public EditPrescribePresenter(Context context, EditPrescribeView view) {
        super(context, view);
    }

    /**
     * Posts only the recipe's record_no, id and recipe_group_no with enable_flag "0" and no
     * order_list. The reply goes to delPrescribeSuccess or delPrescribeFail.
     */
    public void delRecipe(String record_no, String recipe_group_no, String id, boolean isLoading) {
        String param = "{\"record_no\":\"" + record_no + "\"" +
                ",\"id\":\"" + id + "\"" +
                ",\"recipe_group_no\":\"" + recipe_group_no + "\"" +
                ",\"enable_flag\":\"" + "0" + "\"" +
                "}";
        // The observer gets the context only when isLoading is true and gets null otherwise. The
        // reply is parsed into a PrescribeBean.
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", param,
                new MyDisposableObserver<PrescribeBean>(isLoading ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {

                    @Override
                    public void requestSuccess(PrescribeBean prescribeBean) {
                        Log.d(TAG, "requestSuccess");
                        // The reply arrives asynchronously, so mView is checked in every callback
                        // before it is used.
                        if (mView != null)
                            mView.delPrescribeSuccess(prescribeBean);
                    }

                    @Override
                    public void requestError(String message) {
                        Log.d(TAG, message);
                        if (mView != null)
                            mView.delPrescribeFail(message);
                    }

                }));
    }

    /**
     * Sends the whole recipe, its header fields plus one order_list entry per drug, and reports to
     * editPrescribeSuccess or editPrescribeFail.
     */
    public void editRecipe(String record_no, PrescribeBean item, boolean isLoading) {
        JSONArray orderJA = new JSONArray();
        // getRecipe_order_lists never returns null, so a recipe with no drugs is sent with
        // "order_list":[].
        for (MedicLibListBean medicLibList : item.getRecipe_order_lists()) {
            JSONObject ojo = new JSONObject();
            try {
                ojo.put("id", medicLibList.getId());
                ojo.put("drug_pack_id", medicLibList.getDrug_pack_id());
                ojo.put("drug_consumption", medicLibList.getDrug_consumption());
                double drug_tot_qty;
                try {
                    // The total quantity for a drug is ArithUtil.mul of its per-drug consumption
                    // and the recipe count. getRecipe_number_int falls back to 1 when
                    // recipe_number is not an integer.
                    drug_tot_qty = ArithUtil.mul(medicLibList.getDrug_consumption_double(), item.getRecipe_number_int());
                } catch (Exception e) {
                    // If the multiplication throws, the single consumption value is sent as the
                    // total.
                    drug_tot_qty = medicLibList.getDrug_consumption_double();
                }
                ojo.put("drug_tot_qty", drug_tot_qty);
                orderJA.put(ojo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // JSONObject.quote escapes each value into a JSON string. String.valueOf turns a null
        // field into the text "null", while the recipe_number and usage getters already turn null
        // into "".
        String param = "{\"record_no\":" + JSONObject.quote(String.valueOf(record_no)) +
                ",\"id\":" + JSONObject.quote(String.valueOf(item.getId())) +
                ",\"recipe_group_no\":" + JSONObject.quote(String.valueOf(item.getRecipe_group_no())) +
                ",\"recipe_name\":" + JSONObject.quote(String.valueOf(item.getRecipe_name())) +
                ",\"recipe_type\":" + JSONObject.quote(String.valueOf(item.getRecipe_type())) +
                ",\"recipe_type_code\":" + JSONObject.quote(String.valueOf(item.getRecipe_type_code())) +
                ",\"recipe_number\":" + JSONObject.quote(item.getRecipe_number()) +
                ",\"recipe_usage\":" + JSONObject.quote(item.getRecipe_usage()) +
                ",\"recipe_usage_code\":" + JSONObject.quote(item.getRecipe_usage_code()) +
                ",\"order_list\":" + orderJA.toString() +
                "}";
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", param,
                new MyDisposableObserver<PrescribeBean>(isLoading ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {

                    @Override
                    public void requestSuccess(PrescribeBean prescribeBean) {
                        if (mView != null)
                            mView.editPrescribeSuccess(prescribeBean);
                    }

                    @Override
                    public void requestError(String message) {
                        if (mView != null)
                            mView.editPrescribeFail(message);
                    }

                }));
    }

    /**
     * Sends one order_list entry per given drug, holding only its id and enable_flag "0", under
     * the recipe's record_no, id and group number. The reply goes to delPrescribeDrugSuccess or
     * delPrescribeDrugFail.
     */
    public void delRecipeDrug(String record_no, String id, String recipe_group_no, List<MedicLibListBean> medicLibListBeans, boolean isLoading) {
        JSONArray orderJA = new JSONArray();
        for (MedicLibListBean medicLibList : medicLibListBeans) {
            JSONObject ojo = new JSONObject();
            try {
                ojo.put("id", medicLibList.getId());
                ojo.put("enable_flag", "0");
                orderJA.put(ojo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("orderJA", orderJA.toString());

        // Unlike delRecipe, this body carries no enable_flag at the recipe level. The flag is set
        // only inside order_list.
        String param = "{\"record_no\":\"" + record_no + "\"" +
                ",\"id\":\"" + id + "\"" +
                ",\"recipe_group_no\":\"" + recipe_group_no + "\"" +
                ",\"order_list\":" + orderJA.toString() +
                "}";
        HttpUtils.getServerData("yyt.drug.visit.record.order.post", param,
                new MyDisposableObserver<PrescribeBean>(isLoading ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {

                    @Override
                    public void requestSuccess(PrescribeBean prescribeBean) {
                        if (mView != null)
                            mView.delPrescribeDrugSuccess(prescribeBean);
                    }

                    @Override
                    public void requestError(String message) {
                        if (mView != null)
                            mView.delPrescribeDrugFail(message);
                    }

                }));
    }
}
