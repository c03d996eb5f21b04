/*
 * Holds one prescription record row on top of the fields inherited from MedicalCardBean, adding
 * platform, status, patient card and duser fields with plain getters and setters. Two deprecated
 * methods turn the numeric record_status and pay_status codes into fixed display labels. toString
 * joins the patient name, creation time and show_status. Because it is Serializable, an instance
 * can travel between screens in an Intent extra, and RecipeDetailActivity reads one back with
 * getSerializableExtra.
 */
package com.daltetia.yyd.ui.job.recipelist;

import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;

import java.io.Serializable;

public class RecipeBean extends MedicalCardBean implements Serializable {
    private String platform_id;
    private String platform_name;
    private String platform_code;
    /**
     * Numeric code read only by getOrderStatus there: 0, 1 and 2 have labels, and any other value
     * leaves the label as an empty string.
     */
    private int record_status;
    /**
     * Stored as an int although getPay_status returns a String; there is no int getter for it in
     * this class.
     */
    private int pay_status;
    private String record_type;
    private String pat_medical_card_type;
    private String pat_id_card_type;
    private String pat_id_card_no;
    private String duser_id;
    private String duser_name;
    private String show_status;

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

    /**
     * Returns a fixed label for 0, 1 or 2, and otherwise the number as text, so a pay_status of 5
     * gives "5".
     */
    @Deprecated
    public String getPay_status() {
        if (pay_status == 0){
            return "未支付";
        }else if (pay_status == 1){
            return "部分支付";
        }else if (pay_status == 2){
            return "已支付";
        }
        return pay_status+"";
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public String getPat_medical_card_type() {
        return pat_medical_card_type;
    }

    public void setPat_medical_card_type(String pat_medical_card_type) {
        this.pat_medical_card_type = pat_medical_card_type;
    }

    public String getPat_id_card_type() {
        return pat_id_card_type;
    }

    public void setPat_id_card_type(String pat_id_card_type) {
        this.pat_id_card_type = pat_id_card_type;
    }

    public String getPat_id_card_no() {
        return pat_id_card_no;
    }

    public void setPat_id_card_no(String pat_id_card_no) {
        this.pat_id_card_no = pat_id_card_no;
    }

    public String getDuser_id() {
        return duser_id;
    }

    public void setDuser_id(String duser_id) {
        this.duser_id = duser_id;
    }

    public String getDuser_name() {
        return duser_name;
    }

    public void setDuser_name(String duser_name) {
        this.duser_name = duser_name;
    }

    /**
     * Combines both codes. When record_status is 1, the label starts as the created label and is
     * then replaced by the pay label if pay_status is 0, 1 or 2, so 1 with 2 gives the paid label
     * and 1 with 7 keeps the created one. record_status 0 and 2 get their own labels and ignore
     * pay_status.
     */
    @Deprecated
    public String getOrderStatus(){
        String str = "";
        try{
            if(record_status == 1){
                str = "已创建";
                if (pay_status == 0){
                    str = "未支付";
                }else if (pay_status == 1){
                    str = "部分支付";
                }else if (pay_status == 2){
                    str = "已支付";
                }
            }else if(record_status == 0){
                str = "预创建";
            }else if(record_status == 2){
                str = "已敲";
            }
        }catch (Exception e){
            str = "";
        }

        return str;
    }


    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    /**
     * Separates the parts with two spaces; any null part prints as the text null, as Java string
     * concatenation does.
     */
    @Override
    public String toString() {
        return getPat_name()+ "  "+getCreated_time()+"  "+ show_status;
    }
}
