/*
 * Loads every image path from MediaStore into mPhotos once, at creation. It copies any preselected
 * paths into mSelected and shows the images in a grid whose optional first cell is the camera.
 * Taps add or remove paths in mSelected within mMaxChooseCount. Every change goes through refresh,
 * which rewrites the header count and redraws the grid. mPhotoFile holds the camera's target file
 * between launching the camera and its result; on RESULT_OK that photo is put at the front of
 * mPhotos and selected.
 */
package com.renbera.app.widget.album.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.widget.album.widget.BGAImageView;
import com.renbera.app.widget.view.HeaderLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to a given number of the device's images (MediaStore, newest first). With a camera dir,
 * the first cell takes a new photo into that dir and picks it. 完成 returns the picked absolute
 * paths with RESULT_OK (read them with getSelectedImages); back returns RESULT_CANCELED.
 */
public class BGAPhotoPickerActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private static final String EXTRA_CAMERA_DIR = "EXTRA_CAMERA_DIR";
    /**
     * Visible to the package so BGAPhotoPickerPreviewActivity can use the same keys.
     */
    static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    /**
     * One key carries both the incoming preselection and the outgoing result.
     */
    static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Paths in display order: newest first from the query, with photos taken here put in front.
     */
    private final List<String> mPhotos = new ArrayList<>();
    /**
     * Always a copy owned by this activity, so selecting and unselecting never changes the list in
     * the launching intent.
     */
    private ArrayList<String> mSelected;
    private File mCameraDir, mPhotoFile;
    private int mMaxChooseCount;
    private HeaderLayout mHeader;
    private BaseAdapter mAdapter;

    /**
     * @param cameraDir      where new photos go; null offers no camera
     * @param selectedImages photos picked already, or null
     * @param pauseOnScroll  not used: images load while the grid scrolls
     */
    public static Intent newIntent(Context context, File cameraDir, int maxChooseCount,
                                   ArrayList<String> selectedImages, boolean pauseOnScroll) {
        // A null selectedImages is stored as a null extra, which onCreate turns into an empty
        // selection.
        return new Intent(context, BGAPhotoPickerActivity.class)
                .putExtra(EXTRA_CAMERA_DIR, cameraDir)
                .putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount)
                .putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    /**
     * The warning for a pick past the maximum.
     */
    static void toastTooMany(Context context, int maxChooseCount) {
        Toast.makeText(context, String.format("您最多只能选择%d张图片", maxChooseCount), Toast.LENGTH_SHORT).show();
    }

    /**
     * The header's 完成 text: how many are picked of the maximum.
     */
    static String doneText(int selectedCount, int maxChooseCount) {
        // For 2 picked out of 9 this gives 完成(2/9).
        return String.format("完成(%d/%d)", selectedCount, maxChooseCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_activity_photo_picker);
        mCameraDir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_DIR);
        // When the extra is missing, at most one photo can be picked.
        mMaxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        mSelected = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        // Reads only the file path column, sorted by DATE_ADDED descending so the newest image
        // comes first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A device without a media provider answers null.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPhotos.add(cursor.getString(0));
            }
            cursor.close();
        }
        mHeader = (HeaderLayout) findViewById(R.id.bga_header);
        // Closing this way sets no result, so the caller receives RESULT_CANCELED.
        mHeader.setOnLeftBtnClickListener(this::finish);
        mHeader.setOnRightBtnClickListener(() -> {
            // Returns the current selection list, with every toggle made so far.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, mSelected));
            finish();
        });
        mAdapter = new PhotoAdapter();
        GridView grid = (GridView) findViewById(R.id.bga_grid);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(this);
        refresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the camera cell only when a camera dir was given; otherwise it is the
        // first image.
        if (mCameraDir != null && position == 0) {
            // The camera is refused at the maximum because the photo it takes is selected
            // automatically when it returns.
            if (mSelected.size() < mMaxChooseCount) {
                mCameraDir.mkdirs();
                // The current time in milliseconds names the file, so successive photos do not
                // overwrite each other.
                mPhotoFile = new File(mCameraDir, "IMG_" + System.currentTimeMillis() + ".jpg");
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile)), REQUEST_TAKE_PHOTO);
            } else {
                toastTooMany(this, mMaxChooseCount);
            }
            return;
        }
        String photo = (String) mAdapter.getItem(position);
        // A picked photo can always be unpicked, even at the maximum; only adding is capped. With
        // max 3 and 3 picked, tapping a picked cell leaves 2 picked, while tapping an unpicked
        // cell shows the warning and changes nothing.
        if (mSelected.contains(photo)) {
            mSelected.remove(photo);
        } else if (mSelected.size() < mMaxChooseCount) {
            mSelected.add(photo);
        } else {
            toastTooMany(this, mMaxChooseCount);
        }
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Inserting at index 0 keeps the newest-first order. The adapter's offset then puts
            // the new photo at grid position 1, just after the camera cell.
            mPhotos.add(0, mPhotoFile.getAbsolutePath());
            mSelected.add(mPhotoFile.getAbsolutePath());
            refresh();
        }
    }

    private void refresh() {
        // The header count and the grid are updated together after every change to the selection.
        mHeader.getRightBtn().setText(doneText(mSelected.size(), mMaxChooseCount));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The camera cell (when there is a camera dir), then one cell per image.
     */
    private class PhotoAdapter extends BaseAdapter {
        /**
         * 1 when the camera cell takes position 0, else 0; every image position is shifted by this
         * amount.
         */
        private int offset() {
            return mCameraDir == null ? 0 : 1;
        }

        @Override
        public int getCount() {
            return mPhotos.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            // With a camera dir, position 0 gives null and position 5 gives mPhotos.get(4).
            return position < offset() ? null : mPhotos.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one, so both branches below must set
            // every property again.
            View cell = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.bga_item_photo, parent, false);
            BGAImageView image = (BGAImageView) cell.findViewById(R.id.bga_photo);
            String photo = (String) getItem(position);
            if (photo == null) {
                // A recycled cell may still have a pending image load for its previous photo;
                // cancelling it stops that load from replacing the camera icon.
                Picasso.with(BGAPhotoPickerActivity.this).cancelRequest(image);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPhoto(photo);
            }
            // The camera cell's photo is null, so for any selection of real paths it shows as not
            // picked.
            boolean picked = mSelected.contains(photo);
            // Picked cells are dimmed to 60% and show the check view. The other values reset cells
            // that were recycled while picked.
            image.setAlpha(picked ? 0.6f : 1f);
            cell.findViewById(R.id.bga_check).setVisibility(picked ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
