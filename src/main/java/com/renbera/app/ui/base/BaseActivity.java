/*
 * Provides the shared lifecycle and BaseView helpers for screens. onCreate sets the layout, binds
 * the views with ButterKnife, has the subclass set up its component, registers the activity with
 * AppManager and then calls initView; onDestroy unbinds and unregisters. The other members
 * implement BaseView with a toast, a non-cancelable progress dialog, a jump to login, RxLifecycle
 * binding and a network check, plus a helper that turns a picked image Uri into a file path.
 */
package com.renbera.app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.NetWorkUtils;

import rx.Observable;

/**
 * Base for activities that act as a BaseView. Subclasses supply the layout id, component setup
 * and view setup; every instance is kept in AppManager while it lives.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {
    /**
     * Only the latest dialog is referenced; each showLoading replaces it, and hideLoading
     * dismisses whichever one is held.
     */
    private SweetAlertDialog mSweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs before setContentView, so it may still request window features.
        setContentView(getLayoutId());
        // Runs after setContentView so the views exist, and before component setup and initView so
        // both can use the bound fields.
        ButterKnife.bind(this);
        // Component setup comes before initView so that fields filled by injection are ready when
        // the views are set up.
        setUpActivityComponent();
        // Registered first: initView may already finish this screen through AppManager.
        AppManager.getInstance().addActivity(this);
        initView(savedInstanceState);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化 Component
     */
    protected abstract void setUpActivityComponent();

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view references once the screen is gone.
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(this);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetWorkUtils.isConnected(this);
    }

    @Override
    public <V> Observable.Transformer<V, V> bind() {
        // RxLifecycle's bindToLifecycle ends the stream at the lifecycle event that matches the
        // one in which it was bound, for example onStop for a subscription made in onStart.
        return bindToLifecycle();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        mSweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        mSweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#e63223"));
        mSweetAlertDialog.setTitleText("拼命加载中...");
        // Back cannot close it; only hideLoading dismisses it.
        mSweetAlertDialog.setCancelable(false);
        mSweetAlertDialog.show();
    }

    @Override
    public void needLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // If a LoginActivity is already in the task, CLEAR_TOP finishes the activities above it
        // and brings that one forward instead of stacking a second login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        if (mSweetAlertDialog != null)
            mSweetAlertDialog.dismiss();
    }

    /**
     * Does nothing here; a subclass overrides it to react to a missing network.
     */
    @Override
    public void noNetworkCallback() {

    }

    /**
     * File path of a picked image: a file Uri, a media content Uri or a media document Uri.
     */
    public String getImageAbsolutePath(Context context, Uri uri) {
        // A file Uri already carries the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        String selection = null;
        String[] args = null;
        // Document Uris exist only from KitKat on, so that check is guarded by the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // A media document id reads "image:<row id>".
            selection = MediaStore.Images.Media._ID + "=?";
            // Example: the document id "image:42" splits into "image" and "42", so args becomes
            // {"42"}.
            args = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
            // The query is redirected from the document Uri to the external images table, where
            // the row id selects the image.
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        // For a plain content Uri, selection and args stay null, and the Uri itself picks the row.
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor == null)
            return null;
        try {
            // An empty result gives null; the cursor is closed on every path, including an
            // exception.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
