/*
 * Holds an Application given to the static newInstance factory, which is the only way to build one
 * because the constructor is private.
 */
package tv.chili.userdata.android.services;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class ChiliUDBootstrap {

    @NonNull
    private final Application application;

    @SuppressWarnings("unused")
    private ChiliUDBootstrap(@NotNull Application application) {
        this.application = application;
    }

    public static ChiliUDBootstrap newInstance(Application application) {
        return new ChiliUDBootstrap(application);
    }

}
