/*
 * Keeps the app's external-storage directories (root, picture, voice, download and log) in static
 * path fields and creates them on disk. init must run first. It records whether external storage
 * is mounted, takes the root folder name from AppUtils.getPackageNameWithEnv, then creates each
 * directory under the external storage root. checkAndInit runs init again when any directory is
 * missing or is a plain file. When storage is not mounted, every path stays "", so each getter
 * returns "/".
 */
package com.qualanex.gardanix.commonutils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {
  public static boolean storageAvailable = false;
  public static String rootDir = "";
  public static String pictureDir = "";
  public static String voiceDir = "";
  public static String downloadDir = "";
  public static String logDir = "";
  private static String appRootPath;

  public static void checkAndInit() {
    // storageAvailable is set only by init, so calling this before init always shows the storage
    // error.
    if (!storageAvailable) {
      ToastUtils.showText(R.string.storage_use_error);
      return;
    }
    // An empty path means that directory could not be resolved when init last ran; this shows a
    // toast and returns without retrying.
    if (TextUtils.isEmpty(rootDir) || TextUtils.isEmpty(pictureDir) || TextUtils.isEmpty(voiceDir) || TextUtils.isEmpty(downloadDir) || TextUtils.isEmpty(logDir)) {
      ToastUtils.showText(R.string.storage_root_dir_fetch_error);
      return;
    }
    File rootDirFile = new File(rootDir);
    File pictureDirFile = new File(pictureDir);
    File voiceDirFile = new File(voiceDir);
    File downloadFile = new File(downloadDir);
    File logFile = new File(logDir);
    // Any missing directory, or any path that is a plain file, reruns the full init, which
    // resolves all five paths again.
    if (rootDirFile.isFile() || !rootDirFile.exists() || pictureDirFile.isFile() || !pictureDirFile.exists() || voiceDirFile.isFile() || !voiceDirFile.exists() || downloadFile.isFile() || !downloadFile.exists() || logFile.isFile() || !logFile.exists()) {
      init();
    }
  }

  private static String createDownloadDirs() {
    File dirFile = createOrGenerateDirFile(getAppCacheSpecificPath("download"));
    return (dirFile == null) ? "" : dirFile.getAbsolutePath();
  }

  private static void createFiles() {
    // Each create call reads appRootPath and storageAvailable, so both must already be set, as
    // init does before calling this.
    rootDir = createRootDirs();
    pictureDir = createPicDirs();
    voiceDir = createVoiceDirs();
    downloadDir = createDownloadDirs();
    logDir = createLogDirs();
  }

  private static String createLogDirs() {
    File dirFile = createOrGenerateDirFile(getAppCacheSpecificPath("log"));
    return (dirFile == null) ? "" : dirFile.getAbsolutePath();
  }

  private static File createOrGenerateDirFile(String relativePath) {
    if (storageAvailable) {
      // The path is the external storage root, "/", then relativePath. The File is returned
      // whether or not mkdirs succeeded.
      File dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relativePath);
      if (!dirFile.exists())
        dirFile.mkdirs();
      return dirFile;
    }
    return null;
  }

  private static String createPicDirs() {
    File dirFile = createOrGenerateDirFile(getAppCacheSpecificPath("picture"));
    return (dirFile == null) ? "" : dirFile.getAbsolutePath();
  }

  private static String createRootDirs() {
    File dirFile = createOrGenerateDirFile(getAppRootPath());
    return (dirFile == null) ? "" : dirFile.getAbsolutePath();
  }

  private static String createVoiceDirs() {
    File dirFile = createOrGenerateDirFile(getAppCacheSpecificPath("voice"));
    return (dirFile == null) ? "" : dirFile.getAbsolutePath();
  }

  public static String generateCacheImageFilePath(String fileName) {
    if (TextUtils.isEmpty(fileName))
      return null;
    // The name is the picture cache dir, a fixed prefix, the current time in whole seconds, "_"
    // and fileName, e.g. at 1234567 ms "a.jpg" gives "…_1234_a.jpg". A null or empty fileName
    // returns null.
    return getPictureCacheDir() + "baoyin_cache_" + System.currentTimeMillis() / 1000L + "_" + fileName;
  }

  public static String getAppCacheRootDir() {
    return rootDir + "/";
  }

  private static String getAppCacheSpecificPath(String subDir) {
    // With appRootPath "app", subDir "log" gives "app/log".
    return getAppRootPath() + subDir;
  }

  private static String getAppRootPath() {
    // Before init, appRootPath is null, and string concatenation turns it into "null/".
    return appRootPath + "/";
  }

  public static String getDownloadCacheDir() {
    return downloadDir + "/";
  }

  public static boolean getExternalStorageState() {
    // "mounted" is the value of Environment.MEDIA_MOUNTED.
    return Environment.getExternalStorageState().equals("mounted");
  }

  public static String getLogFileStorageDir() {
    return logDir + "/";
  }

  public static String getPictureCacheDir() {
    return pictureDir + "/";
  }

  public static File getSystemCameraDirFile() {
    // The path is relative to the external storage root, and the result is null when storage was
    // not available at init.
    return createOrGenerateDirFile("DCIM/Camera");
  }

  public static String getVoiceCacheDir() {
    return voiceDir + "/";
  }

  public static void init() {
    // These two fields must be set before createFiles, because createOrGenerateDirFile and
    // getAppRootPath read them.
    storageAvailable = getExternalStorageState();
    appRootPath = AppUtils.getPackageNameWithEnv();
    createFiles();
  }
}
