/*
 * Wraps an inflated purchase option item in a RelativeLayout and exposes setters for its price,
 * description, offer view and selection background. init inflates the binding and applies the
 * label style from XML attributes. It also forwards the inner button's clicks to this widget's own
 * click listener and sets the unselected background. Every setter later reaches the views through
 * the same binding.
 */
package tv.chili.android.genericmobile.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import org.apache.commons.lang3.StringUtils;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.databinding.PurchaseOptionItemBinding;
import tv.chili.common.android.libs.models.PriceModel;

public class PurchaseWidget extends RelativeLayout {
   private PurchaseOptionItemBinding binding;
   private int selectionBackgroundResource;

   public PurchaseWidget(Context context) {
      super(context);
      this.init((AttributeSet)null);
   }

   public PurchaseWidget(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(attrs);
   }

   public PurchaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init(attrs);
   }

   @TargetApi(21)
   public PurchaseWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.init(attrs);
   }

   private void init(AttributeSet attrs) {
      this.binding = PurchaseOptionItemBinding.inflate(LayoutInflater.from(this.getContext()));
      View root = this.binding.getRoot();
      // -1 is match-parent width and -2 is wrap-content height. Inflating without a parent leaves
      // the root without layout params, so they are set here before adding.
      root.setLayoutParams(new LayoutParams(-1, -2));
      this.addView(root);
      String labelText = null;
      int labelStyle = 0;
      if(attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.PurchaseWidget);
         labelStyle = array.getInt(R.styleable.PurchaseWidget_purchaseLabelStyle, 0);
         labelText = array.getString(R.styleable.PurchaseWidget_purchaseLabelText);
         array.recycle();
      }

      // Style 0, the default, gives the label the Body1 text appearance. Style 1 sets the optional
      // label text and the primary button appearance. Any other value changes nothing.
      switch(labelStyle) {
      case 0:
         this.binding.priceLabel.setTextAppearance(this.getContext(), R.style.ChiliTextStyleBody1);
         break;
      case 1:
         if(!TextUtils.isEmpty(labelText)) {
            this.binding.priceLabel.setText(labelText);
         }

         this.binding.priceLabel.setTextAppearance(this.getContext(), R.style.Button_Primary);
      }

      this.binding.optionButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            ViewInstrumentation.onClick(view);
            // Click listeners set on this widget only run through callOnClick, and only while the
            // widget is clickable, so setClickable(false) silences them.
            if(PurchaseWidget.this.isClickable()) {
               PurchaseWidget.this.callOnClick();
            }

         }
      });
      // Gives the button its unselected dark cyan background from the start.
      this.setSelected(false);
   }

   public PurchaseOptionItemBinding getBinding() {
      return this.binding;
   }

   public int getSelectionBackgroundResource() {
      return this.selectionBackgroundResource;
   }

   public void setBinding(PurchaseOptionItemBinding binding) {
      // Only swaps the reference. The root already added stays in the layout, while later setters
      // act on the new binding's views.
      this.binding = binding;
   }

   public void setDescription(String description) {
      // isNotBlank treats null and whitespace-only text as blank, which hides the label; 0 is
      // VISIBLE and 8 is GONE.
      if(StringUtils.isNotBlank(description)) {
         this.binding.priceLabel.setText(description);
         this.binding.priceLabel.setVisibility(0);
      } else {
         this.binding.priceLabel.setVisibility(8);
      }

   }

   public void setOfferVisibility(boolean visible) {
      // The view is null when the inflated layout has no such view, and then nothing happens.
      if(this.binding.offerView != null) {
         View offerView = this.binding.offerView;
         byte visibility;
         if(visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         offerView.setVisibility(visibility);
      }

   }

   public void setPrice(PriceModel model) {
      if(this.binding.priceWidget != null) {
         this.binding.priceWidget.setPrice(model);
      }

      // model must not be null. The offer view shows exactly when the price is discounted, even if
      // the price widget is absent.
      this.setOfferVisibility(model.hasDiscountedPrice());
   }

   @Override
   public void setSelected(boolean selected) {
      // Does not call super, so View's own selected state is untouched and only the button
      // background changes. With no selection resource set (0), selected and unselected both use
      // dark cyan.
      if(selected) {
         if(this.selectionBackgroundResource != 0) {
            this.binding.optionButton.setBackgroundResource(this.selectionBackgroundResource);
         } else {
            this.binding.optionButton.setBackgroundResource(R.drawable.chili_button_background_dark_cyan);
         }
      } else {
         this.binding.optionButton.setBackgroundResource(R.drawable.chili_button_background_dark_cyan);
      }

   }

   /**
    * Takes effect only on the next setSelected call; the current background is not refreshed.
    */
   public void setSelectionBackgroundResource(int selectionBackgroundResource) {
      this.selectionBackgroundResource = selectionBackgroundResource;
   }
}
