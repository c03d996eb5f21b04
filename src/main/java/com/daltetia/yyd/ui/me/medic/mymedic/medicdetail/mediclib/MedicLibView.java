/*
 * Callbacks through which MedicLibPresenter reports a loaded library page or a request error.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib;

public interface MedicLibView {

    void setMedicSuccess(MedicLibBean medicLibBean);
    void setMedicFail(String error);

}
