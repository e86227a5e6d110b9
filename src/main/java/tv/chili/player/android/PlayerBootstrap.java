/*
 * Holds the given Application. The constructor is private, so newInstance is the only way to
 * create an instance.
 */
package tv.chili.player.android;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class PlayerBootstrap {
    @NonNull
    private final Application application;

    private PlayerBootstrap(@NotNull Application application) {
        this.application = application;
    }

    public static PlayerBootstrap newInstance(Application application) {
        return new PlayerBootstrap(application);
    }
}
