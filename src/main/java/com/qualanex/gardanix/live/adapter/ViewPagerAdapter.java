/*
 * Feeds a ViewPager from a fixed list of prebuilt views. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, and isViewFromObject
 * matches by identity. destroyItem detaches that view again. The list is shared by reference with
 * the caller, and getCount reads its current size.
 */
package com.qualanex.gardanix.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;//需要添加到viewpager里面的view集合

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in the list, so the same instance is added back when
        // the page is instantiated again.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so each view in the list must be detached before this
        // call, which is why destroyItem removes it.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void removeViewAt(int index) {
        // A null list or an index outside 0..size-1 is ignored; the pager itself is not notified
        // here.
        if (views != null && index >= 0 && index < views.size()) {
            views.remove(index);
        }
    }
}
