/*
 * Builds and sends the upload request for one post. It reads uid and token from shared
 * preferences, wraps each photo path in a multipart body, builds a signature from a fixed prefix,
 * the current time, uid and token, then calls the API. The result is scheduled with the app's Rx
 * helper and unwrapped by HttpResultFunc into a Code.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ShareAddModel implements ShareAddContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public ShareAddModel( ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> sharePic(String lid, String bodyText, List<String> picPath) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        Map<String, RequestBody> photos = new HashMap<>();

        // The photo map is keyed by an image index plus the file name; an empty list leaves it
        // empty and the request carries no images.
        if(picPath.size() > 0){
            for(int i=0;i<picPath.size();i++){
                File file = new File(picPath.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The key closes the part name and adds a filename parameter when it is placed
                // inside a quoted multipart name: index 0 with file a.jpg gives the key image0";
                // filename="a.jpg.
                photos.put("image" + i + "\"; filename=\"" + file.getName(), requestFile);
            }
        }

        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signature input joins "onereceipt", the millisecond time, uid and token in this
        // order; the same time value is sent as a string, so both must come from the one
        // currentTimeMillis call.
        stringBuilder.append("onereceipt").append(time).append(uid).append(token);
        String sign = EncryptionUtils.encrypt(stringBuilder.toString());

        return mApiService.sharePic(photos, uid, String.valueOf(time), sign, lid, bodyText)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<>());
    }
}
