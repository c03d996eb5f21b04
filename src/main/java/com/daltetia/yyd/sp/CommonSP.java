/*
 * Stores app-wide settings in the "Common" SharedPreferences file through SharePreferencesUtil's
 * getValue and setValue, behind a lazily created singleton built from the application context.
 * Keys are formed by adding a user id, URL or class name to a constant, so each user or URL gets
 * its own entry. Objects are cached as Gson JSON, and search history is kept as one '#'-joined
 * string, newest first, capped at eight entries.
 */
package com.daltetia.yyd.sp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.daltetia.yyd.MyApplication;

import java.util.ArrayList;

/**
 * Preference
 */
public class CommonSP extends SharePreferencesUtil {

    /** preferences name */
    private static final String SP_NAME = "Common";
    /** instance */
    private static CommonSP instance;

    /** keys */
    private final String KEY_FIRST_LAUNCH = "first_launch";
    private final String KEY_GUIDE_VERSION = "guide_version";
    private final String KEY_IS_RELOGIN = "key_is_relogin";
    private final String KEY_CACHE = "key_cache";
    private final String KEY_SEARCH_HISTORY = "key_search_history";
    private final String KEY_JPUSH_ALIAS = "jpush_alias";
    private final String KEY_JPUSH_TAGS = "jpush_tags";
    private final String KEY_JPUSH_TYPE = "jpush_type";
    private final String KEY_JPUSH_VALUE = "jpush_value";

    private CommonSP(Context context) {
        super(context, SP_NAME);
    }

    public static final CommonSP getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (CommonSP.class) {
                if (instance == null) {
                    instance = new CommonSP(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 保存对象的json到本地
     */
    public void setCache4Bean(Object obj) {
        try {
            // The key uses the class's simple name, so classes with the same simple name in
            // different packages overwrite each other's entry.
            setValue("key_cache4bean" + obj.getClass().getSimpleName(), new Gson().toJson(obj));
        } catch (Exception e) {
            Log.e("【缓存失败】", obj.getClass().getSimpleName());
        }
    }

    /**
     * 获取缓存的对象
     *
     * @return
     */
    public <T> T getCache4Bean(Class<T> clazz) {
        T model = null;
        try {
            // A parse failure is logged and null is returned.
            model = new Gson().fromJson(getValue("key_cache4bean" + clazz.getSimpleName(), ""), clazz);
        } catch (Exception e) {
            Log.e("【获取缓存失败】", clazz.getSimpleName());
        }
        return model;
    }

    /**
     * 是否是第一次打开应用
     * @return
     */
    public boolean isFirstLaunch(String uid) {
        // Defaults to true, so a uid with no stored value counts as a first launch.
        return getValue(KEY_FIRST_LAUNCH + uid, true);
    }

    /**
     * 更新是否是第一次打开应用
     */
    public void setFirstLaunch(String uid, boolean value) {
        setValue(KEY_FIRST_LAUNCH + uid, value);
    }

    /**
     * 获取已经展示过的更新引导图版本
     */
    public int getMaxGuideVersion() {
        // Returns 0 when no guide version has been recorded.
        return getValue(KEY_GUIDE_VERSION, 0);
    }

    /**
     * 更新已经展示过的更新引导图版本
     */
    public void setMaxGuideVersion(int version) {
        setValue(KEY_GUIDE_VERSION, version);
    }

    /**
     * 添加缓存（保存SharedPreferences）
     */
    public void setCache(String url, String json) {
        setValue(KEY_CACHE + url, json);
    }

    /**
     * 获取缓存
     *
     * @param url
     * @return
     */
    public String getCache(String url) {
        return getValue(KEY_CACHE + url, "");
    }

    /**
     * 获取缓存
     *
     * @param url
     * @return
     */
    public String getCache(String url, String defStr) {
        return getValue(KEY_CACHE + url, defStr);
    }

    /**
     * 用户重新登录标识
     * @return
     */
    public boolean isRelogin() {
        return getValue(KEY_IS_RELOGIN, false);
    }

    /**
     * 设置用户重新登录标识
     */
    public void setRelogin(boolean isRelogin) {
        setValue(KEY_IS_RELOGIN, isRelogin);
    }

    /**
     * 获取搜索历史
     *
     * @return
     */
    public ArrayList<String> getSearchHistory(String uid) {
        ArrayList<String> list = new ArrayList<String>();
        String str = getValue(KEY_SEARCH_HISTORY + uid, "");
        if (!TextUtils.isEmpty(str)) {
            // Entries are split on '#', so a keyword that itself contains '#' comes back as
            // several entries.
            String[] arr = str.split("#");
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
        }
        return list;
    }

    /**
     * 添加搜索历史，保存到SharedPreferences
     *
     * @param keywords
     */
    public void addSearchHistory(String uid, String keywords) {
        // Null or empty keywords are ignored.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        boolean addToSP = true;
        ArrayList<String> aList = getSearchHistory(uid);
        // A keyword that is already stored stays where it is; it is not moved to the front.
        for (int j = 0; j < aList.size(); j++) {
            if (aList.get(j).equals(keywords)) {
                addToSP = false;
            }
        }
        if (addToSP) {
            String str = getValue(KEY_SEARCH_HISTORY + uid, "");
            if (!TextUtils.isEmpty(str)) {
                // The new keyword is put in front, so the stored string runs from newest to
                // oldest.
                keywords += "#" + str;
            }
            // When eight entries are already stored, the oldest one (after the last '#') is
            // dropped; for example, "h#g#f#e#d#c#b#a" plus "i" becomes "i#h#g#f#e#d#c#b".
            if (aList.size()==8){
                keywords = keywords.substring(0, keywords.lastIndexOf("#"));
            }
            setValue(KEY_SEARCH_HISTORY + uid, keywords);
        }
    }

    /**
     * 清空搜索历史
     */
    public void clearSearchHistory(String uid) {
        setValue(KEY_SEARCH_HISTORY + uid, "");
    }

    /**
     * 设置JPUSH alias
     */
    public void setJPushAlias(String alias) {
        setValue(KEY_JPUSH_ALIAS, alias);
    }

    /**
     * 获取JPUSH alias
     */
    public String getJPushAlias() {
        return getValue(KEY_JPUSH_ALIAS, "");
    }

    public void setJPushTags(String tags){
        setValue(KEY_JPUSH_TAGS, tags);
    }

    public String getJPushTags(){
        return getValue(KEY_JPUSH_TAGS, "");
    }

    /**
     * These lowercase-p accessors use the same keys as setJPushAlias/getJPushAlias and
     * setJPushTags/getJPushTags, so both sets read and write the same entries.
     */
    public void setJpushAlias(String val){
        setValue(KEY_JPUSH_ALIAS, val);
    }

    public String getJpushAlias(){
        return getValue(KEY_JPUSH_ALIAS, "");
    }

    public void setJpushTags(String val){
        setValue(KEY_JPUSH_TAGS, val);
    }

    public String getJpushTags(){
        return getValue(KEY_JPUSH_TAGS, "");
    }

    public void setJPushType(String type){
        setValue(KEY_JPUSH_TYPE, type);
    }

    public void setJPushValue(String val){
        setValue(KEY_JPUSH_VALUE, val);
    }

    public String getJPushType(){
        return getValue(KEY_JPUSH_TYPE, "");
    }

    public String getJPushValue(){
        return getValue(KEY_JPUSH_VALUE, "");
    }
}
