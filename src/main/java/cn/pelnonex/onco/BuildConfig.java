package cn.pelnonex.onco;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.pelnonex.onco";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pelnonex_onco_baidu";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "2.3.3";
}
