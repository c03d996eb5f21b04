/*
 * Receives the outcome of MedicPresenter.medicList: either the parsed list or the error message.
 */
package com.daltetia.yyd.ui.me.medic.mymedic;

public interface MyMedicView {

  void setMedicSuccess(MyMedicBean myMedicBean);

  void setMedicFail(String errorMessage);
}
