package Screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.veltavio.planet.ActionResolver;
import com.veltavio.planet.PlanetGame;

import java.nio.IntBuffer;

import org.junit.Before;

/**
 * Starts the game headless in a 540 x 960 portrait screen, with a mocked GL and fresh preferences.
 */
public abstract class GameTestBase {

    protected ActionResolver resolver;
    protected PlanetGame game;
    protected GameScreen screen;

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
        game = new PlanetGame(resolver);
        game.create();
        screen = (GameScreen) game.getScreen();
    }
}
