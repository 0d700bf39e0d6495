/*
 * Pairs an ImgeType string with an ImgeUrl string; both start null and change only through direct
 * writes or the plain setters.
 */
package com.sybetor.union.bean;

public class CardAuthenbean {

	public String ImgeType;
	public String ImgeUrl;

	public String getImgeType() {
		return ImgeType;
	}

	public String getImgeUrl() {
		return ImgeUrl;
	}

	public void setImgeType(String ImgeType) {
		this.ImgeType = ImgeType;
	}

	public void setImgeUrl(String ImgeUrl) {
		this.ImgeUrl = ImgeUrl;
	}
}
