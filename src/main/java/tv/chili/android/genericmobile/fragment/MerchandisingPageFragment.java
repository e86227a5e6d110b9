/*
 * Shows one merchandise image on a page and reports taps on it. newInstance puts the image URL
 * into the fragment arguments, and onViewCreated reads it back and loads it into the thumbnail at
 * a fixed pixel height. The same placeholder drawable is shown while the image loads and if
 * loading fails. A tap anywhere on the root view goes to the Listener given to setListener, if one
 * is set when the tap happens.
 */
package tv.chili.android.genericmobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import tv.chili.android.genericmobile.R;
import tv.chili.android.apps.widgets.ChiliImageView;

public class MerchandisingPageFragment extends Fragment {

    private final static String ARG_IMAGE_URL = "arg_image_url";

    /**
     * Null until setListener is called, and taps made while it is null do nothing.
     */
    private Listener listener = null;

    public interface Listener {
        void onVariantImageClicked();
    }

    public static MerchandisingPageFragment newInstance(String storeItem) {
        MerchandisingPageFragment descriptionPageFragment = new MerchandisingPageFragment();

        // Fragment parameters
        Bundle bundle = new Bundle();
        // The URL goes through the arguments Bundle, not a field, so the platform restores it when
        // it recreates the fragment.
        bundle.putString(ARG_IMAGE_URL, storeItem);
        descriptionPageFragment.setArguments(bundle);
        return descriptionPageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchandising_page, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        ChiliImageView imgVariantImage = root.findViewById(R.id.img_thumb);
        String thumbPath = getArguments().getString(ARG_IMAGE_URL);

        // The height comes from a dimension resource in pixels, so it scales with screen density.
        int imgHeight = getResources().getDimensionPixelSize(R.dimen.merchandising_page_fragment_imageview_height);
        imgVariantImage.loadImageUrl(thumbPath,imgHeight,R.drawable.placeholder_merchandise,R.drawable.placeholder_merchandise);

        // The click listener is on the whole root view, not just the image.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported to the Conviva view tracker before the listener is checked.
                ViewInstrumentation.onClick(v);
                if (listener != null)
                    listener.onVariantImageClicked();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
