package unnamed;

/**
 * A tab title that also tells where its content is drawn, so an indicator can be sized to it.
 */
public interface TabItemView extends TabTitleItem {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
