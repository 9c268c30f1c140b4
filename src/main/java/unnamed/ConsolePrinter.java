/*
 * Prints each log call as one line on standard output, after a LogFormatter built by LogFactory,
 * or one passed in, flattens level, tag and message.
 */
package unnamed;

public class ConsolePrinter implements LogPrinter {
    private LogFormatter flattener;

    public ConsolePrinter() {
        flattener = LogFactory.createFlattener();
    }

    public ConsolePrinter(LogFormatter flattener) {
        this.flattener = flattener;
    }

    @Override
    public void println(int logLevel, String tag, String msg) {
        // format log content
        String finalLogContent = flattener.flatten( logLevel, tag, msg).toString();

        System.out.println(finalLogContent);
    }
}
