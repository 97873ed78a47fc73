package unnamed;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * Names this app (app package com.shadt.nmghn); ColorParser picks its fallback colour by it.
     */
    public static String appName = "nmghn";
}
