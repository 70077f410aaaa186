/*
 * Outcome callbacks for a share started through ShareUtil.
 */
package com.renbera.app.widget.shareutil.share;

/**
 * 分享结果监听
 */
public interface ShareListener {
    void shareSuccess();

    void shareFailure(Exception e);

    void shareCancel();
}
