/*
 * Static logging entry point: show takes a message, with a fixed tag constant alongside.
 */
package com.galnelio.assets.util.log;

public class TLog {
    private static final String GALNELIO_ASSETS = "GalneLio_Assets";

    public static void show(String msg) {
    }
}
