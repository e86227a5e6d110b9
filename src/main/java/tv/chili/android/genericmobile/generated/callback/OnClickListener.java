/*
 * Turns a View click into a Listener call that also carries the integer id fixed at construction,
 * so one Listener can serve several views and tell them apart. Each click is first reported to the
 * view tracker.
 */
package tv.chili.android.genericmobile.generated.callback;

import android.view.View;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onClick(android.view.View view) {
        ViewInstrumentation.onClick(view);
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0);
    }
}
