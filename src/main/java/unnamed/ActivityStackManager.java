package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open screens, bottom first. Screens add themselves when created and leave when they
 * finish; destroyed ones that never said so are dropped on the next change.
 */
public final class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (indexOf(activity) < 0) {
            stack.add(new WeakReference<>(activity));
        }
    }

    /**
     * Puts the activity at the given place in the stack (0 = bottom), moving it if it is there
     * already; a screen kept at the bottom outlives killToActivity.
     */
    public synchronized void addActivity(Activity activity, int index) {
        remove(activity);
        stack.add(Math.max(0, Math.min(index, stack.size())), new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        int index = indexOf(activity);
        if (index >= 0) {
            stack.remove(index);
        }
    }

    /**
     * Finishes every open screen of the given class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == cls) {
                remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes the screens above the topmost screen of the given class, and that screen too when
     * includeSelf is true. Nothing is finished when no such screen is open.
     */
    public synchronized void killToActivity(Class<?> cls, boolean includeSelf) {
        List<Activity> activities = snapshot();
        int target = -1;
        for (int i = activities.size() - 1; i >= 0 && target < 0; i--) {
            if (activities.get(i).getClass() == cls) {
                target = i;
            }
        }
        if (target < 0) {
            return;
        }
        for (int i = activities.size() - 1; i > target || (includeSelf && i == target); i--) {
            remove(activities.get(i));
            activities.get(i).finish();
        }
    }

    private int indexOf(Activity activity) {
        prune();
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    private List<Activity> snapshot() {
        prune();
        List<Activity> activities = new ArrayList<>();
        for (WeakReference<Activity> ref : stack) {
            activities.add(ref.get());
        }
        return activities;
    }

    private void prune() {
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity activity = it.next().get();
            if (activity == null || activity.isDestroyed()) {
                it.remove();
            }
        }
    }
}
