/*
 * Shows one existing prescription, from the PrescribeBean passed in the intent, for viewing or
 * editing. When its pay status allows, the user can set the dose count and usage, delete single
 * drugs or the whole prescription, and open screens to add or edit drugs. Edits go through
 * EditPrescribePresenter, whose success callbacks post the returned PrescribeBean on EventBus.
 * This activity subscribes to that type, so its own posts and posts from other screens replace
 * editPrescribeBean and redraw the screen through updatePrescribe. isChinesePrescription and
 * isAllowEdit are fixed in onCreate and decide which fields show and which clicks act.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityAddPrescribeBinding;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.DictionaryBean;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.job.prescribe.prescribe.addmedic.AddMedicTabActivity;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ActionSheetDialog;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.Log;
import com.daltetia.yyd.utils.MoneyUtil;
import com.daltetia.yyd.utils.StringUtils;
import com.daltetia.yyd.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view side of EditPrescribePresenter: the presenter reports results through the
 * EditPrescribeView callbacks below, and most successes are turned into EventBus posts rather than
 * direct view updates.
 */
public class EditPrescribeActivity extends BaseActivity implements EditPrescribeView {
    private ActivityAddPrescribeBinding binding;
    private EditPrescribePresenter editPrescribePresenter;
    private String record_no = "";
    /**
     * Set once in onCreate from the recipe type code and never changed afterwards, even if a later
     * event carries a bean of another type.
     */
    private boolean isChinesePrescription;
    /**
     * Holds the dose count last read from the screen or the input dialog; it is copied into
     * editPrescribeBean before any edit request is sent.
     */
    private String recipe_number;
    /**
     * True only for pay status 1 or 7; every edit path checks it first, so a prescription in any
     * other status is read-only.
     */
    private boolean isAllowEdit = false;
    /**
     * The prescription being shown; replaced wholesale by each PrescribeBean event, so other code
     * must not keep references to an older instance.
     */
    private PrescribeBean editPrescribeBean;
    private String delDrugId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the add-prescription screen, which is why the title below
        // reads as for opening a prescription.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_prescribe);
        editPrescribePresenter = new EditPrescribePresenter(this, this);
        // Registration must happen before any presenter call can post, otherwise the activity
        // would miss its own update events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        record_no = getIntent().getStringExtra("record_no");
        // The intent must carry a PrescribeBean under "prescribe"; the next line dereferences it,
        // so a missing extra ends onCreate with an exception.
        editPrescribeBean = (PrescribeBean) getIntent().getSerializableExtra("prescribe");
        editPrescribeBean.setRecord_no(record_no);
        isChinesePrescription = "ZY_RECIPE".equals(editPrescribeBean.getRecipe_type_code());
        // Any pay status other than 1 or 7 leaves the screen read-only.
        isAllowEdit = 1 == editPrescribeBean.getPay_status() || 7 == editPrescribeBean.getPay_status();

        setTitle("开处方");
        // Loads the usage dictionary quietly so that showUsageDialog usually has data ready and
        // can open its sheet without a second request.
        dictionaryList("RECIPE_USAGE", false);
        initView();
        updatePrescribe();
    }

    private void initView() {
        // Only the delete button, the empty-list picker and the add-drug button are toggled here;
        // per-row controls are handled in updateDrugList.
        if (isAllowEdit) {
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.rlSelMedic.setVisibility(View.VISIBLE);
            binding.addMedic.setVisibility(View.VISIBLE);
        } else {
            binding.btnDel.setVisibility(View.GONE);
            binding.rlSelMedic.setVisibility(View.GONE);
            binding.addMedic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.recipe_number://处方数量
                if (!isAllowEdit)
                    return;
                // The dialog's EditText is kept in dialogNumberEt, which is how onOkClick reads
                // the typed value after the dialog is built.
                showInputDialog(binding.recipeNumber.getText().toString(), new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {
                        recipe_number = dialogNumberEt.getText().toString();
                        if (TextUtils.isEmpty(recipe_number)) {
                            showAlertDialog("请输入剂数");
                        } else {
                            // The screen is not updated here; the new count shows once the
                            // presenter's success posts the returned bean and onEventMainThread
                            // redraws it.
                            editPrescribeBean.setRecipe_number(recipe_number);
                            editPrescribePresenter.editRecipe(record_no, editPrescribeBean, true);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case R.id.recipe_usage://用法
                if (!isAllowEdit)
                    return;
                showUsageDialog();
                break;
            case R.id.add_medic://编辑药品,
            case R.id.rl_sel_medic:
                if (!isAllowEdit)
                    return;
                //检查处方是否都填写完毕
                if (isChinesePrescription) {
                    recipe_number = binding.recipeNumber.getText().toString();
                    if (TextUtils.isEmpty(recipe_number)) {
                        showAlertDialog("请输入剂数");
                        return;
                    }
                    if (selectUsageType == null) {
                        showAlertDialog("请选择用法", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                                showUsageDialog();
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        return;
                    }
                }
                // drug_size passes the current number of drugs and recipe_id the prescription id,
                // alongside the whole bean.
                startActivity(new Intent(this, AddMedicTabActivity.class)
                        .putExtra("record_no", record_no)
                        .putExtra("prescribe", editPrescribeBean)
                        .putExtra("drug_size", editPrescribeBean.getRecipe_order_lists().size())
                        .putExtra("recipe_id", editPrescribeBean.getId()));
                break;
            case R.id.btn_del://删除处方
                if (!isAllowEdit)
                    return;
                showConfirmDialog("删除该处方？", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {
                        // Uses the record number stored on the bean, which onCreate set from the
                        // intent, together with the group number and id that identify this
                        // prescription.
                        editPrescribePresenter.delRecipe(editPrescribeBean.getRecord_no(), editPrescribeBean.getRecipe_group_no(), editPrescribeBean.getId(), true);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                break;
            case R.id.btn_sure:
                // In read-only mode the confirm button simply closes the screen without any
                // checks.
                if (!isAllowEdit) {
                    finish();
                    return;
                }
                if (isChinesePrescription) {
                    recipe_number = binding.recipeNumber.getText().toString();
                    if (isChinesePrescription) {//中药
                        if (TextUtils.isEmpty(recipe_number)) {
                            showAlertDialog("请输入剂数");
                            return;
                        }
                        if (selectUsageType == null) {
                            showAlertDialog("请选择用法", new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onOkClick() {
                                    showUsageDialog();
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });
                            return;
                        }
                    }
                    //检查处方是否都填写完毕-------------------------------------------------------------------------------------------------------
                    if (editPrescribeBean.getRecipe_order_lists().size() == 0) {
                        showAlertDialog("处方至少需要添加一个药品", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        boolean isAllComplete = true;
                        for (int i = 0; i < editPrescribeBean.getRecipe_order_lists().size(); i++) {
                            if (editPrescribeBean.getRecipe_order_lists().get(i).getDrug_tot_qty() == 0) {
                                isAllComplete = false;
                                // Each incomplete drug name is followed by "、", so for drugs A and
                                // B the buffer holds "A、B、".
                                stringBuffer.append(editPrescribeBean.getRecipe_order_lists().get(i).getDrug_name()).append("、");
                            }
                        }
                        if (isAllComplete) {//处方都填写完毕
                            finish();
                        } else {//处方没填完
                            stringBuffer.subSequence(0, stringBuffer.length() - 2);
                            // The substring drops the final separator, so the example buffer
                            // "A、B、" is shown as "A、B".
                            showAlertDialog("请先完善以下药品:\n" + stringBuffer.toString().substring(0, stringBuffer.length() - 1), new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onOkClick() {
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });

                        }
                    }
                } else {//西药或其他
                    if (editPrescribeBean.getRecipe_order_lists().size() == 0) {
                        showConfirmDialog("处方至少有一个药品", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        boolean isAllComplete = true;
                        for (int i = 0; i < editPrescribeBean.getRecipe_order_lists().size(); i++) {
                            if (editPrescribeBean.getRecipe_order_lists().get(i).getDrug_tot_qty() == 0) {
                                isAllComplete = false;
                                stringBuffer.append(editPrescribeBean.getRecipe_order_lists().get(i).getDrug_name()).append("、");
                            }
                        }
                        if (isAllComplete) {//处方都填写完毕
                            finish();
                        } else {//处方没填完
                            // As in the Chinese branch, the trailing "、" is cut off before the
                            // names are shown.
                            showConfirmDialog("请完善以下药品:\n" + stringBuffer.toString().substring(0, stringBuffer.length() - 1), new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onOkClick() {
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * The usage dictionary from the server; it stays null until the first fetch succeeds and is
     * never cleared.
     */
    private DictionaryListBean recipeUsageTypes;
    /**
     * Non-null once a usage has been picked in the sheet or restored from the bean in
     * updatePrescribe; the add-drug and confirm checks test it for null.
     */
    private DictionaryBean selectUsageType;

    /**
     * 处方事件回调
     */
    @Subscribe
    public void onEventMainThread(PrescribeBean event) {
        editPrescribeBean = event;
        updatePrescribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding on to the finished activity and from delivering
        // further PrescribeBean events to it.
        EventBus.getDefault().unregister(this);
    }

    public void dictionaryList(String dic_code, boolean isNeedShowDia) {
        // The request body is built by string concatenation around dic_code. Only when
        // isNeedShowDia is true is the activity handed to the observer; otherwise null is passed.
        HttpUtils.getServerData("yyt.base.dictionary.list", "{\"dic_code\":\"" + dic_code + "\"}", new MyDisposableObserver<DictionaryListBean>(isNeedShowDia ? this : null, DictionaryListBean.class, new RequestBeanListener<DictionaryListBean>() {
            @Override
            public void requestSuccess(DictionaryListBean result) {
                recipeUsageTypes = result;
                // With isNeedShowDia true, this call is the fallback from showUsageDialog when the
                // list was empty. The sheet is opened once the data arrives; an empty list shows
                // nothing, as showUsageDialog would only fetch it again.
                if (isNeedShowDia && result.getResult() != null && result.getResult().size() > 0)//用于选择
                    showUsageDialog();
            }

            @Override
            public void requestError(String text) {
            }
        }));
    }

    public void showUsageDialog() {
        // When the list is missing or empty, the else branch fetches it with isNeedShowDia true,
        // and the success callback reopens this method once data arrives.
        if (recipeUsageTypes != null && recipeUsageTypes.getResult() != null && recipeUsageTypes.getResult().size() > 0) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
            for (DictionaryBean bean : recipeUsageTypes.getResult()) {
                actionSheetDialog.addSheetItem(bean.getDic_desc(), ActionSheetDialog.SheetItemColor.C2, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which is reduced by one before indexing the result list, so the code
                        // treats which as 1-based, and an item's which equals its list position
                        // plus one.
                        selectUsageType = recipeUsageTypes.getResult().get(which - 1);
                        binding.recipeUsage.setText(selectUsageType.getDic_desc());
                        editPrescribeBean.setRecipe_usage(selectUsageType.getDic_desc());
                        editPrescribeBean.setRecipe_usage_code(selectUsageType.getDic_code());
                        // The chosen usage is saved right away; as with the dose count, the
                        // returned bean comes back through the event subscriber.
                        editPrescribePresenter.editRecipe(record_no, editPrescribeBean, true);
                    }
                });
            }
            actionSheetDialog.show();
        } else {
            dictionaryList("RECIPE_USAGE", true);
        }
    }

    @Override
    public void delPrescribeDrugSuccess(PrescribeBean prescribeBean) {
        // Posting reaches this activity's own subscriber as well as other screens; the lines below
        // then set the same bean and redraw it here too.
        EventBus.getDefault().post(prescribeBean);
        this.editPrescribeBean = prescribeBean;
        updatePrescribe();
    }

    @Override
    public void delPrescribeDrugFail(String text) {

    }

    @Override
    public void setDictionarySuccess(String dic_code, DictionaryListBean dictionaryListBean) {

    }

    @Override
    public void setDictionaryFail(String text) {

    }

    @Override
    public void editPrescribeSuccess(PrescribeBean prescribeBean) {
        EventBus.getDefault().post(prescribeBean);
    }

    @Override
    public void editPrescribeFail(String text) {

    }

    @Override
    public void delPrescribeSuccess(PrescribeBean prescribeBean) {
        // The flag marks the bean for local removal by subscribers, and this activity receives the
        // post as well before the success dialog closes it.
        editPrescribeBean.setLocalDel(true);
        EventBus.getDefault().post(editPrescribeBean);//本地使用，删除该处方
        showAlertDialog("删除成功", new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onOkClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
            }
        }).setCanceledOnTouchOutside(false);
    }

    @Override
    public void delPrescribeFail(String text) {

    }

    private void updatePrescribe() {
        // Does nothing while no bean is set; otherwise refreshes the header fields and then
        // rebuilds the drug rows.
        if (editPrescribeBean == null)
            return;
        binding.name.setText(editPrescribeBean.getRecipe_type());
        binding.type.setText(editPrescribeBean.getRecipe_type());
        // The amount is formatted by MoneyUtil and given a yuan suffix.
        binding.allPrice.setText(MoneyUtil.formatMoney(editPrescribeBean.getRecipe_amount()) + "元");
        if (isChinesePrescription) {
            binding.llRecipeNumberUsage.setVisibility(View.VISIBLE);
            // An empty dose count leaves the previous text in place. When the input dialog has
            // been created, its field is synced too, so reopening it shows the saved count.
            if (!TextUtils.isEmpty(editPrescribeBean.getRecipe_number())) {
                binding.recipeNumber.setText(editPrescribeBean.getRecipe_number());
                if (dialogNumberEt != null) {
                    dialogNumberEt.setText(editPrescribeBean.getRecipe_number());
                }
            }
            // Rebuilds selectUsageType from the bean's stored usage text and code, so a
            // prescription that already has a usage passes the "select usage" checks without
            // reopening the sheet.
            if (!TextUtils.isEmpty(editPrescribeBean.getRecipe_usage()) && !TextUtils.isEmpty(editPrescribeBean.getRecipe_usage_code())) {
                binding.recipeUsage.setText(editPrescribeBean.getRecipe_usage());
                selectUsageType = new DictionaryBean();
                selectUsageType.setDic_desc(editPrescribeBean.getRecipe_usage());
                selectUsageType.setDic_code(editPrescribeBean.getRecipe_usage_code());
            }
        } else {
            binding.llRecipeNumberUsage.setVisibility(View.GONE);
        }
        updateDrugList();
    }

    //更新可编辑药品列表
    private void updateDrugList() {
        // Rows are rebuilt from scratch on every update, so listeners always capture the current
        // drugItem and bean.
        binding.llMedicList.removeAllViews();
        // An empty list does not switch these views back; only a non-empty list hides the picker
        // and shows the drug list.
        if (editPrescribeBean.getRecipe_order_lists().size() > 0) {
            binding.rlSelMedic.setVisibility(View.GONE);
            binding.llMedic.setVisibility(View.VISIBLE);
        }
        // Chinese-medicine prescriptions have no frequency or day columns, so both the headers
        // here and the tv5/tv6 cells per row are hidden.
        if (isChinesePrescription) {
            findViewById(R.id.prescribe_title_time).setVisibility(View.GONE);
            findViewById(R.id.prescribe_title_day).setVisibility(View.GONE);
        } else {
            findViewById(R.id.prescribe_title_time).setVisibility(View.VISIBLE);
            findViewById(R.id.prescribe_title_day).setVisibility(View.VISIBLE);
        }

        // index follows the loop position, so it matches drugItem's index in recipe_order_lists.
        int index = -1;
        for (final MedicLibListBean drugItem : editPrescribeBean.getRecipe_order_lists()) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_medic_list, null, false);
            final TextView tv1 = (TextView) itemView.findViewById(R.id.tv_1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv_2);
            TextView tv3 = (TextView) itemView.findViewById(R.id.tv_3);
            TextView tv4 = (TextView) itemView.findViewById(R.id.tv_4);
            TextView tv5 = (TextView) itemView.findViewById(R.id.tv_5);
            TextView tv6 = (TextView) itemView.findViewById(R.id.tv_6);
            TextView tvMenu = (TextView) itemView.findViewById(R.id.menu);
            LinearLayout llContent = (LinearLayout) itemView.findViewById(R.id.content);
            // The inflated row root is expected to be a SlideLayout, which supplies the swipe menu
            // holding the delete action.
            final SlideLayout slideLayout = (SlideLayout) itemView;
            if (isChinesePrescription) {
                tv5.setVisibility(View.GONE);
                tv6.setVisibility(View.GONE);
            } else {
                tv5.setVisibility(View.VISIBLE);
                tv6.setVisibility(View.VISIBLE);
            }

            // In read-only mode the swipe menu's delete item is hidden, and its click handler also
            // returns early as a second check.
            if (!isAllowEdit)
                tvMenu.setVisibility(View.GONE);

            tvMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAllowEdit)
                        return;
                    List<MedicLibListBean> list = new ArrayList<>();
                    list.add(drugItem);
                    delDrugId = drugItem.getDrug_id();
                    // Sends a one-element list so only this drug is removed;
                    // delPrescribeDrugSuccess then redraws with the bean the server returns.
                    editPrescribePresenter.delRecipeDrug(record_no, editPrescribeBean.getId(), editPrescribeBean.getRecipe_group_no(), list, true);
                }
            });
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row whose menu is open only closes the menu, so users do not open
                    // the editor by accident while swiping.
                    if (slideLayout.isOpen()) {
                        slideLayout.closeMenu();
                        return;
                    }
                    if (!isAllowEdit) {
                        return;
                    }
                    // Opens the per-drug editor with the record number, the whole prescription and
                    // this drug.
                    startActivity(new Intent(EditPrescribeActivity.this, EditWestMedicActivity.class)
                            .putExtra("record_no", record_no)
                            .putExtra("prescribe", editPrescribeBean)
                            .putExtra("MedicLibListBean", drugItem));
                }
            });
            //展示
            index++;
            // A drug that already has a group number is renumbered by position, so the third drug
            // gets "3"; an empty group number is left empty and tv1 shows it blank.
            if (!TextUtils.isEmpty(editPrescribeBean.getRecipe_order_lists().get(index).getGroup_no()))
                editPrescribeBean.getRecipe_order_lists().get(index).setGroup_no(index + 1 + "");
            tv1.setText(drugItem.getGroup_no());
            if (!TextUtils.isEmpty(drugItem.getDrug_name()))
                tv2.setText(drugItem.getDrug_name());
            else
                tv2.setText("--");
            // Consumption shows with its unit only when positive; zero or negative shows "--", the
            // same placeholder used for every missing cell.
            if (drugItem.getDrug_consumption_double() > 0)
                tv3.setText(drugItem.getDrug_consumption_Str() + drugItem.getDrug_unit());
            else
                tv3.setText("--");

            if (isChinesePrescription) {
                // Chinese-medicine rows show the usage text but need both text and code set; other
                // rows show the usage code itself.
                if (!TextUtils.isEmpty(drugItem.getDrug_usage()) && !TextUtils.isEmpty(drugItem.getDrug_usage_code()))
                    tv4.setText(drugItem.getDrug_usage());
                else
                    tv4.setText("--");
            } else {
                if (!TextUtils.isEmpty(drugItem.getDrug_usage_code()))
                    tv4.setText(drugItem.getDrug_usage_code());
                else
                    tv4.setText("--");
            }
            if (!TextUtils.isEmpty(drugItem.getDrug_frequency_code()))
                tv5.setText(drugItem.getDrug_frequency_code());
            else
                tv5.setText("--");
            // A day count of zero or below shows as "--".
            if (drugItem.getDay_number() > 0)
                tv6.setText(drugItem.getDay_number() + "");
            else
                tv6.setText("--");
            binding.llMedicList.addView(itemView);
        }
    }

    /**
     * Shared between showInputDialog, the dose-count OK handler and updatePrescribe; it refers to
     * the most recently created dialog and stays null until one is shown.
     */
    private EditText dialogNumberEt;

    /**
     * Builds a new dialog on every call and returns it even if showing failed. The listener's
     * onOkClick runs before dismiss, so it can still read dialogNumberEt.
     */
    public Dialog showInputDialog(String text, final DialogUtil.OnConfirmClickListener onConfirmDialogClickListener) {
        final Dialog dialog = new Dialog(this, R.style.ConfirmDialogStyle);
        dialog.setContentView(R.layout.com_dialog_number);
        dialogNumberEt = (EditText) dialog.findViewById(R.id.content);
        dialogNumberEt.setText(text);
        if (StringUtils.isNotEmpty(text)) {
            dialogNumberEt.setText(text);
            // Puts the cursor after the existing text so typing appends to the current count.
            Selection.setSelection(dialogNumberEt.getText(), text.length());
        }

        //自动弹出键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogNumberEt.setFocusableInTouchMode(true);
        dialogNumberEt.requestFocus();
        // The keyboard request is delayed by 100 ms so it runs after the dialog has been shown and
        // the field has taken focus.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) dialogNumberEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dialogNumberEt, 0);
            }
        }, 100);

        dialog.findViewById(R.id.cancelLayout);
        TextView btCancel = (TextView) dialog.findViewById(R.id.bt_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmDialogClickListener != null) {
                    onConfirmDialogClickListener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        TextView btConfirm = (TextView) dialog.findViewById(R.id.bt_confirm);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmDialogClickListener != null) {
                    onConfirmDialogClickListener.onOkClick();
                }
                dialog.dismiss();
            }
        });
        // A failure to show is only logged; the caller still gets the dialog object back.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("dialog报错");
        }
        return dialog;
    }
}
