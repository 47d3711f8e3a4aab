package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameWorld.GameWorld_2;
import JalteNix.AssetLoader;

import org.junit.Test;

/** The rules that play rests on. */
public class RulesTest extends GameTestBase {

    /** Puts the shape on an empty board, then removes a selected four along the top row. */
    private void removeFourBeside(int... shape) {
        board(shape);
        for (int c = 0; c < 4; c++) {
            screen.world.getRow()[0].setBlock(c, 2);
        }
        screen.world.remove();
    }

    @Test
    public void onlyGroupsThatCanNeverMakeFourAreMarked() {
        play();

        removeFourBeside(5, 2, 5, 3, 6, 2, 6, 3);
        assertEquals(4, cell(5, 2) + cell(5, 3) + cell(6, 2) + cell(6, 3));
        assertTrue(screen.world.isMenu());

        // A pair standing on the left edge.
        removeFourBeside(4, 0, 5, 0);
        assertEquals(6, cell(4, 0) + cell(5, 0));
        assertTrue(screen.world.isGameOver());

        // Three on the bottom row.
        removeFourBeside(9, 2, 9, 3, 9, 4);
        assertEquals(9, cell(9, 2) + cell(9, 3) + cell(9, 4));

        // An L against the right edge, and its mirror against the left.
        removeFourBeside(3, 5, 3, 6, 4, 5);
        assertEquals(9, cell(3, 5) + cell(3, 6) + cell(4, 5));
        removeFourBeside(3, 1, 3, 0, 4, 1);
        assertEquals(9, cell(3, 1) + cell(3, 0) + cell(4, 1));
    }

    @Test
    public void bestTimeIsTheLowestLevelTime() {
        GameWorld_2 world = screen.world;
        play();

        world.setRunTime(20);
        world.nextLevel();
        assertEquals(40, AssetLoader.getTime(), 0.001);
        world.setRunTime(30);
        world.nextLevel();
        world.setRunTime(10);
        world.nextLevel();
        assertEquals(30, AssetLoader.getTime(), 0.001);
    }

    @Test
    public void highScoreIsSavedOnlyWhenBeaten() {
        AssetLoader.setHighScore(500);

        screen.world.setScore(400);
        screen.world.gameOver();
        assertEquals(500, AssetLoader.getHighScore());
        screen.world.setScore(600);
        screen.world.gameOver();
        assertEquals(600, AssetLoader.getHighScore());
    }

    @Test
    public void timerRunsOnlyInPlayAndEndsTheGameOnlyBelowZero() {
        screen.world.update(100);
        assertEquals(60, screen.world.getRunTime(), 0);

        play();
        screen.world.update(60);
        assertTrue(screen.world.isMenu());
        screen.world.update(0.01f);
        assertTrue(screen.world.isGameOver());
    }

    @Test
    public void onlyPresentBlocksTouchingTheSelectionAreSelected() {
        play();
        board(0, 0, 1, 1, 0, 2, 0, 3, 2, 0);
        screen.world.getRow()[0].setBlock(1, 3);

        // Pressed on an empty cell: nothing is taken.
        hold(1, 0, 0, 0);
        assertEquals(1, cell(0, 0));
        // Diagonally, onto a marked cell, across it, and across an empty cell: nothing is taken.
        hold(0, 0, 1, 1, 0, 1, 0, 2, 1, 0, 2, 0);
        assertEquals(2, cell(0, 0));
        assertEquals(1, cell(1, 1));
        assertEquals(3, cell(0, 1));
        assertEquals(1, cell(0, 2));
        assertEquals(1, cell(2, 0));
    }

    @Test
    public void buttonActsOnlyWhenLetGoOnIt() {
        play();
        screen.world.nextLevel();

        press(BUTTON_X, BUTTON_Y);
        release(BUTTON_X, 600);

        assertFalse(screen.world.isNextPressed());
        assertTrue(screen.world.isRunning());
    }
}
