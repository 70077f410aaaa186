package com.renbera.app.widget.photopicker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops a photo for an avatar. It shows the centre square of the image in extra "path"; 确定 writes
 * that square as a JPEG named by extra "avatarName" into the cache dir and returns its absolute
 * path as "crop_image" with RESULT_OK. Back, or an image that cannot be read, returns
 * RESULT_CANCELED.
 */
public class ClipImageActivity extends AppCompatActivity {
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clip_activity_image);
        mBitmap = decode(getIntent().getStringExtra("path"));
        if (mBitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.clip_image)).setImageBitmap(mBitmap);
        HeaderLayout header = (HeaderLayout) findViewById(R.id.clip_header);
        header.setOnLeftBtnClickListener(this::finish);
        header.setOnRightBtnClickListener(this::save);
    }

    /**
     * Decodes the image at a scale that keeps its shorter side near 1024 px at most; null when the
     * path is null or not an image.
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void save() {
        int size = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - size) / 2,
                (mBitmap.getHeight() - size) / 2, size, size);
        File file = new File(getCacheDir(), getIntent().getStringExtra("avatarName"));
        try {
            FileOutputStream out = new FileOutputStream(file);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("crop_image", file.getAbsolutePath()));
        finish();
    }
}
