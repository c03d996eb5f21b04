/*
 * Edits one drug line of a prescription. It prefills the form from the drug passed in the intent,
 * loads the usage and frequency dictionaries from the server, recomputes the total dose and
 * package count as inputs change, and saves the line back. Whether the prescription's type code is
 * "ZY_RECIPE" is fixed in onCreate, and it selects one of two branches throughout: the Western
 * branch needs a usage, a frequency and a day count that is a multiple of the frequency's
 * unit_days, while the other multiplies the dose by the prescription's recipe number. A successful
 * save publishes the returned prescription on EventBus and closes the screen.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.yyd.MyApplication;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityEditWestMedicBinding;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.DictionaryBean;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ActionSheetDialog;
import com.daltetia.yyd.utils.ArithUtil;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.MoneyUtil;
import com.daltetia.yyd.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditWestMedicActivity extends BaseActivity {

    ActivityEditWestMedicBinding binding;
    /**
     * Day count parsed from the day field by post and autoUpdateTot; it falls back to 0 when the
     * text is not an integer.
     */
    private int day;
    public int drug_size;
    /**
     * Written only by the Western branch of autoUpdateTot, and saved as the drug's total by post
     * for Western prescriptions.
     */
    private double drugTotQty;//药品总量(西药专用)(一天的用药总量*天数)
    private double drugPackTotQty;//发药总量(西药专用)
    /**
     * Dose times the prescription's recipe number; saved as the drug's total for "ZY_RECIPE"
     * prescriptions.
     */
    private double drugTotQtyForChina;//药品总量(中药专用)
    private double drugPackTotQtyForChina;//发药总量(中药专用)
    private double drugConsumption;//用量
    /**
     * recipe_id and record_no identify the prescription to the edit-drug request sent in post.
     */
    public String recipe_id;
    public String record_no;

    /**
     * The drug being edited; initData reads it to fill the form, and post writes the user's
     * choices back into it before sending it.
     */
    MedicLibListBean medicLibListBean;
    PrescribeBean prescribeBean;

    /**
     * Dictionaries stay null until dictionaryList succeeds for their code; the pickers test for
     * null to decide whether to fetch first.
     */
    private DictionaryListBean drugUsageTypesForChina, drugUsageTypesForWest, drugFrequencyTypes;
    /**
     * Current selections; a selection prefilled from the drug may hold only a code and description
     * until updateDefaultData matches it against a loaded dictionary.
     */
    private DictionaryBean selectUsageTypeForChina, selectUsageTypeForWest, selectFrequencyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_west_medic);
        setTitle("药品编辑");

        record_no = getIntent().getStringExtra("record_no");
        prescribeBean = (PrescribeBean) getIntent().getSerializableExtra("prescribe");
        medicLibListBean = (MedicLibListBean) getIntent().getSerializableExtra("MedicLibListBean");
        // The prescription extra is dereferenced without a null check, so callers must always pass
        // it.
        recipe_id = prescribeBean.getId();
        drug_size = prescribeBean.getRecipe_order_lists().size();

        // This flag must be set before initView and initData, because setting text in initData
        // fires the watchers, and they call autoUpdateTot, which branches on the flag.
        isChinesePrescription = "ZY_RECIPE".equals(prescribeBean.getRecipe_type_code());

        initView();

        initData();

        autoUpdateTot();
        if (isChinesePrescription) {
            findViewById(R.id.west_medic_ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.west_medic_ll).setVisibility(View.VISIBLE);
        }

        // Background loads pass false, so no progress dialog is shown and the picker does not open
        // when they finish.
        dictionaryList("DRUG_Z_USAGE", false);
        dictionaryList("DRUG_X_USAGE", false);
        dictionaryList("DRUG_X_FREQUENCY", false);
    }

    private void initView() {
        // setPricePoint's watcher is added before the watcher below, so its length corrections
        // happen before the totals are recomputed.
        setPricePoint(binding.drugConsumption);
        binding.drugConsumption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the dose or the day count recomputes the totals at once.
                autoUpdateTot();
            }
        });
        binding.day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                autoUpdateTot();
            }
        });

    }

    /**
     * 设置小数点位数
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // substring(0) returns the trimmed text unchanged, so this only matches text that
                // is exactly ".".
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // The length check above ensures the text has a second character to test.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the form from the drug. Frequency and Western usage show their code, and need only a
     * code to be preselected. Chinese usage shows its description and needs both a code and a
     * description. Dose, days, total and package total are shown only when they are positive, so
     * zero values leave the fields empty with their hints.
     */
    private void initData() {
        if (StringUtils.isNotEmpty(medicLibListBean.getDrug_frequency_code())) {
            selectFrequencyType = new DictionaryBean();
            selectFrequencyType.setDic_code(medicLibListBean.getDrug_frequency_code());
            binding.drugFrequency.setText(medicLibListBean.getDrug_frequency_code());
            if (StringUtils.isNotEmpty(medicLibListBean.getDrug_frequency())) {
                selectFrequencyType.setDic_desc(medicLibListBean.getDrug_frequency());
            }
        }
        if (isChinesePrescription) {
            if (StringUtils.isNotEmpty(medicLibListBean.getDrug_usage()) && StringUtils.isNotEmpty(medicLibListBean.getDrug_usage_code())) {
                selectUsageTypeForChina = new DictionaryBean();
                selectUsageTypeForChina.setDic_code(medicLibListBean.getDrug_usage_code());
                selectUsageTypeForChina.setDic_desc(medicLibListBean.getDrug_usage());
                binding.recipeUsage.setText(medicLibListBean.getDrug_usage());
            }
        } else {
            if (StringUtils.isNotEmpty(medicLibListBean.getDrug_usage_code())) {
                selectUsageTypeForWest = new DictionaryBean();
                selectUsageTypeForWest.setDic_code(medicLibListBean.getDrug_usage_code());
                binding.recipeUsage.setText(medicLibListBean.getDrug_usage_code());
                if (StringUtils.isNotEmpty(medicLibListBean.getDrug_usage())) {
                    selectUsageTypeForWest.setDic_desc(medicLibListBean.getDrug_usage());
                }
            }
        }

        binding.num.setText(medicLibListBean.getGroup_no() + "");
        binding.name.setText(medicLibListBean.getDrug_name());
        if (medicLibListBean.getDrug_consumption_double() > 0) {
            binding.drugConsumption.setText(medicLibListBean.getDrug_consumption_Str() + "");
            // Puts the cursor after the prefilled dose so typing continues at the end.
            Selection.setSelection(binding.drugConsumption.getText(), medicLibListBean.getDrug_consumption_Str().length());
            binding.drugConsumption.requestFocus();
            binding.drugConsumption.setFocusableInTouchMode(true);
        } else {
            binding.drugConsumption.setText("");
        }
        TextView drug_consumption_unit = (TextView) findViewById(R.id.drug_consumption_unit);
        drug_consumption_unit.setText(medicLibListBean.getDrug_unit());
        if (medicLibListBean.getDay_number() > 0) {
            binding.day.setText(medicLibListBean.getDay_number() + "");
        }
        if (!TextUtils.isEmpty(medicLibListBean.getDescription())) {
            binding.description.setText(medicLibListBean.getDescription());
        }
        if (medicLibListBean.getDrug_tot_qty() > 0) {
            binding.drugTotQty.setText(medicLibListBean.getDrug_tot_qty() + "");
        }

        if (medicLibListBean.getDrug_pack_tot_qty() > 0) {
            // The stored package total is shown with the package unit appended.
            binding.drugPackTotQty.setText(medicLibListBean.getDrug_pack_tot_qty() + medicLibListBean.getDrug_pack_unit());
        }
    }

    /**
     * Runs after each dictionary load. A prefilled frequency is replaced by the matching
     * dictionary entry, because the totals need that entry's value and remark, which the
     * placeholder lacks. Usage selections only get their description refreshed. If several entries
     * share a code, the last match wins. The totals are then recomputed with the completed
     * frequency.
     */
    private void updateDefaultData() {
        if (drugFrequencyTypes != null && selectFrequencyType != null) {
            for (DictionaryBean dictionaryBean : drugFrequencyTypes.getResult()) {
                if (selectFrequencyType.getDic_code().equals(dictionaryBean.getDic_code())) {
                    selectFrequencyType = dictionaryBean;
                }
            }
        }
        if (drugUsageTypesForWest != null && selectUsageTypeForWest != null) {
            for (DictionaryBean dictionaryBean : drugUsageTypesForWest.getResult()) {
                if (selectUsageTypeForWest.getDic_code().equals(dictionaryBean.getDic_code())) {
                    selectUsageTypeForWest.setDic_desc(dictionaryBean.getDic_desc());
                }
            }
        }
        if (drugUsageTypesForChina != null && selectUsageTypeForChina != null) {
            for (DictionaryBean dictionaryBean : drugUsageTypesForChina.getResult()) {
                if (selectUsageTypeForChina.getDic_code().equals(dictionaryBean.getDic_code())) {
                    selectUsageTypeForChina.setDic_desc(dictionaryBean.getDic_desc());
                }
            }
        }

        autoUpdateTot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on frequency and usage open pickers, and the confirm button saves with a progress
        // dialog.
        switch (v.getId()) {
            case R.id.drug_frequency:
                showChoiceFrequencyDialog();
                break;
            case R.id.recipe_usage:
                if (isChinesePrescription) {
                    showChoiceUsageDialogForChina();
                } else {
                    showChoiceUsageDialogForWest();
                }
                break;
            case R.id.btn_sure://保存
                post(this, true);
                break;
        }
    }

    /**
     * Set once in onCreate. It chooses the usage dictionary, the picker, the total formula and the
     * fields post validates and saves.
     */
    private boolean isChinesePrescription; //是否为中药处方

    private void showChoiceFrequencyDialog() {
        // When the list is not loaded yet, the tap fetches it with a dialog, and the success
        // callback reopens this picker.
        if (drugFrequencyTypes == null) {
            dictionaryList("DRUG_X_FREQUENCY", true);
            return;
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        for (DictionaryBean dictionaryBean : drugFrequencyTypes.getResult()) {
            actionSheetDialog.addSheetItem(dictionaryBean.getDic_code() + " (" + dictionaryBean.getDic_desc() + ")", ActionSheetDialog.SheetItemColor.C2, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // The dialog's which index is 1-based, hence which - 1. If the new frequency's
                    // remark, which carries the unit_days rule, differs from the current one, the
                    // day count is cleared, because it may no longer be a valid multiple.
                    if (selectFrequencyType == null || !TextUtils.equals(drugFrequencyTypes.getResult().get(which - 1).getRemark(), selectFrequencyType.getRemark())) {
                        binding.day.setText("");
                        binding.day.setHint("请输入");
                    }
                    selectFrequencyType = drugFrequencyTypes.getResult().get(which - 1);
                    // The field shows the code, as in initData.
                    binding.drugFrequency.setText(dictionaryBean.getDic_code());
                    autoUpdateTot();
                }
            });
        }
        actionSheetDialog.show();
    }

    public void showChoiceUsageDialogForWest() {
        if (drugUsageTypesForWest == null) {
            dictionaryList("DRUG_X_USAGE", true);
            return;
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        for (DictionaryBean dictionaryBean : drugUsageTypesForWest.getResult()) {
            actionSheetDialog.addSheetItem(dictionaryBean.getDic_code() + " (" + dictionaryBean.getDic_desc() + ")", ActionSheetDialog.SheetItemColor.C2, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Usage changes do not enter the total formula, but the recompute keeps the
                    // displayed totals current.
                    selectUsageTypeForWest = drugUsageTypesForWest.getResult().get(which - 1);
                    binding.recipeUsage.setText(selectUsageTypeForWest.getDic_code());
                    autoUpdateTot();
                }
            });
        }
        actionSheetDialog.show();
    }

    public void showChoiceUsageDialogForChina() {
        if (drugUsageTypesForChina == null) {
            dictionaryList("DRUG_Z_USAGE", true);
            return;
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        for (DictionaryBean dictionaryBean : drugUsageTypesForChina.getResult()) {
            // Chinese usage items are labelled by description only, while the Western pickers use
            // "code (description)".
            actionSheetDialog.addSheetItem(dictionaryBean.getDic_desc(), ActionSheetDialog.SheetItemColor.C2, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    selectUsageTypeForChina = drugUsageTypesForChina.getResult().get(which - 1);
                    binding.recipeUsage.setText(selectUsageTypeForChina.getDic_desc());
                    autoUpdateTot();
                }
            });
        }
        actionSheetDialog.show();
    }

    /**
     * Requests the dictionary named by dic_code. isShowingDia means the user is waiting: a
     * progress dialog is shown, and the matching picker opens when the data arrives. Only a
     * frequency failure is reported. If the user was waiting it gets an alert; after a background
     * load it gets a prompt whose OK retries with a dialog. A failed usage load is silent, and
     * because the field stays null, the next tap on the picker requests it again.
     */
    public void dictionaryList(final String dic_code, final boolean isShowingDia) {
        // The code is inserted into the JSON text as is, so it must not contain quotes; the
        // callers pass fixed constants.
        final String jsonStr = "{\"dic_code\":\"" + dic_code + "\"}";
        HttpUtils.getServerData("yyt.base.dictionary.list", jsonStr, new MyDisposableObserver<>(isShowingDia ? this : null, DictionaryListBean.class, new RequestBeanListener<DictionaryListBean>() {
            @Override
            public void requestSuccess(DictionaryListBean bean) {
                if ("DRUG_Z_USAGE".equals(dic_code)) {
                    drugUsageTypesForChina = bean;
                    if (isShowingDia)
                        showChoiceUsageDialogForChina();
                } else if ("DRUG_X_USAGE".equals(dic_code)) {
                    drugUsageTypesForWest = bean;
                    if (isShowingDia)
                        showChoiceUsageDialogForWest();
                } else if ("DRUG_X_FREQUENCY".equals(dic_code)) {
                    drugFrequencyTypes = bean;
                    if (isShowingDia)
                        showChoiceFrequencyDialog();
                }
                // Runs after every successful load, so the prefilled selections are completed
                // whichever dictionary arrives last.
                updateDefaultData();
            }

            @Override
            public void requestError(String message) {
                if ("DRUG_X_FREQUENCY".equals(dic_code)) {
                    if (isShowingDia) {
                        showAlertDialog("数据记载失败");
                    } else {
                        showConfirmDialog("数据记载失败，再次重试?", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                                dictionaryList("DRUG_X_FREQUENCY", true);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                }
            }
        }));
    }

    /**
     * Validates and saves. A dose of 0 or text that does not parse is rejected for both branches.
     * Western lines must also have a usage, a frequency and a positive day count divisible by the
     * frequency's unit_days. Example: unit_days 2 and 5 days gives 5 % 2 = 1, so the day field is
     * cleared, its hint names the multiple, and an alert is shown.
     */
    private void post(final Context context, final boolean showDialog) {
        String description = binding.description.getText().toString();

        try {
            day = Integer.valueOf(binding.day.getText().toString());
        } catch (Exception e) {
            day = 0;
        }

        try {
            drugConsumption = Double.valueOf(binding.drugConsumption.getText().toString());
        } catch (Exception e) {
            drugConsumption = 0;
        }

        if (drugConsumption <= 0) {
            showToast("请输入用量");
            return;
        }

        if (!isChinesePrescription) {
            if (selectUsageTypeForWest == null) {
                showToast("请选择用法");
                return;
            }

            if (selectFrequencyType == null) {
                showToast("请选择频次");
                return;
            }

            if (day <= 0) {
                showToast("请输入天数");
                return;
            }

            int unitDays = 1;// (3次/2天)(1次/1天)
            try {
                JSONObject jsonObject = new JSONObject(selectFrequencyType.getRemark());
                // unit_days is read from the remark as JSON. A remark that is not JSON, or that
                // lacks the key, keeps the default of 1, which every day count passes.
                unitDays = jsonObject.optInt("unit_days", 1);
            } catch (Exception e) {
            }
            if ((day % unitDays) != 0) {
                binding.day.setText("");
                binding.day.setHint("请输入(" + unitDays + "的倍数)");
                showAlertDialog(selectFrequencyType.getDic_code() + "，天数必须是" + unitDays + "的倍数");
                return;
            }
        }

        if (!isChinesePrescription) {
            medicLibListBean.setDrug_consumption(drugConsumption);
            medicLibListBean.setDrug_usage(selectUsageTypeForWest.getDic_desc());
            medicLibListBean.setDrug_usage_code(selectUsageTypeForWest.getDic_code());
            medicLibListBean.setDrug_frequency(selectFrequencyType.getDic_desc());
            medicLibListBean.setDrug_frequency_code(selectFrequencyType.getDic_code());
            medicLibListBean.setDay_number(day);
            medicLibListBean.setDescription(description);
            // The saved total is the one autoUpdateTot last computed; post does not recompute it.
            medicLibListBean.setDrug_tot_qty(drugTotQty);
        } else {
            if (selectUsageTypeForChina != null) {
                medicLibListBean.setDrug_usage(selectUsageTypeForChina.getDic_desc());
                medicLibListBean.setDrug_usage_code(selectUsageTypeForChina.getDic_code());
            }
            medicLibListBean.setDrug_consumption(drugConsumption);
            // Lines on a "ZY_RECIPE" prescription are saved with one day and an empty description.
            // Usage is written only if one was chosen.
            medicLibListBean.setDay_number(1);
            medicLibListBean.setDescription("");
            medicLibListBean.setDrug_tot_qty(drugTotQtyForChina);
        }
        // The request takes a list of drugs, so the single edited drug is wrapped in one.
        List<MedicLibListBean> drugs = new ArrayList<>();
        drugs.add(medicLibListBean);

        HttpClient.getInstance().editRecipeDrug(record_no, recipe_id, drugs, new MyDisposableObserver<>(showDialog ? context : null, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {
            @Override
            public void requestSuccess(PrescribeBean bean) {
                // Other screens receive the updated prescription through EventBus before this one
                // closes. On an error the screen stays open with its inputs.
                EventBus.getDefault().post(bean);
                finish();
            }

            @Override
            public void requestError(String message) {
            }
        }));
    }

    /**
     * Recomputes the totals from the current inputs. For Western lines, total = dose * days *
     * frequency value / unit_days, and packages = ceil(total / pack unit quantity). Example: a
     * dose of 0.5 for 6 days, with a value of 3 and unit_days 2, gives 0.5 * 6 * 3 / 2 = 4.5; with
     * a pack quantity of 2 that is 2.25, which rounds up to 3 packages. Any invalid input returns
     * early and leaves the earlier totals and display unchanged.
     */
    public void autoUpdateTot() {
        if (!isChinesePrescription) {
            try {
                day = Integer.valueOf(binding.day.getText().toString());
            } catch (Exception e) {
                day = 0;
            }

            try {
                drugConsumption = Double.valueOf(binding.drugConsumption.getText().toString());
            } catch (Exception e) {
                drugConsumption = 0;
            }

            if (day <= 0) return;
            if (drugConsumption <= 0) return;
            // A frequency that was only prefilled and not yet matched against the loaded
            // dictionary may not have a positive value yet; in that case nothing is computed.
            if (selectFrequencyType == null || selectFrequencyType.getDic_value() <= 0)
                return;
            int dic_value = 0;
            try {
                dic_value = Integer.valueOf(selectFrequencyType.getDic_value());
            } catch (Exception e) {
            }

            int unitDays = 1;// (3次/2天)(1次/1天)
            try {
                JSONObject jsonObject = new JSONObject(selectFrequencyType.getRemark());
                unitDays = jsonObject.optInt("unit_days", 1);
            } catch (Exception e) {
            }
            // Days that are not a multiple of unit_days are skipped here silently; post rejects
            // them with an alert.
            if ((day % unitDays) != 0) {
                return;
            }

            //用药总量=用药天数*每次用量*（每天次数/n天）
            drugTotQty = drugConsumption * day * dic_value / unitDays;

            // The total is formatted by MoneyUtil and shown with the drug unit appended.
            binding.drugTotQty.setText(MoneyUtil.formatDouble(drugTotQty + "") + medicLibListBean.getDrug_unit());
            //发药总量(取整)
            double drugForSendQty = ArithUtil.div(drugTotQty, medicLibListBean.getDrug_pack_unit_qty());

            //计算出发药总量
            try {
                drugPackTotQty = Math.ceil(drugForSendQty);
            } catch (Exception e) {
                drugPackTotQty = 0;
            }

            binding.drugPackTotQty.setText(MoneyUtil.formatDouble(drugPackTotQty + "") + medicLibListBean.getDrug_pack_unit());
        } else {
            // For "ZY_RECIPE" lines, total = dose * the prescription's recipe number. If that
            // multiplication throws, the dose alone is used. The package count is rounded up the
            // same way but is not shown in the form.
            try {
                drugConsumption = Double.valueOf(binding.drugConsumption.getText().toString());
            } catch (Exception e) {
                drugConsumption = 0;
            }

            try {
                drugTotQtyForChina = ArithUtil.mul(drugConsumption, prescribeBean.getRecipe_number_int());
            } catch (Exception e) {
                drugTotQtyForChina = drugConsumption;
            }

            double drugForSendQty = ArithUtil.div(drugTotQtyForChina, medicLibListBean.getDrug_pack_unit_qty());
            //计算出发药总量
            try {
                drugPackTotQtyForChina = (int) Math.ceil(drugForSendQty);
            } catch (Exception e) {
                drugPackTotQtyForChina = 0;
            }
        }
        // In debug builds, each recompute re-registers a long-click listener on the confirm
        // button. The new listener replaces the previous one and shows the current totals and
        // prices.
        if (MyApplication.isDebug) {
            binding.btnSure.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The pack price is divided by 100.00 for display, and the drug price is the
                    // package count times that pack price.
                    String numText = "用药总量：" + (isChinesePrescription ? drugTotQtyForChina : drugTotQty) + medicLibListBean.getDrug_unit()
                            + "\n包装规格：" + medicLibListBean.getDrug_pack_spec()
                            + "\n发药总量：" + (isChinesePrescription ? drugPackTotQtyForChina : drugPackTotQty)
                            + "\n包装价格：" + (medicLibListBean.getDrug_pack_price() / 100.00)
                            + "\n药品价格：" + (isChinesePrescription ? drugPackTotQtyForChina : drugPackTotQty) * medicLibListBean.getDrug_pack_price() / 100.00;
                    showAlertDialog(numText);
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }
    }

}
