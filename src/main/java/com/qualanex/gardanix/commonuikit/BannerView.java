/*
 * Hosts a ViewPager of banner pages above a row of indicator dots, and pages forward every 3
 * seconds while there are at least two pages. A caller passes the pager adapter to
 * setBannerAdapter. refreshBannerView then counts the pages, resets the current item, rebuilds the
 * dots and restarts autoplay. Autoplay is a Runnable that reposts itself on a Handler, and the
 * autoPlaying flag keeps startAutoPlay from queuing it twice. Touches, visibility changes and
 * window attach or detach stop and restart it. Subclasses can override configInitStartIndex and
 * fetchBannerCount to start elsewhere or to count pages differently from the adapter.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.commonutils.DeviceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告栏view
 */
public class BannerView<ADP extends PagerAdapter> extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    protected Context context;
    protected ViewPager viewPager;
    protected LinearLayout pointsContainer;
    protected ADP adapter;

    protected int pageCount;
    protected List<ImageView> pointViews = new ArrayList<>();
    protected Handler handler = new Handler();
    protected boolean autoPlaying;
    protected boolean autoPlayEnabled = true;
    // 自动轮播任务
    protected Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again on every tick. If pages drop to one or autoPlayEnabled turns false,
            // the chain ends and autoPlaying is cleared instead of reposting.
            if (pageCount > 1 && autoPlayEnabled) {
                // Advances one page and wraps around: with pageCount 3, item 2 goes to 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 == pageCount ? 0 : viewPager.getCurrentItem() + 1);
                handler.postDelayed(autoPlayRunnable, 3000);
            } else {
                autoPlaying = false;
            }
        }
    };
    private int selectedPointRes = R.drawable.icon_banner_indicator_selected;
    private int normalPointRes = R.drawable.icon_banner_indicator_normal;

    public BannerView(Context context) {
        super(context);
        initialize(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        View.inflate(context, R.layout.layout_banner_view, this);

        viewPager = findViewById(R.id.autoSlide_vp_images);
        viewPager.setPageMargin(ScreenUtils.dip2px(10.0F));
        // The height is 7/15 of DeviceUtils.getWidth(). If that returns 1080, the pager is 504
        // pixels high.
        viewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getWidth() * 7 / 15));
        viewPager.setOnPageChangeListener(this);

        pointsContainer = findViewById(R.id.autoSlide_ll_points);
    }

    /**
     * 添加广告水滴显示状态组
     *
     * @param size 数量
     */
    protected void initPoints(int size) {
        pointsContainer.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            // 设置布局参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            imageView.setLayoutParams(params);
            pointsContainer.addView(imageView);
            pointViews.add(imageView);
        }
        // Marks the first dot as selected; later selections come from onPageSelected.
        selectPoint(0);
    }

    /**
     * 开始自动轮播
     */
    protected void startAutoPlay() {
        // The flag stops repeated calls, such as a touch release followed by a visibility change,
        // from queuing a second chain of ticks.
        if (!autoPlaying) {
            autoPlaying = true;
            handler.postDelayed(autoPlayRunnable, 3000);
        }
    }

    /**
     * 停止自动轮播
     */
    protected void stopAutoPlay() {
        if (autoPlaying) {
            autoPlaying = false;
            handler.removeCallbacks(autoPlayRunnable);
        }
    }

    /**
     * 设置当前点的图片
     */
    protected void selectPoint(int selectIndex) {
        for (int i = 0; i < pointViews.size(); i++) {
            if (i == selectIndex) {
                pointViews.get(i).setBackgroundResource(selectedPointRes);
            } else {
                pointViews.get(i).setBackgroundResource(normalPointRes);
            }
        }
    }

    /**
     * 配置初始加载的index
     */
    public int configInitStartIndex(ADP adapter) {
        // Hook for subclasses: the index that refreshBannerView jumps to when there are at least
        // two pages.
        return 0;
    }

    /**
     * Hook for subclasses whose adapter reports more pages than there are real banners. The result
     * becomes pageCount and also the number of dots.
     */
    public int fetchBannerCount(ADP adapter) {
        return adapter.getCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps a pager position onto a dot: with pageCount 4, position 9 selects dot 1.
        selectPoint(position % pageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps parent views from taking the gesture while the finger is down, and pauses
                // autoplay so the page does not move under it.
                viewPager.requestDisallowInterceptTouchEvent(true);
                if (autoPlayEnabled) {
                    stopAutoPlay();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                viewPager.requestDisallowInterceptTouchEvent(false);
                if (autoPlayEnabled) {
                    startAutoPlay();
                }
                break;
            default:
                break;
        }
        // Returning false lets the ViewPager still handle the touch and scroll.
        return false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE starts autoplay. Any other value, such as INVISIBLE or GONE, stops it.
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden waits for onVisibilityChanged to start autoplay.
        if (getVisibility() == VISIBLE) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public void refreshBannerView() {
        // Stops autoplay first, so a tick based on the old data cannot advance pages while the
        // counts and dots are rebuilt.
        stopAutoPlay();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pageCount = adapter == null ? 0 : fetchBannerCount(adapter);
        // With zero or one page there is nothing to rotate, so the touch listener, the dots and
        // autoplay are all dropped.
        if (pageCount > 1) {
            viewPager.setOnTouchListener(this);
            viewPager.setCurrentItem(configInitStartIndex(adapter));
            initPoints(pageCount);
            startAutoPlay();
        } else {
            viewPager.setOnTouchListener(null);
            viewPager.setCurrentItem(0);
            pointsContainer.removeAllViews();
            pointViews.clear();
        }
    }

    protected void setAutoPlay(boolean play) {
        // Only changes the flag. A running chain ends at its next tick, and touch handling stops
        // toggling autoplay.
        autoPlayEnabled = play;
    }

    public void setBannerAdapter(ADP adapter) {
        // Once an adapter is stored, later calls ignore their argument and only refresh from the
        // stored adapter's current data.
        if (this.adapter == null) {
            this.adapter = adapter;
            viewPager.setAdapter(adapter);
        }
        refreshBannerView();
    }

    public void setBannerHeight(int bannerHeight) {
        viewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
    }

    public void setBannerRadius(float radius) {
    }

    public void setPageMargin(int pageMargin) {
        if (viewPager != null) {
            viewPager.setPageMargin(pageMargin);
        }
    }

    /**
     * 设置指示器的水滴
     */
    public void setPointBackground(int selectedPointRes, int normalPointRes) {
        // Takes effect at the next selectPoint. Dots already drawn keep their old drawables until
        // the page changes or the points are rebuilt.
        this.selectedPointRes = selectedPointRes;
        this.normalPointRes = normalPointRes;
    }
}
