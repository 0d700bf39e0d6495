/*
 * Holds a set of configuration values as public String fields with matching getters and setters.
 * Nothing in the class parses, validates or relates the fields, so a caller that needs a number,
 * such as a price, a time or a share, must convert the text itself and handle null for any value
 * never set. Reading through a getter or the public field gives the same value.
 */
package com.sybetor.union.bean;

public class ConfigInfo {

	/**
	 * Like every field here this radius is text, and this class fixes no unit for it.
	 */
	public String car_search_radius;
	public String cancle_order_max_price;
	public String no_deductibles_price;

	/**
	 * Kept as text, so the deposit amount must be parsed before any arithmetic.
	 */
	public String violation_deposit_price;//违章押金
	/**
	 * cancle_order_times and cancle_order_deductions are separate strings; no code here links a
	 * count to a deduction, so any pairing is left to whoever reads both.
	 */
	public String cancle_order_times;
	public String cancle_order_deductions;
	public String min_rent_times;//最小租期
	public String system_name;//系统名字
	/**
	 * The three make_order_*_times values are independent strings; nothing here enforces any order
	 * or relation between them.
	 */
	public String make_order_pay_times;//下单后付款时间
	public String make_order_passed_times;//下单后审核时间
	public String make_order_agree_times;
	public String advance_make_times;//提前下单时间
	/**
	 * Kept apart from cancle_order_deductions; the two are never combined or compared in this
	 * class.
	 */
	public String cancle_get_car_order_deductions;
	public String night_service_price;//夜间服务费
	public String give_car_price;//送车服务费
	public String full_oil_price;
	public String basic_insurance_price;//基本保险
	/**
	 * The platform and company shares are stored separately, and nothing here checks that they add
	 * up to any total.
	 */
	public String order_platform_extraction;//平台分成
	public String order_corp_extraction;//公司分成
	/**
	 * invoice_bear stands apart from the four invoice_*_bear values, and no code here checks that
	 * they agree with it or sum to anything.
	 */
	public String invoice_bear;		 		//发票承担者
	public String invoice_platform_bear;//发票分派比例
	public String invoice_Corp_bear;
	public String invoice_user_bear;
	public String invoice_owner_bear;
	/**
	 * order_day, like the other fields, has no default and reads null until a setter or direct
	 * write supplies it.
	 */
	public String order_day;
	
	
	
	
	/**
	 * The accessors follow no particular order; each touches only its own field with no check, so
	 * a null or empty string is stored and returned as given.
	 */
	public String getInvoice_platform_bear() {
		return invoice_platform_bear;
	}
	public void setInvoice_platform_bear(String invoice_platform_bear) {
		this.invoice_platform_bear = invoice_platform_bear;
	}
	public String getInvoice_Corp_bear() {
		return invoice_Corp_bear;
	}
	public void setInvoice_Corp_bear(String invoice_Corp_bear) {
		this.invoice_Corp_bear = invoice_Corp_bear;
	}
	public String getInvoice_user_bear() {
		return invoice_user_bear;
	}
	public void setInvoice_user_bear(String invoice_user_bear) {
		this.invoice_user_bear = invoice_user_bear;
	}
	public String getInvoice_owner_bear() {
		return invoice_owner_bear;
	}
	public void setInvoice_owner_bear(String invoice_owner_bear) {
		this.invoice_owner_bear = invoice_owner_bear;
	}
	public String getOrder_day() {
		return order_day;
	}
	public void setOrder_day(String order_day) {
		this.order_day = order_day;
	}
	public String getInvoice_bear() {
		return invoice_bear;
	}
	public void setInvoice_bear(String invoice_bear) {
		this.invoice_bear = invoice_bear;
	}
	public String getOrder_corp_extraction() {
		return order_corp_extraction;
	}
	public void setOrder_corp_extraction(String order_corp_extraction) {
		this.order_corp_extraction = order_corp_extraction;
	}

	/**
	 * The extraction accessors sit here, away from their fields, but work exactly like the rest.
	 */
	public String getOrder_platform_extraction() {
		return order_platform_extraction;
	}
	
	public void setOrder_platform_extraction(String order_platform_extraction) {
		this.order_platform_extraction = order_platform_extraction;
	}

	public String getBasic_insurance_price() {
		return basic_insurance_price;
	}
	public void setBasic_insurance_price(String basic_insurance_price) {
		this.basic_insurance_price = basic_insurance_price;
	}
	/**
	 * From here on the getters qualify fields with this.; they behave the same as the unqualified
	 * accessors above.
	 */
	public String getCar_search_radius() {
		return this.car_search_radius;
	}

	public String getCancle_order_max_price() {
		return this.cancle_order_max_price;
	}

	public String getNo_deductibles_price() {
		return this.no_deductibles_price;
	}

	public String getViolation_deposit_price() {
		return this.violation_deposit_price;
	}

	public String getCancle_order_times() {
		return this.cancle_order_times;
	}

	public String getCancle_order_deductions() {
		return this.cancle_order_deductions;
	}

	public String getMin_rent_times() {
		return this.min_rent_times;
	}

	public String getSystem_name() {
		return this.system_name;
	}

	public String getMake_order_pay_times() {
		return this.make_order_pay_times;
	}

	public String getMake_order_passed_times() {
		return this.make_order_passed_times;
	}

	public String getMake_order_agree_times() {
		return this.make_order_agree_times;
	}

	public String getAdvance_make_times() {
		return this.advance_make_times;
	}

	public String getCancle_get_car_order_deductions() {
		return this.cancle_get_car_order_deductions;
	}

	public String getNight_service_price() {
		return this.night_service_price;
	}

	public String getGive_car_price() {
		return this.give_car_price;
	}

	public String getFull_oil_price() {
		return this.full_oil_price;
	}

	/**
	 * Each setter overwrites without checks, so calling one twice keeps only the last value.
	 */
	public void setCar_search_radius(String car_search_radius) {
		this.car_search_radius = car_search_radius;
	}

	public void setCancle_order_max_price(String cancle_order_max_price) {
		this.cancle_order_max_price = cancle_order_max_price;
	}

	public void setNo_deductibles_price(String no_deductibles_price) {
		this.no_deductibles_price = no_deductibles_price;
	}

	public void setViolation_deposit_price(String violation_deposit_price) {
		this.violation_deposit_price = violation_deposit_price;
	}

	public void setCancle_order_times(String cancle_order_times) {
		this.cancle_order_times = cancle_order_times;
	}

	public void setCancle_order_deductions(String cancle_order_deductions) {
		this.cancle_order_deductions = cancle_order_deductions;
	}

	public void setMin_rent_times(String min_rent_times) {
		this.min_rent_times = min_rent_times;
	}

	public void setSystem_name(String system_name) {
		this.system_name = system_name;
	}

	public void setMake_order_pay_times(String make_order_pay_times) {
		this.make_order_pay_times = make_order_pay_times;
	}

	public void setMake_order_passed_times(String make_order_passed_times) {
		this.make_order_passed_times = make_order_passed_times;
	}

	public void setMake_order_agree_times(String make_order_agree_times) {
		this.make_order_agree_times = make_order_agree_times;
	}

	public void setAdvance_make_times(String advance_make_times) {
		this.advance_make_times = advance_make_times;
	}

	public void setCancle_get_car_order_deductions(String cancle_get_car_order_deductions) {
		this.cancle_get_car_order_deductions = cancle_get_car_order_deductions;
	}

	public void setNight_service_price(String night_service_price) {
		this.night_service_price = night_service_price;
	}

	public void setGive_car_price(String give_car_price) {
		this.give_car_price = give_car_price;
	}

	/**
	 * full_oil_price carries no unit or comment of its own; like every other field it is stored
	 * exactly as given.
	 */
	public void setFull_oil_price(String full_oil_price) {
		this.full_oil_price = full_oil_price;
	}
}
