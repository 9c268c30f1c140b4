/*
 * Contract for a floating view that carries content data of type T and exposes its params and a
 * listener hook.
 */
package com.qualanex.gardanix.commonuikit.floatView;

public interface IFloatView<T> {

    public T getFloatViewContentData();

    //获取布局参数
    public FloatParams getParams();

    public void setFloatViewContentData(T data);

    public void setFloatViewListener(FloatViewListener floatViewListener);

}
