/*
 * Builds a prescription for one patient record: the user picks a patient card, attaches diagnoses
 * and prescription groups, edits the allergy history, previews the result and submits an order.
 * The state lives in selMedicalCardBean and two lists, chooseDiagnListBean and
 * choosePrescribeListBean. They are filled from intent extras, from the presenter's recordDetail
 * callback and from EventBus events posted by the patient, diagnosis and prescription screens.
 * Each change is followed by setUserInfo, setDiagnosiList or setPrescribList, which rebuild the
 * views. The syndrome-pattern and recipe-type dictionaries are loaded in onCreate and must be
 * present before a diagnosis can be edited or a prescription added. Submitting runs checkAll,
 * saves a changed allergy text through editAnaphylaxis when needed, then runs drugRecipeorder,
 * which opens the result screen and closes this one.
 */
package com.daltetia.yyd.ui.job.prescribe;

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
import com.daltetia.yyd.databinding.ActivityPrescribeBinding;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.PrescribeResult;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.diagnosislist.DiagnosisPostTabActivity;
import com.daltetia.yyd.ui.job.prescribe.diagnosislist.EditDiagnosisActivity;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardListActivity;
import com.daltetia.yyd.ui.job.prescribe.prescribe.EditPrescribeActivity;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.job.prescribe.preview.ShowImageActivity;
import com.daltetia.yyd.ui.job.recipelist.RecipeBean;
import com.daltetia.yyd.ui.job.recipelist.pay.PayQrCodeActivity;
import com.daltetia.yyd.ui.job.recipelist.recipedetail.RecipeDetailBean;
import com.daltetia.yyd.ui.me.autograph.AutographBean;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ActionSheetDialog;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.Log;
import com.daltetia.yyd.utils.MoneyUtil;
import com.daltetia.yyd.utils.StringUtils;
import com.daltetia.yyd.view.SlideLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrescribeActivity extends BaseActivity implements PrescribeView {

    /**
     * Holds the most recently created instance; it is assigned in onCreate.
     */
    public static PrescribeActivity mInstance;

    private ActivityPrescribeBinding binding;
    PrescribePresenter prescribePresenter;


    private RecipeBean recipeBean;
    /**
     * True when the caller asked to jump straight to the payment QR page once this screen opens.
     */
    private boolean toPayQRCode;
    /**
     * Set when an existing record is opened through either the RecipeBean or the
     * selMedicalCardBean extra. It hides the change-patient button, shows pay status in
     * prescription rows and turns off the exit confirmation in dispatchExitEvent.
     */
    private boolean isEditRecord;//是否从跳过来的

    /**
     * The current patient record. It stays null until a patient is chosen, and most actions show a
     * toast and stop while it is null.
     */
    MedicalCardBean selMedicalCardBean;
    /**
     * Diagnoses on screen. Each render rewrites their group numbers to their 1-based positions,
     * and setRecipeDetailSuccess can swap in a different list object.
     */
    List<MyDiagnListBean> chooseDiagnListBean = new ArrayList<>();

    /**
     * Prescription groups on screen. Each render renumbers them, and the recordDetail result can
     * replace the whole list.
     */
    List<PrescribeBean> choosePrescribeListBean = new ArrayList<>();

    /**
     * Dictionaries stored by setDictionarySuccess according to their type code. Each stays null
     * until its load succeeds.
     */
    DictionaryListBean syndromePatternListBean;
    DictionaryListBean recipeType;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PrescribeActivity.class);
        context.startActivity(intent);
    }

    /**
     * onCreate also stores the RecipeBean as selMedicalCardBean, so the passed record is treated
     * as the patient card.
     */
    public static void launch(Context context, RecipeBean recipeBean) {
        Intent intent = new Intent(context, PrescribeActivity.class);
        intent.putExtra("RecipeBean", recipeBean);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record by its patient card; when toPayQRCode is true, the pay page is
     * launched on top right away.
     */
    public static void launch(Context context, MedicalCardBean medicalCardBean, boolean toPayQRCode) {
        Intent intent = new Intent(context, PrescribeActivity.class);
        intent.putExtra("selMedicalCardBean", medicalCardBean);
        intent.putExtra("toPayQRCode", toPayQRCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // Inflation must come before initInputView and the binding-based setters, which look up
        // views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prescribe);
        prescribePresenter = new PrescribePresenter(this, this);
        // Registration lets this screen receive the patient, diagnosis and prescription events
        // from child screens; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitle("开处方");
        initInputView();

        // Both dictionaries are requested here with false as the last argument; the on-demand
        // retries pass true instead.
        prescribePresenter.dictionaryList("SYNDROME_PATTERN", false);
        prescribePresenter.dictionaryList("RECIPE_TYPE", false);


        // Editing an existing record: the views are first filled from the bean itself, then
        // recordDetail fetches full details, and setRecipeDetailSuccess replaces the lists with
        // them.
        recipeBean = (RecipeBean) getIntent().getSerializableExtra("RecipeBean");
        //跳过来的
        if (recipeBean != null) {
            isEditRecord = true;
            selMedicalCardBean = recipeBean;
            initRecipeData();
            prescribePresenter.recordDetail(recipeBean.getRecord_no(), true);
        }


        //跳支付的
        if (getIntent().hasExtra("toPayQRCode")) {
            toPayQRCode = getIntent().getBooleanExtra("toPayQRCode", false);

            selMedicalCardBean = (MedicalCardBean) getIntent().getSerializableExtra("selMedicalCardBean");
            if (selMedicalCardBean != null) {
                isEditRecord = true;
                initRecipeData();
                prescribePresenter.recordDetail(selMedicalCardBean.getRecord_no(), true);
            }
            if (toPayQRCode) {
                // The pay page opens over this screen, so backing out of it returns here.
                PayQrCodeActivity.launch(mContext, selMedicalCardBean.getOrder_detail_url());
            }
        }


    }

    /**
     * Order matters only for visibility; each setter reads its own state and hides or shows its
     * own section.
     */
    private void initRecipeData() {
        setUserInfo();
        setDiagnosiList();
        setPrescribList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The patient list answers with a MedicalCardBean event, which clears both lists. That
            // is why a confirmation is shown when a patient is already chosen, since any
            // unsubmitted work would be lost.
            case R.id.add_pat:
            case R.id.rl_sel_user:
                if (selMedicalCardBean != null) {
                    showConfirmDialog("当前患者存在未提交的处方，切换原处方信息将会丢失，请确定是否切换", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onOkClick() {
                            startActivity(new Intent(PrescribeActivity.this, MedicalCardListActivity.class));
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    startActivity(new Intent(PrescribeActivity.this, MedicalCardListActivity.class));
                }
                break;
            case R.id.rl_sel_diagnosis:
            case R.id.add_diagnosis:
                if (selMedicalCardBean == null) {
                    showToast("请先添加就诊人");
                    return;
                }
                // Passes the current diagnoses and their count to the tab screen; the chosen set
                // comes back as a List<MyDiagnListBean> event.
                startActivity(new Intent(PrescribeActivity.this, DiagnosisPostTabActivity.class).putExtra("record_no", selMedicalCardBean.getRecord_no()).putExtra("chooseDiagnList", (Serializable) chooseDiagnListBean).putExtra("DiagnListBeanSize", chooseDiagnListBean.size()));
                break;

            case R.id.add_prescribe:
            case R.id.add_prescribe1:
                if (selMedicalCardBean == null) {
                    showToast("请先添加就诊人");
                    return;
                }
                // The choice sheet is built from recipeType. If the first load failed, a reload is
                // offered, and the user must tap add again once it succeeds.
                if (recipeType == null) {
                    showConfirmDialog("获取处方类型失败，是否重试？", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onOkClick() {
                            prescribePresenter.dictionaryList("RECIPE_TYPE", true);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    return;
                }
                showPrescribeChoiceDialog();
                break;

            case R.id.show_image:
                // Preview fetches the doctor's default signature first. If one comes back it is
                // copied onto the record; either way the preview opens with the current lists.
                if (checkAll()) {
                    HttpClient.getInstance().getSign(PrescribeActivity.this, new HttpClient.SelectDefaultListener() {
                        @Override
                        public void defaultSign(AutographBean autographBean) {
                            if (autographBean != null) {
                                selMedicalCardBean.setLocal_doctor_autograph(autographBean.getDoctor_autograph());
                            }
                            ShowImageActivity.launch(PrescribeActivity.this, selMedicalCardBean, chooseDiagnListBean, choosePrescribeListBean);
                        }
                    });
                }
                break;

            case R.id.sure:
                if (checkAll()) {
                    // A non-empty allergy text that differs from the last saved one is saved
                    // first. Passing true makes the save chain into drugRecipeorder on success;
                    // otherwise the order is submitted directly.
                    String anaphylaxis = anaphylaxisEt.getText().toString();
                    if (StringUtils.isNotEmpty(anaphylaxis) && !anaphylaxis.equals(selMedicalCardBean.getLocal_user_anaphylaxis())) {
                        editAnaphylaxis(anaphylaxis, true);
                    } else {
                        drugRecipeorder();
                    }
                }
                break;
            default:
                break;

        }
    }

    private String record_no;
    private String allergies;

    /**
     * Validates before preview or submit, showing a toast or an alert on failure. Example: if
     * group 1 has no drugs and group 2 has one drug with quantity 0, the message lists 处方1、处方2
     * with the trailing 、 removed. A group appears once for each zero-quantity drug it holds.
     */
    public boolean checkAll() {
        // Normalises the allergy text into the allergies field: any non-empty text other than "无"
        // becomes empty, so only "无" or an empty string remains.
        allergies = binding.anaphylaxisEt.getText().toString();
        if (!TextUtils.isEmpty(allergies)) {
            if (!"无".equals(allergies)) {
                allergies = "";
            }
        }

        if (selMedicalCardBean == null) {
            showToast("请先添加就诊人");
            return false;
        }
        if (choosePrescribeListBean == null || choosePrescribeListBean.size() == 0) {
            showToast("请先添加处方");
            return false;
        }

        StringBuffer errorRecip = new StringBuffer();
        boolean isSucc = true;
        for (int i = 0; i < choosePrescribeListBean.size(); i++) {
            if (choosePrescribeListBean.get(i).getRecipe_order_lists().size() <= 0) {
                errorRecip.append("处方").append(choosePrescribeListBean.get(i).getRecipe_group_no()).append("、");
                isSucc = false;

            } else {
                for (int j = 0; j < choosePrescribeListBean.get(i).getRecipe_order_lists().size(); j++) {
                    MedicLibListBean medicLibListBean = choosePrescribeListBean.get(i).getRecipe_order_lists().get(j);
                    if (medicLibListBean.getDrug_tot_qty() <= 0) {
                        errorRecip.append("处方").append(choosePrescribeListBean.get(i).getRecipe_group_no()).append("、");
                        isSucc = false;
                    }
                }
            }
        }
        if (!isSucc) {
            // isSucc is false only after at least one append, so errorRecip holds at least one
            // character, and the substring drops its trailing separator.
            showAlertDialog("请完善以下处方:\n" + errorRecip.toString().substring(0, errorRecip.length() - 1), new DialogUtil.OnConfirmClickListener() {
                @Override
                public void onOkClick() {
                }
                @Override
                public void onCancelClick() {
                }
            });
            return false;
        }
        return true;
    }

    /**
     * A patient picked from the list replaces the current one. The lists are cleared and redrawn
     * empty, then recordDetail may refill them from the server.
     */
    @Subscribe
    public void onEventMainThread(MedicalCardBean user) {
        selMedicalCardBean = user;
        chooseDiagnListBean.clear();
        choosePrescribeListBean.clear();
        setUserInfo();
        setDiagnosiList();
        setPrescribList();
        prescribePresenter.recordDetail(selMedicalCardBean.getRecord_no(), true);

    }

    /**
     * Replaces the chosen diagnoses with the set returned by the diagnosis screen. An empty list
     * is ignored, so this event can never clear the selection.
     */
    @Subscribe
    public void onEventMainThread(List<MyDiagnListBean> diagnList) {
        if (diagnList.size() > 0) {
            if (diagnList.get(0) instanceof MyDiagnListBean) {
                chooseDiagnListBean.clear();
                chooseDiagnListBean.addAll(diagnList);
                binding.rlSelDiagnosis.setVisibility(View.GONE);
                binding.llDiagnosis.setVisibility(View.VISIBLE);
                setDiagnosiList();
            }

        }

    }

    /**
     * Matches an edited diagnosis by group_no, which setDiagnosiList sets to each row's 1-based
     * position. An edit whose number matches no row is dropped, but the list is still redrawn.
     */
    @Subscribe
    public void onEventMainThread(MyDiagnListBean myDiagnListBean) {
        if (chooseDiagnListBean.size() > 0) {
            for (int i = 0; i < chooseDiagnListBean.size(); i++) {
                MyDiagnListBean chosen = chooseDiagnListBean.get(i);
                if (myDiagnListBean.getGroup_no() == chosen.getGroup_no()) {
                    chooseDiagnListBean.set(i, myDiagnListBean);
                    break;
                }
            }
            setDiagnosiList();
        }
    }

    /**
     * Receives prescription groups from the editor and from addPrescribeSuccess. A local delete
     * removes the entry by id; any other bean replaces the entry with the same id or is appended.
     */
    @Subscribe
    public void onEventMainThread(PrescribeBean prescribeBean) {
        //修改删除处方列表项
        if (prescribeBean.isLocalDel()) {
            for (int i = 0; i < choosePrescribeListBean.size(); i++) {
                if (!TextUtils.isEmpty(prescribeBean.getId())) {
                    if (prescribeBean.getId().equals(choosePrescribeListBean.get(i).getId())) {
                        choosePrescribeListBean.remove(choosePrescribeListBean.get(i));

                    }
                }
            }
            setPrescribList();
            return;
        }

        binding.addPrescribe.setVisibility(View.GONE);
        binding.llPrescribe.setVisibility(View.VISIBLE);

        int prescribeIndex = -1;
        // The loop does not stop at the first match, so the last entry with the same id is the one
        // replaced.
        for (int i = 0; i < choosePrescribeListBean.size(); i++) {
            PrescribeBean chosen = choosePrescribeListBean.get(i);
            if (chosen.getId().equals(prescribeBean.getId())) {
                prescribeIndex = i;
            }
        }
        if (prescribeIndex >= 0) {
            choosePrescribeListBean.set(prescribeIndex, prescribeBean);
        } else {
            choosePrescribeListBean.add(prescribeBean);
        }

        setPrescribList();

    }


    /**
     * Shows the picker prompt when no patient is chosen; otherwise it fills the patient block from
     * the record.
     */
    private void setUserInfo() {
        if (selMedicalCardBean == null) {
            binding.rlSelUser.setVisibility(View.VISIBLE);
            binding.llUserData.setVisibility(View.GONE);
            return;
        }

        binding.rlSelUser.setVisibility(View.GONE);
        binding.llUserData.setVisibility(View.VISIBLE);
        binding.name.setText(selMedicalCardBean.getPat_name());
        binding.sex.setText("" + selMedicalCardBean.getPat_sex_Str());
        binding.age.setText("" + selMedicalCardBean.getPat_age() + "岁");
        binding.recordNo.setText(selMedicalCardBean.getRecord_no());
        // The medical card number comes from medical_card_no, falling back to pat_medical_card_no
        // when that is empty; the time falls back from created_time to schedule_time the same way.
        if (!TextUtils.isEmpty(selMedicalCardBean.getMedical_card_no())) {
            binding.medicCard.setText(selMedicalCardBean.getMedical_card_no());
        } else {
            binding.medicCard.setText(selMedicalCardBean.getPat_medical_card_no());
        }

        if (!TextUtils.isEmpty(selMedicalCardBean.getCreated_time())) {
            binding.scheduleTime.setText(selMedicalCardBean.getCreated_time());
        } else {
            binding.scheduleTime.setText(selMedicalCardBean.getSchedule_time());
        }
        binding.anaphylaxisEt.setText(selMedicalCardBean.getPat_anaphylaxis());


        binding.addPatTv.setText("更换就诊人");
        // An existing record keeps its patient, so the change button is hidden for it.
        binding.addPat.setVisibility(isEditRecord ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(selMedicalCardBean.getOrder_detail_url())) {
            findViewById(R.id.play).setVisibility(View.VISIBLE);
            findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isRefer tells onResume to reload the record detail after the user returns
                    // from the pay page.
                    isRefer = true;
                    PayQrCodeActivity.launch(mContext, selMedicalCardBean.getOrder_detail_url());
                }
            });
        } else {
            findViewById(R.id.play).setVisibility(View.GONE);
        }

    }


    /**
     * Rebuilds the diagnosis rows. Each row is a SlideLayout whose revealed menu deletes the
     * diagnosis; tapping the content closes an open menu, or otherwise opens the editor.
     */
    private void setDiagnosiList() {

        if (chooseDiagnListBean == null || chooseDiagnListBean.size() == 0) {
            binding.rlSelDiagnosis.setVisibility(View.VISIBLE);
            binding.llDiagnosis.setVisibility(View.GONE);
            return;
        }
        binding.rlSelDiagnosis.setVisibility(View.GONE);
        binding.llDiagnosis.setVisibility(View.VISIBLE);

        binding.llDiagnosiList.removeAllViews();
        int i = 1;
        for (final MyDiagnListBean myDiagnListBean : chooseDiagnListBean) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_diagnosi_list, null, false);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            TextView tv4 = (TextView) view.findViewById(R.id.tv_4);
            TextView menu = (TextView) view.findViewById(R.id.menu);
            LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
            final SlideLayout layout = (SlideLayout) view;
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is kept so delDiagnosisSuccess knows which row to drop once the
                    // server confirms.
                    delDiagnosisId = myDiagnListBean.getId();
                    prescribePresenter.delDiagnosis(myDiagnListBean, selMedicalCardBean.getRecord_no(), true);
                }
            });
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.isOpen()) {
                        layout.closeMenu();
                    } else {
                        // The editor needs the syndrome-pattern dictionary, so a missing one is
                        // reloaded instead of opening the editor.
                        if (syndromePatternListBean == null) {
                            showConfirmDialog("获取药品证型类型，是否重试？", new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onOkClick() {
                                    prescribePresenter.dictionaryList("SYNDROME_PATTERN", true);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            return;
                        }
                        myDiagnListBean.setAbout_record_no(selMedicalCardBean.getRecord_no());
                        startActivity(new Intent(PrescribeActivity.this, EditDiagnosisActivity.class).putExtra("MyDiagnListBean", myDiagnListBean).putExtra("DictionaryListBean", syndromePatternListBean));
                    }
                }
            });

            tv1.setText(i + "");
            // Renumbers the diagnosis to its display position; the single-diagnosis event relies
            // on this number to find its row.
            myDiagnListBean.setGroup_no(i);
            content.setTag(i);
            if (!TextUtils.isEmpty(myDiagnListBean.getDiagnosis_name())) {
                tv2.setText(myDiagnListBean.getDiagnosis_name());
            } else {
                tv2.setText("--");
            }
            if (!TextUtils.isEmpty(myDiagnListBean.getDiagnosis_type())) {
                tv3.setText(myDiagnListBean.getDiagnosis_type());
            } else {
                tv3.setText("--");
            }
            if (!TextUtils.isEmpty(myDiagnListBean.getSyndrome_pattern())) {
                tv4.setText(myDiagnListBean.getSyndrome_pattern());
            } else {
                // When no syndrome pattern is set, "--" is shown for ZY_DIAGNOSIS entries and a
                // blank for other types.
                if ("ZY_DIAGNOSIS".equals(myDiagnListBean.getDiagnosis_type_code())) {
                    tv4.setText("--");
                } else {
                    tv4.setText("  ");
                }
            }

            binding.llDiagnosiList.addView(view);
            i++;
        }

    }


    /**
     * Rebuilds the prescription rows and totals their amounts. Example: amounts 12.5 and 0 show
     * MoneyUtil.formatMoney(12.5)+"元" and "--", and the total is formatMoney(12.5)+"元"; a zero
     * amount still adds nothing to the total.
     */
    private void setPrescribList() {

        if (choosePrescribeListBean == null || choosePrescribeListBean.size() == 0) {
            binding.addPrescribe.setVisibility(View.VISIBLE);
            binding.llPrescribe.setVisibility(View.GONE);
            return;
        }

        binding.addPrescribe.setVisibility(View.GONE);
        binding.llPrescribe.setVisibility(View.VISIBLE);
        binding.llPrescribeList.removeAllViews();
        int i = 1;
        double prescribeTotalAmount = 0d;
        for (final PrescribeBean prescribeBean : choosePrescribeListBean) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_prescribe_list, null, false);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            TextView tv4 = (TextView) view.findViewById(R.id.tv_4);
            LinearLayout content = (LinearLayout) view.findViewById(R.id.content);

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PrescribeActivity.this, EditPrescribeActivity.class).putExtra("prescribe", prescribeBean).putExtra("record_no", selMedicalCardBean.getRecord_no()));

                }
            });

            tv1.setText(i + "");
            if (!TextUtils.isEmpty(prescribeBean.getRecipe_name())) {
                tv2.setText(prescribeBean.getRecipe_name());
            } else {
                tv2.setText("--");
            }
            if (prescribeBean.getRecipe_amount() != 0d) {
                tv3.setText(MoneyUtil.formatMoney(prescribeBean.getRecipe_amount()) + "元");
            } else {
                tv3.setText("--");
            }

            // Existing records show each group's pay status; new ones show an arrow hinting that
            // the row opens the editor.
            if (isEditRecord) {
                tv4.setText(prescribeBean.getPayStatusStr());
            } else {
                tv4.setText(">");
            }

            prescribeTotalAmount += prescribeBean.getRecipe_amount();
            // Renumbers the group to its display position, which is the number checkAll reports in
            // its error message.
            prescribeBean.setRecipe_group_no(i + "");
            binding.llPrescribeList.addView(view);
            i++;
        }
        binding.totleRecipeAmount.setText(MoneyUtil.formatMoney(prescribeTotalAmount) + "元");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        chooseDiagnListBean.clear();
        // Unregistering stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Adds one sheet item per recipe type. Picking one asks the server to create a group whose
     * number is the current count plus one; with two groups, the new one is "3".
     */
    public void showPrescribeChoiceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
        for (final DictionaryBean dictionaryBean : recipeType.getResult()) {
            dialog.addSheetItem(dictionaryBean.getDic_desc(), ActionSheetDialog.SheetItemColor.C2,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            final PrescribeBean prescribeBean = new PrescribeBean();
                            prescribeBean.setRecipe_group_no((choosePrescribeListBean.size() + 1) + "");
                            prescribeBean.setRecipe_name(dictionaryBean.getDic_desc());
                            prescribeBean.setRecipe_type(dictionaryBean.getDic_desc());
                            prescribeBean.setRecipe_type_code(dictionaryBean.getDic_code());



                            // On success, addPrescribeSuccess posts the new bean into the list and
                            // opens its editor.
                            prescribePresenter.addPrescribe(selMedicalCardBean.getRecord_no(), (choosePrescribeListBean.size() + 1) + "", dictionaryBean.getDic_desc(), dictionaryBean.getDic_desc(), dictionaryBean.getDic_code(), true);

                        }
                    });
        }
        dialog.show();


    }


    /**
     * Stores a dictionary according to its type code; any other code is ignored.
     */
    @Override
    public void setDictionarySuccess(String dic_type_code, DictionaryListBean dictionaryListBean) {
        if (dic_type_code.equals("SYNDROME_PATTERN")) {
            syndromePatternListBean = dictionaryListBean;
        } else if (dic_type_code.equals("RECIPE_TYPE")) {
            recipeType = dictionaryListBean;
        }
    }

    @Override
    public void setDictionaryFail(String message) {

    }

    /**
     * Fills the lists from the record detail. The fields are set to the lists the detail bean
     * returns, and a null part leaves the current list in place.
     */
    @Override
    public void setRecipeDetailSuccess(RecipeDetailBean recipeDetailBean) {

        if (recipeDetailBean != null) {
            if (recipeDetailBean.getRecipe_diagnosis() != null) {
                chooseDiagnListBean = recipeDetailBean.getRecipe_diagnosis();
                setDiagnosiList();
            }
            if (recipeDetailBean.getRecipe_orders() != null) {
                choosePrescribeListBean = recipeDetailBean.getRecipe_orders();
                setPrescribList();
            }
        }
        // Mirrors the pay button set in setUserInfo, but uses the detail's order URL and hides the
        // button when the URL is empty or no detail arrived.
        if (recipeDetailBean != null && !TextUtils.isEmpty(recipeDetailBean.getOrder_detail_url())) {
            findViewById(R.id.play).setVisibility(View.VISIBLE);
            findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRefer = true;
                    PayQrCodeActivity.launch(mContext, recipeDetailBean.getOrder_detail_url());
                }
            });
        } else {
            findViewById(R.id.play).setVisibility(View.GONE);
        }
    }

    @Override
    public void setRecipeDetailFail(String message) {

    }

    @Override
    public void hasUserSelected(boolean hasUserSelected) {

    }

    @Override
    public String setExitTips() {
        return "当前患者存在未提交的处方，\n请确定是否退出?";
    }

    /**
     * Asks for exit confirmation only when a patient is chosen for a new prescription; the message
     * comes from setExitTips.
     */
    @Override
    public boolean dispatchExitEvent() {
        return (selMedicalCardBean != null && !isEditRecord);
    }




    private EditText dialogNumberEt;


    /**
     * Shows a text input dialog preset to text, with the caret moved to its end. Clearing
     * FLAG_ALT_FOCUSABLE_IM lets the soft keyboard attach to the dialog, and showing it 100 ms
     * later gives the dialog time to appear. Both buttons call the listener, then dismiss.
     */
    public Dialog showInputDialog(String text, final DialogUtil.OnConfirmClickListener onConfirmDialogClickListener) {
        final Dialog dialog = new Dialog(this, R.style.ConfirmDialogStyle);
        dialog.setContentView(R.layout.com_dialog_number);

        dialogNumberEt = (EditText) dialog.findViewById(R.id.content);
        dialogNumberEt.setText(text);
        if (StringUtils.isNotEmpty(text)) {
            dialogNumberEt.setText(text);
            Selection.setSelection(dialogNumberEt.getText(), text.length());
        }

        // 允许对话框中的输入框弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogNumberEt.setFocusableInTouchMode(true);
        dialogNumberEt.requestFocus();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager)
dialogNumberEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dialogNumberEt, 0);
            }

        }, 100);

        View cancelLayout = dialog.findViewById(R.id.cancelLayout);
        TextView cancel = (TextView) dialog.findViewById(R.id.bt_cancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.bt_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmDialogClickListener != null) {
                    onConfirmDialogClickListener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmDialogClickListener != null) {
                    onConfirmDialogClickListener.onOkClick();
                }
                dialog.dismiss();
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
            // A failed show is only logged; the dialog is still returned to the caller.
            Log.e("dialog报错");
        }
        return dialog;
    }


    private int screenHeight = 0;
    private int keyHeight = 0;
    private View activityRootView;
    private EditText anaphylaxisEt;

    /**
     * keyHeight is a quarter of the screen height and serves as the threshold for detecting the
     * keyboard; on a 1920-pixel screen it is 480.
     */
    private void initInputView() {
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 4;
        activityRootView = findViewById(R.id.root);
        anaphylaxisEt = (EditText) findViewById(R.id.anaphylaxisEt);
        // Giving the root focus keeps the allergy field from grabbing focus and opening the
        // keyboard when the screen opens.
        activityRootView.requestFocus();
        activityRootView.setFocusableInTouchMode(true);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A bottom edge that shrinks by more than keyHeight means the keyboard opened, and nothing
        // is done. One that grows by more than that means the keyboard closed, which triggers
        // saving the allergy text. Example: a bottom moving from 1200 to 1800 grows by 600, more
        // than 480. Zero bottoms skip the first layout pass.
        activityRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {



                } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))) {
                    // 软键盘收起时提交过敏史
                    activityRootView.requestFocus();
                    activityRootView.setFocusableInTouchMode(true);
                    finishInputEvent();
                }
            }
        });
        // Reloads the detail only after returning from the pay page, and only for records opened
        // through RecipeBean.
        if (prescribePresenter != null && recipeBean != null) {
            if (isEditRecord) {
                if (isRefer) {
                    isRefer = false;
                    prescribePresenter.recordDetail(recipeBean.getRecord_no(), true);
                }
            }
        }
    }


    private boolean isRefer;//刷新处方详情

    /**
     * Saves a changed, non-empty allergy text without submitting the order, because
     * editAnaphylaxis receives false.
     */
    public void finishInputEvent() {

        String anaphylaxis = anaphylaxisEt.getText().toString();

        if (StringUtils.isNotEmpty(anaphylaxis) && !anaphylaxis.equals(selMedicalCardBean.getLocal_user_anaphylaxis())) {
            editAnaphylaxis(anaphylaxis, false);
        }
    }


    /**
     * Set to true when an allergy save starts and back to false when it succeeds.
     */
    boolean isPosting = false;

    /**
     * On success the text is stored as the local allergy value, so later equality checks skip
     * saving it again. When isShowDialog is true, the order is then submitted.
     */
    public void editAnaphylaxis(final String anaphylaxis, final boolean isShowDialog) {
        isPosting = true;
        prescribePresenter.editRecord(selMedicalCardBean.getRecord_no(), anaphylaxis, isShowDialog, new RequestBeanListener<MedicalCardBean>() {
            @Override
            public void requestSuccess(MedicalCardBean bean) {
                isPosting = false;
                selMedicalCardBean.setLocal_user_anaphylaxis(anaphylaxis);
                if (isShowDialog) {
                    drugRecipeorder();
                }
            }

            @Override
            public void requestError(String err) {

            }

        });
    }


    /**
     * Submits the order for the current record. Success stores the order URL on the record, opens
     * the result screen and finishes this one. An error shows the message, and its OK button also
     * finishes the screen.
     */
    public void drugRecipeorder() {
        prescribePresenter.drugRecipeorder(selMedicalCardBean.getRecord_no(), true, new RequestBeanListener<PrescribeResult>() {
            @Override
            public void requestSuccess(PrescribeResult result) {
                selMedicalCardBean.setOrder_detail_url(result.getOrder_detail_url());
                PrescribeResultActivity.launch(mContext, selMedicalCardBean);
                finish();
            }

            @Override
            public void requestError(String err) {
                DialogUtil.showAlertDialog(PrescribeActivity.this, err, new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).setCanceledOnTouchOutside(false);
            }

        });
    }


    private String delDiagnosisId;
    private String delPrescribeId;

    /**
     * Under EventBus's default posting mode, the post reaches onEventMainThread(PrescribeBean) and
     * adds the group before its editor opens.
     */
    @Override
    public void addPrescribeSuccess(PrescribeBean prescribeBean) {

        EventBus.getDefault().post(prescribeBean);

        startActivity(new Intent(PrescribeActivity.this, EditPrescribeActivity.class).putExtra("prescribe", prescribeBean).putExtra("record_no", selMedicalCardBean.getRecord_no()));
    }

    @Override
    public void addPrescribeFail(String message) {

    }

    /**
     * Drops the row whose id matches the one remembered when its delete was tapped, then redraws.
     */
    @Override
    public void delDiagnosisSuccess(MyDiagnResultBean result) {

        for (int i = 0; i < chooseDiagnListBean.size(); i++) {
            if (!TextUtils.isEmpty(delDiagnosisId)) {
                if (delDiagnosisId.equals(chooseDiagnListBean.get(i).getId())) {
                    chooseDiagnListBean.remove(chooseDiagnListBean.get(i));

                }
            }
        }
        setDiagnosiList();
    }

    @Override
    public void delDiagnosisFail(String message) {
        // Clearing the id stops a later success from removing this row.
        delDiagnosisId = "";
    }


    /**
     * Removes the group whose id equals delPrescribeId, then redraws; an empty id removes nothing.
     */
    @Override
    public void delPrescribeSuccess(PrescribeBean result) {
        for (int i = 0; i < choosePrescribeListBean.size(); i++) {
            if (!TextUtils.isEmpty(delPrescribeId)) {
                if (delPrescribeId.equals(choosePrescribeListBean.get(i).getId())) {
                    choosePrescribeListBean.remove(choosePrescribeListBean.get(i));

                }
            }
        }
        setPrescribList();
    }

    @Override
    public void delPrescribeFail(String message) {
        delPrescribeId = "";
    }

}
