/*
 * Lazily builds one shared instance that exposes two native methods, each mapping an int id to a
 * String.
 */
package com.unionpay.liveness.net;

public class HttpNative {

  private HttpNative() {};

  private static HttpNative _instance;

  public static HttpNative getInstance() {
    if (_instance == null)
      _instance = new HttpNative();

    return _instance;
  }

  public native String getSubject(int id);

  public native String getIssuer(int id);

}
