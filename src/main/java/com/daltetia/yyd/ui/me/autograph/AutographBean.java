package com.daltetia.yyd.ui.me.autograph;

import java.io.Serializable;

/**
 * One electronic signature of the doctor; doctor_autograph is the image in Base64. The default
 * mark travels as default_falg ("1" = default), which isCheck/setCheck read and write.
 */
public class AutographBean implements Serializable {
    private String id;
    private String autograph_type;
    private String default_falg;
    private String doctor_autograph;
    private String user_name;

    public String getId() {
        return id;
    }

    public String getAutograph_type() {
        return autograph_type;
    }

    public String getDefault_falg() {
        return default_falg;
    }

    public String getDoctor_autograph() {
        return doctor_autograph;
    }

    public void setDoctor_autograph(String doctor_autograph) {
        this.doctor_autograph = doctor_autograph;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Only exactly "1" counts as default. null, "0" or any other value reads as not default.
     */
    public boolean isCheck() {
        return "1".equals(default_falg);
    }

    public void setCheck(boolean check) {
        // Writes "0" rather than null when cleared, so after a set the field always holds "1" or
        // "0".
        default_falg = check ? "1" : "0";
    }
}
