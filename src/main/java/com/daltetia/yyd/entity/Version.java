/*
 * Holds an app update record whose version fields are kept as text and parsed to int when read; a
 * null or non-numeric value reads as 0, and the force flag is read from the string "1".
 */
package com.daltetia.yyd.entity;

import java.io.Serializable;

public class Version implements Serializable {
	private String Message;

	private String VersionForce;
	private String Version;
	private String Url;
	private String is_force_update;

	public Version() {
	}

	public Version(String is_force_update, String version, String url) {
		this.Message = "发现新版本";
		this.is_force_update = is_force_update;
		this.Version = version;
		this.Url = url;
	}

	public String getMessage() {
		return Message;
	}

	@Deprecated
	public int getVersionForce() {
		try {
			return Integer.valueOf(VersionForce);
		} catch (Exception e) {
			return 0;
		}

	}

	public int getVersion() {
		try {
			return Integer.valueOf(Version);
		} catch (Exception e) {
			return 0;
		}
	}

	public String getUrl() {
		return Url;
	}

	/**
	 * Returns true only when is_force_update is exactly "1"; null or any other text gives false.
	 */
	public boolean isForceUpdate() {
		try {
			// 1:强制升级，0：不强制、
			return "1".equals(is_force_update);
		} catch (Exception e) {

		}

		return false;
	}

	@Override
	public String toString() {
		return "Version [Message=" + Message + ", VersionForce="
				+ VersionForce + ", Version=" + Version + ", Url=" + Url + "]";
	}

}
