/*
 * Callbacks through which RecipeDetailPresenter delivers a loaded record, or the error text, to
 * the detail screen.
 */
package com.daltetia.yyd.ui.job.recipelist.recipedetail;

public interface RecipeDetailView  {
    void setRecipeDetailSuccess(RecipeDetailBean bean);
    void setRecipeDetailFail(String errMessage);
}
