/*
 * Declares the holder for search_list_item: a CardView root whose cover image, title, subtitle,
 * type icon and price views are exposed as final fields. The holder declares no bound variables,
 * so callers fill the views directly. The static factories inflate or bind the layout and cast the
 * result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

@SuppressWarnings("unchecked")
public abstract class SearchListItemBinding extends ViewDataBinding {
  /**
   * The layout's root view; the other fields are views found inside it.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ChiliImageView cover;

  @NonNull
  public final PriceWidget priceBox;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final ImageView typeIcon;

  /**
   * The parameter order differs from the slot order the implementation reads, so subclasses must
   * pass views by position and cannot rely on slot numbers.
   */
  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ChiliImageView cover, PriceWidget priceBox, TTextView subtitle,
      TTextView title, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cover = cover;
    this.priceBox = priceBox;
    this.subtitle = subtitle;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The looked-up default component is not used; a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates search_list_item, attaching it to root only when attachToRoot is true, and casts
    // the binding created for it.
    return (SearchListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above but never attached, since root is null and attachToRoot is false.
    return (SearchListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item, null, false, bindingComponent);
  }

  public static SearchListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SearchListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view. The view must come from search_list_item, since the layout
    // id decides which binding is built.
    return (SearchListItemBinding)bind(bindingComponent, view, R.layout.search_list_item);
  }
}
