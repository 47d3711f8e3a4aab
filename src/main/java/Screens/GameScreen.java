/*
 * Builds the world and its renderer at 860 game units high with the screen's aspect, links them,
 * and installs the touch handler; each frame advances the world by delta, then draws it with the
 * run time summed here.
 */
package Screens;

import GameWorld.GameRenderer;
import GameWorld.GameWorld_2;

import JalteNix.InputHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.veltavio.planet.ActionResolver;

public class GameScreen implements Screen {

    GameWorld_2 world;
    GameRenderer renderer;
    private float runTime;

    public GameScreen(ActionResolver actionResolver) {
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        // The renderer's camera is 860 high; the width keeps the screen's proportions.
        float gameHeight = 860;
        // For a 540 x 960 screen this is 540 / (960 / 860) = 483.75, cut to 483 by the int casts
        // below.
        float gameWidth = screenWidth / (screenHeight / gameHeight);
        int midPointY = (int) (gameHeight / 2);

        world = new GameWorld_2(midPointY);
        renderer = new GameRenderer(world, (int) gameWidth, midPointY);
        // ready, reset and remove call the renderer, so it is set before any input arrives.
        world.setRenderer(renderer);
        // The scale passed is screen pixels per game unit, 960 / 860 for that screen; InputHandler
        // divides each touch by it.
        Gdx.input.setInputProcessor(new InputHandler(world, (int) gameWidth, screenHeight / gameHeight, actionResolver));
    }

    @Override
    public void render(float delta) {
        runTime += delta;
        world.update(delta);
        renderer.render(delta, runTime);
    }

    @Override
    public void show() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        renderer.dispose();
    }
}
