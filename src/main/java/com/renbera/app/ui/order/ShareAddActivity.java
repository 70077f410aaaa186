/*
 * Screen where the user writes a post for an order and attaches photos before publishing it.
 * initView wires the header buttons, reads the order id from the launching intent and makes this
 * activity the photo grid's delegate. Grid taps open the photo picker, which first goes through
 * the permission dispatcher, or open the preview screen; both return through onActivityResult and
 * update the grid. Publishing compresses any photos off the main thread, then hands the text, the
 * order id and the compressed paths to the injected presenter. The presenter calls back onSuccess,
 * which opens the main screen and closes this one.
 */
package com.renbera.app.ui.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.album.activity.BGAPhotoPickerActivity;
import com.renbera.app.widget.album.activity.BGAPhotoPickerPreviewActivity;
import com.renbera.app.widget.album.widget.BGASortableNinePhotoLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 用于添加晒单
 */
@RuntimePermissions
public class ShareAddActivity extends BaseActivity implements ShareAddContract.View, BGASortableNinePhotoLayout.Delegate {
    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result; they
     * must stay different from each other.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    @Bind(R.id.share_header)
    HeaderLayout mShareHeader;
    @Bind(R.id.add_content)
    EditText mAddContent;
    @Bind(R.id.add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    @Inject
    ShareAddPresenter mShareAddPresenter;
    /**
     * Order id taken from the launching intent's "order_id" extra and sent with every publish; it
     * is null when the extra is absent.
     */
    private String lid;
    /**
     * Subscription to the publish button's clicks, kept so that onDestroy can end it.
     */
    Subscription mShareBtnSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_add;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds this screen's component from the app-wide component plus a module holding this
        // activity as the view, then fills the @Inject fields, including the presenter.
        DaggerShareAddComponent.builder().shareAddPresenterModule(new ShareAddPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //顶部设置
        mShareHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The left header button closes the screen through the app's activity manager
                // rather than calling finish directly.
                AppManager.getInstance().finishActivity();
            }
        });

        //发表
        mShareBtnSub = RxView.clicks(mShareHeader.getRightBtn())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    // Clicks pass throttleFirst(500 ms), so only the first tap in each 500 ms
                    // window reaches send; with taps at 0, 200 and 600 ms, the ones at 0 and 600
                    // publish and the one at 200 is dropped.
                    @Override
                    public void call(Void aVoid) {
                        send();
                    }
                });

        lid = getIntent().getStringExtra("order_id");

        //图片九宫格点击回调
        mPhotosSnpl.setDelegate(this);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code data) {
        showToast("发表成功");
        // CLEAR_TOP brings back an existing main screen and removes the activities above it, so
        // returning from the main screen does not reopen this form.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
        AppManager.getInstance().finishActivity();
    }

    /**
     * With photos attached, runs the compression pipeline and publishes once it finishes; with
     * none, publishes right away with an empty path list.
     */
    private void send() {
        // The photo list is read again by both buffer calls below, so its size sets how many items
        // each buffer waits for.
        if(mPhotosSnpl.getData().size() > 0){
            //压缩
            Observable.from(mPhotosSnpl.getData())
                    .map(new Func1<String, File>() {
                        @Override
                        public File call(String s) {
                            // Each stored path becomes a File; the first buffer then gathers all
                            // of them into one list, so Luban receives the whole batch in a single
                            // call.
                            return new File(s);
                        }
                    })
                    .buffer(mPhotosSnpl.getData().size())
                    .flatMap(new Func1<List<File>, Observable<List<File>>>() {
                        @Override
                        public Observable<List<File>> call(List<File> files) {
                            // Compresses the batch at THIRD_GEAR and emits the results as one list
                            // of files.
                            return Luban.get(ShareAddActivity.this)
                                    .load(files)
                                    .putGear(Luban.THIRD_GEAR)
                                    .asListObservable();
                        }
                    })
                    .flatMap(new Func1<List<File>, Observable<String>>() {
                        @Override
                        public Observable<String> call(List<File> files) {
                            // Flattens the compressed list back into single paths, which the
                            // second buffer regroups; three photos give three Files, one list of
                            // three, three paths and finally one list of three paths.
                            return Observable.from(files)
                                    .map(new Func1<File, String>() {
                                        @Override
                                        public String call(File file) {
                                            return file.getPath();
                                        }
                                    });
                        }
                    })
                    .buffer(mPhotosSnpl.getData().size())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> strings) {
                            // Runs on the main thread because of observeOn, so reading the
                            // EditText and calling the presenter here is allowed, while the
                            // compression above ran on the io scheduler.
                            mShareAddPresenter.sharePic(lid, mAddContent.getText().toString(), strings);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A photo that can't be read or compressed stops the post here.
                            showToast("图片压缩失败");
                        }
                    });
        }else{
            // An empty list rather than null, so the model's photo loop simply does nothing.
            mShareAddPresenter.sharePic(lid, mAddContent.getText().toString(), new ArrayList<String>());
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Opening the picker needs camera and storage permissions; the dispatcher either opens it
        // at once or asks for them first.
        ShareAddActivityPermissionsDispatcher.choicePhotoWrapperWithCheck(this);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Deleting only removes the item from the grid; the image file on disk is not touched.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped position, passing the current photos both as the full
        // set and as the selected set; the grid's maximum count limits the selection there.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which matches the request code and calls the photo
        // picker, the denied handler or the never-ask handler.
        ShareAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhotoWrapper() {
        // Folder in external storage where the picker saves photos taken with the camera.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // The picker may add only as many images as the grid has room for: with a maximum of 9 and
        // 4 already added, it allows 5.
        startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForPortrait(final PermissionRequest request) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("权限申请")
                .setContentText("需要您的摄像头和存储权限")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Confirming asks the system for the permissions; the answer comes back
                        // through onRequestPermissionsResult.
                        request.proceed();
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelText("取消")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Cancelling makes the dispatcher's request show the denied toast; then
                        // the dialog is closed.
                        request.cancel();
                        sDialog.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForPortrait() {
        showToast("不允许使用这些权限的话将无法选择照片");

    }
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForPortrait() {
        showToast("不允许使用这些权限的话将无法选择照片");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // New picks are appended only when the picker returns RESULT_OK, so backing out of the
        // picker leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {// 选择照片
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {// 预览照片
            // A preview result replaces the whole list with the selection the preview screen
            // returns, so items the user unselected there drop out.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the click subscription so the button no longer triggers send once the activity is
        // gone.
        mShareBtnSub.unsubscribe();
    }
}
