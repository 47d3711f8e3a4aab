/*
 * Plays through the headless launch and the captured input processor, tapping and dragging at
 * game-unit points, then checks world state, saved preferences, renderer colour and drawn text.
 * Frames go through screen.render with a chosen delta so timers move by exact amounts; sounds
 * become mocks and the font a spy before the step being verified.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import GameObjects.Row;
import JalteNix.AssetLoader;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import org.junit.Test;

/** One test for each thing the game offers the player, driven by touches on the screen. */
public class PlayTest extends GameTestBase {

    /**
     * The spy is stored back so draw calls made through AssetLoader.font from here on can be
     * verified; call it before the render being checked.
     */
    private BitmapFont font() {
        AssetLoader.font = spy(AssetLoader.font);
        return AssetLoader.font;
    }

    /**
     * Four present blocks along the top row, all dragged through, so the removal leaves the board
     * empty.
     */
    private void clearLevel() {
        board(0, 0, 0, 1, 0, 2, 0, 3);
        drag(0, 0, 0, 1, 0, 2, 0, 3);
    }

    @Test
    public void firstRunShowsTapToStartOnSkyWithSixtyOnTheTimer() {
        BitmapFont font = font();

        // Game.render passes the mocked graphics' delta, 0 since getDeltaTime is not stubbed, so
        // the timer still reads 60.
        game.render();

        assertTrue(screen.world.isDestroy());
        verify(font).draw(any(), eq("Tap to Start!"), anyFloat(), anyFloat());
        verify(font).draw(any(), eq("60"), anyFloat(), anyFloat());
        assertEquals(120, screen.renderer.getR());
        assertEquals(197, screen.renderer.getG());
        assertEquals(214, screen.renderer.getB());
    }

    @Test
    public void tapStartsLevelZeroWithTheTimerRunningFromSixty() {
        // The tap lands in the Tap to Start state, so touchDown calls ready; one second of render
        // then takes 60 to 59.
        play();
        screen.render(1);

        assertTrue(screen.world.isMenu());
        assertEquals(0, screen.world.getLevel());
        assertEquals(59, screen.world.getRunTime(), 0.001);
    }

    @Test
    public void draggingThroughFourTouchingBlocksRemovesThemAndTheStarsRiseOff() {
        play();
        // A full 3 x 3 square in the corner; the drag takes its lower-right 2 x 2, each cell
        // beside the one before.
        board(0, 0, 0, 1, 0, 2, 1, 0, 1, 1, 1, 2, 2, 0, 2, 1, 2, 2);

        drag(1, 1, 1, 2, 2, 2, 2, 1);

        assertEquals(0, cell(1, 1) + cell(1, 2) + cell(2, 2) + cell(2, 1));
        // The five left form an L that can still make four, so 0,0 stays present rather than
        // marked.
        assertEquals(1, cell(0, 0));
        assertEquals(40, screen.world.getScore());
        assertTrue(screen.world.isMenu());
        assertTrue(screen.world.isRemoving());
        for (int frame = 0; frame < 60; frame++) {
            screen.render(0.05f);
        }
        assertFalse(screen.world.isRemoving());
    }

    @Test
    public void lettingGoWithThreeSelectedPutsThemBack() {
        play();
        board(0, 0, 0, 1, 0, 2, 0, 3);

        // Only three are taken, so touchUp in the menu calls deselect and the three sum to 3 as
        // present blocks.
        drag(0, 0, 0, 1, 0, 2);

        assertEquals(3, cell(0, 0) + cell(0, 1) + cell(0, 2));
        assertEquals(0, screen.world.getScore());
    }

    @Test
    public void removalLeavingADeadBlockEndsTheGame() {
        play();
        AssetLoader.dead = mock(Sound.class);
        BitmapFont font = font();
        // After the four go, the block at 0,4 stands alone and can never make four, so it is
        // marked 3 and the game ends.
        board(0, 0, 0, 1, 0, 2, 0, 3, 0, 4);

        drag(0, 0, 0, 1, 0, 2, 0, 3);
        screen.render(0.02f);

        assertEquals(3, cell(0, 4));
        assertTrue(screen.world.isGameOver());
        verify(AssetLoader.dead).play();
        verify(font).draw(any(), eq("Game Over!"), anyFloat(), anyFloat());
        // Preferences start cleared, so the 40 from this removal is saved as the high score.
        assertEquals(40, AssetLoader.getHighScore());
    }

    @Test
    public void timerRunningOutEndsTheGame() {
        play();
        AssetLoader.dead = mock(Sound.class);

        screen.render(61);

        assertTrue(screen.world.isGameOver());
        verify(AssetLoader.dead).play();
    }

    @Test
    public void clearingTheBoardScoresSavesAndShowsNextLevel() {
        play();
        AssetLoader.flap = mock(Sound.class);
        BitmapFont font = font();
        screen.world.setRunTime(12.6f);

        clearLevel();
        screen.render(0.02f);

        // 13 whole seconds left: 130, plus 500, plus 40 for the removal.
        assertEquals(670, screen.world.getScore());
        assertTrue(screen.world.isRunning());
        verify(AssetLoader.flap).play();
        verify(font).draw(any(), eq("Next Level"), anyFloat(), anyFloat());
        assertEquals(1, AssetLoader.getLevel());
        assertEquals(670, AssetLoader.getScore());
        // The saved time is the time used: 60 - 12.6 = 47.4.
        assertEquals(60 - 12.6f, AssetLoader.getTime(), 0.001);
    }

    @Test
    public void nextLevelGivesANewBoardShorterTimerAndNewColour() {
        play();
        clearLevel();
        Row[] rows = screen.world.getRow();

        // Press and release are split so the pressed state shows between them; letting go on the
        // button while running calls reset, then ready.
        press(BUTTON_X, BUTTON_Y);
        assertTrue(screen.world.isNextPressed());
        release(BUTTON_X, BUTTON_Y);
        screen.render(0.02f);

        assertFalse(screen.world.isNextPressed());
        assertTrue(screen.world.isMenu());
        assertEquals(1, screen.world.getLevel());
        assertEquals(50, screen.world.getRunTime(), 0.1);
        // The same Row array is kept, and each row comes back with exactly one empty cell.
        assertSame(rows, screen.world.getRow());
        for (Row row : rows) {
            int gaps = 0;
            for (int c = 0; c < 7; c++) {
                gaps += row.checkBlock(c) == 0 ? 1 : 0;
            }
            assertEquals(1, gaps);
        }
        assertEquals(96, screen.renderer.getR());
    }

    @Test
    public void newGameShowsAnAdAndGoesBackToTapToStart() {
        play();
        // A timeout ends the game, so the release, with the world not running, goes to newGame.
        screen.render(61);

        tapButton();

        verify(resolver).showOrLoadInterstital();
        assertTrue(screen.world.isDestroy());
        assertEquals(-1, screen.world.getLevel());
        assertEquals(0, screen.world.getScore());
        // reset at level -1 refills the timer with level 0's 60 seconds.
        assertEquals(60, screen.world.getRunTime(), 0);
        play();
        assertEquals(0, screen.world.getLevel());
    }

    @Test
    public void muteIsSavedAndSilencesBothSounds() {
        // The speaker check comes first in touchDown, so this tap mutes without starting play;
        // launch then shows the mute was saved.
        tapSpeaker();
        assertTrue(screen.world.isDestroy());
        launch();
        assertTrue(AssetLoader.getMute());
        AssetLoader.dead = mock(Sound.class);
        AssetLoader.flap = mock(Sound.class);

        play();
        clearLevel();
        tapButton();
        screen.render(61);

        assertTrue(screen.world.isGameOver());
        verify(AssetLoader.flap, never()).play();
        verify(AssetLoader.dead, never()).play();
        tapSpeaker();
        assertFalse(AssetLoader.getMute());
    }

    @Test
    public void resumingShowsNextLevelWithTheSavedScore() {
        play();
        clearLevel();
        int score = screen.world.getScore();

        // A second launch reads the saved progress and opens on Next Level instead of Tap to
        // Start.
        launch();

        assertTrue(screen.world.isRunning());
        assertEquals(score, screen.world.getScore());
        tapButton();
        assertEquals(1, screen.world.getLevel());
        assertEquals(50, screen.world.getRunTime(), 0.1);
    }

    @Test
    public void nextLevelAfterLevelThirteenShowsNerdThenStartsOver() {
        play();
        // Clearing level 13 and tapping Next Level leads to the Nerd! screen, which keeps the
        // score.
        screen.world.setLevel(13);
        clearLevel();
        int score = screen.world.getScore();
        BitmapFont font = font();

        tapButton();
        screen.render(0.02f);

        assertTrue(screen.world.isHighScore());
        verify(font).draw(any(), eq("Nerd!"), anyFloat(), anyFloat());
        assertEquals(score, screen.world.getScore());
        assertEquals(score, AssetLoader.getScore());
        play();
        verify(resolver).showOrLoadInterstital();
        assertTrue(screen.world.isDestroy());
        assertEquals(-1, screen.world.getLevel());
        assertEquals(0, screen.world.getScore());
    }
}
