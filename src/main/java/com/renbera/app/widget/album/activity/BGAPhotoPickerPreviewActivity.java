package com.renbera.app.widget.album.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.renbera.app.R;

import java.util.ArrayList;

/**
 * Previews photos while picking: 选择 checks or unchecks the photo shown, up to the maximum. 完成
 * returns the checked photos with RESULT_OK; back returns them as well, with RESULT_CANCELED (read
 * them with getSelectedImages in both cases).
 */
public class BGAPhotoPickerPreviewActivity extends BGAPhotoPreviewActivity {
    private ArrayList<String> mSelected;
    private int mMaxChooseCount, mResultCode = RESULT_CANCELED;
    private CheckBox mChoose;

    /**
     * @param isFromTakePhoto not used: the preview works the same for a photo just taken
     */
    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages,
                                   ArrayList<String> previewImages, int currentPosition, boolean isFromTakePhoto) {
        return new Intent(context, BGAPhotoPickerPreviewActivity.class)
                .putExtra(BGAPhotoPickerActivity.EXTRA_MAX_CHOOSE_COUNT, maxChooseCount)
                .putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_IMAGES, selectedImages)
                .putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages)
                .putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return BGAPhotoPickerActivity.getSelectedImages(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A copy: callers may pass one list as both the selection and the photos.
        mSelected = new ArrayList<>(BGAPhotoPickerActivity.getSelectedImages(getIntent()));
        mMaxChooseCount = getIntent().getIntExtra(BGAPhotoPickerActivity.EXTRA_MAX_CHOOSE_COUNT, 1);
        super.onCreate(savedInstanceState);
        mChoose = (CheckBox) findViewById(R.id.bga_choose);
        mChoose.setVisibility(View.VISIBLE);
        mChoose.setOnClickListener(v -> choose());
        mHeader.getRightBtn().setVisibility(View.VISIBLE);
        mHeader.setOnRightBtnClickListener(() -> {
            mResultCode = RESULT_OK;
            finish();
        });
        onPhotoShown(mPager.getCurrentItem());
    }

    private void choose() {
        String photo = mPhotos.get(mPager.getCurrentItem());
        if (!mChoose.isChecked()) {
            mSelected.remove(photo);
        } else if (mSelected.size() < mMaxChooseCount) {
            mSelected.add(photo);
        } else {
            mChoose.setChecked(false);
            BGAPhotoPickerActivity.toastTooMany(this, mMaxChooseCount);
        }
        onPhotoShown(mPager.getCurrentItem());
    }

    @Override
    void onPhotoShown(int position) {
        super.onPhotoShown(position);
        // Called by the superclass before this class has its views.
        if (mChoose != null) {
            mChoose.setChecked(mSelected.contains(mPhotos.get(position)));
            mHeader.getRightBtn().setText(BGAPhotoPickerActivity.doneText(mSelected.size(), mMaxChooseCount));
        }
    }

    /**
     * Every way out (完成, the header's back, the back key) returns the selection.
     */
    @Override
    public void finish() {
        setResult(mResultCode,
                new Intent().putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_IMAGES, mSelected));
        super.finish();
    }
}
