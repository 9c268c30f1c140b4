/*
 * Shows one draggable card inside a FrameLayout and reports clicks, double clicks and drags to a
 * FloatViewListener. The card is built by initData then initView, either on first attach or on
 * each setFloatViewLayoutParams. onLayout then places it once at the params' left and top. After
 * that the card moves only through explicit layout calls on contentLayout: drags go through
 * updateViewPosition and reLayoutContentView, and size changes go through layoutChangeListener.
 * Each of these writes the new bounds back into the shared FloatParams.
 */
package com.qualanex.gardanix.commonuikit.floatView;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts a draggable card. Position and size are written back into params so the card can be
 * rebuilt in place. A subclass supplies the card: createFloatContentView builds it,
 * configContentWrapLayoutView names the part that is dragged (and attaches touchListener and
 * layoutChangeListener to it), bindFloatContentDataToView shows the content data.
 */
public abstract class FloatView<T> extends FrameLayout implements IFloatView<T> {

    /**
     * Null until a constructor or setFloatViewLayoutParams supplies it. The build and layout code
     * read it, and the drag and resize code write the card's current bounds into it.
     */
    private FloatParams params = null;

    /**
     * 创建浮动的内容视图
     */
    protected abstract View createFloatContentView();

    /**
     * 配置悬浮窗内容视图: the view that is dragged, called after createFloatContentView.
     */
    protected abstract View configContentWrapLayoutView();

    /**
     * 将数据绑定到内容视图的控件上
     */
    protected abstract void bindFloatContentDataToView(T data);

    /**
     * Exceptions from either step are printed and not rethrown, so a failed build never reaches
     * the caller.
     */
    private void init() {
        try {
            initData();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps to minWidth..maxWidth, applying the maximum first, so the minimum wins if it is
     * larger. With max 540 and min 300, 600 gives 540 and 200 gives 300.
     */
    private int checkWidth(int param) {
        int contentWidth = param;
        if (contentWidth > maxWidth) {
            contentWidth = maxWidth;
        }
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        return contentWidth;
    }


    /**
     * Set once onLayout has placed the card at its start position. setFloatViewLayoutParams clears
     * it so a rebuilt card is placed again.
     */
    private boolean layoutDone = false;

    private void initData() {
        context = getContext();
        if (params != null) {
            // The left and top clamps use the negative of edgeOffset. In usableHeight, a screen
            // height of 1920 with a status bar of 60 and a title bar of 120 gives 1740.
            edgeOffset = params.margin;
            //这里宽高为屏幕宽高
            screenWidth = params.screenWidth;
            //这里宽高为屏幕宽高
            screenHeight = params.screenHeight;
            //状态栏高度
            topInset = params.statusBarHeight;
            //usableHeight=屏幕宽高-状态栏高度-标题栏高度
            usableHeight = screenHeight - topInset - params.titleBarHeight;

            // The card may grow to halfScreenWidth and shrink to its default size.
            maxWidth = params.halfScreenWidth;
            minWidth = params.size;
            //x
            initX = params.left;
            //y
            initY = params.top;
            // The height follows the width by ratio.
            params.height = (int) (params.width * params.ratio);
            // right and bottom anchor the card's bottom-right corner. Left 20, top 100, width 400
            // and ratio 0.5 give height 200, right 420 and bottom 300.
            right = initX + params.width;
            bottom = initY + params.height;
        }
    }

    /**
     * rootView is the whole card added to this layout; contentLayout is the view that drag and
     * resize code lays out by hand.
     */
    private View rootView;
    private View contentLayout;

    private void initView() {
        rootView = createFloatContentView();
        contentLayout = configContentWrapLayoutView();
        // Without a card there is nothing to show or drag.
        if (rootView == null || contentLayout == null) {
            return;
        }
        int param = params.width;
        // Height follows width by ratio; a width of 400 with ratio 0.5 gives 200.
        int height = (int) (param * params.ratio);
        // Writes the size to contentLayout's layout params and back into params.
        updateViewLayoutParams(param, height);

        addView(rootView);
        // Data set before the card existed is shown now.
        if (contentData != null) {
            bindFloatContentDataToView(contentData);
        }
    }

    private long lastClickTime;

    /**
     * A layout change that moves right or bottom away from the stored anchor counts as a resize.
     * The card is relaid so its bottom-right corner stays at the anchor and it grows up and to the
     * left. With anchor 500,800 and a new size of 300x150, the bounds become 200,650,500,800.
     */
    protected final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (right != FloatView.this.right || bottom != FloatView.this.bottom) {//位置因大小变化改变
                int width = contentLayout.getWidth();
                int height = contentLayout.getHeight();
                int r = FloatView.this.right;
                int b = FloatView.this.bottom;
                int l = FloatView.this.right - width;
                int t = FloatView.this.bottom - height;
                // Left and top may go no further out than edgeOffset, and the far edge shifts to
                // match. A 600-wide card with anchor right 500 and edgeOffset 10 gets left -10 and
                // right 590.
                if (l < -edgeOffset) {
                    l = -edgeOffset;
                    r = l + width;
                }
                if (t < -edgeOffset) {
                    t = -edgeOffset;
                    b = t + height;
                }
                // A layout error is printed, and the computed bounds are still written to params.
                try {
                    contentLayout.layout(l, t, r, b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatView.this.params.left = l;
                FloatView.this.params.top = t;
                FloatView.this.params.right = r;
                FloatView.this.params.bottom = b;
            }
        }
    };
    /**
     * initX and initY are the starting top-left corner. right and bottom are the anchor read by
     * layoutChangeListener and updated by reLayoutContentView.
     */
    private int initX = 0;
    private int initY = 0;
    private int right = 0;
    private int bottom = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout after a build, so later passes do not reset the card to
        // initX and initY here.
        if (!layoutDone && contentLayout != null) {
            contentLayout.layout(initX, initY, initX + params.width, initY + params.height);
            layoutDone = true;
        }
    }

    /**
     * The press's screen point and the latest one, compared by isClickedEvent.
     */
    private float downRawX;
    private float downRawY;
    private float rawX;
    private float rawY;
    /**
     * The touch point inside the touched view at the press. It is subtracted while dragging so the
     * card keeps the same grab point.
     */
    private float touchOffsetX;// 触摸偏移X
    private float touchOffsetY;// 触摸偏移Y
    /**
     * Turns true once a move passes the touch slop; only then do later moves reposition the card.
     */
    private boolean dragging = false;
    private Context context;

    /**
     * A gesture is a click when neither axis moved past the system touch slop. With a slop of 24,
     * a move of 10 by 30 is not a click.
     */
    private boolean isClickedEvent() {
        Context context = this.context;
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float diffX = Math.abs(downRawX - rawX);
        float diffY = Math.abs(downRawY - rawY);
        return diffX <= touchSlop && diffY <= touchSlop;
    }

    public boolean onTouchEvent2(MotionEvent event) {
        // While disabled, every event is consumed and nothing else happens.
        if (disabled){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                Rect rect = new Rect();//生成局部矩形
                rootView.getGlobalVisibleRect(rect);//将局部矩形转换为屏幕全局矩形
                // A press outside rootView's visible screen area returns false, so this listener
                // does not consume it.
                if (rect.contains((int) event.getRawX(), (int) event.getRawY())){
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    rawX = downRawX;
                    rawY = downRawY;
                }else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                // The first move past the slop only turns dragging on; the card starts moving on
                // the next move event.
                if (!dragging){
                    dragging = !isClickedEvent();
                }else {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The first click records its time and schedules singleClickRunnable for 300 ms
                // later. A second click within 300 ms reports a double click instead and blocks
                // single clicks for 1000 ms.
                if (isClickedEvent()){
                    clickCount++;
                    if (clickCount == 1){
                        lastClickTime = System.currentTimeMillis();
                        handler.removeCallbacks(singleClickRunnable);
                        handler.postDelayed(singleClickRunnable,300);
                    }else if (clickCount == 2){
                        long currentTime = System.currentTimeMillis();
                        // If the second click comes 300 ms or later, nothing fires here. The
                        // pending singleClickRunnable then finds a count of 2, skips onClick and
                        // resets the count.
                        if (currentTime - lastClickTime < 300){
                            if (listener != null){
                                listener.onDoubleClick();
                            }
                            doubleClickCount++;
                            clickCount = 0;
                            // clickEnabled blocks only single clicks, so another double click can
                            // still fire during the 1000 ms.
                            clickEnabled = false;
                            handler.removeCallbacks(resetClickRunnable);
                            handler.postDelayed(resetClickRunnable,1000);
                        }
                    }
                }else {
                    // A release after movement past the slop is a drag: onMoved fires and any
                    // pending click count is cleared.
                    if (listener != null){
                        listener.onMoved();
                    }
                    clickCount = 0;
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;

    }


    private int clickCount = 0;
    /**
     * Fires onClick only if no second click came and single clicks are enabled, then clears the
     * count in every case.
     */
    private final Runnable singleClickRunnable = new Runnable() {
        @Override
        public void run() {
            if(clickCount == 1 && clickEnabled){
                if (listener != null){
                    listener.onClick();
                }
            }
            clickCount = 0;
        }
    };

    private boolean clickEnabled = true;

    private final Runnable resetClickRunnable = new Runnable() {
        @Override
        public void run() {
            clickEnabled = true;
        }
    };

    protected final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The return value of onTouchEvent2 decides whether the event is consumed.
            return onTouchEvent2(event);
        }
    };

    /**
     * Moves the card without resizing it. The new right and bottom come from its current width and
     * height, and both the anchor fields and params take the new bounds.
     */
    private void reLayoutContentView(int left, int top) {
        params.left = left;
        params.top = top;

        //计算右边和底部的位置
        int r = left + contentLayout.getWidth();
        right = r;
        int b = top + contentLayout.getHeight();
        bottom = b;
        params.right = r;
        params.bottom = b;
        contentLayout.layout(left, top, r, b);
    }

    /**
     * newWidth is an amount added to the current width, not a target. The sum is clamped and the
     * height follows by ratio: 400 plus 200, with maxWidth 540 and ratio 0.5, gives 540 by 270.
     */
    private void updateContentViewSize(int newWidth) {
        newWidth = checkWidth(contentLayout.getWidth() + newWidth);
        int newHeight = (int) (newWidth * params.ratio);
        updateViewLayoutParams(newWidth, newHeight);
    }

    /**
     * Does nothing without contentLayout. Otherwise it sets contentLayout's layout params,
     * creating them if absent, and mirrors the size into params.
     */
    private void updateViewLayoutParams(int width, int height) {
        if (contentLayout != null) {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(width, height);
            }
            layoutParams.height = height;
            layoutParams.width = width;
            contentLayout.setLayoutParams(layoutParams);
            params.width = width;
            params.height = height;
        }
    }

    public int getContentViewWidth() {
        // Falls back to the requested width before the content view is laid out.
        return contentLayout != null && contentLayout.getWidth() > 0 ? contentLayout.getWidth() : params.width;
    }

    private int edgeOffset;
    private int screenWidth;// 屏幕宽度
    private int screenHeight;// 屏幕高度
    private int topInset;
    private int usableHeight;// 可使用的屏幕高度
    private int minWidth;// 最小宽度
    private int maxWidth;// 最大宽度


    /**
     * 刷新View位置
     */
    private synchronized void updateViewPosition() {
        // The card is laid out in rootView, whose top is where the host begins on screen: below the
        // status and title bars, or at 0 on a full-screen page.
        int[] origin = new int[2];
        rootView.getLocationOnScreen(origin);
        // The drag point on screen minus the grab offset. The vertical value is then made relative
        // to rootView's top.
        int l = (int) (rawX - touchOffsetX);
        int t = (int) (rawY - touchOffsetY) - origin[1];
        if (l < -edgeOffset) {
            l = -edgeOffset;
        }
        // Left stays between -edgeOffset and screenWidth minus the card width, with the upper
        // bound applied last. With screenWidth 1080 and width 400, a left of 850 becomes 680.
        int maxLeft = screenWidth - contentLayout.getWidth();
        if (l > maxLeft) {
            l = maxLeft;
        }

        if (t < -edgeOffset) {
            t = -edgeOffset;
        }
        // Top is bounded the same way by usableHeight, so the card's bottom stays above the height
        // left after the status and title bars.
        int maxTop = usableHeight - contentLayout.getHeight();
        if (t > maxTop) {
            t = maxTop;
        }
        Log.d("lisi", "ls updateViewPosition x=" + l + ",y=" + t);
        reLayoutContentView(l, t);
    }

    private T contentData;

    @Override
    public T getFloatViewContentData() {
        return contentData;
    }

    @Override
    public void setFloatViewContentData(T data) {
        // A null argument is ignored and the previous content stays shown.
        if (data == null)return;
        this.contentData = data;
        // The data is bound here only once the card is built.
        if (rootView != null) {
            bindFloatContentDataToView(data);
        }
    }



    protected FloatViewListener listener;
    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    /**
     * The card is built once setFloatViewLayoutParams gives it a place.
     */
    public FloatView(Context context) {
        super(context);
    }

    /**
     * The card is built when the view is attached, after the subclass is constructed.
     */
    public FloatView(Context context, FloatParams params) {
        super(context);
        this.params = params;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that already has rootView, or has no params, is not rebuilt on reattach. If
        // createFloatContentView returned null, the build is tried again on the next attach.
        if (rootView == null && params != null) {
            init();
        }
    }

    /**
     * Places the card by params and builds it, replacing any card built before.
     */
    public void setFloatViewLayoutParams(FloatParams params) {
        // The rebuild happens at once, attached or not. Clearing layoutDone lets onLayout place
        // the new card at the new left and top.
        this.params = params;
        layoutDone = false;
        // Drops the previous card before init adds the new one.
        removeAllViews();
        init();
    }

    /**
     * Returns a fraction of screenWidth chosen by layoutType and orientation, landscape first:
     * type 0 gives 0.3 or 0.45, type 1 gives 0.4 or 0.65, type 2 gives 0.5 or 0.92, and any other
     * type gives 0. Portrait type 1 at a width of 1080 gives 702.
     */
    public int getFloatWindowWidth(boolean isLandscape, int screenWidth, int layoutType){
        if (layoutType == 0){
            if (isLandscape){
                return (int) (screenWidth * 0.3f);
            }else {
                return (int) (screenWidth * 0.45f);
            }
        }else if (layoutType == 1){
            if (isLandscape){
                return (int) (screenWidth * 0.4f);
            }else {
                return (int) (screenWidth * 0.65f);
            }
        }else if (layoutType == 2){
            if (isLandscape){
                return (int) (screenWidth * 0.5f);
            }else {
                return (int) (screenWidth * 0.92f);
            }
        }
        return 0;
    }

    /**
     * Bound to the main looper, so both click runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int doubleClickCount = 1;
    private boolean disabled = false;

    @Override
    public FloatParams getParams() {
        // Refreshes width from the live width so the caller gets the current size.
        if (params != null) {
            params.width = getContentViewWidth();
        }
        return params;
    }
}
