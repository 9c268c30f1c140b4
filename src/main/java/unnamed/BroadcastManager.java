/*
 * Wraps one LocalBroadcastManager in a lazily created process-wide singleton. Receivers registered
 * here get only intents sent through the same manager inside this process.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-process broadcasts (LocalBroadcastManager): nothing leaves the app.
 */
public final class BroadcastManager {
    private static BroadcastManager instance;
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Synchronized so two threads cannot both create the instance. The first caller's application
     * context is kept, so an activity is not held, and contexts passed by later calls are ignored.
     */
    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /**
     * Returns true only when at least one registered receiver's filter matched the intent.
     */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
