/*
 * Screen for adding a medical card by hand; on create it only sets its layout on top of
 * BaseActivity's setup.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist.addmedicalcard;

import android.os.Bundle;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;

public class AddMedicalCardActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_medical_card);
	}

}
