/*
 * Builds an error screen in code from XML attributes: an image across the top 30 percent, an
 * optional title over the image and an optional button below it. init creates a horizontal
 * guideline first, then each piece only when its attribute is set. That order matters because the
 * image is constrained to the guideline and the title and button are constrained to the image.
 * Each generate method adds its view, clones the current layout into the shared constraintSet,
 * adds its connections and applies the set back, so constraints from earlier steps are carried
 * along.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintSet;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import tv.chili.android.genericmobile.R;

public class ChiliErrorView extends ConstraintLayout {
   /**
    * Fixed view ids from resources. The getters find the built views by these ids, and init builds
    * each view at most once.
    */
   private final int BUTTON_ID = R.id.empty_errorButtonText_id;
   private final int GUIDELINE_ID = R.id.empty_guideline_id;
   private final int IMAGE_ID = R.id.empty_errorImage_id;
   private final int TITLE_GRAVITY_BOTTOM = 3;
   private final int TITLE_GRAVITY_CENTER = 4;
   private final int TITLE_GRAVITY_LEFT = 0;
   private final int TITLE_GRAVITY_RIGHT = 2;
   private final int TITLE_GRAVITY_TOP = 1;
   private final int TITLE_ID = R.id.empty_errorText_id;
   private ErrorViewListener listener;
   /**
    * Reused by every generate method, but it carries nothing between calls because each one starts
    * with clone(this).
    */
   ConstraintSet constraintSet;

   public ChiliErrorView(Context context) {
      super(context);
      this.init((AttributeSet)null);
   }

   public ChiliErrorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(attrs);
   }

   public ChiliErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init(attrs);
   }

   private void generateButton(String text) {
      TTextButton button = new TTextButton(new ContextThemeWrapper(this.getContext(), R.style.Button_Primary), (AttributeSet)null, R.style.Button_Primary);
      button.setId(this.BUTTON_ID);
      // A width of 0 means match-constraint and -2 means wrap-content. The button therefore
      // stretches between the parent's sides minus the normal margins, with an extra-large gap
      // above it.
      ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(0, -2);
      int normalMargin = this.getResources().getDimensionPixelSize(R.dimen.normal_margin);
      params.setMargins(normalMargin, this.getResources().getDimensionPixelSize(R.dimen.xlarge_margin), normalMargin, 0);
      button.setLayoutParams(params);
      button.setText(text);
      button.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            ViewInstrumentation.onClick(view);
            // The listener may be unset; a click then only reaches the instrumentation call.
            if(listener != null) {
               listener.onButtonClick();
            }

         }
      });
      this.addView(button);
      this.constraintSet.clone(this);
      // ConstraintSet side codes here are 1 left, 2 right, 3 top and 4 bottom. The button's top
      // sits at the image's bottom, and its sides sit at the parent's sides.
      this.constraintSet.connect(this.BUTTON_ID, 3, this.IMAGE_ID, 4);
      this.constraintSet.connect(this.BUTTON_ID, 1, this.getId(), 1);
      this.constraintSet.connect(this.BUTTON_ID, 2, this.getId(), 2);
      this.constraintSet.applyTo(this);
   }

   private void generateGuideline() {
      Guideline guideline = new Guideline(this.getContext());
      guideline.setId(this.GUIDELINE_ID);
      // Orientation 0 makes the guideline horizontal. Its position comes from the percent set
      // below.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 1);
      params.orientation = 0;
      guideline.setLayoutParams(params);
      this.addView(guideline);
      this.constraintSet.clone(this);
      this.constraintSet.connect(this.GUIDELINE_ID, 3, this.getId(), 3);
      this.constraintSet.connect(this.GUIDELINE_ID, 4, this.getId(), 4);
      // 0.3F places the guideline at 30 percent of the view's height, e.g. 300 px down in a 1000
      // px tall view.
      this.constraintSet.setGuidelinePercent(this.GUIDELINE_ID, 0.3F);
      this.constraintSet.applyTo(this);
   }

   private void generateImage(int imageResId, float overlay) {
      ImageView imageView = new ImageView(this.getContext());
      imageView.setId(this.IMAGE_ID);
      // Both sizes are 0, meaning match-constraint, so the image fills from the parent's top
      // (parent id 0) down to the guideline, edge to edge.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
      params.topToTop = 0;
      params.bottomToTop = this.GUIDELINE_ID;
      params.leftToLeft = 0;
      params.rightToRight = 0;
      params.setMargins(0, 0, 0, this.getResources().getDimensionPixelSize(R.dimen.normal_margin));
      imageView.setLayoutParams(params);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // The filter is black with the overlay as alpha. An overlay of 0 gives a fully transparent
      // filter color, which leaves the image as it is.
      imageView.setColorFilter(this.parseColor(overlay, "000000"), PorterDuff.Mode.DARKEN);
      imageView.setImageResource(imageResId);
      this.addView(imageView);
      this.constraintSet.clone(this);
      this.constraintSet.connect(this.IMAGE_ID, 4, this.GUIDELINE_ID, 4);
      this.constraintSet.applyTo(this);
   }

   private void generateTitle(String text, int gravity, int textColor) {
      TTextView titleView = new TTextView(new ContextThemeWrapper(this.getContext(), R.style.ChiliTextStyleTitle), (AttributeSet)null, 0);
      titleView.setId(this.TITLE_ID);
      titleView.setTextColor(textColor);
      ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(0, -2);
      int normalMargin = this.getResources().getDimensionPixelSize(R.dimen.normal_margin);
      int largeMargin = this.getResources().getDimensionPixelSize(R.dimen.large_margin);
      params.setMargins(largeMargin, normalMargin, largeMargin, normalMargin);
      titleView.setLayoutParams(params);
      titleView.setBackgroundColor(0);
      // Gravity 17 is center, so the text is centered within its own bounds, wherever the gravity
      // argument places the view.
      titleView.setGravity(17);
      titleView.setText(text);
      this.addView(titleView);
      this.constraintSet.clone(this);
      // The gravity chooses which image edges the title attaches to. 0 uses top, bottom and left
      // (left side, vertically centered). 1 uses top, left and right (top, centered). 2 uses top,
      // bottom and right (right side). 3 uses bottom, left and right (bottom, centered). 4 uses
      // all four (centered, and the default from init). Any other value adds no connections.
      switch(gravity) {
      case 0:
         this.constraintSet.connect(this.TITLE_ID, 3, this.IMAGE_ID, 3);
         this.constraintSet.connect(this.TITLE_ID, 4, this.IMAGE_ID, 4);
         this.constraintSet.connect(this.TITLE_ID, 1, this.IMAGE_ID, 1);
         this.constraintSet.setVerticalBias(this.TITLE_ID, 0.5F);
         break;
      case 1:
         this.constraintSet.connect(this.TITLE_ID, 3, this.IMAGE_ID, 3);
         this.constraintSet.connect(this.TITLE_ID, 1, this.IMAGE_ID, 1);
         this.constraintSet.connect(this.TITLE_ID, 2, this.IMAGE_ID, 2);
         this.constraintSet.setHorizontalBias(this.TITLE_ID, 0.5F);
         break;
      case 2:
         this.constraintSet.connect(this.TITLE_ID, 3, this.IMAGE_ID, 3);
         this.constraintSet.connect(this.TITLE_ID, 4, this.IMAGE_ID, 4);
         this.constraintSet.connect(this.TITLE_ID, 2, this.IMAGE_ID, 2);
         this.constraintSet.setVerticalBias(this.TITLE_ID, 0.5F);
         break;
      case 3:
         this.constraintSet.connect(this.TITLE_ID, 4, this.IMAGE_ID, 4);
         this.constraintSet.connect(this.TITLE_ID, 1, this.IMAGE_ID, 1);
         this.constraintSet.connect(this.TITLE_ID, 2, this.IMAGE_ID, 2);
         this.constraintSet.setHorizontalBias(this.TITLE_ID, 0.5F);
         break;
      case 4:
         this.constraintSet.connect(this.TITLE_ID, 3, this.IMAGE_ID, 3);
         this.constraintSet.connect(this.TITLE_ID, 4, this.IMAGE_ID, 4);
         this.constraintSet.connect(this.TITLE_ID, 1, this.IMAGE_ID, 1);
         this.constraintSet.connect(this.TITLE_ID, 2, this.IMAGE_ID, 2);
      }

      this.constraintSet.applyTo(this);
   }

   /**
    * findViewById returns null when init built no button, that is, when textButton was absent or
    * empty. setErrorButtonText therefore needs that attribute.
    */
   private TTextButton getButton() {
      return (TTextButton)this.findViewById(this.BUTTON_ID);
   }

   private ImageView getImageView() {
      return (ImageView)this.findViewById(this.IMAGE_ID);
   }

   private TTextView getTitleView() {
      return (TTextView)this.findViewById(this.TITLE_ID);
   }

   private void init(AttributeSet attrs) {
      this.constraintSet = new ConstraintSet();
      this.generateGuideline();
      String buttonText = null;
      int imageResId = 0;
      // These are the defaults when attrs is null or an attribute is missing: no image, title or
      // button, white text, no overlay and a centered title.
      int textColor = this.getResources().getColor(android.R.color.white);
      float imageOverlay = 0.0F;
      int textGravity = 4;
      String titleText = null;
      if(attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.ChiliErrorViewStyle);
         titleText = array.getString(R.styleable.ChiliErrorViewStyle_title);
         imageResId = array.getResourceId(R.styleable.ChiliErrorViewStyle_image, 0);
         buttonText = array.getString(R.styleable.ChiliErrorViewStyle_textButton);
         textGravity = array.getInt(R.styleable.ChiliErrorViewStyle_textGravity, 4);
         textColor = array.getColor(R.styleable.ChiliErrorViewStyle_textColor, textColor);
         imageOverlay = array.getFloat(R.styleable.ChiliErrorViewStyle_imageOverlay, 0.0F);
         array.recycle();
      }

      // A resource id of 0 means the image attribute was absent.
      if(imageResId != 0) {
         this.generateImage(imageResId, imageOverlay);
      }

      // TextUtils.isEmpty treats null and empty alike, so an absent or empty text builds no view.
      if(!TextUtils.isEmpty(titleText)) {
         this.generateTitle(titleText, textGravity, textColor);
      }

      if(!TextUtils.isEmpty(buttonText)) {
         this.generateButton(buttonText);
      }

   }

   // Builds a color from an alpha fraction (0..1) and an RGB hex string.
   private int parseColor(float alpha, String rgb) {
      // Multiplying by 100 and then dividing by 100 leaves alpha * 255, truncated. For example,
      // 0.5 gives 127.5, then 127, then hex "7f", so the color is "#7f000000".
      String alphaHex = Integer.toString((int)(alpha * 100.0F * 255.0F / 100.0F), 16);
      // Values under 16 give one hex digit, e.g. 0 gives "0". Padding it keeps the string at eight
      // digits for Color.parseColor.
      if(alphaHex.length() == 1) {
         alphaHex = "0" + alphaHex;
      }

      return Color.parseColor("#" + alphaHex + rgb);
   }

   public void setErrorButtonText(String text) {
      this.getButton().setText(text);
   }

   /**
    * Like setErrorButtonText, this setter and setErrorText need their view to have been built from
    * the image or title attribute.
    */
   public void setErrorImage(Drawable drawable) {
      this.getImageView().setImageDrawable(drawable);
   }

   public void setErrorText(String text) {
      this.getTitleView().setText(text);
   }

   /**
    * Can be set at any time, because the click handler reads the field when the click happens.
    */
   public void setErrorViewListener(ChiliErrorView.ErrorViewListener listener) {
      this.listener = listener;
   }

   public interface ErrorViewListener {
      void onButtonClick();
   }
}
