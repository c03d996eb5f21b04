/*
 * Callbacks that PrescribePresenter uses to hand request outcomes to the screen, with one
 * success/fail pair for each request kind.
 */
package com.daltetia.yyd.ui.job.prescribe;

import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.job.recipelist.recipedetail.RecipeDetailBean;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;

public interface PrescribeView {
    /**
     * dic_code is echoed from the request so that results for different dictionaries can be told
     * apart.
     */
    void setDictionarySuccess(String dic_code,DictionaryListBean dictionaryListBean);
    void setDictionaryFail(String msg);
    void hasUserSelected(boolean hasUserSelected);
    void setRecipeDetailSuccess(RecipeDetailBean result);
    void setRecipeDetailFail(String msg);
    void delDiagnosisSuccess(MyDiagnResultBean result);
    void delDiagnosisFail(String msg);
    /**
     * The add and delete pairs both answer the same server action, told apart only by which of
     * them is called.
     */
    void addPrescribeSuccess(PrescribeBean result);
    void addPrescribeFail(String msg);
    void delPrescribeSuccess(PrescribeBean result);
    void delPrescribeFail(String msg);
}
