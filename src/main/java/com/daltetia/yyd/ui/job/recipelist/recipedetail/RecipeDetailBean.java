/*
 * Holds the full prescription record returned by the record-get request, which
 * RecipeDetailPresenter's observer parses into this class. Besides the record, organisation,
 * platform and patient fields, it carries a diagnosis list and the prescription orders.
 * RecipeDetailActivity reads only recipe_orders from it and takes the header from the RecipeBean
 * it was started with. Unlike RecipeBean, the status, type, card-type and sex codes are ints here.
 */
package com.daltetia.yyd.ui.job.recipelist.recipedetail;

import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import java.io.Serializable;
import java.util.List;

public class RecipeDetailBean implements Serializable {
    private String id;
    private String record_no;
    private String org_id;
    private String org_name;
    private String org_code;
    private String platform_id;
    private String platform_name;
    private String platform_code;
    /**
     * The raw codes are returned as they are; unlike RecipeBean, this class has no label
     * conversion, and getPay_status returns the int.
     */
    private int record_status;
    private int pay_status;
    /**
     * An int here but a String in RecipeBean, so any code copying between the two beans must
     * convert it.
     */
    private int record_type;
    private String pat_name;
    /**
     * Card types are ints here but Strings in RecipeBean, the same mismatch as record_type.
     */
    private int pat_medical_card_type;
    private String pat_medical_card_no;
    private int pat_id_card_type;
    private String pat_id_card_no;
    private String pat_address;
    /**
     * A raw code; the detail screen shows the sex text from RecipeBean.getPat_sex_Str instead of
     * this value.
     */
    private int pat_sex;
    private String pat_mobile;
    private String pat_anaphylaxis;
    private String schedule_time;
    private String created_time;
    private List<MyDiagnListBean> recipe_diagnosis;
    /**
     * Rendered one row per element by RecipeDetailActivity.setPrescribList; a null list renders
     * nothing.
     */
    private List<PrescribeBean> recipe_orders;
    /**
     * Has a getter but no setter, so outside code can only read it; it stays null unless it is
     * written from inside the class or by reflection.
     */
    private String order_detail_url;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecord_no() {
        return record_no;
    }

    public void setRecord_no(String record_no) {
        this.record_no = record_no;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getPlatform_code() {
        return platform_code;
    }

    public void setPlatform_code(String platform_code) {
        this.platform_code = platform_code;
    }

    public int getRecord_status() {
        return record_status;
    }

    public void setRecord_status(int record_status) {
        this.record_status = record_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public String getPat_name() {
        return pat_name;
    }

    public void setPat_name(String pat_name) {
        this.pat_name = pat_name;
    }

    public int getPat_medical_card_type() {
        return pat_medical_card_type;
    }

    public void setPat_medical_card_type(int pat_medical_card_type) {
        this.pat_medical_card_type = pat_medical_card_type;
    }

    public String getPat_medical_card_no() {
        return pat_medical_card_no;
    }

    public void setPat_medical_card_no(String pat_medical_card_no) {
        this.pat_medical_card_no = pat_medical_card_no;
    }

    public int getPat_id_card_type() {
        return pat_id_card_type;
    }

    public void setPat_id_card_type(int pat_id_card_type) {
        this.pat_id_card_type = pat_id_card_type;
    }

    public String getPat_id_card_no() {
        return pat_id_card_no;
    }

    public void setPat_id_card_no(String pat_id_card_no) {
        this.pat_id_card_no = pat_id_card_no;
    }

    public String getPat_address() {
        return pat_address;
    }

    public void setPat_address(String pat_address) {
        this.pat_address = pat_address;
    }

    public int getPat_sex() {
        return pat_sex;
    }

    public void setPat_sex(int pat_sex) {
        this.pat_sex = pat_sex;
    }

    public String getPat_mobile() {
        return pat_mobile;
    }

    public void setPat_mobile(String pat_mobile) {
        this.pat_mobile = pat_mobile;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getSchedule_time() {
        return schedule_time;
    }

    public void setSchedule_time(String schedule_time) {
        this.schedule_time = schedule_time;
    }

    public List<MyDiagnListBean> getRecipe_diagnosis() {
        return recipe_diagnosis;
    }

    public void setRecipe_diagnosis(List<MyDiagnListBean> recipe_diagnosis) {
        this.recipe_diagnosis = recipe_diagnosis;
    }

    public List<PrescribeBean> getRecipe_orders() {
        return recipe_orders;
    }

    public void setRecipe_orders(List<PrescribeBean> recipe_orders) {
        this.recipe_orders = recipe_orders;
    }

    public String getPat_anaphylaxis() {
        return pat_anaphylaxis;
    }

    public void setPat_anaphylaxis(String pat_anaphylaxis) {
        this.pat_anaphylaxis = pat_anaphylaxis;
    }

    public String getOrder_detail_url() {
        return order_detail_url;
    }
}
