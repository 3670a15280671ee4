/*
 * Moves a missile straight down a fixed step per update and hides it once y passes gameHeight,
 * after which its owner removes it.
 */
package com.telrorix.ws.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ws.screen.RatioHandler;

public class EnemyMisile {

	
	private int x,y;
	private Vector2 pos;
	private float height;
	private float width;
	private boolean visible;
	private int speedY;
	private float gameHeight;
	private Rectangle boundingRect;
	
	public EnemyMisile(int x,int y,float gameHeight,float height,TextureRegion tr){
		// Width is RatioHandler's static result for this height, read right after the call.
		RatioHandler.ratio(tr, height, 0);
		width = RatioHandler.width;
		this.x = x;
		this.y = y;
		this.height = height;
		visible = true;
		// Step is gameHeight/60 cut to an int, e.g. 8 for 480.
		speedY = (int) (gameHeight / 60);
		this.gameHeight = gameHeight;
		// Stays zero-sized until the first update sets it from x, y and the sprite size.
		boundingRect = new Rectangle();
	}
	
	public void update(){
		y += speedY;
		if(y > gameHeight){
			visible = false;
		}
		boundingRect.set(x,y,width,height);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
	
	public Vector2 getPos() {
		return pos;
	}

	public boolean isVisible() {
		return visible;
	}

	public int getSpeedY() {
		return speedY;
	}

	public float getGameHeight() {
		return gameHeight;
	}

	public Rectangle getBoundingRect() {
		return boundingRect;
	}

	public float getHeight() {
		return height;
	}

	public float getWidth() {
		return width;
	}

	
	
	
}
