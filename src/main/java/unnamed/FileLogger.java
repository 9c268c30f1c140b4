/*
 * Writes single-line log records to a file in a configured directory. Each record is the
 * configured header followed by the entries, joined with commas. configure must run first with a
 * non-empty file name and header. log and logThrowable wrap one string, or a stack trace, in a
 * list and pass it to writeLines. Every public method synchronizes on the class, so writes from
 * different threads never interleave within one file.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志记录在文件中
 */
public final class FileLogger {
    public static String logDirectory = "";
    public static String logFileName = "";
    public static String logHeader = "";

    public static synchronized void log(String log) {
        List<String> logs = new ArrayList<>();
        logs.add(log);
        writeLines(logs);
    }


    public static synchronized void configure(String logDir, String logFile, String head) {
        logDirectory = logDir;
        logFileName = logFile;
        logHeader = head;
    }

    public static synchronized void logThrowable(Throwable throwable) {
        List<String> logs = new ArrayList<>();
        String trace;
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        } else {
            trace = "";
        }
        logs.add(trace);
        writeLines(logs);
    }

    public static synchronized void writeLines(List<String> logs) {
        // Without a file name or header nothing is written, so with the empty defaults every call
        // does nothing until configure runs.
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logHeader)) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(logHeader);
        for (String log : logs) {
            // Example: header "H" with entries "a" and "b" gives the line "H, a, b"; a null
            // throwable gives "H, ".
            buffer.append(", " + log);
        }
        buffer.append("\n");

        try {
            File logDirFile = new File(logDirectory);
            if (!logDirFile.exists()) {
                logDirFile.mkdirs();
            }

            File logFile = new File(logDirectory, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // append while the file stays within 50 KB, otherwise start it over
            FileWriter writer;
            // Example: a 51,000-byte file plus a 300-character record exceeds 51,200, so the file
            // is truncated and then holds only the new record.
            if ((logFile.length() + buffer.length() <= 50 * 1024)) {
                writer = new FileWriter(logFile, true);
            } else {
                writer = new FileWriter(logFile, false);
            }
            try {
                writer.write(buffer.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {

        }
    }
}
