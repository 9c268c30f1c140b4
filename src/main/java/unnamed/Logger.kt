/*
 * Logging contract with verbose, debug, info, warn and error levels, all nullable; error can take
 * a message, a throwable, or both.
 */
package unnamed

interface Logger {
    fun verbose(tag: String?, message: String?)
    fun debug(tag: String?, message: String?)
    fun info(tag: String?, message: String?)
    fun warn(tag: String?, message: String?)
    fun error(tag: String?, throwable: Throwable?)
    fun error(tag: String?, message: String?)
    fun error(tag: String?, message: String?, throwable: Throwable?)
}
