/*
 * Serializable holder for one prescription as it is exchanged with the server and passed between
 * screens, for example as the "prescribe" Intent extra. It carries recipe header fields, the
 * recipe's drug list, and order and payment status codes. Some getters normalise missing values in
 * place: text fields become "", and the drug list becomes an empty list. This lets request
 * builders embed them without null checks.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescribeBean implements Serializable {
    private String record_no;
    /**
     * One field backs two accessor pairs, getRecipe_order_lists and getChooseMedicLibListBean, so
     * a change through either pair is seen by the other.
     */
    private List<MedicLibListBean> recipe_order_lists;
    private double recipe_amount;
    private String recipe_name;
    private String recipe_type;
    private String recipe_number;
    private String recipe_usage;
    private String recipe_group_no;
    private String recipe_type_code;
    private String recipe_usage_code;
    private String id;
    private int order_status;//订单状态
    private int pay_status;//支付状态
    private boolean localDel;

    public String getRecord_no() {
        return record_no;
    }

    public void setRecord_no(String record_no) {
        this.record_no = record_no;
    }

    public double getRecipe_amount() {
        return recipe_amount;
    }

    public void setRecipe_amount(double recipe_amount) {
        this.recipe_amount = recipe_amount;
    }

    public String getRecipe_name() {
        return recipe_name;
    }

    public void setRecipe_name(String recipe_name) {
        this.recipe_name = recipe_name;
    }

    public String getRecipe_type() {
        return recipe_type;
    }

    public void setRecipe_type(String recipe_type) {
        this.recipe_type = recipe_type;
    }

    /**
     * When StringUtils.isEmpty reports the value empty, the getter stores "" in the field, so
     * later reads also return "".
     */
    public String getRecipe_number() {
        if (StringUtils.isEmpty(recipe_number)) {
            recipe_number = "";
        }
        return recipe_number;
    }

    /**
     * Reads the raw field, not the normalised getter. For example, "3" gives 3, while null, "" or
     * "abc" make Integer.valueOf throw, and the default of 1 is kept.
     */
    public int getRecipe_number_int() {
        int num = 1;
        try {
            num = Integer.valueOf(recipe_number);
        } catch (Exception e) {
        }

        return num;
    }

    public void setRecipe_number(String recipe_number) {
        this.recipe_number = recipe_number;
    }

    /**
     * Like getRecipe_number, this stores "" in the field when the value is empty.
     */
    public String getRecipe_usage() {
        if (StringUtils.isEmpty(recipe_usage)) {
            recipe_usage = "";
        }
        return recipe_usage;
    }

    public void setRecipe_usage(String recipe_usage) {
        this.recipe_usage = recipe_usage;
    }

    /**
     * Unlike getRecipe_order_lists, this returns the field as-is, so it can be null.
     */
    public List<MedicLibListBean> getChooseMedicLibListBean() {
        return recipe_order_lists;
    }

    public void setChooseMedicLibListBean(List<MedicLibListBean> chooseMedicLibListBean) {
        this.recipe_order_lists = chooseMedicLibListBean;
    }

    public String getRecipe_group_no() {
        return recipe_group_no;
    }

    public void setRecipe_group_no(String recipe_group_no) {
        this.recipe_group_no = recipe_group_no;
    }

    public String getRecipe_type_code() {
        return recipe_type_code;
    }

    public void setRecipe_type_code(String recipe_type_code) {
        this.recipe_type_code = recipe_type_code;
    }

    /**
     * Also stores "" in the field when the value is empty.
     */
    public String getRecipe_usage_code() {
        if (StringUtils.isEmpty(recipe_usage_code)) {
            recipe_usage_code = "";
        }
        return recipe_usage_code;
    }

    public void setRecipe_usage_code(String recipe_usage_code) {
        this.recipe_usage_code = recipe_usage_code;
    }

    /**
     * Creates and keeps an empty list on first use, so callers always get the same live list that
     * the bean holds.
     */
    public List<MedicLibListBean> getRecipe_order_lists() {
        if (recipe_order_lists == null) {
            recipe_order_lists = new ArrayList<>();
        }
        return recipe_order_lists;
    }

    public void setRecipe_order_lists(List<MedicLibListBean> recipe_order_lists) {
        this.recipe_order_lists = recipe_order_lists;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Maps pay_status codes 1 to 9 to labels: unpaid, payment accepted, paid, payment failed,
     * awaiting refund, refund accepted, refunded, partially refunded and refund failed. For
     * example, 3 gives "已支付".
     */
    public String getPayStatusStr() {
        // Any code outside 1 to 9, including the default 0, returns this ">" text.
        String s = ">";
        try {
            if (pay_status == 1) {
                s = "未支付";
            } else if (pay_status == 2) {
                s = "支付受理";
            } else if (pay_status == 3) {
                s = "已支付";
            } else if (pay_status == 4) {
                s = "支付失败";
            } else if (pay_status == 5) {
                s = "待退费";
            } else if (pay_status == 6) {
                s = "退费受理";
            } else if (pay_status == 7) {
                s = "已退费";
            } else if (pay_status == 8) {
                s = "部分退费";
            } else if (pay_status == 9) {
                s = "退费失败";
            }
        } catch (Exception e) {
        }
        return s;
    }

    public boolean isLocalDel() {
        return localDel;
    }

    public void setLocalDel(boolean localDel) {
        this.localDel = localDel;
    }
}
