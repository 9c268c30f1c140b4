/*
 * Contract for the content part of a refresh layout. It exposes the content and scrollable views,
 * reports whether refresh or load-more may start, follows spinner movement and touch-down events,
 * and is wired to a RefreshKernel with header and footer views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshComponent {

    View getView();

    View getScrollableView();

    boolean canRefresh();

    boolean canLoadMore();

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    void moveSpinner(int spinner, int i, int i2);

    void setUpComponent(RefreshKernel kernel, View headerView, View footerView);

    void setScrollBoundaryDecider(ScrollBoundaryDecider scrollBoundaryDecider);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void onActionDown(MotionEvent motionEvent);
}
