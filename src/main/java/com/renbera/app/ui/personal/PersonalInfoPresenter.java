/*
 * Connects the personal-info view to PersonalInfoModel. Each action subscribes to a model
 * Observable that is tied to the view's lifecycle through mView.bind(). A ResultSubscriber passes
 * a result to a view method and an ApiException to mView.onFailure(). mView and mModel are fields
 * of PersonalInfoContract.Presenter, set here by constructor injection. The no-network callbacks
 * are left empty, so that case changes nothing on screen.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.UploadAvatar;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class PersonalInfoPresenter extends PersonalInfoContract.Presenter{

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.View mView,PersonalInfoModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void getUserInfo(){
        // The profile load adds no loading indicator, unlike the upload below.
        mModel.getUserInfo()
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<PersonalInfo>(mView,new ResultSubscriber.OnResultCallback<PersonalInfo>(){
                    @Override
                    public void onSuccess(PersonalInfo personalInfo){
                        mView.getUserInfo(personalInfo);
                    }

                    @Override
                    public void onFailure(ApiException e){
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback(){

                    }
                }));
    }

    @Override
    public void uploadAvatar(String path){
        mModel.uploadAvatar(path)
                .compose(mView.<UploadAvatar>bind())
                .compose(RxUtils.<UploadAvatar>showLoading(mView))
                .subscribe(new ResultSubscriber<UploadAvatar>(mView, new ResultSubscriber.OnResultCallback<UploadAvatar>() {
                    @Override
                    public void onSuccess(UploadAvatar data) {
                        mView.uploadSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }
}
