/*
 * Draws each frame of the block game: a background in the level's colour, a 10 by 7 grid of block
 * sprites read from the world's rows, the animation of cleared blocks, a top bar with the mute
 * icon, time and score, a game-over or running panel, and a fading colour overlay. render reads
 * the world's flags anew on every call. blockRemoval must run while the rows still hold the
 * value-2 blocks, because it records their cells into a free slot that render then moves upward
 * until the slot is freed and the world's removing flag is cleared. alphaF carries over between
 * frames, dimming the grid while the panels fade in.
 */
package GameWorld;

import GameObjects.Row;

import JalteNix.AssetLoader;

import TweenAccessors.Value;
import TweenAccessors.ValueAccessor;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.text.DecimalFormat;

public class GameRenderer {

    private GameWorld_2 myWorld;
    /**
     * Fetched once in the constructor, and render indexes entries 0 to 9, so it needs at least ten
     * rows.
     */
    private Row row[];

    private TweenManager manager;
    /**
     * Overlay opacity, tweened from 1 to 0. drawTransition stops drawing once it reaches 0.
     */
    private Value alpha = new Value();

    private OrthographicCamera cam;
    private ShapeRenderer shapeRenderer;

    private SpriteBatch batcher;

    private TextureRegion bg, planet, skullUp, highScore, star, mute, unmute, zbLogo;

    /**
     * The loop counters are fields shared by render and blockRemoval, and each loop resets them
     * before use.
     */
    private int midPointY, removalSlot, rowIndex, colIndex, segmentIndex, removalIndex;

    private int[][] removeRows, removeCols; //7 x 7, indexed by segment and removal slot

    //one entry per removal slot (0-6)
    private boolean[] removal;
    /**
     * How far each slot's blocks have risen, subtracted from their draw y.
     */
    private float[] removeY;

    private GlyphLayout layoutNormal;
    /**
     * alphaF is the opacity of the grid and top-bar text, and the panels use 1 - alphaF, so
     * lowering it fades the panels in.
     */
    private float width, alphaF, startHalfWidth, gameOverHalfWidth, newGameHalfWidth, nextLevelHalfWidth, nerdHalfWidth;

    private int red, green, blue;
    private Color transitionColor;

    public GameRenderer(GameWorld_2 world, int gameWidth, int midPointY) {
        myWorld = world;

        this.midPointY = midPointY;
        width = gameWidth;
        row = myWorld.getRow();

        cam = new OrthographicCamera();
        // With a y-down camera, y grows downward and the view is gameWidth wide by 860 tall.
        cam.setToOrtho(true, gameWidth, 860f);
        removalSlot = 1; //default value

        // From level 1 on, the grid starts almost invisible so the running panel shows at once,
        // while level 0 starts fully opaque.
        if (AssetLoader.getLevel() >= 1) {
            alphaF = 0.01f;
        } else {
            alphaF = 1;
        }

        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(cam.combined);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

        initGameObjects();
        initAssets();

        transitionColor = new Color();
        // Starts with a white flash that fades out over half a second.
        prepareTransition(255, 255, 255, 0.5f);

    }

    private void initGameObjects() {
        // The first index is the segment (0-3 are read), the second is the removal slot.
        removeRows = new int[7][7];
        removeCols = new int[7][7];
        removeY = new float[7];
        removal = new boolean[7];

        layoutNormal = new GlyphLayout();

        //takes text and font and returns a box that the text fits in
        layoutNormal.setText(AssetLoader.font, "Tap to Start!");
        // Text is centred by drawing at width/2 minus its half width.
        startHalfWidth = layoutNormal.width/2;

        layoutNormal.setText(AssetLoader.font, "Nerd!");
        nerdHalfWidth = layoutNormal.width/2;

        layoutNormal.setText(AssetLoader.font, "Game Over!");
        gameOverHalfWidth = layoutNormal.width/2;

        layoutNormal.setText(AssetLoader.font, "New Game");
        newGameHalfWidth = layoutNormal.width/2;

        layoutNormal.setText(AssetLoader.font, "Next Level");
        nextLevelHalfWidth = layoutNormal.width/2;

    }

    private void initAssets() {
        bg = AssetLoader.bg;
        planet = AssetLoader.planet;
        skullUp = AssetLoader.skullUp;
        zbLogo = AssetLoader.zbLogo;
        highScore = AssetLoader.highScore;
        star = AssetLoader.star;
        mute = AssetLoader.mute;
        unmute = AssetLoader.unmute;
    }

    public void render(float delta, float runTime) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // While the destroy flag is set, the background already shows the next level's colour.
        if (myWorld.isDestroy()) {
            colors(myWorld.getLevel() + 1);
        } else {
            colors(myWorld.getLevel());
        }

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled); // ** Draw Background **
        shapeRenderer.setColor(red/255f, green/255f, blue/255f, 1);
        // The fill is 1024 tall, so it covers the whole 860-tall view.
        shapeRenderer.rect(0,  0, width, 1024);
        shapeRenderer.end();

        batcher.begin();
        batcher.enableBlending();

        batcher.setColor(1,1,1,alphaF);

        if (myWorld.isDestroy()) {
            AssetLoader.font.setColor(1f, 1f, 1f, 1f);
            AssetLoader.font.draw(batcher, "Tap to Start!", (width/2-startHalfWidth), midPointY - 15);
            // This is forced every frame the message shows, keeping the grid dim behind the text.
            alphaF = 0.05f;
            batcher.setColor(1, 1, 1, alphaF);
        }

        if (myWorld.isHighScore()) {
            AssetLoader.font.setColor(1f, 1f, 1f, 1f);
            AssetLoader.font.draw(batcher, "Nerd!", (width/2 - nerdHalfWidth), midPointY - 15);
            alphaF = 0.05f;
            batcher.setColor(1, 1, 1, alphaF);
        }

        // Cells sit 64 apart with 50-unit sprites, and the grid's left edge is at width/2-217. For
        // example, row 9 and column 6 draw at x width/2+167, y 761. Cells holding 0 draw nothing.
        for (rowIndex = 0; rowIndex < 10; rowIndex++) { //ROWS
            for (colIndex = 0; colIndex < 7; colIndex++) { //COLUMNS
                switch (row[rowIndex].checkBlock(colIndex)) {
                    case 0:
                        break;
                    case 1:
                        batcher.draw(planet, (width/2-217) + (colIndex) * 64, (rowIndex) * 64 + 185, 50, 50);
                        break;
                    case 2:
                        batcher.draw(star, (width/2-217) + (colIndex) * 64, (rowIndex) * 64 + 185, 50, 50);
                        break;
                    case 3:
                        batcher.draw(zbLogo, (width/2-217) + (colIndex) * 64, (rowIndex) * 64 + 185, 50, 50);
                        break;
                }
            }
        }

        if (myWorld.isRemoving()) { //remove the blocks!
            for (removalIndex = 0; removalIndex < 7; removalIndex++) {
                if (removal[removalIndex]) {
                    // Each active slot redraws its four recorded cells, shifted up by that slot's
                    // removeY.
                    for (segmentIndex = 0; segmentIndex < 4; segmentIndex++) { //array for all the "break" blocks

                        batcher.draw(star, (width/2-217) + (removeCols[segmentIndex][removalIndex]) * 64,
                                (removeRows[segmentIndex][removalIndex]) * 64 + 185 - removeY[removalIndex], 50, 50);

                    }
                    // At 60 frames per second, 350 per second moves about 5.8 units per frame.
                    if (myWorld.isGameOver()) {
                        removeY[removalIndex] += 100 * delta;
                    } else {
                        removeY[removalIndex] += 350 * delta;
                    }

                    // Entry 3 holds the lowest recorded cell. Moving it by row*64+250 brings its
                    // top from row*64+185 to -65, off screen. For row 9, that distance is 826.
                    if (removeY[removalIndex] >= removeRows[3][removalIndex] * 64 + 250) {
                        removeY[removalIndex] = 0; //reset the removed Y distance
                        removal[removalIndex] = false;
                        // The world's removing flag is cleared only once all seven slots are idle.
                        if (!removal[0] && !removal[1] && !removal[2] && !removal[3] && !removal[4] && !removal[5] && !removal[6]) {
                            myWorld.setRemoving(false); //removing animation complete!
                        }
                    }

                }
            }
        }

        batcher.end();

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled); // ** Draw Background **
        shapeRenderer.setColor(red/255f, green/255f, blue/255f, 1);
        // This repaints the top 110 units, hiding any grid or rising blocks that reached the bar.
        shapeRenderer.rect(0,  0, width, 110);
        shapeRenderer.end();

        batcher.begin();
        batcher.enableBlending();

        if (AssetLoader.getMute()) {
            batcher.draw(unmute, width/2 - 25, 37, 50, 40);
        } else {
            batcher.draw(mute, width/2 - 25, 40, 50, 40);
        }

        if (myWorld.isGameOver()) {

            // The digit count right-aligns the number: a score of 125 has 3 digits, so it is drawn
            // at width/2+174-50.1.
            int scoreDigits = ("" + myWorld.getScore()).length();
            int highScoreDigits = ("" + AssetLoader.getHighScore()).length();
            AssetLoader.font.setColor(1f, 1f, 1f, 1-alphaF);
            AssetLoader.whiteFont.setColor(1f, 1f, 1f, 1-alphaF);
            AssetLoader.font.draw(batcher, "Game Over!", width/2 - gameOverHalfWidth, 400);
            AssetLoader.whiteFont.draw(batcher, "Score", width/2 - 186, 630);
            AssetLoader.whiteFont.draw(batcher, ""+myWorld.getScore(), width/2 + 174 - (scoreDigits *16.7f), 630);
            AssetLoader.whiteFont.draw(batcher, "Highscore", width/2 - 186, 700);
            AssetLoader.whiteFont.draw(batcher, ""+AssetLoader.getHighScore(), width/2 + 174 - (highScoreDigits *16.7f), 700);

            batcher.setColor(1, 1, 1, 1-alphaF);
            // skullUp replaces the highScore image as the button behind "New Game" when next is
            // pressed or the level is 8.
            if (!myWorld.isNextPressed() && (myWorld.getLevel() != 8)) {
                batcher.draw(highScore, width/2 - 186, 185);
            } else {
                batcher.draw(skullUp, width/2 - 186, 185);
            }
            AssetLoader.font.draw(batcher, "New Game", width/2 - newGameHalfWidth, 219);

            // At 0.004 per frame from 1, it takes about 248 frames for alphaF to drop below 0.01.
            if (alphaF >= 0.01) {
                alphaF -= 0.004;
            }

            batcher.setColor(1,1,1,alphaF);

        }

        if (myWorld.isRunning()) {

            int scoreDigits = ("" + myWorld.getScore()).length();

            AssetLoader.whiteFont.setColor(1f, 1f, 1f, 1-alphaF);

            AssetLoader.font.setColor(1f, 1f, 1f, 1-alphaF);
            AssetLoader.font.draw(batcher, "Score", width/2 - 186, 500);
            // The larger font uses 28 units per digit.
            AssetLoader.font.draw(batcher, ""+myWorld.getScore(), width/2 + 174 - (scoreDigits *28), 500);

            // The pattern prints at most two decimals without trailing zeros, so 12.50 shows as
            // 12.5.
            DecimalFormat df = new DecimalFormat("###.##");

            // The time line is hidden while the level time is exactly 0.
            if (myWorld.getLevelTime() != 0) {
                AssetLoader.whiteFont.draw(batcher, "Time", width/2 - 186, 650);
                AssetLoader.whiteFont.draw(batcher, df.format(myWorld.getLevelTime()) + " s", width/2 + 74, 650);
            }

            AssetLoader.whiteFont.draw(batcher, "Best Time", width/2 - 186, 700);
            AssetLoader.whiteFont.draw(batcher, df.format(AssetLoader.getTime()) + " s", width/2 + 74, 700);

            batcher.setColor(1, 1, 1, 1-alphaF);
            if (myWorld.isNextPressed()) {
                batcher.draw(skullUp, width/2 - 186, 185);
            } else {
                batcher.draw(highScore, width/2 - 186, 185);
            }
            // After the button, which would cover it.
            AssetLoader.font.draw(batcher, "Next Level", width/2 - nextLevelHalfWidth, 219);

            if (alphaF >= 0.01) {
                // The running panel fades five times faster than the game-over one, taking about
                // 50 frames from 1.
                alphaF -= 0.02;
            }

            batcher.setColor(1,1,1,alphaF);
        }

        int scoreDigits = ("" + myWorld.getScore()).length();
        int time= Math.round(myWorld.getRunTime());

        // Top-bar text follows alphaF, fading out as the panels fade in.
        AssetLoader.font.setColor(1f, 1f, 1f, alphaF);

        // While running, the rounded finish time is shown, and otherwise the rounded run time.
        if (myWorld.isRunning()) {
            AssetLoader.font.draw(batcher, "" + Math.round(myWorld.getTimeFinished()), width/2 - 206, 40);
        } else {
            AssetLoader.font.draw(batcher, ""+time, width/2 - 206, 40);
        }
        AssetLoader.font.draw(batcher, ""+myWorld.getScore(), width/2 + 195 - (scoreDigits*28), 40);

        // Drawn after the grid at the batch's current alphaF, from y 106 to 630, reaching 50 units
        // past the left edge and 100 past the right.
        batcher.draw(bg, -50, 106, width+150, 524);
        System.out.println(width);

        batcher.end();

        // Drawn last so the overlay covers everything else.
        drawTransition(delta);

    }

    /**
     * The colour is given in 0 to 255 per channel. Each call replaces the manager, so a tween
     * still running on the old one stops advancing, and alpha goes from 1 to 0 over duration with
     * an ease-out curve.
     */
    public void prepareTransition (int r, int g, int b, float duration) {
        transitionColor.set(r/255f, g/255f, b/255f, 1);
        alpha.setValue(1);
        Tween.registerAccessor(Value.class, new ValueAccessor());
        manager = new TweenManager();
        Tween.to(alpha, -1, duration).target(0).ease(TweenEquations.easeOutQuad).start(manager);
    }

    private void drawTransition(float delta) {
        // The manager is advanced only while the overlay is visible, and GL blending is enabled so
        // its alpha takes effect.
        if (alpha.getValue() > 0) {
            manager.update(delta);

            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(transitionColor.r, transitionColor.g, transitionColor.b, alpha.getValue());
            shapeRenderer.rect(0, 0, width, 1024);
            shapeRenderer.end();
            Gdx.gl.glDisable(GL20.GL_BLEND);
        }
    }

    public void blockRemoval() {

        // Takes the lowest free slot. When slots 0 to 5 are busy, slot 6 is taken whatever its
        // state.
        if (!removal[0]) {
            removalSlot = 0;
            removal [0] = true;
        } else if (!removal[1]) {
            removalSlot = 1;
            removal [1] = true;
        } else if (!removal[2]) {
            removalSlot = 2;
            removal [2] = true;
        } else if (!removal[3]) {
            removalSlot = 3;
            removal [3] = true;
        }else if (!removal[4]) {
            removalSlot = 4;
            removal [4] = true;
        } else if (!removal[5]) {
            removalSlot = 5;
            removal [5] = true;
        } else {
            removalSlot = 6;
            removal [6] = true;
        }

        // Value-2 cells are recorded row by row. render reads entries 0 to 3 and treats entry 3 as
        // the last one, so the rows are expected to hold four such cells, and at most seven fit.
        int x = 0;
        for (rowIndex = 0; rowIndex < 10; rowIndex++) { //ROWS
            for (colIndex = 0; colIndex < 7; colIndex++) { //COLUMNS
                if (row[rowIndex].checkBlock(colIndex) == 2) {
                    removeRows[x][removalSlot] = rowIndex;
                    removeCols[x][removalSlot] = colIndex;
                    x++;
                }
            }
        }
    }

    /**
     * Maps a level to the background's RGB. A value outside -1 to 14 keeps the previous colour.
     */
    private void colors(final int i) {
        switch (i) {
            case -1: //white overlay
                red = 255;
                green = 255;
                blue = 255;
                break;
            case 0: //SKY
                red = 120;
                green = 197;
                blue = 214;
                break;
            case 1: //MINT
                red = 96;
                green = 202;
                blue =149;
                break;
            case 2: //GRASS
                red = 121;
                green = 194;
                blue = 103;
                break;
            case 3: //SHAMROCK
                red = 163;
                green = 194;
                blue = 103;
                break;
            case 4: //PEEP
                red = 217;
                green = 194;
                blue = 103;
                break;
            case 5: //TAXI
                red = 244;
                green = 165;
                blue = 94;
                break;
            case 6: //LONDON
                red = 255;
                green = 120;
                blue = 71;
                break;
            case 7: //ALIZARIN
                red = 244;
                green = 105;
                blue = 94;
                break;
            case 8: //CHERRY
                red = 243;
                green = 65;
                blue = 79;
                break;
            case 9: //HOLLYWOOD
                red = 204;
                green = 77;
                blue = 147;
                break;
            case 10: //WISTERIA
                red = 181;
                green = 120;
                blue = 206;
                break;
            case 11: //HOPBUSH
                red = 161;
                green = 135;
                blue = 173;
                break;
            case 12: //STACK
                red = 137;
                green = 137;
                blue = 137;
                break;
            case 13: //LIGHT
                red = 219;
                green = 219;
                blue = 219;
                break;
            case 14: //INDUCTION
                red = 0;
                green = 0;
                blue = 0;
                break;
        }
    }

    /**
     * These getters return the colour set by render's last call to colors.
     */
    public int getR() {
        return red;
    }

    public int getG() {
        return green;
    }

    public int getB() {
        return blue;
    }

    /**
     * Frees every slot, zeroes the offsets and makes the grid fully opaque again, without touching
     * the world's removing flag.
     */
    public void stopRemove() {
        for (int x = 0; x < 7; x++) {
            removal[x] = false;
            removeY[x] = 0;
        }
        alphaF = 1;
    }

    /**
     * Frees only the batch and shape renderer created here, not the textures taken from
     * AssetLoader.
     */
    public void dispose() {
        batcher.dispose();
        shapeRenderer.dispose();
    }
}
