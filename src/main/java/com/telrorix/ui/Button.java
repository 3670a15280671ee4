package com.telrorix.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.ws.screen.RatioHandler;

/**
 * Image button drawn at a fixed rectangle; pressed stays true from a touch down inside it until
 * the next touch up.
 */
public class Button {

    private Rectangle bound;
	private float x, y, width, height;  //posisi dan lebar height button
      //texture untuk up dan down button

    private TextureRegion buttonUp, buttonDown;

    private boolean pressed;  //status button apakah sedang di tekan
    //konstruktor
    public Button(float x, float y, float height, TextureRegion buttonUp, TextureRegion buttonDown,boolean awal) {
        // Width comes from the shared static RatioHandler.width, so it is read right after ratio()
        // runs for this button's texture.
        RatioHandler.ratio(buttonUp,  height, 0);
        this.width = RatioHandler.width;//hitung lebar sesuai perbandingan
        this.height = height;

        // When awal is true, x is the horizontal centre, so the left edge is moved back by half
        // the width.
        if(awal){
        this.x = x-width/2;
        this.y = y;
        }
        else{
            this.x=x;
            this.y=y;
        }

        this.buttonUp = buttonUp;   //texture button up
        this.buttonDown = buttonDown;
        this.pressed = false;
        bound = new Rectangle(this.x,this.y,width,height);

    }

    public void draw(SpriteBatch batcher,ShapeRenderer rendNotSpriteBatch) {
        // The hit box is rebuilt on every draw so it follows setX/setY. Before the first draw it is
        // the rectangle the constructor set.
        bound = new Rectangle(x,y,width,height);
        if (pressed) {

            batcher.draw(buttonDown, x, y, width, height);    //gambar button.down

        } else {

            batcher.draw(buttonUp, x, y, width, height);      //gambar button.up

        }
    }

    public boolean isPressed() { //apakah button di tekan
        return pressed;
    }

    //saat layar disentuh
    public boolean isTouchDown(int screenX, int screenY) {

        // Touch coordinates must be in the same space as x and y.
        if (bound.contains(screenX,screenY)) {


            pressed = true;  //set status pressed=true

            return true;
        }

        System.out.println("2 "+pressed);
        return false;
    }

    //saat layar tdk disentuh lagi
    public boolean isTouchUp(int screenX, int screenY) {

        System.out.println("3 "+pressed);
        // A click counts only if the press began on this button and ends inside it. pressed is
        // cleared either way.
        if (bound.contains(screenX,screenY) && pressed) {


            pressed = false;

            System.out.println("MULAI");
            return true;
        }
        pressed=false;
        return false;
    }



    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setX(float x) {
        this.x = x;
    }

    public Rectangle getBound() {
        return bound;
    }

    public void setBound(Rectangle bound) {
        this.bound = bound;
    }

    public void setY(float y) {
        this.y = y;
    }

}
