/*
 * Customizes how the AppBarLayout reacts to a nested scrolling child. The app bar can always be
 * dragged directly, and a fling's consumed flag is recomputed from the target's scroll position
 * before the default handling runs.
 */
package com.qualanex.gardanix.base.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout的Behavior，根据嵌套滑动目标的滚动位置决定fling是否已被消费*/
public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        //始终允许拖动AppBarLayout
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // 可滚动的目标：向上fling或者内容未在顶部时视为已消费
        if (target instanceof ScrollingView) {
            // E.g. a downward fling (velocityY < 0) on a list already at offset 0 passes false to
            // the super call. Any upward fling, or any fling on a list scrolled down, passes true.
            // Targets that are not ScrollingView keep the incoming flag.
            consumed = (velocityY > 0) || ((ScrollingView) target).computeVerticalScrollOffset() > 0;
        }
        boolean b = super.onNestedFling(coordinatorLayout, child, target, velocityX,
                velocityY, consumed);
        return b;
    }


}
