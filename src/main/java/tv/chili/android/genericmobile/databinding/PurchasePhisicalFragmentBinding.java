/*
 * Provides typed access to the views of the purchase_phisical_fragment layout, one final field per
 * named view, plus the included options box as its own nested binding. Most attributes come as a
 * triple: a LinearLayout row, a label TTextView and a value TTextView, so the row container, its
 * caption and its content can each be reached separately. All static inflate and bind methods end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass locates the views and passes them in through the protected constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PurchasePhisicalFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and assigned once in the constructor, so it refers
   * to the same view for the life of the binding.
   */
  @NonNull
  public final TTextButton addToCart;

  @NonNull
  public final LinearLayout audioFormat;

  @NonNull
  public final TTextView audioFormatLabel;

  @NonNull
  public final TTextView audioFormatValue;

  /**
   * Holds the binding of the included options-box layout rather than a plain View; that layout's
   * views are reached through it, and its pending work is driven from the containing binding.
   */
  @NonNull
  public final PurchaseOptionsBoxBinding box;

  @NonNull
  public final LinearLayout color;

  @NonNull
  public final TTextView colorLabel;

  @NonNull
  public final TTextView colorValue;

  @NonNull
  public final LinearLayout delivery;

  @NonNull
  public final TTextView deliveryLabel;

  @NonNull
  public final TTextView deliveryValue;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final TTextView descriptionLabel;

  @NonNull
  public final TTextView descriptionValue;

  @NonNull
  public final LinearLayout discsNumber;

  @NonNull
  public final TTextView discsNumberLabel;

  @NonNull
  public final TTextView discsNumberValue;

  @NonNull
  public final LinearLayout distributor;

  @NonNull
  public final TTextView distributorLabel;

  @NonNull
  public final TTextView distributorValue;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TTextView durationLabel;

  @NonNull
  public final TTextView durationValue;

  @NonNull
  public final LinearLayout languages;

  @NonNull
  public final TTextView languagesLabel;

  @NonNull
  public final TTextView languagesValue;

  @NonNull
  public final LinearLayout regions;

  @NonNull
  public final TTextView regionsLabel;

  @NonNull
  public final TTextView regionsValue;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final LinearLayout subtitles;

  @NonNull
  public final TTextView subtitlesLabel;

  @NonNull
  public final TTextView subtitlesValue;

  @NonNull
  public final LinearLayout tvSystem;

  @NonNull
  public final TTextView tvSystemLabel;

  @NonNull
  public final TTextView tvSystemValue;

  @NonNull
  public final LinearLayout videoFormat;

  @NonNull
  public final TTextView videoFormatLabel;

  @NonNull
  public final TTextView videoFormatValue;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in exactly this position. Swapping two arguments of the same type, such as a label and a
   * value TTextView, still compiles but wires the wrong view. _localFieldCount goes to the
   * superclass to size its table of observed fields.
   */
  protected PurchasePhisicalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextButton addToCart, LinearLayout audioFormat,
      TTextView audioFormatLabel, TTextView audioFormatValue, PurchaseOptionsBoxBinding box,
      LinearLayout color, TTextView colorLabel, TTextView colorValue, LinearLayout delivery,
      TTextView deliveryLabel, TTextView deliveryValue, LinearLayout description,
      TTextView descriptionLabel, TTextView descriptionValue, LinearLayout discsNumber,
      TTextView discsNumberLabel, TTextView discsNumberValue, LinearLayout distributor,
      TTextView distributorLabel, TTextView distributorValue, LinearLayout duration,
      TTextView durationLabel, TTextView durationValue, LinearLayout languages,
      TTextView languagesLabel, TTextView languagesValue, LinearLayout regions,
      TTextView regionsLabel, TTextView regionsValue, View separatorLine,
      LinearLayout subtitles, TTextView subtitlesLabel, TTextView subtitlesValue,
      LinearLayout tvSystem, TTextView tvSystemLabel, TTextView tvSystemValue,
      LinearLayout videoFormat, TTextView videoFormatLabel, TTextView videoFormatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.audioFormat = audioFormat;
    this.audioFormatLabel = audioFormatLabel;
    this.audioFormatValue = audioFormatValue;
    this.box = box;
    this.color = color;
    this.colorLabel = colorLabel;
    this.colorValue = colorValue;
    this.delivery = delivery;
    this.deliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.descriptionValue = descriptionValue;
    this.discsNumber = discsNumber;
    this.discsNumberLabel = discsNumberLabel;
    this.discsNumberValue = discsNumberValue;
    this.distributor = distributor;
    this.distributorLabel = distributorLabel;
    this.distributorValue = distributorValue;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.languages = languages;
    this.languagesLabel = languagesLabel;
    this.languagesValue = languagesValue;
    this.regions = regions;
    this.regionsLabel = regionsLabel;
    this.regionsValue = regionsValue;
    this.separatorLine = separatorLine;
    this.subtitles = subtitles;
    this.subtitlesLabel = subtitlesLabel;
    this.subtitlesValue = subtitlesValue;
    this.tvSystem = tvSystem;
    this.tvSystemLabel = tvSystemLabel;
    this.tvSystemValue = tvSystemValue;
    this.videoFormat = videoFormat;
    this.videoFormatLabel = videoFormatLabel;
    this.videoFormatValue = videoFormatValue;
  }

  /**
   * Fills in the process-wide default binding component. root and attachToRoot follow
   * LayoutInflater rules: a non-null root with attachToRoot false lets root's layout parameters
   * apply to the returned view without adding it to root.
   */
  @NonNull
  public static PurchasePhisicalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view gets no layout
   * parameters from a container until one adds it.
   */
  @NonNull
  public static PurchasePhisicalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static PurchasePhisicalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-deprecated inflate that takes a parent ends here; the component argument is passed
   * through unchanged.
   */
  @NonNull
  @Deprecated
  public static PurchasePhisicalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchasePhisicalFragmentBinding>inflateInternal(inflater, R.layout.purchase_phisical_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static PurchasePhisicalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasePhisicalFragmentBinding>inflateInternal(inflater, R.layout.purchase_phisical_fragment, null, false, component);
  }

  /**
   * Casts whatever binding the library returns for this view and layout id.
   */
  @Deprecated
  public static PurchasePhisicalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PurchasePhisicalFragmentBinding)bind(component, view, R.layout.purchase_phisical_fragment);
  }
}
