/*
 * Abstract binding for pictures_pager_item_layout that exposes its ChiliZoomableImageView,
 * supplied by a subclass at construction. The four inflate overloads and two bind overloads all
 * reduce to ViewDataBinding's inflateInternal and bind. DataBindingUtil's default component is
 * filled in whenever the caller gives none.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tv.chili.android.genericmobile.widget.ChiliZoomableImageView;

public abstract class PicturesPagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChiliZoomableImageView picture;

  protected PicturesPagerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliZoomableImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  @NonNull
  public static PicturesPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Exists only to supply the default component before delegating; callers with their own
    // component can use the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturesPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PicturesPagerItemLayoutBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.pictures_pager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PicturesPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturesPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and no attaching, the item is inflated without a parent's layout params, so
    // layout_ attributes on its root are not applied.
    return ViewDataBinding.<PicturesPagerItemLayoutBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.pictures_pager_item_layout, null, false, component);
  }

  public static PicturesPagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicturesPagerItemLayoutBinding bind(@NonNull View view, Object component) {
    return (PicturesPagerItemLayoutBinding)ViewDataBinding.bind(component, view, tv.chili.android.genericmobile.R.layout.pictures_pager_item_layout);
  }
}
