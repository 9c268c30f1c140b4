/*
 * Process-wide singleton holding the SVGA logger and a logging switch. Both setters return the
 * object for chaining, and until set, the logger is a DefaultSvgaLogger and logging is off.
 */
package unnamed

object SvgaConfig {
    fun getSVGALogger(): SvgaLogger {
        return svgaLogger
    }

    fun isLogEnabled(): Boolean {
        return logEnabled
    }

    fun injectSVGALoggerImp(logImp: SvgaLogger): SvgaConfig {
        svgaLogger = logImp
        return this
    }

    fun setLogEnabled(logEnabled: Boolean): SvgaConfig {
        this.logEnabled = logEnabled
        return this
    }

    private var svgaLogger: SvgaLogger = DefaultSvgaLogger()
    private var logEnabled = false
}
