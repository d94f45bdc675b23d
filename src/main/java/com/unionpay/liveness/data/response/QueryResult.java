/*
 * Holds the detail of a query result: a picture token, a reserved field, a flag for whether a
 * picture is returned, a score, a signature and a timestamp. Every value, the score and the flag
 * included, is kept as a String. A caller that compares the score or tests the flag therefore has
 * to parse it first.
 */
package com.unionpay.liveness.data.response;

/**
 * 查询结果
 *
 */

public class QueryResult {

	/* 照片token */
	private String pictureToken;

	/* 保留域 */
	private String reserved;

	/* 是否返回照片标志 */
	private String returnPicFlag;

	/* 分数 */
	private String score;

	/* 签名 */
	private String sign;

	/* 防重放时间戳 */
	private String timestamp;

	public String getPictureToken() {
		return pictureToken;
	}

	public String getReserved() {
		return reserved;
	}

	public String getReturnPicFlag() {
		return returnPicFlag;
	}

	public String getScore() {
		return score;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}


	public void setPictureToken(String pictureToken){

		this.pictureToken = pictureToken;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public void setReturnPicFlag(String returnPicFlag) {
		this.returnPicFlag = returnPicFlag;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
