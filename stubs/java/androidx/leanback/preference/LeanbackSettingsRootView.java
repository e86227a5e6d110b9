// Stand-in for androidx.leanback.preference.LeanbackSettingsRootView (androidx.leanback:leanback-preference,
// not served): the root view of a leanback settings fragment, which hands the Back key to a listener first.
package androidx.leanback.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class LeanbackSettingsRootView extends FrameLayout {
    private View.OnKeyListener onBackKeyListener;

    public LeanbackSettingsRootView(Context context) {
        super(context);
    }

    public LeanbackSettingsRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackKeyListener(View.OnKeyListener listener) {
        onBackKeyListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onBackKeyListener != null
                && onBackKeyListener.onKey(this, event.getKeyCode(), event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
