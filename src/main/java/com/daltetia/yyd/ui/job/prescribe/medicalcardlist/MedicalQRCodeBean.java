package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import java.io.Serializable;

/**
 * Answer of yyt.drug.user.info.qrcode.get: the url shown as a QR code and the request id to poll.
 */
public class MedicalQRCodeBean implements Serializable {
    private String url;
    /**
     * Both fields are only read here; they are filled from the parsed answer.
     */
    private String request_id;

    public String getUrl() {
        return url;
    }

    public String getRequest_id() {
        return request_id;
    }
}
