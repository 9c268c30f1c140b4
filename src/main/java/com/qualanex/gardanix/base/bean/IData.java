package com.qualanex.gardanix.base.bean;

/**
 * 数据类型的bean统一实现这个接口
 */
public interface IData {
}
