package JalteNix;

import GameObjects.Row;
import GameWorld.GameWorld_2;

import com.badlogic.gdx.InputAdapter;
import com.veltavio.planet.ActionResolver;

/**
 * Turns touches into the world's calls. Screen coordinates are divided by scale to give the
 * renderer's game units (y down, 860 high), where the places below are drawn.
 */
public class InputHandler extends InputAdapter {

    private GameWorld_2 myWorld;
    private ActionResolver actionResolver;
    private float width, scale;

    public InputHandler(GameWorld_2 world, float gameWidth, float scale, ActionResolver actionResolver) {
        myWorld = world;
        width = gameWidth;
        this.scale = scale;
        this.actionResolver = actionResolver;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float x = screenX / scale;
        float y = screenY / scale;
        // The speaker icon, 50 x 40 drawn at y 37 (muted) or 40.
        if (inside(x, y, width / 2 - 25, 37, 50, 43)) {
            AssetLoader.setMute(!AssetLoader.getMute());
        } else if (myWorld.isDestroy()) {
            myWorld.ready();
        } else if (myWorld.isHighScore()) {
            newGame();
        } else if (myWorld.isMenu()) {
            select(x, y, true);
        } else if (onButton(x, y)) {
            myWorld.setNextPressed(true);
        }
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (myWorld.isMenu()) {
            select(screenX / scale, screenY / scale, false);
        }
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (myWorld.isMenu()) {
            // Fewer than four selected: they go back.
            myWorld.deselect();
        } else if (myWorld.isNextPressed()) {
            myWorld.setNextPressed(false);
            if (onButton(screenX / scale, screenY / scale)) {
                if (myWorld.isRunning()) {
                    // reset refills the timer with the next level's time before ready moves to that level.
                    myWorld.reset();
                    myWorld.ready();
                } else {
                    newGame();
                }
            }
        }
        return true;
    }

    /** Back to "Tap to Start!" as on a first run. restart is not used: the renderer holds the rows. */
    private void newGame() {
        actionResolver.showOrLoadInterstital();
        myWorld.setLevel(-1);
        myWorld.setScore(0);
        myWorld.reset();
        myWorld.destroy();
    }

    /** Selects the present block under x, y: any one to start, else one next to a selected block. */
    private void select(float x, float y, boolean first) {
        Row[] row = myWorld.getRow();
        float left = width / 2 - 217;
        int col = (int) Math.floor((x - left) / 64);
        int r = (int) Math.floor((y - 185) / 64);
        if (col < 0 || col > 6 || r < 0 || r > 9 || !inside(x, y, left + col * 64, r * 64 + 185, 50, 50)
                || row[r].checkBlock(col) != 1) {
            return;
        }
        if (first || (r > 0 && row[r - 1].checkBlock(col) == 2) || (r < 9 && row[r + 1].checkBlock(col) == 2)
                || (col > 0 && row[r].checkBlock(col - 1) == 2) || (col < 6 && row[r].checkBlock(col + 1) == 2)) {
            row[r].setBlock(col, 2);
            int selected = 0;
            for (Row each : row) {
                for (int c = 0; c < 7; c++) {
                    if (each.checkBlock(c) == 2) {
                        selected++;
                    }
                }
            }
            if (selected == 4) {
                myWorld.remove();
                myWorld.setRemoving(true);
            }
        }
    }

    /** The "Next Level" / "New Game" button, 375 x 110. */
    private boolean onButton(float x, float y) {
        return inside(x, y, width / 2 - 186, 185, 375, 110);
    }

    private boolean inside(float x, float y, float left, float top, float w, float h) {
        return x >= left && x < left + w && y >= top && y < top + h;
    }
}
