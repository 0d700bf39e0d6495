/*
 * Holds endpoint and build settings in static fields that init fills from the application's
 * process name. A process name ending in ".debug" selects the beta hosts and the "test" channel,
 * and any other name selects the https production hosts. The fields are static, so every reader
 * sees what the last init call wrote, and the string fields stay null until init runs. A non-null
 * "app.server" system property is checked last and overrides the five API, backup, mobile, image
 * and service URLs, but not webBaseUrl.
 */
package app.config;

import android.app.Application;

public class AppConfig {

    /**
     * The JVM initializes the holder class only on first use, so the shared instance is created
     * lazily on the first getInstance call, and class initialization makes that creation
     * thread-safe.
     */
    public static class SingletonHolder {

        public static final AppConfig instance = new AppConfig();

        public static AppConfig getInstance() {
            return instance;
        }

    }

    public static AppConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    /** debug环境标识 or release环境标识 */
    public static boolean debug;
    /** channel */
    public static String channel;
    /** h5基础url */
    public static String webBaseUrl;
    /** 域名前缀 */
    public static String apiBackupUrl;
    public static String apiBaseUrl;
    public static String imageBaseUrl;
    /** 服务域名 */
    public static String serviceBaseUrl;
    public static String mobileBaseUrl;
    public static String appKey;

    public AppConfig() {
    }

    public void init(Application app) {
        // The suffix test is the only switch between the two environments, so a process name such
        // as "com.x.debug" gets the beta settings.
        if (app.getApplicationInfo().processName.endsWith(".debug")) {
            // 测试环境
            debug = true;
            webBaseUrl = "";
            channel = "test";
            apiBaseUrl = "http://api.beta.example/";
            apiBackupUrl = "http://api-backup.beta.example/";
            mobileBaseUrl = "http://m.beta.example/";
            appKey = "YOUR_APP_KEY";
            imageBaseUrl = "http://img.beta.example/";
            serviceBaseUrl = "http://service.beta.example/";
        } else {
            // 正式环境
            debug = false;
            webBaseUrl = "";
            channel = "";
            apiBaseUrl = "https://api.prod.example/";
            apiBackupUrl = "https://api-backup.prod.example/";
            mobileBaseUrl = "https://m.prod.example/";
            appKey = "YOUR_APP_KEY";
            imageBaseUrl = "https://img.prod.example/";
            serviceBaseUrl =  "https://service.prod.example/";
        }
        // 本机服务: the system property "app.server" points every base URL at a server on this machine
        String server = System.getProperty("app.server");
        if (server != null) {
            apiBaseUrl = apiBackupUrl = mobileBaseUrl = imageBaseUrl = serviceBaseUrl = server;
        }
    }
}
