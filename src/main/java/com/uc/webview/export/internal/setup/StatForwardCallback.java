/*
 * Holds keyed stat events until they can be sent, then passes each held pair to the given
 * callback, or to StatReporter when no callback was given. Events with no value map skip the
 * buffer. Held pairs are flushed on an sdk_stp_exc event, when the loaded UCM config has mode 2,
 * or when UC logging is on; a loaded config of any other mode drops them.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import com.uc.webview.export.internal.setup.StatEvent;
import unnamed.StatReporter;

final class StatForwardCallback implements ValueCallback<Object> {
    final ValueCallback callback;
    /**
     * Pairs waiting for a send-or-drop decision; they stay across calls while no UCM config is
     * loaded.
     */
    LinkedList<Pair<String, HashMap<String, String>>> pendingStats;

    StatForwardCallback(UcSetup ucSetup, ValueCallback valueCallback) {
        this.callback = valueCallback;
        this.pendingStats = new LinkedList<>();
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        StatEvent event = (StatEvent) obj;
        boolean clearPending = false;
        boolean hasLoadedUcm = UcmRegistry.getTotalLoadedUCM() != null;
        boolean loadedIsMode2 = hasLoadedUcm && UcmRegistry.getTotalLoadedUCM().mode == 2;
        if (hasLoadedUcm && UcmRegistry.getTotalLoadedUCM().mode != 2) {
            clearPending = true;
        }
        // Name-only stats are reported at once and are never buffered.
        if (event.getStat().second == null) {
            StatReporter.instance.stat((String) event.getStat().first);
            return;
        }
        this.pendingStats.add(event.getStat());
        if (!((String) event.getStat().first).equals("sdk_stp_exc") && !loadedIsMode2 && !com.uc.webview.export.internal.utility.Log.enableUCLogger()) {
            // Example: with no config loaded, the pair stays buffered; with a mode 1 config, it is
            // dropped along with every earlier pair.
            if (clearPending) {
                this.pendingStats.clear();
                return;
            }
            return;
        }
        Iterator<Pair<String, HashMap<String, String>>> it = this.pendingStats.iterator();
        while (it.hasNext()) {
            Pair<String, HashMap<String, String>> next = it.next();
            boolean equals = "sdk_7z".equals(next.first);
            if (!equals) {
                "sdk_vrf_detail".equals(next.first);
            }
            if (!equals) {
                "sdk_vrf".equals(next.first);
            }
            if (this.callback == null) {
                StatReporter.instance.statAKV(next);
            } else {
                // The same event object is reused, and its statPair is replaced for each pair
                // before the callback sees it.
                event.statPair = next;
                this.callback.onReceiveValue(event);
            }
        }
        // Emptied after a flush so no pair is sent twice.
        this.pendingStats.clear();
    }
}
