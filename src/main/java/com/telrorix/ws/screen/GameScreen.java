/*
 * Sets up the play screen. The constructor sizes a world as tall as the window, with the window's
 * aspect ratio, and builds a y-down camera. It then creates the game object, plus a renderer and
 * an input handler that both share that object. Each frame, render advances the object by the
 * frame time before drawing, so drawing always uses the updated state.
 */
package com.telrorix.ws.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.object.GameObject;
import com.telrorix.ws.object.GameRender;

public class GameScreen implements Screen {

    private GameRender render;
    private float runTime = 0;
    private GameObject object, object2;
    private OrthographicCamera cam;
    private ShapeRenderer renderer;
    private Rectangle rect;

    public GameScreen() {
        System.out.println("ini itu");
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float aspectRatio = screenWidth / screenHeight;
        float gameHeight = screenHeight;
        // Because the width is height times the screen aspect, game units match pixels: an 800x480
        // window gives 800x480 game units, midPointY 240, and input scale factors of 1.
        float gameWidth = gameHeight * aspectRatio;
        int midPointY = (int) (gameHeight/2);
        System.out.println(gameHeight);

        cam = new OrthographicCamera();
        // Passing true puts the origin at the top-left, with y growing downward.
        cam.setToOrtho(true, gameWidth, gameHeight);

        renderer = new ShapeRenderer();
        renderer.setProjectionMatrix(cam.combined);

        object = new GameObject(midPointY, (int)gameWidth, (int)gameHeight);
        render = new GameRender(object, (int)gameHeight, (int)gameWidth, midPointY);

        rect = new Rectangle(10,10,300,300);


        Gdx.input.setInputProcessor(new InputHandler(object, screenWidth/gameWidth, screenHeight/gameHeight, (int)gameWidth, (int)gameHeight));

        System.out.println("ASPECT RATIO " + aspectRatio + "WIDTH : " + screenWidth + " HEIGHT : " + screenHeight +
                " GameWidth : " + gameWidth + " GameHeight : " + gameHeight + " MidPointY : " + midPointY);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // put game elements here

        runTime += delta;
        object.update(delta);

        render.render(runTime);
        // 1/delta is the instantaneous frame rate, so a 0.016 s frame prints 62.5.
        System.out.println("Runtime " + (1/delta));

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        renderer.dispose();
    }
}
