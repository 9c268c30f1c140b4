/*
 * Logging contract with an on/off switch, an integer log level, and four methods that each take a
 * tag and a message.
 */
package unnamed;

public interface Logger2 {

    boolean getEnable();

    void setEnable(boolean enable);

    int getLogLevel();

    void setLogLevel(int logLevel);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
