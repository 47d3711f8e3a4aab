package com.veltavio.planet;

import JalteNix.AssetLoader;
import Screens.GameScreen;

import com.badlogic.gdx.Game;

/**
 * The game itself. Each platform's launcher hands in its ActionResolver.
 */
public class PlanetGame extends Game {

    private ActionResolver actionResolver;

    public PlanetGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        // First, because GameWorld_2's constructor reads the preferences that load opens.
        AssetLoader.load();
        setScreen(new GameScreen(actionResolver));
    }

    @Override
    public void dispose() {
        // Game.dispose only hides the screen.
        super.dispose();
        getScreen().dispose();
        AssetLoader.dispose();
    }
}
