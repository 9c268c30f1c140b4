/*
 * Thread task whose run does nothing; it only passes both constructor arguments to ThreadTask.
 */
package com.uc.webview.export.internal.setup;

final class BlankTask extends ThreadTask {
    @Override // com.uc.webview.export.internal.setup.ThreadTask
    public final void run() {
    }

    BlankTask(Integer num, Boolean bool) {
        super(num, bool);
    }
}
