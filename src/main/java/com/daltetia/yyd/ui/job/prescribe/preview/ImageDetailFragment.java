/*
 * Renders one prescription as a picture made by the server and shows it, zoomable, as one pager
 * page. newInstance packs the patient card, diagnosis text, prescription and page index into the
 * arguments. onActivityCreated unpacks them and posts picCreate after a delay that grows with the
 * page index. picCreate builds a JSON body from the prescription items, the card and
 * PromoterInfo's first organisation and sends it. On the first successful reply it stores the
 * returned URL and hands it to loadImage, which draws it through Glide. Taps on the picture slide
 * the host activity's top bar and the bottomtv view in or out together.
 */
package com.daltetia.yyd.ui.job.prescribe.preview;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.imageloader.GlideUtils;
import com.daltetia.yyd.sp.PromoterInfo;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.MoneyUtil;
import com.daltetia.yyd.utils.StringUtils;
import com.daltetia.yyd.view.image.PhotoViewAttacher;
import com.daltetia.yyd.view.image.PicUrlBean;

import org.json.JSONObject;

import java.util.List;

public class ImageDetailFragment extends BaseFragment {

    /**
     * Set only by the first successful reply. While it is empty a reply is accepted; after that,
     * later replies are ignored.
     */
    private String mImageUrl;

    private ImageView mImageView;
    private ProgressBar mProgressBar;

    private PhotoViewAttacher mAttacher;

    /**
     * Slide animations built in onCreateView. Offsets are multiples of each view's own size, so
     * -1.0 means one full height above its resting place.
     */
    TranslateAnimation mTopViewShowAction;
    TranslateAnimation mTopViewHiddenAction;
    TranslateAnimation mBottomViewShowAction;
    TranslateAnimation mBottomViewHiddenAction;
    /**
     * topbar is taken from ShowImageActivity in onCreate. bottomtv is not assigned in this class,
     * and the tap toggle does nothing while it is null.
     */
    public View topbar;
    public View bottomtv;

    int width;
    int height;
    /**
     * Set by picCreate when the recipe type code is ZY_RECIPE. It selects the item layout and
     * sends tcm_flag 1 instead of 2.
     */
    boolean isChinesePrescription;
    private PrescribeBean prescribeBean;
    private MedicalCardBean medicalCardBean;
    private String diagnoseStr;
    private int position;
    private Handler mHandler;
    /**
     * Assigned only in the ZY_RECIPE branch of picCreate; in the other branch it keeps whatever it
     * already held.
     */
    String tcm_usage;
    /**
     * Position goes in through putSerializable as a boxed Integer. onActivityCreated reads it back
     * with getInt, which accepts that value.
     */
    public static ImageDetailFragment newInstance(MedicalCardBean medicalCardBean,String diagnoseStr, PrescribeBean prescribeBean, int position) {
        ImageDetailFragment f = new ImageDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable("position", position);
        args.putSerializable("diagnose", diagnoseStr);
        args.putSerializable("MedicalCardBean", medicalCardBean);
        args.putSerializable("prescribeBean", prescribeBean);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to ShowImageActivity as its host; any other host activity
        // throws ClassCastException here.
        topbar = ((ShowImageActivity) getActivity()).rl_actionbar;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
        mImageView = (ImageView) v.findViewById(R.id.image);
        mProgressBar = (ProgressBar) v.findViewById(R.id.loading);

        mAttacher = new PhotoViewAttacher(mImageView);
        // The visibility of bottomtv alone decides the direction, so the top bar always follows
        // bottomtv even if the two were out of step.
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {

                if (bottomtv == null) return;

                if (bottomtv.getVisibility() == View.VISIBLE){
                    bottomtv.startAnimation(mBottomViewHiddenAction);
                    topbar.startAnimation(mTopViewHiddenAction);
                    // The animation starts before GONE is set, so the slide still plays while the
                    // visibility takes its final value at once.
                    bottomtv.setVisibility(View.GONE);
                    topbar.setVisibility(View.GONE);
                }else {
                    bottomtv.startAnimation(mBottomViewShowAction);
                    topbar.startAnimation(mTopViewShowAction);
                    bottomtv.setVisibility(View.VISIBLE);
                    topbar.setVisibility(View.VISIBLE);
                }


            }

        });
        // The top bar appears by sliding from one own-height above into place over 300 ms. The
        // hidden variant runs the reverse, from 0 to -1.
        mTopViewShowAction=new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        mTopViewShowAction.setDuration(300);

        mTopViewHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,-1.0f );
        mTopViewHiddenAction.setDuration(300);

        // The bottom view uses +1.0, so it enters from, and leaves to, one own-height below.
        mBottomViewShowAction=new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        mBottomViewShowAction.setDuration(300);

        mBottomViewHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,1.0f);
        mBottomViewHiddenAction.setDuration(300);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        position = getArguments().getInt("position", 0);
        diagnoseStr =  getArguments().getString("diagnose");
        medicalCardBean = (MedicalCardBean)getArguments().getSerializable("MedicalCardBean");
        prescribeBean = (PrescribeBean)getArguments().getSerializable("prescribeBean");
        // Stagger the picture requests of the pages by their position
        mHandler = new Handler();
        // The delay is 100 ms plus one second per page: page 0 fires at 100 ms, page 2 at 2100 ms.
        // The Handler is made on the main thread, so picCreate runs on the UI thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                picCreate();
            }
        }, 100 + position*1000);


        // Refreshes the attacher for the current drawable before any picture has arrived.
        mAttacher.update();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The staggered request is dropped with the view; onActivityCreated posts it again.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads prescribeBean and medicalCardBean directly, so both arguments must be present before
     * this runs.
     */
    public void picCreate(){

        String hospital_name = "";
        String deptName = "";
        // Hospital and department come from the first organisation entry; with no info or an empty
        // list both stay empty strings.
        if (PromoterInfo.getPromoterInfo() != null && PromoterInfo.getPromoterInfo().getSys_user_orgs() != null && PromoterInfo.getPromoterInfo().getSys_user_orgs().size() > 0){
            hospital_name = PromoterInfo.getPromoterInfo().getSys_user_orgs().get(0).getOrg_name();
            deptName = PromoterInfo.getPromoterInfo().getSys_user_orgs().get(0).getDept_name();
        }

        String rpItems = "";

        isChinesePrescription = "ZY_RECIPE".equals(prescribeBean.getRecipe_type_code());
        if (!isChinesePrescription) {
            // Western items: each gets a name with pack spec, plus a usage line of code, dose per
            // time, frequency, days and description.
            List<MedicLibListBean> drugMedics = prescribeBean.getChooseMedicLibListBean();
            String item_name;
            MedicLibListBean drug;
            String name;
            for (int i = 0; i < drugMedics.size(); i++) {
                drug = drugMedics.get(i);
                // The first item opens the array with a bracket and each later item is preceded by
                // a comma, so two drugs give [{...},{...}].
                if (rpItems.equals("")){
                    rpItems +=  "[";
                }else{
                    rpItems +=  ",";
                }
                // The business name is preferred; a null or empty one falls back to the drug name.
                name = drug.getBusiness_name();
                if (TextUtils.isEmpty(name)){
                    name = drug.getDrug_name();
                }
                item_name = name + "        " + drug.getDrug_pack_spec();
                // The per-dose amount is turned into a string by appending an empty string, then
                // formatted by MoneyUtil.formatDouble.
                String item_unit = "用法:" + drug.getDrug_usage_code() + "    "
                        + MoneyUtil.formatDouble(drug.getDrug_consumption_double() + "") +
                        drug.getDrug_unit() + "/次" + "    "
                        + drug.getDrug_frequency() + "    "
                        + drug.getDay_number() + "天" + "    "
                        + drug.getDescription();
                // The fields are JSON-quoted, so a quote or backslash in them keeps the request
                // body valid.
                String item = "{\"item_name\":" + JSONObject.quote(item_name) + ",\"item_unit\":" + JSONObject.quote(item_unit) + "}";
                rpItems += item;
            }
            rpItems += "]";
        }else{
            List<MedicLibListBean> drugMedics = prescribeBean.getChooseMedicLibListBean();
            String item_name;
            MedicLibListBean drug;
            for (int i = 0; i < drugMedics.size(); i++) {
                drug = drugMedics.get(i);
                if (rpItems.equals("")){
                    rpItems +=  "[";
                }else{
                    rpItems +=  ",";
                }
                // Same name fallback as the other branch: business name first, then drug name.
                String name = drug.getBusiness_name();
                if (TextUtils.isEmpty(name)){
                    name = drug.getDrug_name();
                }
                // Example: name X, usage Y, consumption 10 and unit g give X(Y), four spaces, a
                // space, then 10g. With no usage, the parentheses are replaced by eight spaces.
                item_name = name
                        + (StringUtils.isNotEmpty(drug.getDrug_usage()) ? "(" + drug.getDrug_usage() + ")" + "    ":"        ")
                        + " " + drug.getDrug_consumption() + drug.getDrug_unit();
                // Chinese items put everything into item_name and always send an empty item_unit.
                String item = "{\"item_name\":" + JSONObject.quote(item_name) + ",\"item_unit\":\"" + "" + "\"}";
                rpItems += item;
            }
            rpItems += "]";
            // The recipe-wide usage and dose count go into tcm_usage rather than into the items.
            tcm_usage =  "  用法：" + prescribeBean.getRecipe_usage() + "   共" + prescribeBean.getRecipe_number()+"剂";
        }

        Log.d("rp_items", rpItems);
        if (TextUtils.isEmpty(rpItems)) {
            rpItems = "[]";
        }
        // The card number falls back to the patient medical card number when it is null or empty.
        String pat_no = medicalCardBean.getMedical_card_no();
        if (TextUtils.isEmpty(pat_no)) {
            pat_no = medicalCardBean.getPat_medical_card_no();
        }
        // Text fields pass through String.valueOf and JSONObject.quote, so a null becomes the text
        // null and quotes are escaped. rp_items is spliced in as raw array text.
        String data = "{\"hospital_name\":" + JSONObject.quote(String.valueOf(hospital_name)) + ",\"recipe_num\":" + JSONObject.quote(String.valueOf(prescribeBean.getRecipe_number())) + ",\"name\":" + JSONObject.quote(String.valueOf(medicalCardBean.getPat_name())) + "," +
                "\"sex\":" + JSONObject.quote(String.valueOf(medicalCardBean.getPat_sex_Str())) + ",\"age\":\"" + medicalCardBean.getPat_age() + "岁\"," +
                "\"medical_card_no\":" + JSONObject.quote(String.valueOf(pat_no)) + ",\"visiting_time\":" + JSONObject.quote(String.valueOf(medicalCardBean.getCreated_time())) + "," +
                "\"dept_name\":" + JSONObject.quote(String.valueOf(deptName)) + ",\"total_money\":\"" + MoneyUtil.formatMoney(prescribeBean.getRecipe_amount())+ "元\"," +
                "\"queue_num\":" + JSONObject.quote(String.valueOf(medicalCardBean.getRecord_no())) + ",\"doctor_name\":" + JSONObject.quote(String.valueOf(PromoterInfo.getPromoterInfo().getUser_name())) + "," +
                "\"doctor_autograph\":" + JSONObject.quote(String.valueOf(medicalCardBean.getLocal_doctor_autograph())) + ",\"diagnose\":" + JSONObject.quote(String.valueOf(diagnoseStr)) + "," +
                "\"fee_type\":\"自费\",\"tcm_flag\":\"" + (isChinesePrescription?"1":"2") + "\"," +
                "\"tcm_usage\":" + JSONObject.quote(String.valueOf(tcm_usage)) + ",\"rp_items\":" + rpItems + "}";

        // The spinner stays visible from here until the first successful reply hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // The response is parsed into PicUrlBean and handed to the listener below.
        HttpUtils.getServerData("yyt.clinic.recipe.pic.create", data, new MyDisposableObserver<>(null, PicUrlBean.class, new RequestBeanListener<PicUrlBean>() {
            @Override
            public void requestSuccess(PicUrlBean data) {
                // A reply that arrives after the fragment has detached is dropped before any view
                // is touched.
                if (getActivity()==null) return;
                // Only the first URL is kept, so a repeated request does not reload the picture.
                if (StringUtils.isEmpty(mImageUrl)) {
                    mProgressBar.setVisibility(View.GONE);
                    mImageUrl = data.getUrl();
                    loadImage();
                }

            }
            @Override
            public void requestError(String msg) {
            }

        }));

    }

    private void loadImage() {

        // Glide delivers the drawable to this target instead of binding directly to the view, so
        // the attacher can be refreshed after the drawable is set.
        GlideUtils.loadImageViewContent(getActivity(), mImageUrl, new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                mImageView.setImageDrawable(resource);
                // Refreshes the attacher so its zoom and fit are worked out for the new drawable's
                // size.
                mAttacher.update();
            }
        });



    }

}
