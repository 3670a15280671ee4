/*
 * Loads the shared assets before the first screen is built, and on dispose releases the screen and
 * then those assets.
 */
package com.telrorix.ws;

import com.badlogic.gdx.Game;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.screen.GameScreen;

public class WarSpace extends Game {

    @Override
    public void create() {
        AssetLoader.load();
        setScreen(new GameScreen());
    }

    @Override
    public void dispose() {
        super.dispose();
        getScreen().dispose();
        AssetLoader.dispose();
    }
}
