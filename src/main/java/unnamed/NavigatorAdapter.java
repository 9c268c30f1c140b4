package unnamed;

import android.content.Context;

/**
 * Supplies a tab bar: how many tabs, the title view of each and the indicator.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract TabTitleItem getTitleView(Context context, int index);

    public abstract TabIndicator getIndicator(Context context);
}
