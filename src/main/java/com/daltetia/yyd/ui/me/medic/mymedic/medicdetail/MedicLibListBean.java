/*
 * Holds one drug row of the library list as plain fields with getters and setters, mostly kept as
 * the strings the server sends. MedicLibActivity reads pages of these from MedicLibBean and marks
 * them with the two flags isCheck and selected. It hands the picked rows to
 * MedicLibPresenter.addMedicToList, which sends only their id values. Being Serializable lets a
 * whole list travel in an Intent extra, and an empty instance is posted on EventBus once a save
 * succeeds.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

import com.daltetia.yyd.utils.MoneyUtil;

import java.io.Serializable;

public class MedicLibListBean implements Serializable{

    /**
     * Row key used across this document: MedicLibActivity matches picks to rows by calling equals
     * on this value, so picks need a non-null id. addMedicToList joins these values into its
     * drug_ids string.
     */
    private String id;
    private String org_id;
    private String org_code;
    private String org_name;
    private String business_name;    //药品商品名
    private String common_name;    //药品通用名
    private String company;//药品公司
    private String drug_code;    //药品编码
    /**
     * Kept apart from id; the matching and the saved drug_ids shown here use id, not this field.
     */
    private String drug_id;    //药品ID
    private String extra_params;//药品自定义分类
    private String social_insurance_id;    //社保身份证
    private String approval_no;  //药品批准文号
    private String frequency;
    private String frequency_code;
    private String unit;
    private String dosage;
    private String drug_usage;
    private String drug_usage_code;
    /**
     * Stock stays a string; nothing here parses or compares it.
     */
    private String stock;  //库存
    /**
     * Stored as the raw string; no code here checks it against 0 or 1 before a row is shown or
     * picked.
     */
    private String drug_flag;//药品是否可用(0:否,1:是)
    private String description; //药品描述
    private String drug_unit_num;//药品单次使用数量
    private String drug_unit_limit;//药品总量限制
    private String drug_unit_max;  //药品单次使用上限
    /**
     * An int, so a bean made with the no-arg constructor and never set reads 0.
     */
    private int drug_type;//药品类型 0-西药 1-中成 2-中草药
    private String drug_frequency;
    private String drug_frequency_code;
    //默认天数
    private int day_number;
    /**
     * Stored as a double; getDrug_consumption_Str is the formatted text form of it.
     */
    private double drug_consumption;    //数量

    /**
     * Kept alongside price; nothing in this class derives one from the other.
     */
    private double drug_pack_price;
    private double drug_tot_qty;//组合药品单项数量
    private String drug_unit;//药品单位(非必传，但单次剂量,频次,天数,单次数量必传)
    private String drug_pack_id;//药品包装型号单位ID（传入商品规格对应的ID）
    private String drug_pack_spec;//药品包装型号（商品规格）
    private String drug_pack_unit;//药品包装单位（商品规格对应单位）    支 盒
    private int drug_pack_unit_qty;//药品默认包装数量
    /**
     * Read through getDrug_default_qty, which never returns a negative value.
     */
    private double drug_default_qty;//接口提供的默认处方数量
    private double drug_pack_tot_qty;

    private String created_time;
    private String update_time;
    private String group_no;//	String	中药组编号(非中药可不传)
    /**
     * Separate from drug_pack_price and set on its own.
     */
    private double price;

    public double getDrug_pack_price() {
        return drug_pack_price;
    }

    public void setDrug_pack_price(double drug_pack_price) {
        this.drug_pack_price = drug_pack_price;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDrug_pack_id() {
        return drug_pack_id;
    }

    public void setDrug_pack_id(String drug_pack_id) {
        this.drug_pack_id = drug_pack_id;
    }

    @Deprecated
    public double getDrug_consumption() {
        return drug_consumption;
    }
   /**
    * Passes the value as text to MoneyUtil.formatDouble. If that throws, it falls back to Java's
    * own Double text, so 2.0 comes back as "2.0".
    */
   public  String getDrug_consumption_Str() {
       try {
           return MoneyUtil.formatDouble(drug_consumption + "");
       }catch (Exception e){
           return drug_consumption+"";
       }

    }
   @Deprecated
   public double getDrug_consumption_double() {
        // Delegates to getDrug_consumption, so both getters always return the same stored value.
        return getDrug_consumption();
    }

    @Deprecated
    public void setDrug_consumption(double drug_consumption) {
        this.drug_consumption = drug_consumption;
    }
@Deprecated
    public double getDrug_tot_qty() {
        return drug_tot_qty;
    }
    @Deprecated
    public void setDrug_tot_qty(double drug_tot_qty) {
        this.drug_tot_qty = drug_tot_qty;
    }

    /**
     * Declared among the methods, but it is an ordinary field like the ones above.
     */
    private String drug_name;    //药品名称
@Deprecated
    public String getDescription() {
        return description;
    }
    @Deprecated
    public void setDescription(String description) {
        this.description = description;
    }

    @Deprecated
    public int getDay_number() {
        return day_number;
    }

    @Deprecated
    public void setDay_number(int day_number) {
        this.day_number = day_number;
    }

    /**
     * In MedicLibActivity this marks a row as picked. A click toggles it, and it is set again
     * after every page load for rows whose id matches a pick.
     */
    private boolean isCheck;
    /**
     * In MedicLibActivity this marks a pick passed in through the intent. Rows carrying it ignore
     * clicks, so those picks cannot be removed on that screen.
     */
    private boolean selected;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * No-arg constructor; MedicLibActivity uses it to post an empty bean as the save event.
     */
    public MedicLibListBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_no() {
        return group_no;
    }

    public void setGroup_no(String group_no) {
        this.group_no = group_no;
    }

    public String getDrug_id() {
        return drug_id;
    }

    public void setDrug_id(String drug_id) {
        this.drug_id = drug_id;
    }

    @Deprecated
    public String getDrug_name() {
        return drug_name;
    }

    @Deprecated
    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getDrug_pack_spec() {
        return drug_pack_spec;
    }

    public void setDrug_pack_spec(String drug_pack_spec) {
        this.drug_pack_spec = drug_pack_spec;
    }

    public String getDrug_pack_unit() {
        return drug_pack_unit;
    }

    public void setDrug_pack_unit(String drug_pack_unit) {
        this.drug_pack_unit = drug_pack_unit;
    }

    public int getDrug_pack_unit_qty() {
        return drug_pack_unit_qty;
    }

    public void setDrug_pack_unit_qty(int drug_pack_unit_qty) {
        this.drug_pack_unit_qty = drug_pack_unit_qty;
    }

    public String getCreated_time() {
        return created_time;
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

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getCommon_name() {
        return common_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public String getDrug_code() {
        return drug_code;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }


    public String getSocial_insurance_id() {
        return social_insurance_id;
    }

    public void setSocial_insurance_id(String social_insurance_id) {
        this.social_insurance_id = social_insurance_id;
    }


    public String getApproval_no() {
        return approval_no;
    }

    public void setApproval_no(String approval_no) {
        this.approval_no = approval_no;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }
@Deprecated
    public String getDrug_usage() {
        return drug_usage;
    }
@Deprecated
    public void setDrug_usage(String drug_usage) {
        this.drug_usage = drug_usage;
    }
@Deprecated
    public String getDrug_usage_code() {
        return drug_usage_code;
    }
@Deprecated
    public void setDrug_usage_code(String drug_usage_code) {
        this.drug_usage_code = drug_usage_code;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getDrug_flag() {
        return drug_flag;
    }

    public void setDrug_flag(String drug_flag) {
        this.drug_flag = drug_flag;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }


    public String getExtra_params() {
        return extra_params;
    }

    public void setExtra_params(String extra_params) {
        this.extra_params = extra_params;
    }

    public String getDrug_unit_num() {
        return drug_unit_num;
    }

    public void setDrug_unit_num(String drug_unit_num) {
        this.drug_unit_num = drug_unit_num;
    }

    public String getDrug_unit_limit() {
        return drug_unit_limit;
    }

    public void setDrug_unit_limit(String drug_unit_limit) {
        this.drug_unit_limit = drug_unit_limit;
    }

    public String getDrug_unit_max() {
        return drug_unit_max;
    }

    public void setDrug_unit_max(String drug_unit_max) {
        this.drug_unit_max = drug_unit_max;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    @Deprecated
    public String getFrequency() {
        return frequency;
    }

    @Deprecated
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Deprecated
    public String getFrequency_code() {
        return frequency_code;
    }
    @Deprecated
    public void setFrequency_code(String frequency_code) {
        this.frequency_code = frequency_code;
    }
    @Deprecated
    public String getDrug_frequency() {
        return drug_frequency;
    }
    @Deprecated
    public void setDrug_frequency(String drug_frequency) {
        this.drug_frequency = drug_frequency;
    }
    @Deprecated
    public String getDrug_frequency_code() {
        return drug_frequency_code;
    }
    @Deprecated
    public void setDrug_frequency_code(String drug_frequency_code) {
        this.drug_frequency_code = drug_frequency_code;
    }

    public String getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }

    /**
     * Clamps negatives to zero, for example -2 becomes 0 and 3.5 stays 3.5. The stored field
     * itself is left unchanged.
     */
    public double getDrug_default_qty() {
        try {
            if(drug_default_qty<0){
                return 0;
            }
            return drug_default_qty;
        }catch (Exception e){
            return 0d;
        }
    }

    public void setDrug_default_qty(double drug_default_qty) {
        this.drug_default_qty = drug_default_qty;
    }


    public double getDrug_pack_tot_qty() {
        return drug_pack_tot_qty;
    }

    public void setDrug_pack_tot_qty(double drug_pack_tot_qty) {
        this.drug_pack_tot_qty = drug_pack_tot_qty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
