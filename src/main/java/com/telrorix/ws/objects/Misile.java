package com.telrorix.ws.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.ws.screen.RatioHandler;

/**
 * Player missile that moves up by speedY each update until it has left the top of the screen.
 * big marks the big shot, which differs only in the region, height and speed it is given.
 */
public class Misile {

	private float x,y;
	private float height;
	private float width;
	private boolean visible;
	private float speedY;
	private Rectangle boundingRect;
	
	public Misile(float x,float y,float height,TextureRegion tr,float speedY,boolean big){
		RatioHandler.ratio(tr, height, 0);
		width = RatioHandler.width;
		this.x = x;
		this.y = y;
		this.height = height;
		this.speedY = speedY;
		visible = true;
		boundingRect = new Rectangle(x,y,width,height);
	}
	
	public void update(){
		// The camera's y grows downward, so moving up lowers y.
		y -= speedY;
		// Only the top edge ends it. The owner drops it once visible is false.
		if(y + height < 0){
			visible = false;
		}
		boundingRect.set(x,y,width,height);
	}

	public float getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
		boundingRect.setX(x);
	}

	public float getY() {
		return y;
	}

	public boolean isVisible() {
		return visible;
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
