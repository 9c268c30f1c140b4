package unnamed

/**
 * Every method checks the enabled flag first and then forwards to the configured logger. When no
 * logger is set, the ?. call drops the message silently.
 */
object SvgaLog {

    /**
     * Put a debug message to the log.
     * @param tag log tag name.
     * @param msg log context.
     */
    fun debug(tag: String = "SVGALog", msg: String) {
        // Returning early skips even the logger lookup while logging is off.
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.debug(tag, msg)
    }

    /**
     * Put a error message to the log.
     * @param tag log tag name.
     * @param msg log context.
     */
    fun error(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag, msg)
    }

    /**
     * Put a information message to the log.
     * @param tag log tag name.
     * @param msg log context.
     */
    fun info(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.info(tag, msg)
    }

    /**
     * Put a verbose message to the log.
     * @param tag log tag name.
     * @param msg log context.
     */
    fun verbose(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.verbose(tag, msg)
    }

    /**
     * Put a warning message to the log.
     * @param tag log tag name.
     * @param msg log context.
     */
    fun warn(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.warn(tag, msg)
    }

    /**
     * Put a error message to the log.
     * @param tag log tag name.
     * @param msg log context.
     * @param error detail error.
     */
    fun error(tag: String = "SVGALog", msg: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag, msg, error)
    }

    /**
     * Unlike the other methods, this one gives the tag no default, so callers always pass it.
     */
    fun error(tag: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled()) {
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag, error)
    }
}
