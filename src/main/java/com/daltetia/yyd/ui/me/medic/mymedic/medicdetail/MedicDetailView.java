/*
 * Callbacks through which MedicDetailsPresenter delivers a drug-list load's result or error.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

public interface MedicDetailView {
    public void setMedicSuccess(MedicDetailBean medicDetailBean);

    public void setMedicFail(String error);
}
