/*
 * Declares the data-binding type for a single showcase item: a CardView root holding a
 * ChiliImageView cover, with the bound BrowsableObservable kept in mContent for a subclass to set.
 * Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.showcase_content_layout. The non-deprecated ones fetch the default component and then
 * pass null as the component to the deprecated ones. Two concrete classes extend it here, one
 * plain and one for the w600dp layout variant; the library's layout lookup decides which one is
 * built.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.BrowsableObservable;
import tv.chili.common.android.libs.widgets.ChiliImageView;

/**
 * An abstract view binding class for the R.layout.showcase_content_layout layout file.
 */
public abstract class ShowcaseContentLayoutBinding extends ViewDataBinding {
  /**
   * Null until setContent runs; getContent just returns it.
   */
  protected BrowsableObservable mContent;

  @NonNull
  public final ChiliImageView coverItemShowcase;

  /**
   * The card is the root view, and the concrete classes attach the content click listener to it.
   */
  @NonNull
  public final CardView itemShowcaseCard;

  protected ShowcaseContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliImageView coverItemShowcase, CardView itemShowcaseCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverItemShowcase = coverItemShowcase;
    this.itemShowcaseCard = itemShowcaseCard;
  }

  public abstract void setContent(BrowsableObservable content);

  public BrowsableObservable getContent() {
    return mContent;
  }

  @NonNull
  public static ShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The fetched default component is unused; a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Null parent and attach false: the returned binding's root is detached.
    return ViewDataBinding.<ShowcaseContentLayoutBinding>inflateInternal(
          inflater, R.layout.showcase_content_layout, null, false, component);
  }

  @NonNull
  public static ShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ShowcaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated card is added to root during inflation.
    return ViewDataBinding.<ShowcaseContentLayoutBinding>inflateInternal(
          inflater, R.layout.showcase_content_layout, root, attachToRoot, component);
  }

  public static ShowcaseContentLayoutBinding bind(@NonNull View view) {
    // Fetches the default component, then binds with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ShowcaseContentLayoutBinding bind(@NonNull View view, Object component) {
    // The cast relies on view carrying this layout; the base bind picks the implementing class
    // from the layout id.
    return (ShowcaseContentLayoutBinding)bind(component, view, R.layout.showcase_content_layout);
  }
}
