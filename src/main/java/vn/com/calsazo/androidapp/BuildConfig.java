package vn.com.calsazo.androidapp;

/**
 * 全局-构建配置 的 BuildConfig
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.kyoritsu.domico";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.5.3";
  public static final String URL_API = System.getProperty("app.url.api", "https://api.app.example/api/");
  public static final String URL_WEB = System.getProperty("app.url.web", "https://web.app.example/");
  public static final boolean MOCK_DATA = false;
}
