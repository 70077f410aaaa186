/*
 * Builds signed requests for the signed-in user's profile and for a new avatar, using the uid and
 * token read from SharePrefUtils on every call. Each request puts its payload in a
 * ParametersWrapper together with a sign, a millisecond timestamp and the uid. It is sent through
 * ApiService, run with RxUtils.rxSchudlers() and flat-mapped through HttpResultFunc. For an
 * avatar, the image file is first decoded with subsampling, stretched to 200×200, compressed to
 * JPEG and Base64-encoded into an UploadPortrait.
 */
package com.renbera.app.ui.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResult;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Uid;
import com.renbera.app.data.model.UploadPortrait;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.UploadAvatar;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import rx.Observable;

public class PersonalInfoModel implements PersonalInfoContract.Model{

    ApiService mApiService;

    SharePrefUtils mSharePrefUtils;

    @Inject
    public PersonalInfoModel(ApiService mApiService,SharePrefUtils mSharePrefUtils) {
        this.mApiService = mApiService;
        this.mSharePrefUtils = mSharePrefUtils;
    }

    @Override
    public  Observable<PersonalInfo> getUserInfo(){
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The sign string is the action name, then this call's timestamp, uid and token, in that
        // order. The same time value is set on the wrapper below, so the sign and the time field
        // always agree.
        sb.append("myinfo").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.myInfo(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<UploadAvatar> uploadAvatar(String path){
        Bitmap bitmap = convertToBitmap(path, 200, 200);
        // A path that does not decode to a bitmap (missing file, not an image) returns an error
        // Observable with code "400" at once, before prefs are read or any request is made.
        if (bitmap == null) {
            return Observable.error(new ApiException(new HttpResult<>("400", "图片格式错误")));
        }
        String base64 = getBase64(bitmap);
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        UploadPortrait uploadPortrait = new UploadPortrait(uid,base64);
        ParametersWrapper<UploadPortrait> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Same sign layout as the profile request, with "uploadpic" as the action name.
        sb.append("uploadpic").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(uploadPortrait);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.uploadAvatar(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

    public  String getBase64(Bitmap bitmap){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 80, so any transparency is lost. Base64.DEFAULT also inserts line breaks
        // into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream) ;
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }


    /**
     * Returns a bitmap of exactly width×height whatever the source aspect ratio, or null when the
     * file can't be decoded.
     */
    public Bitmap convertToBitmap(String imgPath,int width,int height){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Only reads the image bounds into opts
        BitmapFactory.decodeFile(imgPath, opts);
        float widthRadio = 0.0F;
        float heightRadio= 0.0F;
        int w = opts.outWidth;
        int h = opts.outHeight;
        // With a 200×200 target, a 1000×600 image gives ratios 5.0 and 3.0, so inSampleSize
        // becomes 5. A 150×120 image skips this branch, and the sample size stays 0, which
        // BitmapFactory treats as no subsampling.
        if(w>width || h >height){
            widthRadio = (float) w / width;
            heightRadio = (float) h/height;
        }
        opts.inJustDecodeBounds = false;
        float inSampleSize = Math.max(widthRadio, heightRadio);
        // The cast truncates, so 2.9 becomes 2, and the decoded bitmap can still be larger than
        // the target before the final scale.
        opts.inSampleSize = (int) inSampleSize;
        // Held strongly until scaled; null when the file can't be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath,opts);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap,width,height,true);

    }
}
