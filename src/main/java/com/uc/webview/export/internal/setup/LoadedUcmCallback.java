/*
 * Handles a setup task's report of success. If the task has no loaded UCM config, it records setup
 * exception 4001 and stops. Otherwise it updates the setup properties, applies the config on a new
 * thread task under the registry root, and reports state 5.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

final class LoadedUcmCallback implements ValueCallback<Object> {
    final UcSetup setup;

    LoadedUcmCallback(UcSetup ucSetup) {
        this.setup = ucSetup;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        SetupTask setupTask = (SetupTask) obj;
        if (setupTask.getLoadedUCM() == null) {
            this.setup.setException(new UCSetupException(4001, String.format("Task [%s] report success but no loaded UCM.", setupTask.getClass().getName())));
            return;
        }
        UcmConfig loadedUCM = setupTask.getLoadedUCM();
        this.setup.updateProperty(loadedUCM);
        try {
            new ThreadTask(new ApplyUcmRunnable(this, setupTask, loadedUCM)).setParent(UcmRegistry.getRoot()).start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        SetupState.report(5, new Object[0]);
    }
}
