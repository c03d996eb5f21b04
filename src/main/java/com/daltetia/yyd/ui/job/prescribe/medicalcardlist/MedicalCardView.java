/*
 * Callbacks through which MedicalCardPresenter delivers a card page or error.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

public interface MedicalCardView {
    public void setMedicalCardSuccess(MedicalCardListBean bean);

    public void setMedicalCardFail(String message);
}
