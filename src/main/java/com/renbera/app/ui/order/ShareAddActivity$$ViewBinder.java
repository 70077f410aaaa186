/*
 * Connects the activity's three view fields to the views in its layout and later lets them go.
 * bind looks up each id in the given source, requiring it to be present, casts the view to the
 * field's declared type and assigns it. unbind sets the same three fields back to null, so the
 * activity no longer holds those views.
 */
package com.renbera.app.ui.order;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.album.widget.BGASortableNinePhotoLayout;
import com.renbera.app.widget.view.HeaderLayout;

public class ShareAddActivity$$ViewBinder<T extends ShareAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_header, "field 'mShareHeader'");
    target.mShareHeader = finder.castView(view, R.id.share_header, "field 'mShareHeader'");
    view = finder.findRequiredView(source, R.id.add_content, "field 'mAddContent'");
    target.mAddContent = finder.castView(view, R.id.add_content, "field 'mAddContent'");
    view = finder.findRequiredView(source, R.id.add_photos, "field 'mPhotosSnpl'");
    target.mPhotosSnpl = finder.castView(view, R.id.add_photos, "field 'mPhotosSnpl'");
  }

  @Override
  public void unbind(T target) {
    target.mShareHeader = null;
    target.mAddContent = null;
    target.mPhotosSnpl = null;
  }
}
