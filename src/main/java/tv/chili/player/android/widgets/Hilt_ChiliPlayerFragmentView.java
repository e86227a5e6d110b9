/*
 * Abstract FrameLayout base that injects a ChiliPlayerFragmentView's dependencies as soon as it is
 * built. Every constructor calls inject, which creates a ViewComponentManager on first use, gets
 * the generated component from it, casts that component to
 * ChiliPlayerFragmentView_GeneratedInjector and passes this view to it. The injected flag limits
 * injection to once per instance.
 */
package tv.chili.player.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChiliPlayerFragmentView extends FrameLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by ensureComponentManager and reused after that.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    public GeneratedComponentManager<?> componentManager() {
        return ensureComponentManager();
    }

    public final ViewComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    Hilt_ChiliPlayerFragmentView(Context context) {
        super(context);
        // Injection runs inside the base constructor, before the subclass's own field initialisers
        // run. Any initialiser on an injected field would therefore overwrite the injected value.
        inject();
    }

    Hilt_ChiliPlayerFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_ChiliPlayerFragmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    Hilt_ChiliPlayerFragmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector is called, so any repeat call to inject does
            // nothing.
            this.injected = true;
            ((ChiliPlayerFragmentView_GeneratedInjector) generatedComponent()).injectChiliPlayerFragmentView((ChiliPlayerFragmentView) UnsafeCasts.unsafeCast(this));
        }
    }
}
