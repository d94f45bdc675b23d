/*
 * Carries the payload for the query request: a request serial number qn and a type. Both are plain
 * Strings that stay null until set.
 */
package com.unionpay.liveness.data.request;

/**
 * query接口请求参数
 *
 */

public class QueryParams {
	/* 请求流水号 */
	private String qn;
	/* type */
	private String type;

	public String getQn() {
		return qn;
	}

	public String getType() {
		return type;
	}

	public void setQn(String qn) {
		this.qn = qn;
	}

	public void setType(String type) {
		this.type = type;
	}
}
