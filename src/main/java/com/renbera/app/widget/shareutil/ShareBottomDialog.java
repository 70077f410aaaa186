/*
 * Bottom sheet that offers five share buttons and starts a share through ShareUtil when one is
 * tapped. bindView registers this dialog as the click handler for every button and builds one
 * listener that reports success, failure or cancel with a short toast. onClick maps the tapped
 * view to a numeric type code and sends either the fixed title, text, link and thumbnail, or just
 * the thumbnail, before closing the sheet.
 */
package com.renbera.app.widget.shareutil;

import android.view.View;
import android.widget.Toast;

import com.renbera.app.R;
import com.renbera.app.widget.bottomdialog.BaseBottomDialog;
import com.renbera.app.widget.shareutil.share.ShareListener;

/**
 * 分享底部弹出
 */

public class ShareBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    public static final String CONTENT = "给您推荐一个好玩的购物夺宝平台，一元夺宝，一元购手机，一元购惊喜。";
    public static final String TITLE = "下载乐淘淘APP赢取豪华大奖";
    public static final String URL = "https://api.shop.example/webview/share/index.html";
    public static final String IMAGE_URL = "https://api.shop.example/webview/images/share.jpg";
    public static final String THUMB_URL = "https://api.shop.example/webview/images/fx.jpg";
    /**
     * Created in bindView, so it is null until the layout is bound; the buttons only get click
     * handlers there as well.
     */
    private ShareListener mShareListener;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_share;
    }

    @Override
    public void bindView(final View v) {
        v.findViewById(R.id.share_qq).setOnClickListener(this);
        v.findViewById(R.id.share_qzone).setOnClickListener(this);
        v.findViewById(R.id.share_weibo).setOnClickListener(this);
        v.findViewById(R.id.share_wx).setOnClickListener(this);
        v.findViewById(R.id.share_wx_timeline).setOnClickListener(this);

        // The callbacks capture the bound view and use its context for the toasts.
        mShareListener = new ShareListener() {
            @Override
            public void shareSuccess() {
                Toast.makeText(v.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shareFailure(Exception e) {
                Toast.makeText(v.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shareCancel() {
                Toast.makeText(v.getContext(), "取消分享", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wx:
                ShareUtil.shareMedia(getContext(), 3, TITLE, CONTENT, URL, THUMB_URL, mShareListener);
                break;
            case R.id.share_wx_timeline:
                ShareUtil.shareMedia(getContext(), 4, TITLE, CONTENT, URL, THUMB_URL, mShareListener);
                break;
            case R.id.share_weibo:
                // This button and the one below share only the thumbnail image, without the title,
                // text or link.
                ShareUtil.shareImage(getContext(), 5, THUMB_URL, mShareListener);
                break;
            case R.id.share_qq:
                ShareUtil.shareImage(getContext(), 1, THUMB_URL, mShareListener);
                break;
            case R.id.share_qzone:
                ShareUtil.shareMedia(getContext(), 2, TITLE, CONTENT, URL, THUMB_URL, mShareListener);
                break;
            default:
                break;
        }
        // Runs after every click, including an unmatched id, once the share call has been started.
        dismiss();
    }
}
