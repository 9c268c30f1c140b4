package unnamed;

import android.app.Activity;

/**
 * Reports the soft keyboard of an activity's window showing and hiding, through
 * {@link KeyboardVisibilityWatcher} on the activity's content view.
 */
public final class KeyboardHelper {
    private final KeyboardVisibilityWatcher watcher;

    private KeyboardHelper(Activity activity) {
        watcher = KeyboardVisibilityWatcher.create()
                .registerView(activity.findViewById(android.R.id.content), activity);
    }

    public static KeyboardHelper create(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public KeyboardHelper setKeyboardListener(final KeyboardListener listener) {
        watcher.setKeyboardVisibleListener(listener::onKeyboardChange);
        return this;
    }

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
