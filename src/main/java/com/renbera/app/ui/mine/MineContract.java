/*
 * Groups the three roles of the Mine screen. The Model returns Observables for user info, sign-in
 * status and signing in, the Presenter subscribes to them, and the View receives each result or a
 * failure. Sign status has its own failure callback, while user info and sign-in share onFailure.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.Point;
import com.renbera.app.entity.Status;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface MineContract {
  public static interface View
      extends BaseView {

    public abstract void getUserInfo(PersonalInfo personalInfo);

    public abstract void onFailure();

    public abstract void onSignStatusFailure();

    public abstract void onSignStatusSuccess(Status status);

    public abstract void onSuccess(Point point);
  }

  public static interface Model
      extends BaseModel {

    public abstract Observable<PersonalInfo> getUserInfo();

    public abstract Observable<Status> signStatus();

    public abstract Observable<Point> userSign();
  }

  public static abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void getUserInfo();

    public abstract void signStatus();

    public abstract void userSign();
  }

}
