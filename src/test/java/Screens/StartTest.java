package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import JalteNix.AssetLoader;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void firstRunShowsTapToStartOnSkyWithSixtyOnTheTimer() {
        BitmapFont font = spy(AssetLoader.font);
        AssetLoader.font = font;

        game.render();

        assertTrue(screen.world.isDestroy());
        verify(font).draw(any(), eq("Tap to Start!"), anyFloat(), anyFloat());
        verify(font).draw(any(), eq("60"), anyFloat(), anyFloat());
        assertEquals(120, screen.renderer.getR());
        assertEquals(197, screen.renderer.getG());
        assertEquals(214, screen.renderer.getB());
    }
}
