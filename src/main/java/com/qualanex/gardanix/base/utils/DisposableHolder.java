/*
 * Wraps an RxJava CompositeDisposable so callers can register subscriptions with add and dispose
 * all of them at once with clear.
 */
package com.qualanex.gardanix.base.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableHolder {
    private CompositeDisposable disposables;

    public DisposableHolder() {
        disposables = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * CompositeDisposable.clear disposes every added item but keeps the container usable for later
     * adds.
     */
    public void clear() {
        disposables.clear();
    }
}
