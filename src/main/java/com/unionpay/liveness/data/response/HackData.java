/*
 * Holds the payload of a hack response: a request serial number qn and a type, the same two fields
 * that QueryParams sends.
 */
package com.unionpay.liveness.data.response;

/**
 * hack响应数据格式
 *
 */

public class HackData {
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
