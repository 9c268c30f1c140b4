/*
 * A RelativeLayout holding a ViewPager and a row of indicator dots, fed by a caller-supplied
 * BannerAdapter. setBannerAdapter attaches the adapter once and calls refreshBannerView. That
 * reads the page count from the adapter's data, resets to page 0, builds one dot per page and
 * starts autoplay when there are at least two pages. Autoplay is a Handler runnable that advances
 * one page every 3000 ms and wraps from the last page to the first. It pauses while the user
 * touches the pager and on hide or detach, and resumes on release, on becoming visible or on
 * attach.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.adapter.BannerAdapter;
import com.qualanex.gardanix.base.utils.ScreenUtils;
import com.qualanex.gardanix.base.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

// viewPager的一般做法包含三点: 1.自动播放 2.拖拽手动的优先级大于自动播放， 点位的变化， pagAdapter的notifyDataSetChanged()-->支持刷新
public class BannerView<ADP extends BannerAdapter> extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    private Context context;
    private int pageCount;
    private ViewPager viewPager;
    private ADP bannerAdapter;
    private LinearLayout pointContainer;
    private List<ImageView> pointViews = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Set while the runnable is posted or about to repost itself. startAutoPlay and stopAutoPlay
     * check it so the runnable is not posted a second time.
     */
    private boolean autoPlaying; // 是否正在自动播放
    private boolean autoPlayEnabled = true;// 是否开启自动播放
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // E.g. with 4 pages, page 3 goes to 0 and every other page to the next index. With
            // fewer than 2 pages or autoplay disabled the chain ends, and autoPlaying is cleared
            // so a later startAutoPlay can post again.
            if (pageCount > 1 && autoPlayEnabled) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 == pageCount ? 0 : viewPager.getCurrentItem() + 1);
                handler.postDelayed(autoPlayRunnable, 3000);
            } else {
                autoPlaying = false;
            }
        }
    };
    private int pointSelectedRes = 2131165360;
    private int pointNormalRes = 2131165359;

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
        View.inflate(context, 2131427455, this);
        viewPager = findViewById(R.id.vp_view);
        //设置viewPager item之间的边距
        viewPager.setPageMargin(ScreenUtils2.dip2px(10.0F));
        // Height is 7/15 of the value from ScreenUtils.getWidth(); e.g. 1080 gives 504.
        // setBannerHeight replaces these params.
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getWidth() * 7 / 15));
        viewPager.setOnPageChangeListener(this);
        pointContainer = findViewById(R.id.ll_point_container);
    }

    private void addPoints(int count) {
        // Clearing first keeps a refresh with fewer pages from leaving extra dots behind.
        pointContainer.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            view.setLayoutParams(params);
            pointContainer.addView(view);
            pointViews.add(view);
        }
        // Marks the first dot, matching the page 0 that refreshBannerView selects.
        updatePoints(0);
    }

    private void startAutoPlay() {
        if (!autoPlaying) {
            autoPlaying = true;
            handler.postDelayed(autoPlayRunnable, 3000);
        }
    }

    private void stopAutoPlay() {
        if (autoPlaying) {
            autoPlaying = false;
            handler.removeCallbacks(autoPlayRunnable);
        }
    }

    private void updatePoints(int position) {
        for (int i = 0; i < pointViews.size(); i++) {
            if (i == position) {
                pointViews.get(i).setBackgroundResource(pointSelectedRes);
            } else {
                pointViews.get(i).setBackgroundResource(pointNormalRes);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the pager position onto a dot index; e.g. position 5 with 4 pages marks
        // dot 1.
        updatePoints(position % pageCount);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //禁止父布局拦截触摸事件
                viewPager.requestDisallowInterceptTouchEvent(true);
                // Stopping on DOWN and MOVE keeps the runnable from switching pages under the
                // user's finger.
                if (autoPlayEnabled) {
                    stopAutoPlay();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                viewPager.requestDisallowInterceptTouchEvent(false);
                if (autoPlayEnabled) {
                    startAutoPlay();
                }
                break;
        }
        // Returning false leaves the event to the ViewPager, so swiping still works while autoplay
        // is paused.
        return false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both stop autoplay.
        if (visibility == VISIBLE) {
            startAutoPlay();

        } else {
            stopAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is not visible here starts later through onVisibilityChanged.
        if (getVisibility() == VISIBLE) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback before detaching stops the Handler from turning pages of a view no
        // longer in a window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    // 刷新bannerView
    public void refreshBannerView() {
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
        pageCount = bannerAdapter.getAdapterDatas().size();
        // With one page or none there is nothing to rotate, so touch handling and dots are removed
        // and autoplay is not started.
        if (pageCount > 1) {
            // 触摸事件， 一定界面含有banner点击或者滑动就不自动滚动
            viewPager.setOnTouchListener(this);
            viewPager.setCurrentItem(0);
            addPoints(pageCount);
            startAutoPlay();
        } else {
            viewPager.setOnTouchListener(null);
            viewPager.setCurrentItem(0);
            pointContainer.removeAllViews();
            pointViews.clear();
        }
    }

    // 设置是否自动播放
    public void setAutoPlay(boolean enabled) {
        // Only the flag changes. A running chain ends on its next tick when disabled, and enabling
        // starts nothing until a touch release, visibility change, attach or refresh.
        this.autoPlayEnabled = enabled;
    }

    // 设置用户自己的BannerAdapter
    public void setBannerAdapter(ADP adapter) {
        // Only the first adapter is attached; later calls ignore the argument and refresh the one
        // already set.
        if (bannerAdapter == null) {
            bannerAdapter = adapter;
            viewPager.setAdapter(adapter);
        }
        refreshBannerView();
    }

    // 设置BannerView的高度
    public void setBannerHeight(int h) {
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
    }

    //设置BannerView内容的圆角半径，目前为空实现
    public void setBannerRadius(float radius) {
    }

    //设置BannerView内容之间的边距
    public void setPageMargin(int margin) {
        if (viewPager != null) {
            viewPager.setPageMargin(margin);
        }
    }

    // 设置点的背景
    public void setPointBackground(int selectedRes, int normalRes) {
        // Only stored: existing dots change on the next page selection or refresh.
        pointSelectedRes = selectedRes;
        pointNormalRes = normalRes;
    }

}
