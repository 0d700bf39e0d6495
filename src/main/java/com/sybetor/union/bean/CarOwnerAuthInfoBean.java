/*
 * Holds owner authentication data: two allow_ flags, two status strings and a message, each behind
 * a plain getter and setter that touches only its own field. The flags start false and the strings
 * start null until set.
 */
package com.sybetor.union.bean;

public class CarOwnerAuthInfoBean {

	public boolean allow_corpowner_auth;
	public boolean allow_personalowner_auth;
	public String corpowner_auth_status;
	public String message;
	public String personalowner_auth_status;

	/**
	 * Both boolean getters use the get prefix rather than is; JavaBeans accepts either form as the
	 * reader for a boolean property.
	 */
	public boolean getAllow_corpowner_auth() {
		return allow_corpowner_auth;
	}

	public boolean getAllow_personalowner_auth() {
		return allow_personalowner_auth;
	}

	public String getCorpowner_auth_status() {
		return corpowner_auth_status;
	}

	public String getMessage() {
		return message;
	}

	public String getPersonalowner_auth_status() {
		return personalowner_auth_status;
	}

	public void setAllow_corpowner_auth(boolean allow_corpowner_auth) {
		this.allow_corpowner_auth = allow_corpowner_auth;
	}

	public void setAllow_personalowner_auth(boolean allow_personalowner_auth) {
		this.allow_personalowner_auth = allow_personalowner_auth;
	}

	public void setCorpowner_auth_status(String corpowner_auth_status) {
		this.corpowner_auth_status = corpowner_auth_status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPersonalowner_auth_status(String personalowner_auth_status) {
		this.personalowner_auth_status = personalowner_auth_status;
	}
}
