/*
 * Holds typed references to the views of the main_content_details layout together with a
 * ContentBinder variable. It also offers static factories that inflate that layout or build a
 * binding over a view that is already inflated. Factories without a component pass
 * DataBindingUtil's default component to the overload that takes one. Those overloads hand
 * R.layout.main_content_details to ViewDataBinding, which creates the concrete binding. The
 * subclass in this package fills every view field once in its constructor and implements
 * setContent.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.ContentBinder;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class MainContentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout contentBox;
  @NonNull
  public final TTextView contentGenre;
  @NonNull
  public final TTextView contentInfo;
  @NonNull
  public final TTextView directorLabel;
  @NonNull
  public final TTextView directorValue;
  @NonNull
  public final LinearLayout directorView;
  @NonNull
  public final ImageView favorite;
  @NonNull
  public final LinearLayout infoMovie;
  @NonNull
  public final TTextView languagesLabel;
  @NonNull
  public final TTextView languagesValue;
  @NonNull
  public final LinearLayout languagesView;
  @NonNull
  public final ImageView like;
  @NonNull
  public final RelativeLayout socialBox;
  @NonNull
  public final RelativeLayout synopsisFragmentContainer;
  @NonNull
  public final TTextView tagline;

  /**
   * Last ContentBinder passed to setContent; it is null until then, and getContent returns it as
   * is.
   */
  protected ContentBinder mContent;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable slots the base class reserves; the Impl passes 1, for the content.
   */
  protected MainContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentBox, TTextView contentGenre, TTextView contentInfo,
      TTextView directorLabel, TTextView directorValue, LinearLayout directorView,
      ImageView favorite, LinearLayout infoMovie, TTextView languagesLabel,
      TTextView languagesValue, LinearLayout languagesView, ImageView like,
      RelativeLayout socialBox, RelativeLayout synopsisFragmentContainer, TTextView tagline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBox = contentBox;
    this.contentGenre = contentGenre;
    this.contentInfo = contentInfo;
    this.directorLabel = directorLabel;
    this.directorValue = directorValue;
    this.directorView = directorView;
    this.favorite = favorite;
    this.infoMovie = infoMovie;
    this.languagesLabel = languagesLabel;
    this.languagesValue = languagesValue;
    this.languagesView = languagesView;
    this.like = like;
    this.socialBox = socialBox;
    this.synopsisFragmentContainer = synopsisFragmentContainer;
    this.tagline = tagline;
  }

  /**
   * An implementation must store the value in mContent so getContent sees it, and register it so
   * property changes trigger rebinds.
   */
  public abstract void setContent(ContentBinder content);

  public ContentBinder getContent() {
    return mContent;
  }

  @NonNull
  public static MainContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainContentDetailsBinding>inflateInternal(inflater, R.layout.main_content_details, root, attachToRoot, component);
  }

  @NonNull
  public static MainContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the layout params of the layout's root are not resolved and the result stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<MainContentDetailsBinding>inflateInternal(inflater, R.layout.main_content_details, null, false, component);
  }

  public static MainContentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainContentDetailsBinding bind(@NonNull View view, Object component) {
    // Maps an already inflated view tree against the main_content_details layout id. The cast
    // assumes the binding produced for that layout is of this type.
    return (MainContentDetailsBinding)bind(component, view, R.layout.main_content_details);
  }
}
