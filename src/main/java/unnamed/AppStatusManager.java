package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether this process went through the app's normal start. appStatus is 0 when the
 * system restarted the process to bring back a screen from its saved state (the app had been
 * killed in the background): screens then send the user back through the splash screen.
 * It needs {@link #watch} on the Application; before any screen is seen it reads 1.
 */
public final class AppStatusManager implements Application.ActivityLifecycleCallbacks {
    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = 1;
    private boolean anyActivityCreated;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void watch(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Runs before the screen's own onCreate (API 29 and later). The first screen of the process
     * decides; after a restart, the next screen started afresh (the splash) makes it 1 again.
     */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        if (!anyActivityCreated || appStatus == 0) {
            appStatus = savedInstanceState == null ? 1 : 0;
        }
        anyActivityCreated = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
