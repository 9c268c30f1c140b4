package unnamed;

/**
 * The indicator drawn under the selected tab of a tab bar.
 */
public interface TabIndicator {
}
