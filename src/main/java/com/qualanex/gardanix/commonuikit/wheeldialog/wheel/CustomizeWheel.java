/*
 * Draws a list of titles as a vertical wheel whose whole position is one scrollOffset in px, and
 * turns drags, flings and taps into changes of that offset. Dragging changes the offset directly;
 * a fling or a tap hands it to an OverScroller, and computeScroll copies the scroller's value back
 * on each frame. Every path ends in settle, which snaps to the nearest row, and then in onSettled,
 * which tells the listener only when the centred row has changed. onDraw works everything out from
 * scrollOffset, so changing it needs only an invalidate.
 */
package com.qualanex.gardanix.commonuikit.wheeldialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: the rows scroll under a fixed centre row, and the row that comes to
 * rest in the centre is the selected one. Drag or fling to scroll, tap a row to move it to the
 * centre. The listener hears about each new selection once the wheel has settled.
 */
public class CustomizeWheel<T extends IWheelItem> extends View {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Height of one row and the unit of scrollOffset: 44 dp in px.
     */
    private final int itemHeight;
    private final float selectedTextSize;
    private final float normalTextSize;
    private final int horizontalPadding;

    private List<T> items = new ArrayList<>();
    private OnWheelSelectedListener<T> listener;
    /**
     * Always odd after setItemCount, so one row sits in the centre with the same number of rows on
     * each side.
     */
    private int visibleCount = 5;
    /**
     * The index last reported to the listener or set through setDataWithSelectedItemIndex;
     * onSettled compares against it.
     */
    private int selectedIndex = 0;
    // How far the list is scrolled, in px: row i is in the centre at i * itemHeight.
    private int scrollOffset = 0;

    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    public CustomizeWheel(Context context) {
        this(context, null);
    }

    public CustomizeWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemHeight = (int) dp(44);
        horizontalPadding = (int) dp(16);
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(Math.max(1f, dp(0.5f)));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Number of rows in view. An even count is raised by one so that one row sits in the centre:
     * 4 shows 5 rows.
     */
    public void setItemCount(int count) {
        // Zero and negative counts end up as 1: 0 becomes 1, and -2 becomes -1 and then 1.
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    /**
     * Shows the rows with the given one in the centre, without telling the listener. A null list
     * empties the wheel; the index is clamped to the list.
     */
    public void setDataWithSelectedItemIndex(List<T> items, int selectedIndex) {
        this.items = items == null ? new ArrayList<T>() : items;
        scroller.forceFinished(true);
        // For an empty list the upper bound is -1, which the max turns into 0, so the offset also
        // becomes 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        // The offset jumps straight to the row with no animation, and onSettled is not called, so
        // the listener hears nothing.
        scrollOffset = this.selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setWheelViewSelectedListener(OnWheelSelectedListener<T> listener) {
        this.listener = listener;
    }

    private int maxOffset() {
        // The offset that puts the last row in the centre: 10 rows of 132 px give 1188, and an
        // empty list gives 0.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Titles are measured at the larger, selected size, so the widest one still fits when it
        // is centred.
        textPaint.setTextSize(selectedTextSize);
        float textWidth = 0;
        for (T item : items) {
            String title = item == null ? null : item.getItemTitle();
            if (title != null) {
                textWidth = Math.max(textWidth, textPaint.measureText(title));
            }
        }
        int width = (int) Math.ceil(textWidth) + 2 * horizontalPadding + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentTop = getPaddingTop();
        int contentBottom = getHeight() - getPaddingBottom();
        float centerY = (contentTop + contentBottom) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float textSpace = getWidth() - getPaddingLeft() - getPaddingRight() - 2f * horizontalPadding;
        float halfRows = visibleCount / 2f;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), contentTop, getWidth() - getPaddingRight(), contentBottom);
        // Only the rows near the centre are drawn.
        int first = Math.max(0, (scrollOffset / itemHeight) - visibleCount / 2 - 1);
        // Each side covers half the visible rows plus one spare row for a row only partly in view:
        // with an offset of 300, rows of 100 and 5 visible rows, rows 0 to 6 are drawn.
        int last = Math.min(items.size() - 1, (scrollOffset / itemHeight) + visibleCount / 2 + 1);
        for (int i = first; i <= last; i++) {
            T item = items.get(i);
            String title = item == null || item.getItemTitle() == null ? "" : item.getItemTitle();
            float rowCenter = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(rowCenter - centerY) / itemHeight;
            // A row counts as centred within half a row of the centre, so the larger, darker style
            // switches over at the midpoint between rows.
            boolean centred = distance < 0.5f;
            textPaint.setTextSize(centred ? selectedTextSize : normalTextSize);
            textPaint.setColor(centred ? SELECTED_COLOR : NORMAL_COLOR);
            // Rows fade towards the edges: fully opaque in the centre, a fifth at the edge.
            float alpha = Math.max(0.2f, 1f - distance / (halfRows + 0.5f));
            // With 5 visible rows the divisor is 3, so a row one row away gets 1 - 1/3 ≈ 0.67, and
            // a row 2.4 rows away drops to the 0.2 floor.
            textPaint.setAlpha((int) (255 * alpha));
            CharSequence text = TextUtils.ellipsize(title, textPaint, Math.max(0f, textSpace), TextUtils.TruncateAt.END);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the glyph box on the
            // row's centre.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
        }
        canvas.restore();

        // The two dividers mark the centre row's top and bottom; they are drawn after the clip is
        // restored.
        float lineTop = centerY - itemHeight / 2f;
        float lineBottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), lineTop, getWidth() - getPaddingRight(), lineTop, dividerPaint);
        canvas.drawLine(getPaddingLeft(), lineBottom, getWidth() - getPaddingRight(), lineBottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views while the wheel is disabled or empty.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                // The wheel keeps the gesture, so an enclosing scroll view does not take it over.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop still counts as a tap, which the up event turns
                // into a move to the tapped row.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up makes lastY - y positive and brings later rows to the
                    // centre; clamp stops the wheel at the first and last rows.
                    scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated because an upward fling, negative in Y, should
                        // raise the offset. The fling is bounded to 0 through maxOffset, and
                        // computeScroll snaps wherever it ends.
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap moves the tapped row to the centre.
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    // Example: with the centre at 110, rows of 44 and a tap at y 200, (200 - 110)
                    // / 44 ≈ 2.05 rounds to 2, so the row two below the centre is brought up.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollTo(clamp((Math.round((float) scrollOffset / itemHeight) + rows) * itemHeight));
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is not left between rows; it snaps to the nearest one.
                settle();
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    /**
     * When the offset is already at the target, the selection is reported at once. Otherwise a 200
     * ms scroll runs, and when it finishes computeScroll calls settle, which arrives here with an
     * equal target and reports.
     */
    private void scrollTo(int target) {
        if (target == scrollOffset) {
            onSettled();
            return;
        }
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
        postInvalidateOnAnimation();
    }

    /**
     * Moves to the nearest row; the selection is reported once it is there.
     */
    private void settle() {
        // Example: an offset of 130 with rows of 44 gives 2.95, which rounds to row 3 and offset
        // 132.
        scrollTo(clamp(Math.round((float) scrollOffset / itemHeight) * itemHeight));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            invalidate();
            // A fling may stop between rows, so it is snapped. A finished snap passes through
            // settle again, finds itself on the row and stops there.
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onSettled() {
        // The listener receives the wheel, the list and the index only when the centred row
        // differs from selectedIndex, so a snap back to the same row stays silent.
        int index = Math.round((float) scrollOffset / itemHeight);
        if (index != selectedIndex && index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (listener != null) {
                listener.onWheelSelectedChange(this, items, index);
            }
        }
    }
}
