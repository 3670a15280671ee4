/*
 * Runs a regular enemy that falls while drifting sideways and firing single missiles at random
 * gaps. update steps its missiles, moves it, then either recycles it to the top with new speed and
 * full health or, with fire off, lets it fall at a fixed speed. Health starts at the sprite width,
 * so the health bar is measured in pixels.
 */
package com.telrorix.ws.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.object.GameObject;
import com.telrorix.ws.screen.RatioHandler;

import java.util.ArrayList;

public class Enemy {

	private float width;
	private float height;
	private Vector2 pos;
	private int speedY;
	private boolean visible;
	public boolean bossEnter;
	private float health;
	private Rectangle boundingRect,rect;
	private boolean left = false;
	private ArrayList<EnemyMisile> misiles;
	private int intervalAwal = 0;
	private boolean fire = true;
	private int misileInterval;
	private float gameWidth,gameHeight;
	private Player player;
	private GameObject myObject;
	
	/**
	 * interval only delays the first shot; later gaps are random 50 to 100 frames.
	 */
	public Enemy(float x,float y,float height,int speedY,float gameHeight,float gameWidth,int interval,TextureRegion tr){
		misiles = new ArrayList<EnemyMisile>();
		RatioHandler.ratio(tr, height, 0);
		width = RatioHandler.width;
		this.height = height;
		pos = new Vector2(x,y - this.height);
		this.speedY = speedY;
		visible = true;
		misileInterval = interval;
		boundingRect = new Rectangle(pos.x,pos.y,width,this.height);
		this.gameWidth = gameWidth;
		this.gameHeight = gameHeight;
		health = width;
		rect = new Rectangle();
	}
	
	public void update(){
		pos.y += speedY;
		enemyMisileUpdate();
		// Drift is 1 unit per frame, turning at gameWidth - 30 and at 0; at width 480 it heads
		// left once x passes 450.
		if(pos.x > gameWidth - 30){
			left = true;
		}
		if(pos.x < 0){
			left = false;
		}
		if(left == true){
			pos.x -= 1;
		}
		if(left == false){
			pos.x += 1;
		}
		// With bossEnter set, passing one height below gameHeight hides it; if fire is also on it
		// is respawned in the same frame.
		if(bossEnter  && pos.y > gameHeight + height){
			visible = false;
		}
		if(fire){
			// Respawn just above the top at a random x with a new speed of 1 to 4.
			if(pos.y > gameHeight + height){
				float r = MathUtils.random(0,gameWidth);
				int speed = MathUtils.random(1,4);
				speedY = speed;
				pos.x = r;
				pos.y = -height;
				health = width;
			}
			if(intervalAwal > misileInterval){
				// The shot starts at the body's centre, sized a sixth of its height.
				EnemyMisile eMisile = new EnemyMisile((int)(pos.x + width / 2), (int)(pos.y + height/ 2),gameHeight,height / 6,AssetLoader.eBULLET);
				misiles.add(eMisile);
				AssetLoader.fire.play();
				misileInterval = MathUtils.random(50,100);
				intervalAwal = 0;
			}
		}
		// With fire off, nothing respawns or shoots and the fall speed is forced to 6.
		if(fire == false){
			speedY = 6;
		}
		// The counter keeps rising while fire is off, so a shot can follow on the first frame it
		// is on again.
		intervalAwal++;
		boundingRect.set(pos.x,pos.y,width,height);
	
	}
	
	public void drawHealth(ShapeRenderer renderer){
		renderer.setColor(Color.RED);
		rect.set(pos.x, pos.y - height / 5, width, height/24);
		renderer.rect(rect.x, rect.y, rect.width, rect.height);
		renderer.setColor(Color.GREEN);
		rect.set(pos.x, pos.y - height / 5, health, height/24);
		renderer.rect(rect.x, rect.y, rect.width, rect.height);
	}

	public boolean isFire() {
		return fire;
	}

	public void setFire(boolean fire) {
		this.fire = fire;
	}

	public Rectangle getBoundingRect() {
		return boundingRect;
	}
	
	public void setPos(Vector2 pos) {
		this.pos = pos;
	}

	public int getSpeedY() {
		return speedY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
	
	public float getY(){
		return pos.y;
	}
	
	public float getX(){
		return pos.x;
	}

	public void setHealth(float health) {
		this.health = health;
	}
	
	public float getHealth(){
		return health;
	}
	
	
	public boolean isVisible(){
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public ArrayList<EnemyMisile> getMisiles() {
		return misiles;
	}
	
	public void enemyMisileUpdate() {
		
		for(int i = 0;i < misiles.size(); i++){
			EnemyMisile misile = misiles.get(i);
			if(misile.isVisible()){
				misile.update();
			}else{
				misiles.remove(i);
				// The next missile has moved into i; look at i again.
				i--;
			}
		}
	}

	public boolean isBossEnter() {
		return bossEnter;
	}

	public void setBossEnter(boolean bossEnter) {
		this.bossEnter = bossEnter;
	}

	
	
	
}
