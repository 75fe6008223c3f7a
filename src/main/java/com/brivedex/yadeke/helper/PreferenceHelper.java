/*
 * Wraps the application's private SharedPreferences file "wrapper". get reads any stored value
 * with a fallback, and put writes Booleans and Integers as their own types and anything else as
 * String.valueOf text. The configs and member objects are kept there as Gson JSON strings.
 */
package com.brivedex.yadeke.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivedex.yadeke.WrapperApplication;
import com.brivedex.yadeke.vo.MemberVo;
import com.easyder.wrapper.vo.ConfigsVo;
import com.google.gson.Gson;

/**
 * The app's store on SharedPreferences.
 */
public class PreferenceHelper {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return WrapperApplication.getApplication().getSharedPreferences("wrapper", Context.MODE_PRIVATE);
    }

    /**
     * The stored value of key, or def when none is stored.
     */
    public static Object get(String key, Object def) {
        // getAll returns each value as the type it was written with, so a value put as an Integer
        // comes back as an Integer.
        Object value = prefs().getAll().get(key);
        return null == value ? def : value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type, say 5L, is stored as the text "5" and read back as a String.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static ConfigsVo getConfigs() {
        // With nothing stored, getString gives null, and Gson returns null for a null string.
        return GSON.fromJson(prefs().getString("configs", null), ConfigsVo.class);
    }

    public static void setConfigs(ConfigsVo configs) {
        put("configs", GSON.toJson(configs));
    }

    public static MemberVo getMember() {
        return GSON.fromJson(prefs().getString("member", null), MemberVo.class);
    }
}
