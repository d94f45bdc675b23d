/*
 * Saves one object per name as JSON with Gson and reads it back; the constructor keeps only the
 * name, and each call opens the file from the context passed to it.
 */
package com.galnelio.assets.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 以 JSON 形式把对象存入 SharedPreferences（文件名与键均为 name）
 */
public class SharedPreferencesHelper {

    private final String name;

    public SharedPreferencesHelper(Context context, String name) {
        this.name = name;
    }

    public void putObject(Context context, Object object, Type type) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The Type lets Gson handle generic types such as lists; getObject must be given the same
        // type to rebuild it.
        sp.edit().putString(name, new Gson().toJson(object, type)).apply();
    }

    /**
     * 读取对象，未保存过返回 null
     */
    public <T> T getObject(Context context, Type type) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String json = sp.getString(name, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
