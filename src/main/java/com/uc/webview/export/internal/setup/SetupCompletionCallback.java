/*
 * Logs each setup callback, and stops the reporting task when the registry's total loaded UCM
 * config fails validation; the runner argument is not kept.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

final class SetupCompletionCallback implements ValueCallback<Object> {
    SetupCompletionCallback(SetupRunner runner) {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        SetupTask setupTask = (SetupTask) obj;
        com.uc.webview.export.internal.utility.Log.d(SetupRunner.TAG, "setup callback.");
        if (!com.uc.webview.export.internal.utility.UcmValidator.isValid(UcmRegistry.getTotalLoadedUCM())) {
            setupTask.stop();
        }
    }
}
