/*
 * Callbacks through which EditDiagnosisPresenter reports a diagnosis edit's success or failure.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;

public interface EditDiagnosisView {

    void editDiagnosisSuccess(MyDiagnResultBean response);

    void editDiagnosisFail(String message);

}
