/*
 * Declares the data binding type for fragment_abstract_details_carousel and holds final references
 * to its eight views. The views are a title, a container box with a horizontal RecyclerView, an
 * empty-state view with text and a refresh button, and a loading ProgressBar. The static bind and
 * inflate methods all route to ViewDataBinding with this layout's id and cast the result.
 * Overloads without a component delegate with null, after fetching the default component and
 * discarding it.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class FragmentAbstractDetailsCarouselBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final Button contentRefreshButton;

  @NonNull
  public final FrameLayout contentsContainerBox;

  @NonNull
  public final LinearLayout contentsEmptyView;

  @NonNull
  public final TTextView contentsEmptyViewText;

  @NonNull
  public final ProgressBar contentsLoader;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final TTextView sectionTitle;

  /**
   * The eight view arguments arrive already resolved and cast by the concrete subclass; this
   * constructor only stores them after the parent is set up.
   */
  protected FragmentAbstractDetailsCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout carouselContainer, Button contentRefreshButton,
      FrameLayout contentsContainerBox, LinearLayout contentsEmptyView,
      TTextView contentsEmptyViewText, ProgressBar contentsLoader, RecyclerView horizontalList,
      TTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselContainer = carouselContainer;
    this.contentRefreshButton = contentRefreshButton;
    this.contentsContainerBox = contentsContainerBox;
    this.contentsEmptyView = contentsEmptyView;
    this.contentsEmptyViewText = contentsEmptyViewText;
    this.contentsLoader = contentsLoader;
    this.horizontalList = horizontalList;
    this.sectionTitle = sectionTitle;
  }

  public static FragmentAbstractDetailsCarouselBinding bind(@NonNull View view) {
    // The default component's value is unused; the binding is built with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAbstractDetailsCarouselBinding bind(@NonNull View view, Object component) {
    // Casts because the base bind returns a general ViewDataBinding.
    return (FragmentAbstractDetailsCarouselBinding)bind(component, view, R.layout.fragment_abstract_details_carousel);
  }

  @NonNull
  public static FragmentAbstractDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The layout is inflated and, if attachToRoot is true, added to root by the delegate.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAbstractDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAbstractDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root has no parent layout params.
    return (FragmentAbstractDetailsCarouselBinding)inflateInternal(inflater, R.layout.fragment_abstract_details_carousel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAbstractDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged to inflateInternal.
    return (FragmentAbstractDetailsCarouselBinding)inflateInternal(inflater, R.layout.fragment_abstract_details_carousel, root, attachToRoot, component);
  }
}
