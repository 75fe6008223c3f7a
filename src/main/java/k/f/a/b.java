/*
 * Keeps one shared settings object, reached through c(). Each other method stores its arguments on
 * that instance and returns it, so calls chain; h() only sets configured to true.
 */
package k.f.a;

import android.app.Application;

/**
 * The framework's network settings: one builder, each call keeps its value.
 */
public class b {
    /**
     * Created when the class loads, so every c() call returns this same instance.
     */
    private static final b INSTANCE = new b();
    public Application application;
    public String appId;
    public String baseUrl;
    public boolean configured;
    public String apiUrl;
    public boolean debug;
    public boolean log;

    public static b c() {
        return INSTANCE;
    }

    public b g(Application application) {
        this.application = application;
        return this;
    }

    public b k(String appId) {
        this.appId = appId;
        return this;
    }

    public b m(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public b h() {
        configured = true;
        return this;
    }

    public b l(String apiUrl, boolean debug, boolean log) {
        this.apiUrl = apiUrl;
        this.debug = debug;
        this.log = log;
        return this;
    }
}
