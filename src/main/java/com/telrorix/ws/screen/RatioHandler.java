/*
 * Computes the missing side of a texture region scaled to keep its proportions, writing the
 * results into shared static fields rather than returning them.
 */
package com.telrorix.ws.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RatioHandler {
    public static float height;
    public static float ratio;
    public static float width;
    public static float bgHeight;
    public static float bgRatio;
    public static float bPlayRatio;
    public static float bInsRatio;
    public static float bScoreRatio;
    static int gameWidth = Gdx.graphics.getWidth();

    public static void ratio(TextureRegion tr, float height, float width) {

        // A nonzero height means scaling by height: a 200x100 region with height 50 gives ratio 2
        // and width 100. Otherwise the given width yields the height.
        if(height != 0) {
            ratio = (float) tr.getRegionWidth()/tr.getRegionHeight();
            RatioHandler.width = ratio * height;

        } else {
            ratio = (float) tr.getRegionHeight()/tr.getRegionWidth();
            RatioHandler.height = ratio * width;
        }
    }
}
