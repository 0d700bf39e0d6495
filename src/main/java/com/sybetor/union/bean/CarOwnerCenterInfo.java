/*
 * Holds an account, three *_auth_status values, an owner type and a pending order count, all as
 * Strings behind plain getters and setters. No method checks or converts a value, so each field
 * starts null and keeps whatever text it is given.
 */
package com.sybetor.union.bean;

public class CarOwnerCenterInfo {

	public String account;
	public String businesslicense_auth_status;
	public String drivinglicense_auth_status;
	public String idcard_auth_status;
	public String owner_type;
	/**
	 * pending_order_count is text, not a number, so callers must parse it and handle null or
	 * non-numeric input themselves.
	 */
	public String pending_order_count;

	public String getAccount() {
		return account;
	}

	public String getBusinesslicense_auth_status() {
		return businesslicense_auth_status;
	}

	public String getDrivinglicense_auth_status() {
		return drivinglicense_auth_status;
	}

	public String getIdcard_auth_status() {
		return idcard_auth_status;
	}

	public String getOwner_type() {
		return owner_type;
	}

	public String getPending_order_count() {
		return pending_order_count;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBusinesslicense_auth_status(
			String businesslicense_auth_status) {
		this.businesslicense_auth_status = businesslicense_auth_status;
	}

	public void setDrivinglicense_auth_status(String drivinglicense_auth_status) {
		this.drivinglicense_auth_status = drivinglicense_auth_status;
	}

	public void setIdcard_auth_status(String idcard_auth_status) {
		this.idcard_auth_status = idcard_auth_status;
	}

	public void setOwner_type(String owner_type) {
		this.owner_type = owner_type;
	}

	public void setPending_order_count(String pending_order_count) {
		this.pending_order_count = pending_order_count;
	}
}
