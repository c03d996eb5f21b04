package com.daltetia.yyd.ui.start.login;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in doctor, as the login answers it; stored as JSON by PromoterInfo.
 */
public class PromoterBean implements Serializable {
    private String sessionid;
    private String sign_key;
    private String username;
    /**
     * username and user_name are separate fields. getUsername is the one sent with a password
     * change.
     */
    private String user_name;
    private String head_img;
    private List<SysUserOrg> sys_user_orgs;

    public String getSessionid() {
        return sessionid;
    }

    public String getSign_key() {
        return sign_key;
    }

    /**
     * The login account, sent again when the password is changed.
     */
    public String getUsername() {
        return username;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public List<SysUserOrg> getSys_user_orgs() {
        return sys_user_orgs;
    }

    /**
     * Name of the doctor's first organisation, or null when there is none.
     */
    public String getUserOrgName() {
        // Only the first organisation counts: with orgs A and B this returns A's name.
        return sys_user_orgs == null || sys_user_orgs.isEmpty() ? null : sys_user_orgs.get(0).getOrg_name();
    }

    /**
     * One organisation and department entry of the doctor.
     */
    public static class SysUserOrg implements Serializable {
        private String org_name;
        private String dept_name;

        public String getOrg_name() {
            return org_name;
        }

        public String getDept_name() {
            return dept_name;
        }
    }
}
