/*
 * Translates between identifiers the Android data binding library works with: layout resource ids
 * to binding objects, layout tag strings to layout ids, and numeric binding variable ids to their
 * names. getDataBinder switches on a layout id and hands the view and component, unchanged, to the
 * static bind method of the matching binding class. getLayoutId turns a tag such as
 * "layout/activity_main_0" into the same layout ids that getDataBinder switches on, so its result
 * can be passed straight in as that method's layoutId. convertBrIdToString reads a fixed name
 * table held in a nested class. Nothing here keeps instance state, so every method depends only on
 * its arguments and static tables.
 */
package android.databinding;

import android.view.View;

import com.daltetia.yyd.databinding.ActivityAddAutographListBinding;
import com.daltetia.yyd.databinding.ActivityAddClassifyBinding;
import com.daltetia.yyd.databinding.ActivityAddMedicBinding;
import com.daltetia.yyd.databinding.ActivityAddMedicalCardBinding;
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
 * Holds no fields besides a constant, so one instance behaves exactly like another and calls need
 * no particular order.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Looks up the binding class for layoutId and returns whatever that class's bind(view,
   * bindingComponent) produces. The same view and component go to whichever bind method is chosen,
   * with no check or change here. Java requires switch case labels to be compile-time constants,
   * so the switch compiles only while each R.layout field it names is a constant expression.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
        // Each case covers one layout id and returns at once, so no case falls through to the
        // next. For example, layoutId equal to R.layout.activity_main calls
        // ActivityMainBinding.bind(view, bindingComponent) and returns that result. Adding a
        // layout means adding a case here and a matching tag case in getLayoutId. Otherwise the
        // two lookups no longer agree.
        case  com.daltetia.yyd.R.layout.activity_add_autograph_list:{
          return ActivityAddAutographListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_add_classify:{
          return ActivityAddClassifyBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_add_medic:{
          return ActivityAddMedicBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_add_medical_card:{
          return ActivityAddMedicalCardBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_add_prescribe:{
          return ActivityAddPrescribeBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_autograph_list:{
          return ActivityAutographListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_choose_my_medic:{
          return ActivityChooseMyMedicBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_custom_diagn:{
          return ActivityCustomDiagnBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_diagn_lib:{
          return ActivityDiagnLibBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_diagnosis_list:{
          return ActivityDiagnosisListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_diagnostic_manage:{
          return ActivityDiagnosticManageBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_edit_classify:{
          return ActivityEditClassifyBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_edit_diagnosis:{
          return ActivityEditDiagnosisBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_edit_west_medic:{
          return ActivityEditWestMedicBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_main:{
          return ActivityMainBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_medic_detail:{
          return ActivityMedicDetailBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_medic_lib:{
          return ActivityMedicLibBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_medic_manage:{
          return ActivityMedicManageBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_medical_card_list:{
          return ActivityMedicalCardListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_my_diagn_slide:{
          return ActivityMyDiagnSlideBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_my_info:{
          return ActivityMyInfoBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_my_medic:{
          return ActivityMyMedicBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_prescribe:{
          return ActivityPrescribeBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_prescribe_ll:{
          return ActivityPrescribeLlBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_quicklogin:{
          return ActivityQuickloginBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_recipe_detail:{
          return ActivityRecipeDetailBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_recipe_list:{
          return ActivityRecipeListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.activity_setting:{
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
        // Fragment and item layouts go through the same path as activity layouts. Only the binding
        // class differs.
        case  com.daltetia.yyd.R.layout.fragment_all_diagnosis:{
          return FragmentAllDiagnosisBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.fragment_all_medic:{
          return FragmentAllMedicBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.fragment_job_index:{
          return FragmentJobIndexBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.fragment_my_diagnosis:{
          return FragmentMyDiagnosisBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.fragment_my_index:{
          return FragmentMyIndexBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.fragment_my_medic_class:{
          return FragmentMyMedicClassBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_auto_list:{
          return ItemAutoListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_diagnlib:{
          return ItemDiagnlibBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_medicalcardlist:{
          return ItemMedicalcardlistBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_medicdetail_lib:{
          return ItemMedicdetailLibBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_mydiagn:{
          return ItemMydiagnBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_recipe_list:{
          return ItemRecipeListBinding.bind(view, bindingComponent);
        }
        case  com.daltetia.yyd.R.layout.item_recipe_list_mini:{
          return ItemRecipeListMiniBinding.bind(view, bindingComponent);
        }
    }
    // Reached for any layoutId without a case, including 0, which is what getLayoutId returns for
    // an unknown tag. Callers must therefore handle a null binding.
    return null;
  }
  /**
   * Returns null for every input, whatever the array holds. No layout here has a binding built
   * from several root views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Maps a tag string to a layout id by switching on the tag's String.hashCode() and then
   * confirming with equals. The hash narrows the choice to one case, and equals rules out a
   * different string that happens to share the same hash. It returns 0 when nothing matches.
   */
  int getLayoutId(String tag) {
    // A null tag would throw on hashCode(), so it is answered with 0 before hashing, the same
    // result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform and is stable across runs and devices. That
    // is why fixed hash values can serve as case labels.
    final int code = tag.hashCode();
    switch(code) {
      // Each label is the hash of the one tag string tested inside it. Java forbids duplicate case
      // labels, so a new tag whose hash equals an existing label would have to share that case and
      // get an extra equals test, not a case of its own.
      case -2098634367: {
        // Only an exact match counts. "layout/item_mydiagn_1", or the name without the "layout/"
        // prefix, fails here or misses every label, and either way the method returns 0.
        if(tag.equals("layout/item_mydiagn_0")) {
          return com.daltetia.yyd.R.layout.item_mydiagn;
        }
        // A hash match with a failed equals breaks out of the switch rather than falling through
        // to the next case. Falling through would test a tag against an unrelated string.
        break;
      }
      case -2081172744: {
        // Every tag checked in this switch ends in "_0", and each maps to the layout whose name
        // sits between "layout/" and that suffix.
        if(tag.equals("layout/activity_add_autograph_list_0")) {
          return com.daltetia.yyd.R.layout.activity_add_autograph_list;
        }
        break;
      }
      case -2024831035: {
        if(tag.equals("layout/activity_medical_card_list_0")) {
          return com.daltetia.yyd.R.layout.activity_medical_card_list;
        }
        break;
      }
      case -1918054130: {
        if(tag.equals("layout/activity_add_medic_0")) {
          return com.daltetia.yyd.R.layout.activity_add_medic;
        }
        break;
      }
      case -1724698137: {
        if(tag.equals("layout/fragment_my_medic_class_0")) {
          return com.daltetia.yyd.R.layout.fragment_my_medic_class;
        }
        break;
      }
      case -1635832967: {
        if(tag.equals("layout/item_recipe_list_0")) {
          return com.daltetia.yyd.R.layout.item_recipe_list;
        }
        break;
      }
      case -1465444296: {
        if(tag.equals("layout/activity_edit_diagnosis_0")) {
          return com.daltetia.yyd.R.layout.activity_edit_diagnosis;
        }
        break;
      }
      case -1413773871: {
        if(tag.equals("layout/activity_custom_diagn_0")) {
          return com.daltetia.yyd.R.layout.activity_custom_diagn;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.daltetia.yyd.R.layout.activity_setting;
        }
        break;
      }
      case -1088415569: {
        if(tag.equals("layout/activity_diagn_lib_0")) {
          return com.daltetia.yyd.R.layout.activity_diagn_lib;
        }
        break;
      }
      case -1011633329: {
        if(tag.equals("layout/activity_my_medic_0")) {
          return com.daltetia.yyd.R.layout.activity_my_medic;
        }
        break;
      }
      case -951114639: {
        if(tag.equals("layout/activity_edit_west_medic_0")) {
          return com.daltetia.yyd.R.layout.activity_edit_west_medic;
        }
        break;
      }
      case -720476001: {
        if(tag.equals("layout/activity_edit_classify_0")) {
          return com.daltetia.yyd.R.layout.activity_edit_classify;
        }
        break;
      }
      case -563285862: {
        if(tag.equals("layout/activity_autograph_list_0")) {
          return com.daltetia.yyd.R.layout.activity_autograph_list;
        }
        break;
      }
      case -473372721: {
        if(tag.equals("layout/fragment_all_medic_0")) {
          return com.daltetia.yyd.R.layout.fragment_all_medic;
        }
        break;
      }
      case -415867737: {
        if(tag.equals("layout/activity_my_info_0")) {
          return com.daltetia.yyd.R.layout.activity_my_info;
        }
        break;
      }
      case -268308454: {
        if(tag.equals("layout/fragment_all_diagnosis_0")) {
          return com.daltetia.yyd.R.layout.fragment_all_diagnosis;
        }
        break;
      }
      case -253824119: {
        if(tag.equals("layout/item_medicalcardlist_0")) {
          return com.daltetia.yyd.R.layout.item_medicalcardlist;
        }
        break;
      }
      case -201915032: {
        if(tag.equals("layout/activity_recipe_detail_0")) {
          return com.daltetia.yyd.R.layout.activity_recipe_detail;
        }
        break;
      }
      case -196718984: {
        if(tag.equals("layout/item_auto_list_0")) {
          return com.daltetia.yyd.R.layout.item_auto_list;
        }
        break;
      }
      case -72252871: {
        if(tag.equals("layout/fragment_my_diagnosis_0")) {
          return com.daltetia.yyd.R.layout.fragment_my_diagnosis;
        }
        break;
      }
      case 416366791: {
        if(tag.equals("layout/item_medicdetail_lib_0")) {
          return com.daltetia.yyd.R.layout.item_medicdetail_lib;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.daltetia.yyd.R.layout.activity_main;
        }
        break;
      }
      case 577809000: {
        if(tag.equals("layout/activity_diagnosis_list_0")) {
          return com.daltetia.yyd.R.layout.activity_diagnosis_list;
        }
        break;
      }
      case 605201025: {
        if(tag.equals("layout/activity_choose_my_medic_0")) {
          return com.daltetia.yyd.R.layout.activity_choose_my_medic;
        }
        break;
      }
      case 902885535: {
        if(tag.equals("layout/item_recipe_list_mini_0")) {
          return com.daltetia.yyd.R.layout.item_recipe_list_mini;
        }
        break;
      }
      case 1173298010: {
        if(tag.equals("layout/activity_medic_manage_0")) {
          return com.daltetia.yyd.R.layout.activity_medic_manage;
        }
        break;
      }
      case 1188561749: {
        if(tag.equals("layout/activity_add_prescribe_0")) {
          return com.daltetia.yyd.R.layout.activity_add_prescribe;
        }
        break;
      }
      case 1246520958: {
        if(tag.equals("layout/activity_my_diagn_slide_0")) {
          return com.daltetia.yyd.R.layout.activity_my_diagn_slide;
        }
        break;
      }
      case 1308747096: {
        if(tag.equals("layout/activity_add_medical_card_0")) {
          return com.daltetia.yyd.R.layout.activity_add_medical_card;
        }
        break;
      }
      case 1374540888: {
        if(tag.equals("layout/activity_quicklogin_0")) {
          return com.daltetia.yyd.R.layout.activity_quicklogin;
        }
        break;
      }
      case 1512842974: {
        if(tag.equals("layout/activity_add_classify_0")) {
          return com.daltetia.yyd.R.layout.activity_add_classify;
        }
        break;
      }
      case 1516726387: {
        if(tag.equals("layout/activity_prescribe_0")) {
          return com.daltetia.yyd.R.layout.activity_prescribe;
        }
        break;
      }
      case 1524469594: {
        if(tag.equals("layout/fragment_my_index_0")) {
          return com.daltetia.yyd.R.layout.fragment_my_index;
        }
        break;
      }
      case 1676079093: {
        if(tag.equals("layout/activity_recipe_list_0")) {
          return com.daltetia.yyd.R.layout.activity_recipe_list;
        }
        break;
      }
      case 1741735438: {
        if(tag.equals("layout/activity_prescribe_ll_0")) {
          return com.daltetia.yyd.R.layout.activity_prescribe_ll;
        }
        break;
      }
      case 1841585111: {
        if(tag.equals("layout/fragment_job_index_0")) {
          return com.daltetia.yyd.R.layout.fragment_job_index;
        }
        break;
      }
      case 1890564082: {
        if(tag.equals("layout/activity_medic_lib_0")) {
          return com.daltetia.yyd.R.layout.activity_medic_lib;
        }
        break;
      }
      case 1953114170: {
        if(tag.equals("layout/item_diagnlib_0")) {
          return com.daltetia.yyd.R.layout.item_diagnlib;
        }
        break;
      }
      case 2094762822: {
        if(tag.equals("layout/activity_medic_detail_0")) {
          return com.daltetia.yyd.R.layout.activity_medic_detail;
        }
        break;
      }
      case 2142488835: {
        if(tag.equals("layout/activity_diagnostic_manage_0")) {
          return com.daltetia.yyd.R.layout.activity_diagnostic_manage;
        }
        break;
      }
    }
    // Shared result for a null tag, for a hash with no case, and for a hash collision that fails
    // equals. The caller cannot tell these apart.
    return 0;
  }
  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, so each id is just a position in
   * that array. Out-of-range ids, negative ones included, return null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // The table has 11 entries, so valid ids run from 0 to 10. For example, id 0 gives "_all", id
    // 10 gives "user", and both id 11 and id -1 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Reordering or inserting names in sKeys changes which name every later id maps to. Any
    // numeric ids that refer to these names must move in step with it.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested static class, so the array is created only when the class is first used, which here
   * is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Names in index order, with "_all" at index 0 and the rest sorted alphabetically. The field
     * is static and not final, so the array reference could be replaced at runtime, and every
     * lookup reads whatever array it currently holds.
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
