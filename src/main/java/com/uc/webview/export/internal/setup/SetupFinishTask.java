/*
 * Final setup step, framed by two startup trace marks: it initializes the UC layer with the
 * current state when UC is enabled, then prepares and finishes the setup lifecycle.
 */
package com.uc.webview.export.internal.setup;

import java.util.concurrent.Callable;

import unnamed.StartupTrace;

final class SetupFinishTask implements Callable<Object> {
    SetupFinishTask(SetupOwner setupOwner) {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StartupTrace.mark(318);
        if (SetupState.ucEnabled) {
            com.uc.webview.export.internal.uc.UcInitializer.init(SetupState.current);
        }
        SetupLifecycle.prepare();
        SetupLifecycle.finish();
        StartupTrace.mark(319);
        return null;
    }
}
