package com.melsavo.live.test.aliplayer;

/**
 * 视频缓存播放
 */
public class GlobalSettings {

    //是否开启缓存
    public static boolean CACHE_IS_ENABLE = true;

    /**
     * max duration - upper limit of cache duration.
     */
    public static int DURATION = 5000;

    /**
     * max size - upper limit of cache size.
     */
    public static int CACHE_SIZE = 20480;

    /**
     * max Memory size - upper limit of cache Memory size.
     */
    public static int CACHE_MEMORY_SIZE = 10;

    /**
     * expire time
     */
    public static int CACHE_EXPIRED_TIME = 30;

    /**
     * free storage
     */
    public static int CACHE_FREE_STORAGE_SIZE = 0;

    /**
     * cache directory
     */
    public static String CACHE_DIR = "";

}
