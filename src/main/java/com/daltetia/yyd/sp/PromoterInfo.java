/*
 * Keeps the logged-in promoter's PromoterBean in a static field, saves it as JSON under
 * "mLoginBean" through SharedPreferencesUtils, and copies its session id and sign key into the
 * MainConstant globals. initPromoterInfo restores the bean at startup, updateLoginBean replaces
 * it, and setLoginOut clears the stored data and opens QuickLoginActivity. The service URL is
 * stored separately so that clearData can write it back after wiping.
 */
package com.daltetia.yyd.sp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daltetia.yyd.config.MainConstant;
import com.daltetia.yyd.config.URLConstant;
import com.daltetia.yyd.ui.start.login.PromoterBean;
import com.daltetia.yyd.ui.start.login.QuickLoginActivity;
import com.daltetia.yyd.utils.JsonUtil;
import com.daltetia.yyd.utils.SharedPreferencesUtils;

/**
 * description：推广员信息
 */

public class PromoterInfo {
    private static String KEY_USER_BEAN = "mLoginBean";
    private static String authBean_ket = "authBean";
    private static PromoterBean mLoginBean = null;
    public static PromoterBean getPromoterInfo() {
        return mLoginBean;
    }

    public static void initPromoterInfo(Context mContext) {
        mLoginBean = JsonUtil.object(SharedPreferencesUtils.getString(mContext, KEY_USER_BEAN), PromoterBean.class);
        // Only a restored bean updates MainConstant; otherwise the globals keep whatever they held
        // before.
        if (mLoginBean!=null){
            MainConstant.session_id = getPromoterInfo().getSessionid();
            MainConstant.sign_key = getPromoterInfo().getSign_key();
        }
    }


    /**
     * 初始化登陆授权信息
     *
     * @param mLoginBean
     */
    public static void updateLoginBean(Context mContext, PromoterBean mLoginBean) {
        PromoterInfo.mLoginBean = mLoginBean;
        SharedPreferencesUtils.setString(mContext, KEY_USER_BEAN, JsonUtil.toJson(mLoginBean));
        // The bean is dereferenced here, so callers must pass a non-null bean.
        MainConstant.session_id = PromoterInfo.mLoginBean.getSessionid();
        MainConstant.sign_key = PromoterInfo.mLoginBean.getSign_key();
    }


    /**
     * 退出登录
     * @param mContext
     */
    public static void setLoginOut(Activity mContext) {
        SharedPreferencesUtils.setString(mContext, KEY_USER_BEAN, null);
        mLoginBean = null;
        SharedPreferencesUtils.clearData(mContext);
        //跳转快速登录页面
        mContext.startActivity(new Intent(mContext, QuickLoginActivity.class));
    }

    /**
     * 清空数据
     * @param mContext
     */
    public static void clearData(Activity mContext) {
        SharedPreferencesUtils.clearData(mContext);
        // After the wipe, the in-memory bean and the base service URL are written back, so the
        // login survives clearing; mLoginBean must be non-null here because updateLoginBean
        // dereferences it.
        updateLoginBean(mContext,mLoginBean);
        setServicePortUrl(mContext);
    }

    /**
     * 设置服务的ip地址和端口号
     */
    public static void setServicePortUrl(Context mContext){
        // Resets the stored URL to URLConstant.baseServiceUrl.
        SharedPreferencesUtils.setString(mContext,"ServicePortUrl", URLConstant.baseServiceUrl);
    }

    public static String getServicePortUrl(Context mContext){
       return SharedPreferencesUtils.getString(mContext,"ServicePortUrl");
    }
}
