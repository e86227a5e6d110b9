/*
 * Full-screen, swipeable gallery of image URLs passed in the launching intent. onCreate reads the
 * extras, installs PicturesPagerAdapter (one page per URL, each loaded with the screen's longest
 * side as its size) and ZoomOutPageTransformer, and jumps to the requested start page. System bars
 * start hidden in immersive mode. Any scroll shows them and restarts a one-second timer on a
 * shared Handler, whose Runnable hides them again; regaining window focus also re-hides them. The
 * background colour and placeholder drawable are activity fields that the adapter reads each time
 * a page is created.
 */
package tv.chili.android.genericmobile.pictures_pager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.databinding.ActivityPicturesPagerBinding;
import tv.chili.android.genericmobile.databinding.PicturesPagerItemLayoutBinding;
import tv.chili.services.utils.DisplayUtils;

@AndroidEntryPoint
public class PicturesPagerActivity extends Hilt_PicturesPagerActivity {
    public static final String EXTRA_PICTURE_POSITION = "Extra.Picture.Position";
    public static final String EXTRA_PICTURES = "Extra.Pictures";
    public static final String EXTRA_PICTURE_PLACEHOLDER = "Extra.Picture.Placeholder";
    public static final String EXTRA_PICTURE_ORIENTATION = "Extra.Picture.Orientation";
    public static final String EXTRA_PICTURE_BACKGROUND_COLOR = "Extra.Picture.Background.Color";

    private ActivityPicturesPagerBinding binding;
    private int placeholder;
    private boolean pictureOrientationVertical;
    /**
     * Created lazily by hideNavigationBarWithDelay and reused, so a pending hide callback can be
     * cancelled.
     */
    Handler handler;
    private int backgroundColor;
    /**
     * Single shared instance; removeCallbacks needs the same object that was posted, so it must
     * not be recreated per scroll.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            PicturesPagerActivity.this.setSystemUIVisibility();
        }
    };

    public class PicturesPagerAdapter extends PagerAdapter {
        private int longestSize;
        private List<String> pictures;

        public PicturesPagerAdapter(@NonNull Context context, List<String> pictures) {
            this.context = context;
            this.pictures = pictures;
            // The cast requires an Activity context; the adapter is built from onCreate with this.
            Point size = DisplayUtils.Companion.getScreenSize((Activity) context);
            // Longest screen side, e.g. 1080x2340 gives 2340; it is the size hint passed to every
            // image load.
            longestSize = size.x < size.y ? size.y : size.x;
        }

        private Context context;

        @Override
        public int getCount() {
            // A missing EXTRA_PICTURES list gives null here and therefore an empty pager rather
            // than a crash.
            return pictures != null ? pictures.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container,  int position) {
            // Sets the pager container's colour on every page creation, with the same value each
            // time.
            container.setBackgroundColor(backgroundColor);
            // attachToRoot true adds the page to the container here, which the PagerAdapter
            // contract requires of instantiateItem.
            PicturesPagerItemLayoutBinding pictureBinding = PicturesPagerItemLayoutBinding.inflate(LayoutInflater.from(context), container, true);

            // The same drawable serves as placeholder and error image, and it is read from the
            // activity field at load time.
            pictureBinding.picture.loadImageUrl(pictures.get(position), longestSize, placeholder, placeholder);
            return pictureBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Assumes the item layout's root is a ConstraintLayout; any other root type would
            // throw ClassCastException here.
            container.removeView((ConstraintLayout)object);
        }
    }
    /**
     * Shrinks and fades pages while they are within one page width of the centre.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example with a 1080x1920 page at position 0.5: scale 0.85, vertMargin 144,
                // horzMargin 81, so translationX is -81 + 72 = -9. This pulls the shrunken page
                // slightly back toward the centre.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its position.
                view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and before the content is set, so the window starts
        // without system bars.
        setSystemUIVisibility();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_pager);

        // With no extras nothing is configured, and the pager is left without an adapter.
        if (getIntent().getExtras() != null) {
            // Defaults to black when the extra is absent.
            backgroundColor = getIntent().getIntExtra(EXTRA_PICTURE_BACKGROUND_COLOR, Color.BLACK);
            binding.picturesPager.setAdapter(new PicturesPagerAdapter(this, getIntent().getStringArrayListExtra(EXTRA_PICTURES)));
            binding.picturesPager.setPageTransformer(true, new ZoomOutPageTransformer());
            // The start page defaults to the first picture.
            binding.picturesPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PICTURE_POSITION, 0));

            binding.picturesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Each scroll callback shows the bars and pushes the re-hide back by another
                    // second, so they disappear one second after scrolling stops.
                    showSystemUI();
                    hideNavigationBarWithDelay();
                }
                @Override
                public void onPageSelected(int position) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The orientation extra takes priority: when present, it picks a portrait or landscape
            // placeholder and any placeholder extra is ignored. Otherwise the placeholder extra is
            // used, defaulting to landscape.
            if(getIntent().hasExtra(EXTRA_PICTURE_ORIENTATION)) {
                pictureOrientationVertical = getIntent().getBooleanExtra(EXTRA_PICTURE_ORIENTATION, false);
                placeholder = pictureOrientationVertical ? R.drawable.placeholder_portrait : R.drawable.placeholder_landscape;
            } else {
                placeholder = getIntent().getIntExtra(EXTRA_PICTURE_PLACEHOLDER, R.drawable.placeholder_landscape);
            }
        }
    }

    private void hideNavigationBarWithDelay() {
        // new Handler() binds to the calling thread's looper; this method is reached from pager
        // scroll callbacks on the main thread.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Cancelling first keeps at most one pending hide, so rapid scroll events restart the
        // one-second countdown instead of queueing many.
        this.handler.removeCallbacks(this.runnable);
        this.handler.postDelayed(this.runnable, 1000);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus re-hides the bars; losing focus leaves the flags as they are.
        if (hasFocus) {
            setSystemUIVisibility();
        }
    }

    private void setSystemUIVisibility() {
        // IMMERSIVE keeps the bars hidden through ordinary touches until the user swipes from a
        // screen edge.
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar

        getWindow().getDecorView().setSystemUiVisibility(flags);
    }
    private void showSystemUI() {
        // Drops the hide flags but keeps the layout flags, so the bars appear over the content
        // without the layout resizing or shifting.
        getWindow().getDecorView().setSystemUiVisibility(0
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
