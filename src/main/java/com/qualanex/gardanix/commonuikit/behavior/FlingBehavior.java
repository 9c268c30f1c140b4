/*
 * Customizes the AppBarLayout's coordinator behavior so the bar accepts direct drags, and so that
 * a fling from a scrolling list counts as consumed unless the list sits at its top and the fling
 * is not upward. The (Context, AttributeSet) constructor lets CoordinatorLayout create it from a
 * layout attribute.
 */
package com.qualanex.gardanix.commonuikit.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 处理列表快速滑动时,AppBarLayout弹到顶部
 * 1.正常滑动列表时,快速离手松开
 * case1.滚动高度超过AppBarLayout高度时，AppBarLayout屏幕停靠顶部
 * 2.列表滚动高度小于AppBarLayout时,会有回弹出现
 */
public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning true lets the user drag the AppBarLayout itself, not only scroll it through
        // the nested list.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull AppBarLayout child, @NonNull View target, float velocityX,
                                 float velocityY, boolean consumed) {
        // Only a ScrollingView can report its scroll offset; any other target keeps the consumed
        // flag it was given.
        if (target instanceof ScrollingView) {
            //在顶部且没有往下滑动时不消费，让AppBarLayout展开
            consumed = velocityY > 0F || ((ScrollingView) target).computeVerticalScrollOffset() > 0;
        }
        // Example: a list at offset 0 flung with velocityY -2000 gives consumed false, while the
        // same fling at offset 300 gives true; the adjusted flag replaces the caller's value.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
