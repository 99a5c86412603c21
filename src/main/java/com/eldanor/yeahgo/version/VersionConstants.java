package com.eldanor.yeahgo.version;

/** App-update state shared by the update dialogs: whether an APK download is running. */
public class VersionConstants {
    public static boolean IS_DOWNLOADING = false;
}
