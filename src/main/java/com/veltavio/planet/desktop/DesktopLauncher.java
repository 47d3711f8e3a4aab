/*
 * Opens the game in a 540 x 960 window titled Planet, with a desktop ActionResolver whose
 * interstitial call only prints a line.
 */
package com.veltavio.planet.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.veltavio.planet.PlanetGame;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Planet");
        config.setWindowedMode(540, 960);
        new Lwjgl3Application(new PlanetGame(new DesktopActionResolver()), config);
    }
}
