/*
 * Receives the JSON result string of one platform request, whether success or failure.
 */
package com.torritro.mobile.plat.plugin.interfaces;

public abstract interface OnInitCallBack {
  public abstract void onResult(String paramString);
}
