/*
 * Scrolls one background strip by speedY per update and moves it back above the screen once it
 * passes gameHeight. Its height is RatioHandler's height for BACKGROUND1 fitted to gameWidth.
 * visible stays false from that jump until pos.y + height is above 0 again.
 */
package com.telrorix.ws.objects;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.screen.RatioHandler;

public class Scrollable {

	private Rectangle boundingRect;
	private Vector2 pos;
	private int speedY;
	private float gameHeight;
	private int noBack; 
	private float height;
	private boolean visible;
	private float width;
	
	public Scrollable(float x,float y,int speedY,float gameHeight,float gameWidth,int no){
		pos = new Vector2(x,y);
		this.speedY = speedY;
		this.gameHeight = gameHeight;
		RatioHandler.ratio(AssetLoader.BACKGROUND1, 0, gameWidth);
		noBack = no;
		height = RatioHandler.height;
		visible = true;
		width = gameWidth;
	}

	public void updateReady(){
		update();
	}
	
	
	public void update(){
		pos.y += speedY;
		System.out.println("BG "+ noBack+ " Y " + pos.y + " VISIBLE " + visible);
		if(pos.y > gameHeight){
			// Both branches move to the same spot: with height 800 and gameHeight 480 that is 4 -
			// (800 + 320) = -1116.
			if(noBack == 1)
				pos.y = gameHeight / 120 - (height + (height - gameHeight)); 

			else{
				pos.y = gameHeight / 120 - (height + (height - gameHeight));
			}
			System.out.println("MASUK BG "+noBack + " Y "+pos.y);
			visible = false;
		}
		if(pos.y > 0 - height){
			visible = true;
		}
	}

	public Rectangle getBoundingRect() {
		return boundingRect;
	}

	public boolean isVisible() {
		return visible;
	}

	public void onRestart(){
		pos.y = 0;
	}
	
	public void onRestart2(){
		// Uses the height RatioHandler holds at call time, not this strip's stored height.
		pos.y = 0 - RatioHandler.height;
	}
	
	public Vector2 getPos() {
		return pos;
	}

	public float getHeight() {
		return height;
	}
	
	public float getWidth(){
		return width;
	}

	public int getSpeedY() {
		return speedY;
	}
	
	public void setSpeedY(int s) {
		this.speedY = s;
	}
}
