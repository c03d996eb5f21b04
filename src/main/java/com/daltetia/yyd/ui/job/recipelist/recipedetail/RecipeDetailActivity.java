/*
 * Shows one prescription record. The patient header comes straight from the RecipeBean passed
 * under the "RecipeBean" extra, while the order rows come from RecipeDetailPresenter's request for
 * that record number. init fills the header right after the request starts, and
 * setRecipeDetailSuccess later renders the orders as numbered rows in llPrescribeList.
 */
package com.daltetia.yyd.ui.job.recipelist.recipedetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityRecipeDetailBinding;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.job.recipelist.RecipeBean;

import java.util.List;

public class RecipeDetailActivity extends BaseActivity implements RecipeDetailView {
	private ActivityRecipeDetailBinding binding;
	private RecipeBean recipeBean;
	private RecipeDetailPresenter recipeDetailPresenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail);
		setTitle("处方明细");
		// Precondition: the caller must put a RecipeBean under this key, because the next calls
		// read from it without a null check.
		recipeBean = (RecipeBean)getIntent().getSerializableExtra("RecipeBean");
		recipeDetailPresenter = new RecipeDetailPresenter(this, this);
		recipeDetailPresenter.recordDetail(recipeBean.getRecord_no(), true);
		init();
	}
	private void init(){
		binding.name.setText(recipeBean.getPat_name());
		binding.sex.setText(recipeBean.getPat_sex_Str());
		binding.age.setText("");
		binding.medicCard.setText(recipeBean.getPat_medical_card_no());
		binding.anaphylaxis.setText(recipeBean.getPat_anaphylaxis());
		binding.scheduleTime.setText(recipeBean.getCreated_time());
		binding.recordNo.setText(recipeBean.getRecord_no());
	}
	private void setPrescribList(List<PrescribeBean> prescribeList){
		if(prescribeList == null){
			return;
		}
		// Clears earlier rows so that a repeated success does not stack duplicates.
		binding.llPrescribeList.removeAllViews();
		// Row numbers start at 1, so the third order shows 3.
		int index = 1;
		for(PrescribeBean prescribeBean: prescribeList) {
			View diagnItem = LayoutInflater.from(this).inflate(R.layout.item_diagnosi_list, null, false);
			TextView tv_1 = (TextView)diagnItem.findViewById(R.id.tv_1);
			tv_1.setText(index + "");
			TextView tv_2 = (TextView)diagnItem.findViewById(R.id.tv_2);
			// A null or empty name shows "--".
			if(!TextUtils.isEmpty(prescribeBean.getRecipe_name())) tv_2.setText(prescribeBean.getRecipe_name());
			else tv_2.setText("--");
			TextView tv_3 = (TextView)diagnItem.findViewById(R.id.tv_3);
			// An amount of exactly 0 shows "--"; any other value is shown followed by the yuan
			// suffix.
			if(prescribeBean.getRecipe_amount() != 0) tv_3.setText(prescribeBean.getRecipe_amount() + "元");
			else tv_3.setText("--");
			TextView tv_4 = (TextView)diagnItem.findViewById(R.id.tv_4);
			tv_4.setText("--");
			TextView tv_5 = (TextView)diagnItem.findViewById(R.id.menu);
			binding.llPrescribeList.addView(diagnItem);
			index++;
		}
	}
	@Override
	public void setRecipeDetailSuccess(RecipeDetailBean bean) {
		// A null order list leaves existing rows untouched, because setPrescribList returns early.
		setPrescribList(bean.getRecipe_orders());
	}
	
	@Override
	public void setRecipeDetailFail(String msg) {
		
	}
}
