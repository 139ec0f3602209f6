package ru.velvovex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.velvovex.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sprod";

  public static final int VERSION_CODE = 460;

  public static final String VERSION_NAME = "1.46.0";

  // the shop's API; the system property app.baseApiUrl points a run or a test at the backend stand-in (stubs/)
  public static final String BASE_API_URL = System.getProperty("app.baseApiUrl", "https://i.api.shop.example/mobile/");

  public static final String AUTH_ADDRESS_STORAGE = "Bearer YOUR_AUTH_TOKEN";

  public static final String ENVIRONMENT = "";

  public static final Boolean IS_FOR_RUSTORE = false;

  public static final String UX_FEEDBACK_APP_ID = "YOUR_UX_FEEDBACK_APP_ID";
}
