package com.renbera.app.ui.base;

/**
 * 功能描述：
 * 数据层基类
 *
 */
public interface BaseModel {

}
