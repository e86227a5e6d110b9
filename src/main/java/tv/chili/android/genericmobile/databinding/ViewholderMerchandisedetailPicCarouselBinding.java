/*
 * Declares the binding for a layout holding a current image and a recycler of variant images,
 * exposing both as fields. The inflate overloads create the layout from its resource and build the
 * binding, and bind wraps a view already inflated from that resource. The overloads without a
 * component argument pass null.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class ViewholderMerchandisedetailPicCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ChiliImageView currentImage;

  @NonNull
  public final RecyclerView recyclerVariantsImages;

  /**
   * Subclasses supply the two mapped views and their count of observable fields.
   */
  protected ViewholderMerchandisedetailPicCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChiliImageView currentImage, RecyclerView recyclerVariantsImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentImage = currentImage;
    this.recyclerVariantsImages = recyclerVariantsImages;
  }

  @NonNull
  public static ViewholderMerchandisedetailPicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read and discarded before delegating with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailPicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ViewholderMerchandisedetailPicCarouselBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_pic_carousel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewholderMerchandisedetailPicCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null parent, the layout is inflated unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailPicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewholderMerchandisedetailPicCarouselBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_pic_carousel, null, false, bindingComponent);
  }

  public static ViewholderMerchandisedetailPicCarouselBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewholderMerchandisedetailPicCarouselBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view came from this same layout resource.
    return (ViewholderMerchandisedetailPicCarouselBinding)bind(bindingComponent, view, R.layout.viewholder_merchandisedetail_pic_carousel);
  }
}
