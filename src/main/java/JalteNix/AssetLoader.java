/*
 * Loads the game's graphics, sounds and fonts into shared static fields and wraps a preferences
 * store holding high score, level, mute flag, score and time. load() must run first, since it
 * creates every asset and the preferences handle that all getters and setters use; calling them
 * earlier hits a null reference. dispose() releases the loaded textures, sounds and fonts once
 * they are no longer needed.
 */
package JalteNix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {

    public static Texture texture, texture2, texture3;
    public static TextureRegion planet,zbLogo,bg,highScore,star,skullUp,skullDown, mute, unmute;

    public static Sound dead, flap;

    /**
     * Set only in load(); every getter and setter assumes it is non-null.
     */
    private static Preferences prefs;

    public static BitmapFont font, shadow, whiteFont;

    public static Texture logoTexture;
    public static TextureRegion logo;

    public static Animation birdAnimation;

    public static void load() {

        logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Takes the 512 by 114 pixel area at the top-left of the logo image, left unflipped unlike
        // the sheet regions below.
        logo = new TextureRegion(logoTexture, 0, 0, 512, 114);

        // The true argument builds mipmaps, which the MipMapLinearLinear filter needs to sample
        // smaller levels when the sheet is drawn scaled down.
        texture3 = new Texture(Gdx.files.internal("data/texture3.png"), true);
        texture3.setFilter(Texture.TextureFilter.MipMapLinearLinear,
                Texture.TextureFilter.MipMapLinearLinear);
        star = new TextureRegion(texture3, 200, 0, 150, 150);
        // Each sheet region is flipped vertically, matching the negative y scale given to the
        // fonts below.
        star.flip(false, true);
        highScore = new TextureRegion(texture3, 600, 0, 375, 110);
        highScore.flip(false, true);
        zbLogo = new TextureRegion(texture3, 400, 0, 150, 150);
        zbLogo.flip(false, true);
        bg = new TextureRegion(texture3, 0, 155, 502, 810);
        bg.flip(false, true);
        planet = new TextureRegion(texture3, 0, 0, 150, 150);
        planet.flip(false, true);
        mute = new TextureRegion(texture3, 600, 300, 150, 120);
        mute.flip(false, true);
        unmute = new TextureRegion(texture3, 600, 420, 150, 120);
        unmute.flip(false, true);
        skullUp = new TextureRegion(texture3, 600, 120, 375, 110);
        skullUp.flip(false, true);
        dead = Gdx.audio.newSound(Gdx.files.internal("data/dead.mp3"));
        flap = Gdx.audio.newSound(Gdx.files.internal("data/flap.mp3"));

        font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
        // The negative y scale flips glyphs vertically like the flipped regions; .45 against .25
        // makes this font nearly twice the size of whiteFont, built from the same .fnt file.
        font.getData().setScale(.45f, -.45f);

        whiteFont = new BitmapFont(Gdx.files.internal("data/text.fnt"));
        whiteFont.getData().setScale(.25f, -.25f);

        // Create (or retrieve existing) preferences file
        prefs = Gdx.app.getPreferences("Up");

        // Defaults are written only for missing keys, so stored values survive restarts; these
        // puts are not flushed here, so they reach storage only when a setter later flushes.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }
        if (!prefs.contains("level")) {
            prefs.putInteger("level", 0);
        }
        if (!prefs.contains("mute")) {
            prefs.putBoolean("mute", false);
        }
        if (!prefs.contains("score")) {
            prefs.putInteger("score", 0);
        }
        if (!prefs.contains("time")) {
            prefs.putFloat("time", 0f);
        }
    }

    /**
     * Each setter flushes at once, so every call is written to storage rather than batched.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    public static void setTime(float val) {
        prefs.putFloat("time", val);
        prefs.flush();
    }

    public static void setScore(int val) {
        prefs.putInteger("score", val);
        prefs.flush();
    }

    public static void setMute(boolean val) {
        prefs.putBoolean("mute", val);
        prefs.flush();
    }

    public static void setLevel(int val) {
        prefs.putInteger("level", val);
        prefs.flush();
    }

    public static boolean getMute() {
        return prefs.getBoolean("mute");
    }

    public static int getHighScore() {
        return prefs.getInteger("highScore");
    }

    public static float getTime() {
        return prefs.getFloat("time");
    }

    public static int getScore() {
        return prefs.getInteger("score");
    }

    public static int getLevel() {
        return prefs.getInteger("level");
    }

    /**
     * Frees native resources, so no asset may be drawn or played after this call.
     */
    public static void dispose() {
        // We must dispose of the textures when we are finished.
        logoTexture.dispose();
        texture3.dispose();

        // Dispose sounds
        dead.dispose();
        flap.dispose();

        font.dispose();
        whiteFont.dispose();
    }


}
