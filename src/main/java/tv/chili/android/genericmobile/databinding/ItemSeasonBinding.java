/*
 * Declares the views and the content variable of a season card: the card, a cover image, price
 * box, favourite icon, title and unlocked label, each held in a final field. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with layout item_season,
 * and the result is cast to this type. The overloads without a component fetch the default
 * component, discard it and pass null on. Subclasses implement setContent and keep the
 * SeasonBinder in mContent, which getContent returns.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.SeasonBinder;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

@SuppressWarnings("unchecked")
public abstract class ItemSeasonBinding extends ViewDataBinding {
    /**
     * Last SeasonBinder passed to setContent; null until one is set.
     */
    protected SeasonBinder mContent;
    @NonNull
    public final RelativeLayout contentPriceBox;
    @NonNull
    public final ChiliImageView coverItemShowcase;
    @NonNull
    public final ImageView favourite;
    @NonNull
    public final CardView itemSeasonCard;
    @NonNull
    public final PriceWidget priceBox;
    @NonNull
    public final TTextView seasonTitle;
    @NonNull
    public final TTextView seasonUnlocked;

    protected ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentPriceBox
        , ChiliImageView coverItemShowcase
        , ImageView favourite
        , CardView itemSeasonCard
        , PriceWidget priceBox
        , TTextView seasonTitle
        , TTextView seasonUnlocked
    ) {
        // _localFieldCount is the number of observed variables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPriceBox = contentPriceBox;
        this.coverItemShowcase = coverItemShowcase;
        this.favourite = favourite;
        this.itemSeasonCard = itemSeasonCard;
        this.priceBox = priceBox;
        this.seasonTitle = seasonTitle;
        this.seasonUnlocked = seasonUnlocked;
    }

    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        // The fetched default component is discarded; null is what reaches the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // No parent and no attaching: the caller must add the returned root to a hierarchy itself.
        return (ItemSeasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_season, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        // With attachToParent true the inflated root is added to parent.
        return (ItemSeasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_season, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from item_season instead of inflating a new one.
     */
    public static ItemSeasonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSeasonBinding bind(@NonNull View view,
        Object component) {
        return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
    }

    /**
     * ItemSeasonBindingImpl stores the value in mContent and schedules a rebind.
     */
    public abstract void setContent(SeasonBinder content);

    public SeasonBinder getContent() {
        return mContent;
    }
}
