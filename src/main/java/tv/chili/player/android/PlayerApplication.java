/*
 * Contract for an application object that exposes a PlayerBootstrap through playerBootstrap().
 */
package tv.chili.player.android;

public interface PlayerApplication {
    PlayerBootstrap playerBootstrap();
}
