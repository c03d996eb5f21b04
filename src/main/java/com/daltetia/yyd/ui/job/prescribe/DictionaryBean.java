package com.daltetia.yyd.ui.job.prescribe;

import java.io.Serializable;

/**
 * One dictionary entry of yyt.base.dictionary.list; field names are the JSON keys. remark is JSON
 * text, e.g. {"unit_days":2} for frequencies.
 */
public class DictionaryBean implements Serializable {
    private String dic_code;
    private String dic_desc;
    /**
     * dic_code is the text code that gets stored, as EditDiagnosisActivity does for
     * syndrome_pattern_code. dic_value is numeric.
     */
    private int dic_value;
    private String remark;

    public String getDic_code() {
        return dic_code;
    }

    public void setDic_code(String dic_code) {
        this.dic_code = dic_code;
    }

    public String getDic_desc() {
        return dic_desc;
    }

    public void setDic_desc(String dic_desc) {
        this.dic_desc = dic_desc;
    }

    public int getDic_value() {
        return dic_value;
    }

    /**
     * This is raw JSON text, so parse it before reading keys such as unit_days.
     */
    public String getRemark() {
        return remark;
    }
}
