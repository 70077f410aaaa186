/*
 * Shows a list of photos in a ViewPager, loading each page's image when the pager creates the page
 * and removing the view when the pager destroys it. The header's right button is hidden and its
 * left button closes the screen. The starting page and every page change go through onPhotoShown,
 * which subclasses override to update their own controls. BGAPhotoPickerPreviewActivity reads
 * mPhotos, mPager and mHeader after super.onCreate has set them.
 */
package com.renbera.app.widget.album.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renbera.app.R;
import com.renbera.app.widget.album.widget.BGAImageView;
import com.renbera.app.widget.view.HeaderLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows photos (URLs or file paths) one per page, titled "position/count".
 */
public class BGAPhotoPreviewActivity extends AppCompatActivity {
    static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    /**
     * Visible to the package so the picker preview subclass can read the current photo and set up
     * its header.
     */
    ArrayList<String> mPhotos;
    ViewPager mPager;
    HeaderLayout mHeader;

    /**
     * @param saveDir not used: the callers offer no download
     */
    public static Intent newIntent(Context context, File saveDir, String photo) {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo);
        // A single photo becomes a one-item list that starts at position 0.
        return newIntent(context, saveDir, photos, 0);
    }

    /**
     * @param saveDir not used: the callers offer no download
     */
    public static Intent newIntent(Context context, File saveDir, ArrayList<String> photos, int currentPosition) {
        return new Intent(context, BGAPhotoPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, photos)
                .putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_activity_photo_preview);
        mPhotos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        mHeader = (HeaderLayout) findViewById(R.id.bga_header);
        mHeader.setOnLeftBtnClickListener(this::finish);
        mHeader.getRightBtn().setVisibility(View.INVISIBLE);
        mPager = (ViewPager) findViewById(R.id.bga_pager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the list, which must be present in the intent.
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's object is its own ImageView, so comparing identity matches a page to
                // its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Shows the default image if loading fails; fit scales the image to the size the
                // view is measured at.
                BGAImageView.load(container.getContext(), mPhotos.get(position))
                        .error(R.mipmap.default_image).fit().centerInside().into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPhotoShown(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        // Selecting position 0 while already there raises no page change, so the next line updates
        // the header for the starting page in every case.
        mPager.setCurrentItem(position);
        onPhotoShown(position);
    }

    void onPhotoShown(int position) {
        // Positions start at 0, so the third of five photos shows 3/5.
        mHeader.setTitle((position + 1) + "/" + mPhotos.size());
    }
}
