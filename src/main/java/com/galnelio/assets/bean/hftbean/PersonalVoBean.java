/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galnelio.assets.bean.hftbean;

public class PersonalVoBean {
}
