/*
 * Abstract data-binding type for the activity_pictures_pager layout, exposing its PicturesPager as
 * a field that a subclass fills from the views it finds. Every factory method ends in a
 * ViewDataBinding call keyed by this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tv.chili.android.genericmobile.widget.PicturesPager;

public abstract class ActivityPicturesPagerBinding extends ViewDataBinding {
  @NonNull
  public final PicturesPager picturesPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * the superclass, while picturesPager is stored as given.
   */
  protected ActivityPicturesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PicturesPager picturesPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picturesPager = picturesPager;
  }

  @NonNull
  public static ActivityPicturesPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding made for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityPicturesPagerBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_pictures_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesPagerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPicturesPagerBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_pictures_pager, null, false, component);
  }

  public static ActivityPicturesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturesPagerBinding bind(@NonNull View view, Object component) {
    // Unlike inflate, this wraps a view that is already inflated, looking it up by this layout id,
    // and casts the result to this type.
    return (ActivityPicturesPagerBinding)ViewDataBinding.bind(component, view, tv.chili.android.genericmobile.R.layout.activity_pictures_pager);
  }
}
