/*
 * Declares the data-binding type for the details_backdrop_item layout, giving access to a CardView
 * and a ChiliImageView. The inflate and bind overloads without a component touch the default
 * binding component and defer to the deprecated overloads that take one. Those overloads pass the
 * layout id to ViewDataBinding, which inflates or binds the view and casts the result to this
 * type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public abstract class DetailsBackdropItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView detailsBackdropCard;

  @NonNull
  public final ChiliImageView detailsBackdropPicture;

  /**
   * Stores views that the concrete subclass has already found and cast; the local field count
   * tells ViewDataBinding how many observables the subclass tracks.
   */
  protected DetailsBackdropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView detailsBackdropCard, ChiliImageView detailsBackdropPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBackdropCard = detailsBackdropCard;
    this.detailsBackdropPicture = detailsBackdropPicture;
  }

  @NonNull
  public static DetailsBackdropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DetailsBackdropItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DetailsBackdropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.details_backdrop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailsBackdropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, and the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.details_backdrop_item, null, false, component);
  }

  public static DetailsBackdropItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DetailsBackdropItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class by layout id, so the cast holds only for views
    // inflated from details_backdrop_item.
    return (DetailsBackdropItemBinding)bind(component, view, R.layout.details_backdrop_item);
  }
}
