/*
 * Holds one patient medical-card record as a Serializable bean with plain getters and setters. A
 * few accessors compute a value instead of returning a field. getContent builds a one-line
 * summary, getPat_sex_Str turns the sex code into text, and getCreateTimeLong parses created_time
 * into a long. Two getters also fill their field on use: getPat_anaphylaxis falls back to a value
 * read from extra_params, and getLocal_doctor_autograph turns null into an empty string. isCheck
 * carries a selection flag alongside the record data.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import android.text.TextUtils;

import com.daltetia.yyd.utils.DateUtil;
import com.daltetia.yyd.utils.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class MedicalCardBean implements Serializable {
    private String id;
    private String org_id;
    private String org_name;
    private String org_code;
    private String pat_name;
    private int pat_sex;
    private int pat_age;
    private String pat_birth;
    private String pat_mobile;
    private String pat_address;
    private String his_pat_id;
    private int id_card_type;
    private String id_card_no;
    private int medical_card_type;
    private String medical_card_no;
    private int bind_way;
    private int bind_source_flag;
    private String bind_source_app_code;
    private String guard_id;
    private String family_id;
    private int enable_flag;
    private String created_time;
    private String update_time;
    private String user_id;
    private String open_id;
    private String schedule_time;

    private int relation_type;
    private String data_source;
    private String extra_params;
    private String selMedicalCardBean;
    private String pat_anaphylaxis;
    /**
     * Only written by setContent; getContent never reads it and builds its text from other fields.
     */
    private String content;
    /**
     * Boolean flag exposed through isCheck and setCheck; no other method in the bean reads it.
     */
    private boolean isCheck;
    private String record_no;

    private String local_user_anaphylaxis; //用户修改后的过敏源
    private String pat_medical_card_no; //病历号

    public String getPat_medical_card_no() {
        return pat_medical_card_no;
    }

    public void setPat_medical_card_no(String pat_medical_card_no) {
        this.pat_medical_card_no = pat_medical_card_no;
    }

    public String getRecord_no() {
        return record_no;
    }

    public void setRecord_no(String record_no) {
        this.record_no = record_no;
    }

    /**
     * Joins name, sex, age and card number with three-space gaps. Sex 1 prints 男 and any other
     * code prints 女, so name A, sex 2, age 30 and card 123 give "A   女   30岁   123". A null name
     * or card number prints as the word null.
     */
    public String getContent() {
        return pat_name + (pat_sex == 1 ? "   男   " : "   女   ") + pat_age + "岁   " + medical_card_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPat_name() {
        return pat_name;
    }

    public void setPat_name(String pat_name) {
        this.pat_name = pat_name;
    }

    /**
     * Unlike getContent, only code 2 maps to 女; any other code, such as 0, comes back as its
     * digits, "0".
     */
    public String getPat_sex_Str() {
        if (pat_sex == 1) {
            return "男";
        } else if (pat_sex == 2) {
            return "女";
        } else {
            return pat_sex + "";
        }
    }

    public int getPat_sex() {
        return pat_sex;
    }

    public void setPat_sex(int pat_sex) {
        this.pat_sex = pat_sex;
    }

    public int getPat_age() {
        return pat_age;
    }

    public void setPat_age(int pat_age) {
        this.pat_age = pat_age;
    }

    public String getPat_birth() {
        return pat_birth;
    }

    public void setPat_birth(String pat_birth) {
        this.pat_birth = pat_birth;
    }

    public String getPat_mobile() {
        return pat_mobile;
    }

    public void setPat_mobile(String pat_mobile) {
        this.pat_mobile = pat_mobile;
    }

    public String getPat_address() {
        return pat_address;
    }

    public void setPat_address(String pat_address) {
        this.pat_address = pat_address;
    }

    public String getHis_pat_id() {
        return his_pat_id;
    }

    public void setHis_pat_id(String his_pat_id) {
        this.his_pat_id = his_pat_id;
    }

    public int getId_card_type() {
        return id_card_type;
    }

    public void setId_card_type(int id_card_type) {
        this.id_card_type = id_card_type;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public int getMedical_card_type() {
        return medical_card_type;
    }

    public void setMedical_card_type(int medical_card_type) {
        this.medical_card_type = medical_card_type;
    }

    public String getMedical_card_no() {
        return medical_card_no;
    }

    public void setMedical_card_no(String medical_card_no) {
        this.medical_card_no = medical_card_no;
    }

    public int getBind_way() {
        return bind_way;
    }

    public void setBind_way(int bind_way) {
        this.bind_way = bind_way;
    }

    public int getBind_source_flag() {
        return bind_source_flag;
    }

    public void setBind_source_flag(int bind_source_flag) {
        this.bind_source_flag = bind_source_flag;
    }

    public String getBind_source_app_code() {
        return bind_source_app_code;
    }

    public void setBind_source_app_code(String bind_source_app_code) {
        this.bind_source_app_code = bind_source_app_code;
    }

    public String getGuard_id() {
        return guard_id;
    }

    public void setGuard_id(String guard_id) {
        this.guard_id = guard_id;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public int getEnable_flag() {
        return enable_flag;
    }

    public void setEnable_flag(int enable_flag) {
        this.enable_flag = enable_flag;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getSchedule_time() {
        return schedule_time;
    }

    public void setSchedule_time(String schedule_time) {
        this.schedule_time = schedule_time;
    }

    /**
     * Parses created_time with DateUtil using dateFormatYMDHMS; any exception, such as from a null
     * or badly formatted time, yields 0.
     */
    public long getCreateTimeLong() {
        try {
            return DateUtil.getLongTime(getCreated_time(), DateUtil.dateFormatYMDHMS);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public String getData_source() {
        return data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public String getExtra_params() {
        return extra_params;
    }

    public void setExtra_params(String extra_params) {
        this.extra_params = extra_params;
    }

    public String getSelMedicalCardBean() {
        return selMedicalCardBean;
    }

    public void setSelMedicalCardBean(String selMedicalCardBean) {
        this.selMedicalCardBean = selMedicalCardBean;
    }

    /**
     * When the field is null or empty it is filled from extra_params and kept, so later calls skip
     * the parse. If extra_params yields an empty string, the field stays empty and the parse
     * repeats on the next call.
     */
    public String getPat_anaphylaxis() {
        if (TextUtils.isEmpty(pat_anaphylaxis)) {
            pat_anaphylaxis = getAnaphylaxis4ExtraParams();
        }
        return pat_anaphylaxis;
    }

    public void setPat_anaphylaxis(String pat_anaphylaxis) {
        this.pat_anaphylaxis = pat_anaphylaxis;
    }

    public String getLocal_user_anaphylaxis() {
        return local_user_anaphylaxis;
    }

    public void setLocal_user_anaphylaxis(String local_user_anaphylaxis) {
        this.local_user_anaphylaxis = local_user_anaphylaxis;
    }

    /**
     * Parses extra_params as a JSON object and reads its pat_anaphylaxis key. optString gives an
     * empty string when the key is absent. Any exception while parsing is logged and also gives an
     * empty string, so this method never returns null.
     */
    public String getAnaphylaxis4ExtraParams() {
        try {
            JSONObject jsonObject = new JSONObject(getExtra_params());
            return jsonObject.optString("pat_anaphylaxis");
        } catch (Exception e) {
            Log.e("");
            return "";
        }
    }

    protected String local_doctor_autograph; //医生签名

    protected String order_detail_url; //订单详情的url

    public String getOrder_detail_url() {
        return order_detail_url;
    }

    public void setOrder_detail_url(String order_detail_url) {
        this.order_detail_url = order_detail_url;
    }

    /**
     * Replaces null with an empty string and stores it, so this getter returns a non-null value
     * even after setLocal_doctor_autograph was given null.
     */
    public String getLocal_doctor_autograph() {
        if (local_doctor_autograph == null) {
            local_doctor_autograph = "";
        }
        return local_doctor_autograph;
    }

    public void setLocal_doctor_autograph(String local_doctor_autograph) {
        this.local_doctor_autograph = local_doctor_autograph;
    }
}
