/*
 * Drives a LoadingStatusView through loading, then failure, then loading again. It reads its two
 * private containers by reflection to check which one is visible.
 */
package com.qualanex.gardanix.commonuikit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The status view shows what its status says, however the status was reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingStatusViewTest {

    @Test
    public void loadingAgainAfterAFailureShowsTheSpinner() {
        LoadingStatusView view = new LoadingStatusView(RuntimeEnvironment.getApplication());
        view.setStatusType(LoadingStatusView.STATUS_LOADING);
        view.loadFailed();
        view.setStatusType(LoadingStatusView.STATUS_LOADING);
        // The containers are private fields read by name, so renaming either field breaks this
        // test.
        View spinner = ReflectionHelpers.getField(view, "llLoadingViewContainer");
        View failure = ReflectionHelpers.getField(view, "llFailureViewContainer");
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, failure.getVisibility());
    }
}
