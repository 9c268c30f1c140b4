package unnamed;

public class SwitchConfig {

    /**
     * Defaults: the main switch and logging start on; the ping switch stays off until
     * setEnableBluedPing(true).
     */
    private static boolean enable = true;
    private static boolean enableBluedPing;
    private static boolean logEnable = true;

    /**
     * Protected, so logging can only be toggled from this package or a subclass.
     */
    protected static void setLogEnable(boolean logEnable) {
        SwitchConfig.logEnable = logEnable;
    }

    public static boolean isEnable() {
        return enable;
    }

    public static boolean isEnableBluedPing() {
        return enableBluedPing;
    }

    public static boolean isLogEnable() {
        return logEnable;
    }

    /**
     * Calls build() on every call; no logger is cached here.
     */
    public static TaggedLogger log() {
        return AppLogger.tag("grpc_live_im").build();
    }

    public static void setEnable(boolean enable) {
        SwitchConfig.enable = enable;
    }

    public static void setEnableBluedPing(boolean enableBluedPing) {
        SwitchConfig.enableBluedPing = enableBluedPing;
    }
}
