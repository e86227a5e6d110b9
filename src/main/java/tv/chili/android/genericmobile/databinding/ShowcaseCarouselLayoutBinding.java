/*
 * Declares the data-binding type for the showcase carousel layout. It exposes the title and
 * see-more texts, the content group, the refresh button, the horizontal RecyclerView and the
 * nested placeholder binding, and keeps the bound ParentShowcaseObservable in mShowcase, which a
 * subclass fills through setShowcase. Each static inflate and bind method ends in ViewDataBinding
 * with R.layout.showcase_carousel_layout, leaving the library to build the concrete binding for
 * that layout. The non-deprecated overloads fetch the default component and then pass a null
 * component to the deprecated ones.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.ParentShowcaseObservable;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

/**
 * An abstract view binding class for the R.layout.showcase_carousel_layout layout file.
 */
public abstract class ShowcaseCarouselLayoutBinding extends ViewDataBinding {
  /**
   * Written only by setShowcase in a subclass; getShowcase returns null until that has run.
   */
  protected ParentShowcaseObservable mShowcase;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TTextButton contentRefreshButton;

  @NonNull
  public final RecyclerView horizontalShowcases;

  /**
   * Binding of the included placeholder layout, not a plain view, so its child views are reached
   * through this field.
   */
  @NonNull
  public final ShowcaseCarouselPlaceholderBinding placeholderGroup;

  @NonNull
  public final TTextView seeMore;

  @NonNull
  public final TTextView showcaseTitle;

  protected ShowcaseCarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, TTextButton contentRefreshButton, RecyclerView horizontalShowcases,
      ShowcaseCarouselPlaceholderBinding placeholderGroup, TTextView seeMore,
      TTextView showcaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.contentRefreshButton = contentRefreshButton;
    this.horizontalShowcases = horizontalShowcases;
    this.placeholderGroup = placeholderGroup;
    this.seeMore = seeMore;
    this.showcaseTitle = showcaseTitle;
  }

  public abstract void setShowcase(ParentShowcaseObservable showcase);

  public ParentShowcaseObservable getShowcase() {
    return mShowcase;
  }

  @NonNull
  public static ShowcaseCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is ignored; delegation continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShowcaseCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns a binding whose root is detached.
    return ViewDataBinding.<ShowcaseCarouselLayoutBinding>inflateInternal(
          inflater, R.layout.showcase_carousel_layout, null, false, component);
  }

  @NonNull
  public static ShowcaseCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // As in the one-argument inflate, the default component is fetched but a null component is
    // passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ShowcaseCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ShowcaseCarouselLayoutBinding>inflateInternal(
          inflater, R.layout.showcase_carousel_layout, root, attachToRoot, component);
  }

  public static ShowcaseCarouselLayoutBinding bind(@NonNull View view) {
    // Same pattern as inflate: fetch the default component, then bind with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ShowcaseCarouselLayoutBinding bind(@NonNull View view, Object component) {
    // The cast assumes view was inflated from showcase_carousel_layout; the base bind resolves the
    // concrete binding from the layout id passed here.
    return (ShowcaseCarouselLayoutBinding)bind(component, view, R.layout.showcase_carousel_layout);
  }
}
