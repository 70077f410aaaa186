package com.renbera.app.widget.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.renbera.app.R;

import java.io.File;

/**
 * Square ImageView: its height follows its width.
 */
public class BGAImageView extends ImageView {

    public BGAImageView(Context context) {
        super(context);
    }

    public BGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    /**
     * Shows a photo given by URL or by absolute file path, cropped to the square.
     */
    public void setPhoto(String photo) {
        load(getContext(), photo).placeholder(R.mipmap.default_image).error(R.mipmap.default_image)
                .fit().centerCrop().into(this);
    }

    /**
     * Starts a Picasso load of a photo given by URL or by absolute file path.
     */
    public static RequestCreator load(Context context, String photo) {
        Picasso picasso = Picasso.with(context);
        return photo.startsWith("/") ? picasso.load(new File(photo)) : picasso.load(photo);
    }
}
