package syrobex;

/** 此文件由构建系统自动生成 - 请勿修改！ */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.aoe.ocr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0.16";
  public static final int VERSION_CODE = 8;
}
