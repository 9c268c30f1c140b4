/*
 * Builds a sideways-scrolling row of tab titles with an indicator line drawn over it, and keeps
 * the row in step with a ViewPager when one is bound. The title views and the indicator come from
 * the adapter and are rebuilt from scratch whenever the titles, the mode or the pager change.
 * selectTab then restyles every title and moves the line. Pager scrolling passes through
 * onPagerScrolled, which blends the leaving and entering titles, slides the line and scrolls the
 * row; onLayout hands the indicator each title's rectangle once those are known.
 */
package com.qualanex.gardanix.commonuikit.tablayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonuikit.tablayout.internal.BYTabIndicator;
import com.qualanex.gardanix.commonuikit.tablayout.internal.BYTabTitleView;
import com.qualanex.gardanix.commonuikit.tablayout.internal.TabTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab titles over a ViewPager, with a line under the selected one. Tapping a title turns
 * the pager to its page; paging moves the line and the title colours along. In adjust mode the
 * titles share the width equally; otherwise each is as wide as its text and the row scrolls
 * sideways, keeping the selected title in view.
 */
public class BYTabLayout extends FrameLayout {
    /**
     * Supplies the title views and the indicator that rebuild places; the constructor hands it
     * this layout.
     */
    private final TabTitleAdapter adapter = new TabTitleAdapter(new ArrayList<String>());
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    /**
     * Replaced on every rebuild, and null when the adapter offers no BYTabIndicator, so every use
     * checks for null.
     */
    private BYTabIndicator indicator;
    private ViewPager viewPager;
    private boolean adjustMode = false;
    private int currentIndex = 0;

    /**
     * These styles are private and nothing here reassigns them, so the getters always return these
     * defaults; the same holds for indicatorMode and indicatorColor.
     */
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    private int normalTextSize = 15;
    private int selectedTextSize = 17;
    private int indicatorColor = 0xFF333333;
    private int indicatorMode = BYTabIndicator.MODE_EXACTLY;
    private final float indicatorWidth;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPagerScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (indicator != null) {
                indicator.onPageScrollStateChanged(state);
            }
        }
    };

    public BYTabLayout(Context context) {
        this(context, null);
    }

    public BYTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BYTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The nesting is scroll view, then content, then titles. The indicator is later added to
        // content on top of the titles, so both share one coordinate space and the rectangles
        // taken in onLayout can be passed to it unchanged.
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A wrap-content width lets content grow wider than the view, so the row can scroll;
        // setFillViewport in adjust mode stretches it to the view's width instead.
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setTabLayout(this);
        // With a pager, a tap only turns the page, and the pager's onPageSelected then calls
        // selectTab when the page actually changes. Without a pager, the tab is selected here
        // directly.
        adapter.setOnTabClickListener(new TabTitleAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    selectTab(position);
                }
            }
        });
    }

    public void setTitleList(List<String> titles) {
        adapter.setTitles(titles);
        rebuild();
    }

    /**
     * true: the titles share the width equally; false: each is as wide as its text.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        adapter.setAdjustMode(adjustMode);
        rebuild();
    }

    /**
     * Tabs and pages follow each other from now on; a null pager unbinds.
     */
    public void bindViewPager(ViewPager viewPager) {
        // Detaches from the old pager first, so that pager no longer drives this layout.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            // Takes the pager's current page, so the rebuild below selects that tab rather than
            // the old index.
            currentIndex = viewPager.getCurrentItem();
        }
        rebuild();
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** In sp. */
    public int getNormalTextSize() {
        return normalTextSize;
    }

    /** In sp. */
    public int getSelectedTextSize() {
        return selectedTextSize;
    }

    /**
     * Discards every title view and the indicator, recreates them from the adapter, then reselects
     * the clamped current tab.
     */
    private void rebuild() {
        titleContainer.removeAllViews();
        if (indicator != null) {
            content.removeView(indicator);
            indicator = null;
        }
        scrollView.setFillViewport(adjustMode);
        int count = adapter.getCount();
        // With no titles the row stays empty and no indicator is added.
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // In adjust mode, zero width with weight 1 shares the space equally: three titles in
            // 360 px get 120 px each.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        Object newIndicator = adapter.getIndicator(getContext());
        if (newIndicator instanceof BYTabIndicator) {
            indicator = (BYTabIndicator) newIndicator;
            content.addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clamps an index left over from a longer list: with currentIndex 4 and a new list of 3
        // titles, tab 2 is selected.
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        selectTab(currentIndex);
    }

    private BYTabTitleView titleAt(int index) {
        View child = titleContainer.getChildAt(index);
        return child instanceof BYTabTitleView ? (BYTabTitleView) child : null;
    }

    /**
     * Out-of-range indexes, including any index while the row is empty, are ignored and leave
     * currentIndex as it was.
     */
    private void selectTab(int index) {
        int count = titleContainer.getChildCount();
        if (index < 0 || index >= count) {
            return;
        }
        currentIndex = index;
        for (int i = 0; i < count; i++) {
            BYTabTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(index);
        }
        // The line moves only with the pager's scroll; without one it jumps here.
        if (viewPager == null && indicator != null) {
            indicator.onPageScrolled(index, 0f, 0);
        }
        scrollToTab(index, 0f);
    }

    /**
     * A positive positionOffset means the pager sits between position and position + 1, so both
     * titles get the fraction and their look can blend. On the last page there is no next title,
     * and only the line and the row move.
     */
    private void onPagerScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer.getChildCount();
        if (position + 1 < count && positionOffset > 0f) {
            BYTabTitleView leaving = titleAt(position);
            BYTabTitleView entering = titleAt(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTab(position, positionOffset);
    }

    /**
     * Keeps the tab being moved to near the middle of the row.
     */
    private void scrollToTab(int position, float positionOffset) {
        // In adjust mode every title already fits in the view, so the row is never scrolled.
        if (adjustMode || position < 0 || position >= titleContainer.getChildCount()) {
            return;
        }
        View current = titleContainer.getChildAt(position);
        // The last tab uses itself as the next one, so the target stays on its centre.
        View next = position + 1 < titleContainer.getChildCount() ? titleContainer.getChildAt(position + 1) : current;
        float currentCenter = current.getLeft() + current.getWidth() / 2f;
        float nextCenter = next.getLeft() + next.getWidth() / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * positionOffset;
        // Example: centres at 100 and 220 px with an offset of 0.25 give 130, so a 200 px wide
        // view scrolls to 30. HorizontalScrollView clamps the value to its scroll range, so tabs
        // near either end leave the row at its start or end.
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Title positions exist only after layout, so the indicator receives them here on every
        // layout pass.
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> tabs = new ArrayList<>();
        List<Rect> contents = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            tabs.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
            if (child instanceof BYTabTitleView) {
                BYTabTitleView title = (BYTabTitleView) child;
                // The text rectangle's top and bottom are shifted by the title's own top; its left
                // and right are used as the title view reports them.
                contents.add(new Rect(title.getContentLeft(), child.getTop() + title.getContentTop(),
                        title.getContentRight(), child.getTop() + title.getContentBottom()));
            } else {
                contents.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
            }
        }
        indicator.setTabBounds(tabs, contents);
        // Puts the line at rest under the current tab and scrolls the row to that tab, so any
        // relayout also snaps both there.
        indicator.onPageScrolled(currentIndex, 0f, 0);
        scrollToTab(currentIndex, 0f);
    }
}
