package com.galnelio.assets.bean;

/**
 * Element type of MainActivity's notification list. Declares no fields, like PersonalVoBean, since
 * nothing reads one.
 */
public class CustomNotificationBean {
}
