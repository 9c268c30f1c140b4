/*
 * Callable that starts the setup lifecycle with the current setup state and returns null; the
 * owner argument is not kept.
 */
package com.uc.webview.export.internal.setup;

import java.util.concurrent.Callable;

final class CoreInitTask implements Callable<Object> {
    CoreInitTask(SetupOwner setupOwner) {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SetupLifecycle.start(SetupState.current);
        return null;
    }
}
