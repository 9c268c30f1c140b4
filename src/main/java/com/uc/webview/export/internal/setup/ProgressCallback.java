/*
 * Copies a setup task's percent into the setup object, then passes the setup object to the
 * updateProgress callback if one exists.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

final class ProgressCallback implements ValueCallback<Object> {
    final ValueCallback progressCallback;
    final UcSetup setup;

    ProgressCallback(UcSetup ucSetup) {
        this.setup = ucSetup;
        // Looked up only once; if it is null, percent is still stored but no one is notified.
        this.progressCallback = ucSetup.getCallback("updateProgress");
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        this.setup.percent = ((SetupTask) obj).getPercent();
        ValueCallback valueCallback = this.progressCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(this.setup);
        }
    }
}
