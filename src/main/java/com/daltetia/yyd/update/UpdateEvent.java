/*
 * Turns a server Version record and the installed version code into an update decision: status 0
 * means no update, 1 an optional update and 2 a forced one, as UpdateTask.check reads it. It also
 * copies the download URL and message, and derives the downloaded file's name from the version
 * string.
 */
package com.daltetia.yyd.update;

import com.daltetia.yyd.entity.Version;

/**
 * 检查更新事件
 */
public class UpdateEvent {
	/**
	 * Passed back to the listener by UpdateTask so a caller can tell an automatic check from one
	 * the user started.
	 */
	private boolean isAuto;
	private int updateStatus;
	
	private String updateUrl;
	private String updateMessage;
	/**
	 * Kept as the server's version string, not parsed.
	 */
	private String updateVersionCode;
	private String downloadName;
	
	public UpdateEvent(boolean isAuto, int versionCode, Version version) {
		// Version strings must be decimal integers, or Integer.valueOf throws
		// NumberFormatException. A newer server version gives 1, or 2 when the force version is
		// also above the installed code; isForceUpdate raises it to 2 as well.
		int status = Integer.valueOf(version.getVersion()) > versionCode ? (Integer.valueOf(version.getVersionForce()) > versionCode ? 2 : 1) : 0;
        this.isAuto = isAuto;
		updateStatus = version.isForceUpdate() ? 2 : status;

        updateUrl = version.getUrl();
        updateMessage = version.getMessage();
        updateVersionCode = "" + version.getVersion();
        // UpdateTask saves the APK under this name in its "Apk" folder, e.g. version "42" gives
        // "42.apk".
        downloadName = version.getVersion() + ".apk";
	}
	
	public boolean isAuto() {
		return isAuto;
	}
	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}
	public int getUpdateStatus() {
		return updateStatus;
	}
	public void setUpdateStatus(int updateStatus) {
		this.updateStatus = updateStatus;
	}
	public String getUpdateUrl() {
		return updateUrl;
	}
	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
	public String getUpdateMessage() {
		return updateMessage;
	}
	public void setUpdateMessage(String updateMessage) {
		this.updateMessage = updateMessage;
	}
	public String getUpdateVersionCode() {
		return updateVersionCode;
	}
	public void setUpdateVersionCode(String updateVersionCode) {
		this.updateVersionCode = updateVersionCode;
	}
	public String getDownloadName() {
		return downloadName;
	}
	public void setDownloadName(String downloadName) {
		this.downloadName = downloadName;
	}

	@Override
	public String toString() {
		return "UpdateEvent [isAuto=" + isAuto + ", updateStatus="
				+ updateStatus + ", updateUrl=" + updateUrl
				+ ", updateMessage=" + updateMessage + ", updateVersionCode="
				+ updateVersionCode + ", downloadName=" + downloadName + "]";
	}
	
	

}
