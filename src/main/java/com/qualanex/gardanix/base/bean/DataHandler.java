/*
 * Wraps one value in a data-binding observable, so each setData call, the constructor's included,
 * notifies bound views of the change.
 */
package com.qualanex.gardanix.base.bean;

import androidx.databinding.BaseObservable;

public class DataHandler<T> extends BaseObservable implements IData {
    private T data;

    public DataHandler(T data) {
        setData(data);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        // binding id of the "data" property
        notifyPropertyChanged(40);
    }
}
