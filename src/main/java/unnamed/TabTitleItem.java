package unnamed;

/**
 * A tab title that follows the pager: selected, deselected, and the share of the swipe while it
 * is being left or entered.
 */
public interface TabTitleItem {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
