/*
 * Abstract holder of four public long timing fields, with no behavior.
 */
package unnamed;

public abstract class TimedRange {


    public long startTime;

    public long endTime;

    public long duration;

    public long lastUpdate;
}
