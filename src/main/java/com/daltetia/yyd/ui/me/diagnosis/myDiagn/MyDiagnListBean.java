/*
 * One diagnosis template row: it is filled from the list response, its code, name and type become
 * the adapter's three text fields, and its id is what the delete request sends. It is Serializable
 * so a whole list can travel as an Intent extra, as MyDiagnSlideActivity does with selectList.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

import java.io.Serializable;

public class MyDiagnListBean implements Serializable {
    /**
     * Record key sent as the id value of the delete request; distinct from diagnosis_id below.
     */
    private String id;
    private String diagnosis_code;
    private String diagnosis_name;
    private String diagnosis_type;
    private String syndrome_pattern;
    private String syndrome_pattern_code;
    private String diagnosis_id;
    /**
     * Held as an int here, while the list request sends asc_type as a quoted string such as "2".
     */
    private int asc_type;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    private String created_time;
    private String diagnosis_type_code;
    private String about_record_no;
    /**
     * Both flags start false and have separate accessor pairs: isSelected and setSelected for
     * selected, isCheck and setCheck for isCheck.
     */
    private boolean selected;
    private boolean isCheck;

    /**
     * Defaults to 0 when never set.
     */
    private int group_no;


    public int getGroup_no() {
        return group_no;
    }

    public void setGroup_no(int group_no) {
        this.group_no = group_no;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiagnosis_id() {
        return diagnosis_id;
    }

    public void setDiagnosis_id(String diagnosis_id) {
        this.diagnosis_id = diagnosis_id;
    }

    public String getDiagnosis_code() {
        return diagnosis_code;
    }

    public void setDiagnosis_code(String diagnosis_code) {
        this.diagnosis_code = diagnosis_code;
    }

    public String getDiagnosis_name() {
        return diagnosis_name;
    }

    public void setDiagnosis_name(String diagnosis_name) {
        this.diagnosis_name = diagnosis_name;
    }

    public String getDiagnosis_type() {
        return diagnosis_type;
    }

    public void setDiagnosis_type(String diagnosis_type) {
        this.diagnosis_type = diagnosis_type;
    }

    public String getSyndrome_pattern() {
        return syndrome_pattern;
    }

    public void setSyndrome_pattern(String syndrome_pattern) {
        this.syndrome_pattern = syndrome_pattern;
    }

    public String getSyndrome_pattern_code() {
        return syndrome_pattern_code;
    }

    public void setSyndrome_pattern_code(String syndrome_pattern_code) {
        this.syndrome_pattern_code = syndrome_pattern_code;
    }

    public int getAsc_type() {
        return asc_type;
    }

    public void setAsc_type(int asc_type) {
        this.asc_type = asc_type;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getDiagnosis_type_code() {
        return diagnosis_type_code;
    }

    public void setDiagnosis_type_code(String diagnosis_type_code) {
        this.diagnosis_type_code = diagnosis_type_code;
    }

    public String getAbout_record_no() {
        return about_record_no;
    }

    public void setAbout_record_no(String about_record_no) {
        this.about_record_no = about_record_no;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
