/*
 * Supplies the tab strip with one title view per string in the list and a single indicator. All
 * styling is read from the owning tab layout at creation time, so setTabLayout must be called
 * before getIndicator or getTitleView. A click on a title is forwarded with its position to the
 * registered click listener.
 */
package com.qualanex.gardanix.commonuikit.tablayout.internal;

import android.content.Context;
import android.view.View;

import com.qualanex.gardanix.commonuikit.tablayout.BYTabLayout;

import java.util.List;

import unnamed.NavigatorAdapter;
import unnamed.TabIndicator;
import unnamed.TabTitleItem;

public class TabTitleAdapter extends NavigatorAdapter {
    private List<String> titles;
    private OnTabClickListener tabClickListener;
    private BYTabLayout tabLayout;
    /**
     * When true, new titles get zero side padding instead of the 14dp default; views that already
     * exist keep their padding.
     */
    private boolean adjustMode = false;

    public TabTitleAdapter(List<String> titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so no title views are requested.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public TabIndicator getIndicator(Context context) {
        BYTabIndicator indicator = new BYTabIndicator(context);
        // Width, mode and colors are copied once; later changes on the tab layout do not reach an
        // indicator that already exists.
        indicator.setLineWidth(tabLayout.getIndicatorWidth());
        indicator.setMode(tabLayout.getIndicatorMode());
        indicator.setColors(tabLayout.getIndicatorColor());
        return indicator;
    }

    public OnTabClickListener getOnTabClickListener() {
        return tabClickListener;
    }

    @Override
    public TabTitleItem getTitleView(Context context, final int position) {

        BYTabTitleView titleView;

        if (adjustMode){
            titleView = new BYTabTitleView(context,0);
        } else {
            titleView = new BYTabTitleView(context);
        }

        titleView.setNormalColor(tabLayout.getNormalColor());
        titleView.setSelectedColor(tabLayout.getSelectedColor());
        titleView.setNormalSize(tabLayout.getNormalTextSize());
        titleView.setSelectedSize(tabLayout.getSelectedTextSize());
        // The position must be a valid index into the current list; setTitles affects only views
        // created after it.
        titleView.setText(titles.get(position));
        titleView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so one set after the views are built
                // is still used; it must be set before any tab is clicked.
                tabClickListener.onTabClick(position);
            }
        });
        return titleView;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setTabLayout(BYTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public interface OnTabClickListener{
        void onTabClick(int position);
    }


}
