/*
 * Reply for a classification's drug list: BaseBean plus drug_packages, which setMedicSuccess
 * treats as empty when null.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

import com.daltetia.yyd.http.BaseBean;

import java.util.List;

public class MedicDetailBean extends BaseBean {

    private List<MedicLibListBean> drug_packages;

    public List<MedicLibListBean> getDrug_packages() {
        return drug_packages;
    }

    public void setDrug_packages(List<MedicLibListBean> drug_packages) {
        this.drug_packages = drug_packages;
    }
}
