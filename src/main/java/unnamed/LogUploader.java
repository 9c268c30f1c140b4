/*
 * Takes the newest finished log in a directory, passes its text to a LogCollector wrapped as JSON,
 * then deletes log files up to that one. File names are sorted as strings and the last name counts
 * as newest. startCleanup runs the work on a new thread.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {

    public File logDir = null;

    public LogCollector callback = null;

    public LogUploader(String pathname, LogCollector callback) {
        this.logDir = new File(pathname);
        this.callback = callback;
    }

    /**
     * If either put throws, an empty string is returned instead of partial JSON.
     */
    public static String buildErrorJson(String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "id");
            jsonObject.put("error", errorMsg);
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    public static void runCleanup(LogUploader log) throws JSONException {
        log.cleanOldLogs();
    }

    /**
     * Synchronized, so two runs on one uploader never interleave listing and deleting.
     */
    private synchronized void cleanOldLogs() throws JSONException {
        File file = this.logDir;
        if (file == null) {
            return;
        }
        if (file.exists() && logDir.isDirectory() && logDir.list().length != 0) {
            List<String> fileList = new ArrayList<>();
            String[] fileArray = logDir.list();
            int i = 0;
            for (String add : fileArray) {
                fileList.add(add);
            }
            Collections.sort(fileList);
            String fileName = fileList.get(fileList.size() - 1);
            int count = fileList.size();
            Date time = Calendar.getInstance().getTime();
            // Today's log is still being written, so it is skipped.
            if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                // When today's file is the only one, nothing is read or deleted.
                if (fileList.size() < 2) {
                    return;
                }
                fileName = fileList.get(fileList.size() - 2);
                count--;
            }
            String error = LogReader.read(logDir.getAbsolutePath(), fileName);
            String json = LogUploader.buildErrorJson(error);
            // Example: files A, B and today's file give fileName B and count 2. A true result
            // deletes A and B; a false result lowers count to 1, so only A is deleted and B is
            // kept.
            if (!callback.logCollect(json)) {
                count = count - 1;
            }
            for (; i < count; i++) {
                File toDeleteFile = new File(logDir, fileList.get(i));
                toDeleteFile.delete();
            }
        }
    }

    public final void startCleanup() {
        new Thread(new CleanupRunnable(this)).start();
    }

}
