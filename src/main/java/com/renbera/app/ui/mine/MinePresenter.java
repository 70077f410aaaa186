/*
 * Runs the Mine screen's three requests and forwards each outcome to the view. Each call takes an
 * Observable from the model, ties it to the view with mView.bind(), and subscribes with a
 * ResultSubscriber. Its callback maps success to the matching view method and an ApiException to a
 * failure method, and does nothing when there is no network. Sign-in and sign status also show
 * loading through RxUtils.showLoading; user info does not.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.Point;
import com.renbera.app.entity.Status;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class MinePresenter extends MineContract.Presenter
{

    @Inject
    public MinePresenter(MineContract.View view, MineModel mineModel)
    {
        // These are the BasePresenter fields that every method here uses, so both are set once at
        // construction.
        mView = view;
        mModel = mineModel;
    }

    @Override
    public void getUserInfo()
    {
        mModel.getUserInfo().compose(mView.bind()).subscribe(new ResultSubscriber(mView, new ResultSubscriber.OnResultCallback<PersonalInfo>() {

            @Override
            public void onSuccess(PersonalInfo personalInfo)
            {
                mView.getUserInfo(personalInfo);
            }

            @Override
            public void onFailure(ApiException apiException)
            {
                mView.onFailure();
            }

            @Override
            public void noNetCallback()
            {
            }
        }));
    }

    @Override
    public void userSign()
    {
        // A failed sign-in reports through the same onFailure as user info, so the view cannot
        // tell which of the two failed.
        mModel.userSign().compose(mView.bind()).compose(RxUtils.showLoading(mView)).subscribe(new ResultSubscriber(mView, new ResultSubscriber.OnResultCallback<Point>() {

            @Override
            public void onSuccess(Point point)
            {
                mView.onSuccess(point);
            }

            @Override
            public void onFailure(ApiException apiException)
            {
                mView.onFailure();
            }

            @Override
            public void noNetCallback()
            {
            }
        }));
    }

    @Override
    public void signStatus()
    {
        mModel.signStatus().compose(mView.bind()).compose(RxUtils.showLoading(mView)).subscribe(new ResultSubscriber(mView, new ResultSubscriber.OnResultCallback<Status>() {

            @Override
            public void onSuccess(Status status)
            {
                mView.onSignStatusSuccess(status);
            }

            @Override
            public void onFailure(ApiException apiException)
            {
                // Sign status failures have their own callback, unlike the other two requests.
                mView.onSignStatusFailure();
            }

            @Override
            public void noNetCallback()
            {
            }
        }));
    }

}
