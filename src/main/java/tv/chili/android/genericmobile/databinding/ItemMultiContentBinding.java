/*
 * Holds the views of the item_multi_content layout, a CardView container and a ChiliImageView
 * cover, plus one bindable NewBrowsableItem. Subclasses store that item through the abstract
 * setContent. Instances are built only through the static inflate and bind methods, each of which
 * gives R.layout.item_multi_content to the data binding library's inflateInternal or bind so the
 * library returns the binding class for this layout. getContent returns the stored field, which is
 * null until setContent runs.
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
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public abstract class ItemMultiContentBinding extends ViewDataBinding {
  @NonNull
  public final ChiliImageView cover;

  @NonNull
  public final CardView itemCard;

  protected NewBrowsableItem mContent;

  /**
   * The cover and card are already found in the inflated root when they reach this constructor;
   * _localFieldCount is the base class's count of observable fields.
   */
  protected ItemMultiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliImageView cover, CardView itemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.itemCard = itemCard;
  }

  public abstract void setContent(@Nullable NewBrowsableItem content);

  @Nullable
  public NewBrowsableItem getContent() {
    return mContent;
  }

  /**
   * The null second argument picks the deprecated (inflater, bindingComponent) overload: no
   * parent, not attached, null component.
   */
  @NonNull
  public static ItemMultiContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component; root gives layout params, and attachToRoot controls whether
   * the view is added to it.
   */
  @NonNull
  public static ItemMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMultiContentBinding>inflateInternal(inflater, R.layout.item_multi_content, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMultiContentBinding>inflateInternal(inflater, R.layout.item_multi_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout with the default, null component.
   */
  public static ItemMultiContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The library resolves the binding from the layout id, and the cast expects a view inflated from
   * item_multi_content.
   */
  @Deprecated
  public static ItemMultiContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMultiContentBinding)bind(bindingComponent, view, R.layout.item_multi_content);
  }
}
