/*
 * Drives a boss that descends into view, then patrols side to side firing paired missiles that it
 * keeps and advances. Each update moves it, may fire a volley, steps the missiles and rebuilds two
 * hit rectangles. Health starts equal to the sprite width, so the health bar is measured in
 * pixels.
 */
package com.telrorix.ws.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.screen.RatioHandler;

import java.util.ArrayList;

public class BossEnemy {

	private Vector2 pos;
	private float width;
	private float height;
	private float speedX;
	private float speedY;
	private float gameWidth;
	private float gameHeight;
	private Rectangle boundingRect;
	private Rectangle rect;
	private float health;
	private Player player;
	private TextureRegion tr;
	private boolean fire = true;
	boolean dead = false;
	private int misileInterval;
	private int intervalAwal;
	private ArrayList<EnemyMisile> misiles;
	private boolean left;
	private boolean right;
	
	
	/**
	 * Starts two heights above y to leave room for the descent; both speeds are gameWidth/300 per
	 * frame, e.g. 2 at width 600.
	 */
	public BossEnemy(float x,float y,float height,float gameHeight, float gameWidth,TextureRegion tr){
		
		misiles = new ArrayList<EnemyMisile>();
		intervalAwal = 0;
		RatioHandler.ratio(tr, height, 0);
		width = RatioHandler.width;
		this.height = height;
		pos = new Vector2(x,y - this.height * 2);
		speedX = (gameWidth / 300);
		speedY = (gameWidth / 300);
		boundingRect = new Rectangle(pos.x,pos.y,width,this.height);
		this.gameWidth = gameWidth;
		this.gameHeight = gameHeight;
		health = width;
		rect = new Rectangle();
		left = false;
		right = true;
		boundingRect = new Rectangle(pos.x,pos.y,width,this.height / 2);
		// rect is a central strip a quarter as wide: for width 80 it starts 30 in and is 20 wide.
		rect = new Rectangle(pos.x + width / 2 - (width / 8),pos.y,width / 4, this.height);
		boundingRect.set(pos.x,pos.y,width,this.height);
	}
	
	public void update(){
	
		// No patrol or firing happens until pos.y reaches half a height.
		if(pos.y < height / 2){
			pos.y += speedY;
		}
		else{
			if(left){
				if(pos.x < 0 - width / 2){
					left = false;
					right = true;
				}else{
					pos.x -= speedX;
				}
			}
			// Left is checked first, so a turn at the left edge also moves right in that frame,
			// while a turn at the right edge moves on the next.
			if(right){
				if(pos.x > gameWidth - width / 2){
					right = false;
					left = true;
				}else{
					pos.x += speedX;
				}
			}
			
			if(fire){
				// misileInterval starts at 0, so the first volley comes on the second patrol
				// frame; later gaps are 10 to 20 frames, both ends included.
				if(intervalAwal > misileInterval){
					EnemyMisile eMisile = new EnemyMisile((int)(pos.x + width / 4), (int)(pos.y + height/ 2),gameHeight,height / 3,AssetLoader.bBULLET);
					EnemyMisile eMisile2 = new EnemyMisile((int)(pos.x + (width / 2) + width / 4), (int)(pos.y + height/ 2),gameHeight,height / 3,AssetLoader.bBULLET);
					misiles.add(eMisile);
					misiles.add(eMisile2);
					AssetLoader.fire.play();
					misileInterval = MathUtils.random(10,20);
					intervalAwal = 0;
				}
				
			}
			intervalAwal++;
			enemyMisileUpdate();
		}
		// Here boundingRect covers only half the height, unlike the full height set in the
		// constructor.
		boundingRect.set(pos.x,pos.y,width,height / 2);
		rect.set(pos.x + (width / 2) - (width / 8),pos.y,(width / 4),height);
	}

	public void drawHealth(ShapeRenderer renderer){
		renderer.setColor(Color.RED);
		// drawHealth reuses rect, so getRect returns the bar shape until the next update resets
		// it.
		rect.set(pos.x, pos.y - height / 5, width, height/24);
		renderer.rect(rect.x, rect.y, rect.width, rect.height);
		renderer.setColor(Color.GREEN);
		rect.set(pos.x, pos.y - height / 5, health, height/24);
		renderer.rect(rect.x, rect.y, rect.width, rect.height);
	}
	
	public void enemyMisileUpdate() {
		
		// Only visible missiles advance; one hidden during its update is removed on the next call.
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
	
	public Vector2 getPos() {
		return pos;
	}

	public void setPos(Vector2 pos) {
		this.pos = pos;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}
	
	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}
	
	public float getWidth(){
		return width;
	}
	
	public Rectangle getBoundingRect() {
		return boundingRect;
	}
	
	public Rectangle getRect(){
		return rect;
	}
	
	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}
	

	public ArrayList<EnemyMisile> getMisiles() {
		return misiles;
	}

}
