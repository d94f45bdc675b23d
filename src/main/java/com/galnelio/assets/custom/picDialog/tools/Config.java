/*
 * Keeps one static save path, "/temp" by default, that any caller can read or replace.
 */
package com.galnelio.assets.custom.picDialog.tools;

public class Config {
	static String savePath = "/temp";

	public static String getSavePath() {
		return savePath;
	}

	public static void setSavePath(String sp) {
		savePath = sp;
	}
}
