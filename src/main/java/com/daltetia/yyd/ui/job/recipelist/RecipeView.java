/*
 * Callbacks through which RecipePresenter hands a loaded page of records, or the error text, to
 * the list screen.
 */
package com.daltetia.yyd.ui.job.recipelist;

public interface RecipeView  {
    void setRecipeListSuccess(RecipeListBean mDatas);
    void setRecipeListFail(String errMessage);
}
