package com.renbera.app.widget.shareutil.share;

/**
 * 分享的图片 (the image parameter of ShareInstance; nothing creates one: ShareUtil shares an
 * image by its address).
 */
public class ShareImageObject {
}
