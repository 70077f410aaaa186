/*
 * Defines the personal info screen's roles. The Model returns RxJava Observables for loading the
 * profile and for uploading an avatar by file path. The View receives the profile, an upload
 * result or a failure. The Presenter, typed on both through BasePresenter, exposes the two
 * matching actions.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.UploadAvatar;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface PersonalInfoContract {

  interface View extends BaseView {

    void getUserInfo(PersonalInfo data);

    void onFailure();

    void uploadSuccess(UploadAvatar url);
  }

  interface Model extends BaseModel {

    Observable<PersonalInfo> getUserInfo();

    Observable<UploadAvatar> uploadAvatar(String path);
  }

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void getUserInfo();

    public abstract void uploadAvatar(String path);
  }
}
