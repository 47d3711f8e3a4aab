package Screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.veltavio.planet.ActionResolver;
import com.veltavio.planet.PlanetGame;

import java.nio.IntBuffer;

import org.junit.Before;
import org.mockito.ArgumentCaptor;

/**
 * Starts the game headless in a 540 x 960 portrait screen, with a mocked GL and fresh preferences.
 */
public abstract class GameTestBase {

    protected ActionResolver resolver;
    protected PlanetGame game;
    protected GameScreen screen;
    protected InputProcessor input;

    // The game width the screen works out for 540 x 960, and the screen pixels per game unit.
    private static final float WIDTH = 483, SCALE = 960 / 860f;
    protected static final float BUTTON_X = WIDTH / 2, BUTTON_Y = 240;

    @Before
    public void startGame() {
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // Kept apart from the preferences of a game played on this machine.
            config.preferencesDirectory = ".prefs-planet-tests/";
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(540);
        when(Gdx.graphics.getHeight()).thenReturn(960);
        Gdx.app.getPreferences("Up").clear();
        Gdx.app.getPreferences("Up").flush();
        resolver = mock(ActionResolver.class);
        launch();
    }

    /** Starts the game as the launcher does, keeping what the preferences hold. */
    protected void launch() {
        Gdx.input = mock(Input.class);
        game = new PlanetGame(resolver);
        game.create();
        screen = (GameScreen) game.getScreen();
        ArgumentCaptor<InputProcessor> set = ArgumentCaptor.forClass(InputProcessor.class);
        verify(Gdx.input).setInputProcessor(set.capture());
        input = set.getValue();
    }

    /** A press and release at a point in game units. */
    protected void tap(float x, float y) {
        press(x, y);
        release(x, y);
    }

    protected void press(float x, float y) {
        input.touchDown(Math.round(x * SCALE), Math.round(y * SCALE), 0, 0);
    }

    protected void release(float x, float y) {
        input.touchUp(Math.round(x * SCALE), Math.round(y * SCALE), 0, 0);
    }

    /** Taps "Tap to Start!" (or "Nerd!"). */
    protected void play() {
        tap(240, 500);
    }

    protected void tapButton() {
        tap(BUTTON_X, BUTTON_Y);
    }

    protected void tapSpeaker() {
        tap(WIDTH / 2, 60);
    }

    /** Presses the first cell, drags through the rest and lets go on the last; cells as row, col pairs. */
    protected void drag(int... cells) {
        hold(cells);
        input.touchUp(cellX(cells[cells.length - 1]), cellY(cells[cells.length - 2]), 0, 0);
    }

    /** The same drag, not let go. */
    protected void hold(int... cells) {
        input.touchDown(cellX(cells[1]), cellY(cells[0]), 0, 0);
        for (int i = 2; i < cells.length; i += 2) {
            input.touchDragged(cellX(cells[i + 1]), cellY(cells[i]), 0);
        }
    }

    private int cellX(int col) {
        return Math.round((WIDTH / 2 - 217 + 64 * col + 25) * SCALE);
    }

    private int cellY(int row) {
        return Math.round((185 + 64 * row + 25) * SCALE);
    }

    /** Empties the board, then puts present blocks at the given row, col pairs. */
    protected void board(int... cells) {
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 7; c++) {
                screen.world.getRow()[r].setBlock(c, 0);
            }
        }
        for (int i = 0; i < cells.length; i += 2) {
            screen.world.getRow()[cells[i]].setBlock(cells[i + 1], 1);
        }
    }

    protected int cell(int row, int col) {
        return screen.world.getRow()[row].checkBlock(col);
    }
}
