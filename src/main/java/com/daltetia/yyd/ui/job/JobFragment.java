/*
 * Jobs tab fragment: inflates its layout through data binding and sends the two entry views to
 * their screens from a single click handler.
 */
package com.daltetia.yyd.ui.job;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.databinding.FragmentJobIndexBinding;
import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.daltetia.yyd.ui.job.recipelist.RecipeListActivity;

/**
 * Jobs tab: the entries into prescribing and the prescription records.
 */
public class JobFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentJobIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_index, container, false);
        binding.prescribe.setOnClickListener(this);
        binding.recipeList.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Both views share this listener, and the view id picks the screen; PrescribeActivity is
        // started through its own launch helper.
        switch (view.getId()) {
            case R.id.prescribe://开处方
                PrescribeActivity.launch(getContext());
                break;
            case R.id.recipe_list://处方记录
                startActivity(new Intent(getContext(), RecipeListActivity.class));
                break;
        }
    }
}
