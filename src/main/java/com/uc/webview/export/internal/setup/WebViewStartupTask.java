/*
 * Runs a setup path that creates the cookie sync manager, goes through the setup, load, init and
 * switch stages, sets core type 2, loads a UCM config built from the context, and then reports a
 * stat.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.CookieSyncManager;

import unnamed.CoreType;
import unnamed.StatReporter;

public final class WebViewStartupTask extends SetupTask {
    @Override // com.uc.webview.export.internal.setup.ThreadTask, java.lang.Runnable
    public final void run() {
        try {
            CookieSyncManager.createInstance((Context) getOption("CONTEXT"));
        } catch (RuntimeException ignored) {
        }
        stage("setup");
        stage("load");
        CoreType.set(2);
        loadUcm(new UcmConfig(getContext(), null, null, null, false, false, null, 2, false, 0));
        stage("init");
        stage("switch");
        StatReporter.instance.stat("swv_spv");
    }
}
