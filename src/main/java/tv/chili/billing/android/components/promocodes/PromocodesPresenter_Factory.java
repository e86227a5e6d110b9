/*
 * Dagger factory for the no-argument PromocodesPresenter: create returns one shared factory, while
 * get builds a new presenter on every call.
 */
package tv.chili.billing.android.components.promocodes;

import dagger.internal.Factory;

public final class PromocodesPresenter_Factory implements Factory<PromocodesPresenter> {
    @Override
    public PromocodesPresenter get() {
        return newInstance();
    }

    public static PromocodesPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /** Proxies {@link PromocodesPresenter#PromocodesPresenter()} */
    public static PromocodesPresenter newInstance() {
        return new PromocodesPresenter();
    }

    /**
     * The holder class is initialized on first access, so the shared factory is created exactly
     * once, by the first create call.
     */
    private static final class InstanceHolder {
        private static final PromocodesPresenter_Factory INSTANCE = new PromocodesPresenter_Factory();
    }
}
