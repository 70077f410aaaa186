/*
 * Holds a presenter's model and view in public fields for subclasses.
 */
package com.renbera.app.ui.base;

/**
 * 功能描述：
 * Presenter基类
 *
 */
public class BasePresenter<E, T> {
    public E mModel;
    public T mView;
}
