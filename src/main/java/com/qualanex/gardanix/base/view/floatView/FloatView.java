package com.qualanex.gardanix.base.view.floatView;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.other.home.bean.RoomsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Hosts a draggable room card. Position and size are written back into params so the card can be
 * rebuilt in place.
 */
public class FloatView extends FrameLayout implements FloatView2 {

    private FloatViewParams params = null;

    /**
     * Exceptions are printed and swallowed, so construction never throws but the view may be left
     * partly set up.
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
     * Clamps the width to [minWidth, maxWidth]. The minimum is applied last, so it wins if min >
     * max. With min 200 and max 600, 700 becomes 600.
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


    private boolean layoutDone = false;

    private void initData() {
        context = getContext();
        if (params != null) {
            edgeOffset = params.edgeOffset;
            //这里宽高为屏幕宽高
            screenWidth = params.screenWidth;
            //这里宽高为屏幕宽高
            screenHeight = params.screenHeight;
            //状态栏高度
            topInset = params.topInset;
            //usableHeight=屏幕宽高-状态栏高度-底部高度
            usableHeight = screenHeight - topInset - params.bottomInset;

            maxWidth = params.maxWidth;
            minWidth = params.minWidth;
            //x
            initX = params.x;
            //y
            initY = params.y;
            // right and bottom store the card's bottom-right corner; the layout listener keeps
            // that corner fixed when the size changes.
            right = initX + params.width;
            bottom = initY + params.height;
        }
    }

    private View rootView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView idView;
    private View closeView;
    private RelativeLayout contentLayout;

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(R.layout.other_home_float_layout, null);

        avatarView = rootView.findViewById(R.id.other_floating_avatar);
        nameView = rootView.findViewById(R.id.other_tv_room_title);
        idView = rootView.findViewById(R.id.other_tv_room_code);
        closeView = rootView.findViewById(R.id.other_floating_close);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.floatviewView);
        contentLayout.setOnTouchListener(touchListener);
        contentLayout.addOnLayoutChangeListener(layoutChangeListener);
        closeView.setOnClickListener(v -> {
            if (floatViewListener != null) {
                floatViewListener.onClose();
            }
        });
        int param = params.contentWidth;
        // Height follows width by scale; a width of 400 with scale 0.5 gives 200.
        int height = (int) (param * params.scale);
        updateViewLayoutParams(param, height);

        addView(rootView);
    }

    private long lastClickTime;

    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A size change keeps the bottom-right corner and grows up and left. Left and top may
            // not go past -edgeOffset. Example: right 300, width 400, edgeOffset 10 gives l =
            // -100, clamped to -10, so r = 390.
            if (right != FloatView.this.right || bottom != FloatView.this.bottom) {//位置因大小变化改变
                int width = contentLayout.getWidth();
                int height = contentLayout.getHeight();
                int r = FloatView.this.right;
                int b = FloatView.this.bottom;
                int l = FloatView.this.right - width;
                int t = FloatView.this.bottom - height;
                if (l < -edgeOffset) {
                    l = -edgeOffset;
                    r = l + width;
                }
                if (t < -edgeOffset) {
                    t = -edgeOffset;
                    b = t + height;
                }
                try {
                    contentLayout.layout(l, t, r, b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatView.this.params.x = l;
                FloatView.this.params.y = t;
            }
        }
    };
    private int initX = 0;
    private int initY = 0;
    private int right = 0;
    private int bottom = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The card is placed at its saved position only on the first layout; later moves lay out
        // contentLayout directly.
        if (!layoutDone) {
            contentLayout.layout(initX, initY, initX + params.width, initY + params.height);
            layoutDone = true;
        }
    }

    private float downRawX;
    private float downRawY;
    private float rawX;
    private float rawY;
    private float touchOffsetX;// 触摸偏移X
    private float touchOffsetY;// 触摸偏移Y
    private boolean dragging = false;
    private Context context;

    /**
     * Movement within the touch slop on both axes counts as a click, not a drag.
     */
    private boolean isClickedEvent() {
        Context context = this.context;
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float diffX = Math.abs(downRawX - rawX);
        float diffY = Math.abs(downRawY - rawY);
        return diffX <= touchSlop && diffY <= touchSlop;
    }

    public boolean onTouchEvent2(MotionEvent event) {
        if (disabled){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // The finger's offset inside the card, kept so a drag moves the card without
                // jumping its corner to the finger.
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                Rect rect = new Rect();//生成局部矩形
                rootView.getGlobalVisibleRect(rect);//将局部矩形转换为屏幕全局矩形
                if (rect.contains((int) touchOffsetX, (int) touchOffsetY)){
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    rawX = downRawX;
                    rawY = downRawY;
                }else {
                    // Returning false on DOWN means this listener gets no further events of the
                    // gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                // The first move past the slop only starts the drag; the position is updated from
                // the next move on.
                if (!dragging){
                    dragging = !isClickedEvent();
                }else {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A first click schedules onClick after 300 ms. A second click within 300 ms fires
                // onDoubleClick instead and blocks single clicks for 1000 ms.
                if (isClickedEvent()){
                    clickCount++;
                    if (clickCount == 1){
                        lastClickTime = System.currentTimeMillis();
                        handler.removeCallbacks(singleClickRunnable);
                        handler.postDelayed(singleClickRunnable,300);
                    }else if (clickCount == 2){
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClickTime < 300){
                            if (floatViewListener != null){
                                floatViewListener.onDoubleClick();
                            }
                            doubleClickCount++;
                            clickCount = 0;
                            clickEnabled = false;
                            handler.removeCallbacks(resetClickRunnable);
                            handler.postDelayed(resetClickRunnable,1000);
                        }
                    }
                }else {
                    // Any release past the slop reports onMoved and drops a pending click count.
                    if (floatViewListener != null){
                        floatViewListener.onMoved();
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
    private final Runnable singleClickRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires only if no second click came and clicks are not paused after a double click.
            // The count is reset either way.
            if(clickCount == 1 && clickEnabled){
                if (floatViewListener != null){
                    floatViewListener.onClick();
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

    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return onTouchEvent2(event);
        }
    };

    private void reLayoutContentView(int left, int top) {
        params.x = left;
        params.y = top;

        //计算右边和底部的位置
        int r = left + contentLayout.getWidth();
        right = r;
        int b = top + contentLayout.getHeight();
        bottom = b;
        contentLayout.layout(left, top, r, b);
    }

    private void updateContentViewSize(int newWidth) {
        // The argument is a change added to the current width before clamping: width 300 plus 50
        // gives 350.
        newWidth = checkWidth(contentLayout.getWidth() + newWidth);
        int newHeight = (int) (newWidth * params.scale);
        updateViewLayoutParams(newWidth, newHeight);
    }

    private void updateViewLayoutParams(int width, int height) {
        if (contentLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            contentLayout.setLayoutParams(layoutParams);
            // params holds the requested size, which may differ from the measured one until the
            // next layout.
            params.width = width;
            params.height = height;
        }
    }

    public int getContentViewWidth() {
        // Falls back to minWidth before the content view exists.
        return contentLayout != null ? contentLayout.getWidth() : minWidth;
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
        int l = (int) (rawX - touchOffsetX);
        int t = (int) (rawY - touchOffsetY);
        // The card may go edgeOffset past the left and top edges, but no further right or down
        // than keeps it on screen. Example: screenWidth 1080 and width 400 give maxLeft 680.
        if (l < -edgeOffset) {
            l = -edgeOffset;
        }
        int maxLeft = screenWidth - contentLayout.getWidth();
        if (l > maxLeft) {
            l = maxLeft;
        }

        if (t < -edgeOffset) {
            t = -edgeOffset;
        }
        int maxTop = usableHeight - contentLayout.getHeight();
        if (t > maxTop) {
            t = maxTop;
        }
        Log.d("lisi", "ls updateViewPosition x=" + l + ",y=" + t);
        reLayoutContentView(l, t);
    }

    private RoomsBean liveRoomData;

    @Override
    public RoomsBean getLiveRoomData() {
        return liveRoomData;
    }

    @Override
    public void setLiveRoomData(RoomsBean liveRoomData) {
        // A null argument is ignored and the previous room stays shown.
        if (liveRoomData == null)return;
        this.liveRoomData = liveRoomData;
        Glide.with(avatarView).load(liveRoomData.getSrc())
                .apply(RequestOptions.circleCropTransform())
                .into(avatarView);
        nameView.setText(liveRoomData.getName());
        idView.setText(String.valueOf(liveRoomData.getRid()));
    }



    private FloatViewListener floatViewListener;
    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        floatViewListener = listener;
    }

    public FloatView(Context context) {
        super(context);
        init();
    }

    public FloatView(Context context, FloatViewParams params) {
        super(context);
        this.params = params;
        init();
    }

    /**
     * Width is a fraction of screenWidth by layout type and orientation. Portrait type 1 on 1080
     * gives 702; any other type gives 0.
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
     * Bound to the main looper so the click runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int doubleClickCount = 1;
    private boolean disabled = false;

    @Override
    public FloatViewParams getParams() {
        // Refreshes contentWidth from the live width so the caller gets the current size.
        params.contentWidth = getContentViewWidth();
        return params;
    }
}
