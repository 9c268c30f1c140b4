/*
 * Runnable that, when run, passes one loaded UCM config to the setup object held by the owning
 * callback through applyAvailableUcm.
 */
package com.uc.webview.export.internal.setup;

final class ApplyUcmRunnable implements Runnable {
    final LoadedUcmCallback parentCallback;

    ApplyUcmRunnable(LoadedUcmCallback loadedUcmCallback, SetupTask setupTask, UcmConfig ucmConfig) {
        this.parentCallback = loadedUcmCallback;
        this.loadedUcm = ucmConfig;
    }

    final UcmConfig loadedUcm;

    @Override // java.lang.Runnable
    public final void run() {
        this.parentCallback.setup.applyAvailableUcm(this.loadedUcm);
    }
}
