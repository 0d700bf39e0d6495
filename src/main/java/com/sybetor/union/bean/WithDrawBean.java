/*
 * Maps one page of withdrawal history: a page_count string and a list of entries, each with a
 * time, a status code, a status name and an amount, all held as strings.
 */
package com.sybetor.union.bean;

import java.util.List;

public class WithDrawBean {
	/**
	 * ownerWithDrawList : [{"flow_time":"2018/6/4
	 * 18:45:59","flow_statusname":"待审核","amount":1000,"flow_status":"n"},{"flow_time":"2018/6/4
	 * 16:41:11","flow_statusname":"已支付","amount":1000,"flow_status":"y"},{"flow_time":"2018/6/4
	 * 15:49:14","flow_statusname":"已支付","amount":500,"flow_status":"y"},{"flow_time":"2018/6/4
	 * 15:45:58","flow_statusname":"已支付","amount":100,"flow_status":"y"},{"flow_time":"2018/6/4
	 * 15:25:18","flow_statusname":"已驳回","amount":10,"flow_status":"t"}]
	 * page_count : 1000
	 */

	public String page_count;
	/**
	 * Stays null until set, so check it before iterating.
	 */
	public List<OwnerWithDrawListBean> ownerWithDrawList;

	public String getPage_count() {
		return page_count;
	}

	public void setPage_count(String page_count) {
		this.page_count = page_count;
	}

	public List<OwnerWithDrawListBean> getOwnerWithDrawList() {
		return ownerWithDrawList;
	}

	public void setOwnerWithDrawList(List<OwnerWithDrawListBean> ownerWithDrawList) {
		this.ownerWithDrawList = ownerWithDrawList;
	}

	public static class OwnerWithDrawListBean {
		/**
		 * flow_time : 2018/6/4 18:45:59 flow_statusname : 待审核 amount : 1000
		 * flow_status : n
		 */

		public String flow_time;
		public String flow_statusname;
		/**
		 * amount is a String although the sample shows bare numbers such as 1000, so the
		 * deserializer must turn numbers into text, and callers must parse it before doing
		 * arithmetic.
		 */
		public String amount;
		/**
		 * In the sample, status n pairs with 待审核, y with 已支付 and t with 已驳回. The bean stores the
		 * code and the name separately and does not derive one from the other.
		 */
		public String flow_status;

		public String getFlow_time() {
			return flow_time;
		}

		public void setFlow_time(String flow_time) {
			this.flow_time = flow_time;
		}

		public String getFlow_statusname() {
			return flow_statusname;
		}

		public void setFlow_statusname(String flow_statusname) {
			this.flow_statusname = flow_statusname;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getFlow_status() {
			return flow_status;
		}

		public void setFlow_status(String flow_status) {
			this.flow_status = flow_status;
		}
	}
}
