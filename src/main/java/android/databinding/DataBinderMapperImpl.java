/*
 * Connects three things so the data binding runtime can build the right ViewDataBinding for an
 * inflated layout: layout resource ids, the tag strings on each layout's root view, and binding
 * classes. getDataBinder switches on the layout id, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching binding class with the given
 * component. getLayoutId runs the reverse lookup, from tag string to layout id.
 * convertBrIdToString turns a small integer property id into its name by indexing the
 * InnerBrLookup array. The two switches must stay in step: a layout present in getLayoutId but
 * missing from getDataBinder resolves by tag yet yields a null binding.
 */
package android.databinding;

import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.databinding.ActivityAddAutographListBinding;
import com.daltetia.yyd.databinding.ActivityAddClassifyBinding;
import com.daltetia.yyd.databinding.ActivityAddMedicBinding;
import com.daltetia.yyd.databinding.ActivityAddMedicalCardBinding;
import com.daltetia.yyd.databinding.ActivityAddMedicalQrCodeBinding;
import com.daltetia.yyd.databinding.ActivityAddPrescribeBinding;
import com.daltetia.yyd.databinding.ActivityAutographListBinding;
import com.daltetia.yyd.databinding.ActivityChooseMyMedicBinding;
import com.daltetia.yyd.databinding.ActivityCustomDiagnBinding;
import com.daltetia.yyd.databinding.ActivityDiagnLibBinding;
import com.daltetia.yyd.databinding.ActivityDiagnosisListBinding;
import com.daltetia.yyd.databinding.ActivityDiagnosticManageBinding;
import com.daltetia.yyd.databinding.ActivityEditClassifyBinding;
import com.daltetia.yyd.databinding.ActivityEditDiagnosisBinding;
import com.daltetia.yyd.databinding.ActivityEditWestMedicBinding;
import com.daltetia.yyd.databinding.ActivityMainBinding;
import com.daltetia.yyd.databinding.ActivityMedicDetailBinding;
import com.daltetia.yyd.databinding.ActivityMedicLibBinding;
import com.daltetia.yyd.databinding.ActivityMedicManageBinding;
import com.daltetia.yyd.databinding.ActivityMedicalCardListBinding;
import com.daltetia.yyd.databinding.ActivityMyDiagnSlideBinding;
import com.daltetia.yyd.databinding.ActivityMyInfoBinding;
import com.daltetia.yyd.databinding.ActivityMyMedicBinding;
import com.daltetia.yyd.databinding.ActivityPayQrCodeBinding;
import com.daltetia.yyd.databinding.ActivityPrescribeBinding;
import com.daltetia.yyd.databinding.ActivityPrescribeLlBinding;
import com.daltetia.yyd.databinding.ActivityQuickloginBinding;
import com.daltetia.yyd.databinding.ActivityRecipeDetailBinding;
import com.daltetia.yyd.databinding.ActivityRecipeListBinding;
import com.daltetia.yyd.databinding.ActivitySettingBinding;
import com.daltetia.yyd.databinding.FragmentAllDiagnosisBinding;
import com.daltetia.yyd.databinding.FragmentAllMedicBinding;
import com.daltetia.yyd.databinding.FragmentJobIndexBinding;
import com.daltetia.yyd.databinding.FragmentMyDiagnosisBinding;
import com.daltetia.yyd.databinding.FragmentMyIndexBinding;
import com.daltetia.yyd.databinding.FragmentMyMedicClassBinding;
import com.daltetia.yyd.databinding.ItemAutoListBinding;
import com.daltetia.yyd.databinding.ItemDiagnlibBinding;
import com.daltetia.yyd.databinding.ItemMedicalcardlistBinding;
import com.daltetia.yyd.databinding.ItemMedicdetailLibBinding;
import com.daltetia.yyd.databinding.ItemMydiagnBinding;
import com.daltetia.yyd.databinding.ItemRecipeListBinding;
import com.daltetia.yyd.databinding.ItemRecipeListMiniBinding;

/**
 * Has no instance fields, so one instance can serve any number of lookups; every method answers
 * only from switch statements or the static name array at the bottom.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing, since none of the lookups needs per-instance setup.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The result comes from the
   * case for that id, and any id with no case falls through to return null. component is passed
   * straight into the binding constructor without being inspected here, so whatever value it
   * holds, null included, is handed on unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case label is an R.layout constant, so these ids must be compile-time constants and
    // pairwise distinct; two layouts sharing an id would not compile, because the labels would be
    // duplicates. Every case ends in a return or a throw, so control never runs on into the next
    // case.
    switch(layoutId) {
        // Each case follows the same three steps: read the root view's tag, reject a missing tag,
        // then accept only the exact string "layout/" + layout name + "_0". For example, an
        // activity_prescribe_ll root tagged "layout/activity_prescribe_ll_0" gets an
        // ActivityPrescribeLlBinding. The same view tagged "layout/activity_prescribe_0" is
        // refused, although that string is valid for another case, because the check is tied to
        // the requested id.
        case  R.layout.activity_prescribe_ll:{
          // The tag is read only from the view passed in, so the string check applies to that one
          // view and not to any of its children.
          final Object tag = view.getTag();
          // A null tag is reported apart from a wrong tag, with a plain RuntimeException that
          // names no layout, so the two failures can be told apart by exception type.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The constant string is the receiver of equals, so a tag of any type can be tested
          // without a cast. A non-String tag such as an Integer simply compares unequal and ends
          // in the IllegalArgumentException below, not in a ClassCastException.
          if ("layout/activity_prescribe_ll_0".equals(tag)) {
            // The binding is constructed only after both checks pass. Nothing is cached here, so
            // each call creates a new binding object, and calling twice with the same view yields
            // two separate bindings.
            return new ActivityPrescribeLlBinding(component, view);
          }
          // String concatenation puts the tag's toString into the message, so the error shows the
          // tag the view actually carries next to the layout that was asked for.
          throw new IllegalArgumentException("The tag for activity_prescribe_ll is invalid. Received: " + tag);
        }
        case  R.layout.fragment_job_index:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_job_index_0".equals(tag)) {
            return new FragmentJobIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_index is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_autograph_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_autograph_list_0".equals(tag)) {
            return new ActivityAddAutographListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_autograph_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_classify:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_classify_0".equals(tag)) {
            return new ActivityAddClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_classify is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_medic:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_medic_0".equals(tag)) {
            return new ActivityAddMedicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_medic is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_medical_card:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_medical_card_0".equals(tag)) {
            return new ActivityAddMedicalCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_medical_card is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_medical_qr_code:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_medical_qr_code_0".equals(tag)) {
            return new ActivityAddMedicalQrCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_medical_qr_code is invalid. Received: " + tag);
        }
        case  R.layout.activity_add_prescribe:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_prescribe_0".equals(tag)) {
            return new ActivityAddPrescribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_prescribe is invalid. Received: " + tag);
        }
        case  R.layout.activity_autograph_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_autograph_list_0".equals(tag)) {
            return new ActivityAutographListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_autograph_list is invalid. Received: " + tag);
        }
        // Matching is whole-string equality, not a substring test, so this case accepts only
        // "layout/activity_choose_my_medic_0". The activity_my_medic case further down never
        // accepts this tag, even though the tag contains "my_medic".
        case  R.layout.activity_choose_my_medic:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_choose_my_medic_0".equals(tag)) {
            return new ActivityChooseMyMedicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_my_medic is invalid. Received: " + tag);
        }
        case  R.layout.activity_custom_diagn:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_custom_diagn_0".equals(tag)) {
            return new ActivityCustomDiagnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_diagn is invalid. Received: " + tag);
        }
        case  R.layout.activity_diagn_lib:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_diagn_lib_0".equals(tag)) {
            return new ActivityDiagnLibBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagn_lib is invalid. Received: " + tag);
        }
        case  R.layout.activity_diagnosis_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_diagnosis_list_0".equals(tag)) {
            return new ActivityDiagnosisListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_diagnostic_manage:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_diagnostic_manage_0".equals(tag)) {
            return new ActivityDiagnosticManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostic_manage is invalid. Received: " + tag);
        }
        case  R.layout.activity_edit_classify:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_classify_0".equals(tag)) {
            return new ActivityEditClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_classify is invalid. Received: " + tag);
        }
        case  R.layout.activity_edit_diagnosis:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_diagnosis_0".equals(tag)) {
            return new ActivityEditDiagnosisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_diagnosis is invalid. Received: " + tag);
        }
        case  R.layout.activity_edit_west_medic:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_west_medic_0".equals(tag)) {
            return new ActivityEditWestMedicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_west_medic is invalid. Received: " + tag);
        }
        // activity_main is checked exactly like every other layout; nothing in this mapper treats
        // it specially. Its position in the middle of the switch has no effect on lookup, because
        // a switch jumps directly to the matching label.
        case  R.layout.activity_main:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  R.layout.activity_medic_detail:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_medic_detail_0".equals(tag)) {
            return new ActivityMedicDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medic_detail is invalid. Received: " + tag);
        }
        case  R.layout.activity_medic_lib:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_medic_lib_0".equals(tag)) {
            return new ActivityMedicLibBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medic_lib is invalid. Received: " + tag);
        }
        case  R.layout.activity_medic_manage:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_medic_manage_0".equals(tag)) {
            return new ActivityMedicManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medic_manage is invalid. Received: " + tag);
        }
        case  R.layout.activity_medical_card_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_medical_card_list_0".equals(tag)) {
            return new ActivityMedicalCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_card_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_my_diagn_slide:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_diagn_slide_0".equals(tag)) {
            return new ActivityMyDiagnSlideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_diagn_slide is invalid. Received: " + tag);
        }
        case  R.layout.activity_my_info:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  R.layout.activity_my_medic:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_medic_0".equals(tag)) {
            return new ActivityMyMedicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_medic is invalid. Received: " + tag);
        }
        case  R.layout.activity_pay_qr_code:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_qr_code_0".equals(tag)) {
            return new ActivityPayQrCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_qr_code is invalid. Received: " + tag);
        }
        case  R.layout.activity_prescribe:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_prescribe_0".equals(tag)) {
            return new ActivityPrescribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescribe is invalid. Received: " + tag);
        }
        case  R.layout.activity_quicklogin:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_quicklogin_0".equals(tag)) {
            return new ActivityQuickloginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quicklogin is invalid. Received: " + tag);
        }
        case  R.layout.activity_recipe_detail:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recipe_detail_0".equals(tag)) {
            return new ActivityRecipeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
        }
        case  R.layout.activity_recipe_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recipe_list_0".equals(tag)) {
            return new ActivityRecipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list is invalid. Received: " + tag);
        }
        case  R.layout.activity_setting:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  R.layout.fragment_all_diagnosis:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_all_diagnosis_0".equals(tag)) {
            return new FragmentAllDiagnosisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_diagnosis is invalid. Received: " + tag);
        }
        case  R.layout.fragment_all_medic:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_all_medic_0".equals(tag)) {
            return new FragmentAllMedicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_medic is invalid. Received: " + tag);
        }
        // fragment_my_diagnosis and activity_diagnosis_list have similar names but different ids
        // and tags. A view tagged "layout/activity_diagnosis_list_0" and passed here with this id
        // therefore throws instead of being bound.
        case  R.layout.fragment_my_diagnosis:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_diagnosis_0".equals(tag)) {
            return new FragmentMyDiagnosisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_diagnosis is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_index:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_index_0".equals(tag)) {
            return new FragmentMyIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_index is invalid. Received: " + tag);
        }
        case  R.layout.fragment_my_medic_class:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_medic_class_0".equals(tag)) {
            return new FragmentMyMedicClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_medic_class is invalid. Received: " + tag);
        }
        // Layouts whose names start with item_ are bound the same way as the others: one root
        // view, one tag string and one new binding object per call.
        case  R.layout.item_auto_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_auto_list_0".equals(tag)) {
            return new ItemAutoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_list is invalid. Received: " + tag);
        }
        case  R.layout.item_diagnlib:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_diagnlib_0".equals(tag)) {
            return new ItemDiagnlibBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnlib is invalid. Received: " + tag);
        }
        case  R.layout.item_medicalcardlist:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_medicalcardlist_0".equals(tag)) {
            return new ItemMedicalcardlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicalcardlist is invalid. Received: " + tag);
        }
        case  R.layout.item_medicdetail_lib:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_medicdetail_lib_0".equals(tag)) {
            return new ItemMedicdetailLibBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicdetail_lib is invalid. Received: " + tag);
        }
        case  R.layout.item_mydiagn:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_mydiagn_0".equals(tag)) {
            return new ItemMydiagnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mydiagn is invalid. Received: " + tag);
        }
        // Exact equality keeps this case apart from item_recipe_list_mini below:
        // "layout/item_recipe_list_mini_0" shares this layout's prefix but is rejected here with
        // IllegalArgumentException.
        case  R.layout.item_recipe_list:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_recipe_list_0".equals(tag)) {
            return new ItemRecipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_list is invalid. Received: " + tag);
        }
        // Last case. Adding a layout takes a new case here with its own tag string and binding
        // class, plus the matching tag entry in getLayoutId; otherwise the two lookups disagree
        // about that layout.
        case  R.layout.item_recipe_list_mini:{
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_recipe_list_mini_0".equals(tag)) {
            return new ItemRecipeListMiniBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_list_mini is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matched no case, because every case returns or throws. For
    // example, an id of 0, which getLayoutId returns for an unknown tag, lands here and yields
    // null, since Android resource ids are never 0.
    return null;
  }

  /**
   * Inverse of the checks in getDataBinder: turns a root view's tag string into the layout id
   * whose case accepts that same string. Unknown tags and null both map to 0, which no case in
   * getDataBinder handles, so passing the result straight back there returns null rather than
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because switching on a null String throws NullPointerException in Java.
    // Returning 0 gives null the same "not found" result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals, so matching is exact and case-sensitive.
    // "layout/activity_main_0" maps to R.layout.activity_main, while "layout/Activity_main_0" and
    // "layout/activity_main" without the suffix fall to default. Case order has no effect on the
    // result.
    switch(tag) {
      // Each tag here must match, character for character, the string tested in the corresponding
      // getDataBinder case. A typo in either place lets one lookup succeed while the other fails
      // for the same layout.
      case "layout/item_mydiagn_0":
        return R.layout.item_mydiagn;
      case "layout/activity_add_autograph_list_0":
        return R.layout.activity_add_autograph_list;
      case "layout/activity_medical_card_list_0":
        return R.layout.activity_medical_card_list;
      case "layout/activity_add_medic_0":
        return R.layout.activity_add_medic;
      case "layout/fragment_my_medic_class_0":
        return R.layout.fragment_my_medic_class;
      case "layout/item_recipe_list_0":
        return R.layout.item_recipe_list;
      case "layout/activity_edit_diagnosis_0":
        return R.layout.activity_edit_diagnosis;
      case "layout/activity_custom_diagn_0":
        return R.layout.activity_custom_diagn;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_diagn_lib_0":
        return R.layout.activity_diagn_lib;
      case "layout/activity_my_medic_0":
        return R.layout.activity_my_medic;
      case "layout/activity_edit_west_medic_0":
        return R.layout.activity_edit_west_medic;
      case "layout/activity_edit_classify_0":
        return R.layout.activity_edit_classify;
      case "layout/activity_autograph_list_0":
        return R.layout.activity_autograph_list;
      case "layout/activity_add_medical_qr_code_0":
        return R.layout.activity_add_medical_qr_code;
      case "layout/fragment_all_medic_0":
        return R.layout.fragment_all_medic;
      case "layout/activity_my_info_0":
        return R.layout.activity_my_info;
      case "layout/fragment_all_diagnosis_0":
        return R.layout.fragment_all_diagnosis;
      case "layout/item_medicalcardlist_0":
        return R.layout.item_medicalcardlist;
      case "layout/activity_recipe_detail_0":
        return R.layout.activity_recipe_detail;
      case "layout/item_auto_list_0":
        return R.layout.item_auto_list;
      case "layout/fragment_my_diagnosis_0":
        return R.layout.fragment_my_diagnosis;
      case "layout/item_medicdetail_lib_0":
        return R.layout.item_medicdetail_lib;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_diagnosis_list_0":
        return R.layout.activity_diagnosis_list;
      case "layout/activity_choose_my_medic_0":
        return R.layout.activity_choose_my_medic;
      case "layout/item_recipe_list_mini_0":
        return R.layout.item_recipe_list_mini;
      case "layout/activity_medic_manage_0":
        return R.layout.activity_medic_manage;
      case "layout/activity_add_prescribe_0":
        return R.layout.activity_add_prescribe;
      case "layout/activity_my_diagn_slide_0":
        return R.layout.activity_my_diagn_slide;
      case "layout/activity_add_medical_card_0":
        return R.layout.activity_add_medical_card;
      case "layout/activity_quicklogin_0":
        return R.layout.activity_quicklogin;
      case "layout/activity_add_classify_0":
        return R.layout.activity_add_classify;
      case "layout/activity_prescribe_0":
        return R.layout.activity_prescribe;
      case "layout/fragment_my_index_0":
        return R.layout.fragment_my_index;
      case "layout/activity_recipe_list_0":
        return R.layout.activity_recipe_list;
      case "layout/activity_prescribe_ll_0":
        return R.layout.activity_prescribe_ll;
      case "layout/fragment_job_index_0":
        return R.layout.fragment_job_index;
      case "layout/activity_medic_lib_0":
        return R.layout.activity_medic_lib;
      case "layout/item_diagnlib_0":
        return R.layout.item_diagnlib;
      case "layout/activity_pay_qr_code_0":
        return R.layout.activity_pay_qr_code;
      case "layout/activity_medic_detail_0":
        return R.layout.activity_medic_detail;
      case "layout/activity_diagnostic_manage_0":
        return R.layout.activity_diagnostic_manage;
      default:
        break;
    }
    // 0 is the "no layout" result shared by unknown tags and the null check above; no real layout
    // id can equal it, so callers can test for it directly.
    return 0;
  }

  /**
   * Turns a small integer property id into its name by using it as an index into
   * InnerBrLookup.sKeys. With the array below, 0 gives "_all", 7 gives "position" and 10 gives
   * "user". Both 11 and -1 fall outside the bounds and give null, not an
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked because indexing throws for negative values as well as for values at
    // or past the length. The upper bound reads the array length at call time, so it follows the
    // table if entries are added.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      String tmpVal = InnerBrLookup.sKeys[localId];
      return tmpVal;
    }
    // Out-of-range ids yield null rather than a placeholder name, so a caller can tell an unknown
    // id from a known one.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. This mapper builds no binding in that
   * form and returns null for every layoutId and array, so its layouts can be bound only through
   * the single-view getDataBinder above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Nested holder for the property-name table. As a static nested class it is initialized only
   * when sKeys is first read, which is the first call to convertBrIdToString, and it is shared by
   * every mapper instance.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the property id, so inserting, removing or reordering an entry
     * gives every later name a different id, and a caller holding an old id would get another
     * name. Entries are sorted by character code: "_all" comes first, and "medicListBean" precedes
     * "medicalCardBean" because uppercase letters sort before lowercase ones.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapter"
      ,"autographBean"
      ,"frag"
      ,"medicListBean"
      ,"medicalCardBean"
      ,"myDiagnBean"
      ,"position"
      ,"promoterBean"
      ,"recipeBean"
      ,"user"};
  }
}
