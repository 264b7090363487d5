package com.dalterel.libbase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description : SharedPreferences 操作封装类
 */
public class ZxxSPTool {

  private static final String JSON_CACHE = "JSON_CACHE";
  public static final String ALL_CACHE_KEY = "ALL_CACHE_KEY";
  private static Context context;
  
  /**
   * 初始全局上下文
   *
   * @param mContext 任意 Context，内部保存其 ApplicationContext
   */
  public static void init(Context mContext) {
    // Every other method reads this field, so init must run first or they throw
    // NullPointerException. Keeping the application context avoids holding an Activity.
    context = mContext.getApplicationContext();
  }
  
  /**
   * 获取SharedPreferences对象
   */
  public static SharedPreferences getSharedPreferences() {
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE);
  }

  /**
   * 保存String类型的内容
   */
  public static void putContent(String key, String text) {
    putString(key, text);
  }

  /**
   * @return 从sharedPreferences中读取值
   */
  public static String getContent(String key) {
    return getString(key);
  }

  /**
   * 保存String类型的缓存数据
   */
  public static void putString(String key, String text) {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mEditor.putString(key, text);
    // apply() updates memory at once and writes to disk later, and it reports no write failure.
    mEditor.apply();
  }

  /**
   * 获取String类型的缓存数据
   */
  public static String getString(String key) {
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).getString(key, "");
  }

  /**
   * save int by key
   *
   * @param key key
   * @param value value
   */
  public static void putInt(String key, int value) {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mEditor.putInt(key, value);
    mEditor.apply();
  }

  /**
   * get int by key
   *
   * @param key key
   */
  public static int getInt(String key) {
    // A missing key returns -1, so a stored -1 cannot be told apart from no value.
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).getInt(key, -1);
  }

  /**
   * save long by key
   *
   * @param key key
   * @param value value
   */
  public static void putLong(String key, long value) {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mEditor.putLong(key, value);
    mEditor.apply();
  }

  /**
   * get long by key
   *
   * @param key key
   */
  public static long getLong(String key) {
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).getLong(key, -1);
  }

  /**
   * save float by key
   *
   * @param key key
   * @param value value
   */
  public static void putFloat(String key, float value) {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mEditor.putFloat(key, value);
    mEditor.apply();
  }

  /**
   * get float by key
   *
   * @param key key
   */
  public static float getFloat(String key) {
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).getFloat(key, -1);
  }

  /**
   * save boolean by key
   *
   * @param key key
   * @param value value
   */
  public static void putBoolean(String key, boolean value) {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mEditor.putBoolean(key, value);
    mEditor.apply();
  }

  /**
   * get boolean by key
   *
   * @param key key
   */
  public static boolean getBoolean(String key) {
    // A missing key returns false, the same as a stored false.
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE)
            .getBoolean(key, false);
  }

  /**
   * remove the key
   */
  public static void remove(String key) {
    context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit().remove(key).apply();
  }

  /**
   * 对json数据进行缓存
   */
  public static void putJSONCache(String key, String json) {
    // This writes to the same file and key space as putString, so a JSON entry and a plain string
    // under one key overwrite each other.
    SharedPreferences.Editor mSharedPreferencesEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    mSharedPreferencesEditor.putString(key, json);
    mSharedPreferencesEditor.apply();
  }

  /**
   * 进行数据读取
   */
  public static String readJSONCache(String key) {
    // A missing key returns null here, while getString returns "" for the same case.
    return context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).getString(key, null);
  }

  /**
   * 清除键值对
   *
   * @param spName spName
   * @param key 如果key为null,则清除spName文件的所有键值对
   */
  public static void clearPreference(String spName, String key) {
    SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    SharedPreferences.Editor mEditor = sp.edit();
    // A null key clears every entry in the spName file, which need not be ALL_CACHE_KEY.
    if (key != null) {
      mEditor.remove(key);
    } else {
      mEditor.clear();
    }
    mEditor.apply();
  }

  /**
   * 清除所有的键值对
   */
  public static void clearAllPreference() {
    SharedPreferences.Editor mEditor =
            context.getSharedPreferences(ALL_CACHE_KEY, Context.MODE_PRIVATE).edit();
    // This also removes JSON cache entries, since they share this file.
    mEditor.clear();
    mEditor.apply();
  }
}
