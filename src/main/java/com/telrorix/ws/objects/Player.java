/*
 * Controls the player's ship: update integrates velocity, applies keyboard input, clamps the
 * position to the play area and refreshes two hit rectangles. Movement flags set from outside make
 * the next update zero the matching velocity axis. shoot and bigShoot fill two separate missile
 * lists read through the getters. Health starts, and restarts, at the sprite width so drawHealth
 * can use it as a length.
 */
package com.telrorix.ws.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ui.Button;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.screen.RatioHandler;

import java.util.ArrayList;

public class Player {

	private float width;
	private float height;
	private float gameWidth;
	private float gameHeight;
	private float x;
	private TextureRegion tr;
	private Vector2 pos;
	private Vector2 velocity;
	private Vector2 accelaration;
	private Rectangle boundingRect;
	private Rectangle boundingRect2;
	private boolean dead;
	private float health;
	private Rectangle healthBar;
	private boolean right = false;
	private boolean left = false;
	private boolean up = false;
	private boolean down = false;
	private boolean bigFire = true;
	private boolean cursorActive;
	Button bigFireButton;
	private ArrayList<Misile> bigMisile = new ArrayList<Misile>();
	private ArrayList<Misile> misiles = new ArrayList<Misile>();

	
	public Player(float x,float y,float gameHeight,float gameWidth,float height,TextureRegion texture){
		RatioHandler.ratio(texture, height, 0);
		width = RatioHandler.width;
		this.height = height;
		this.gameWidth = gameWidth;
		this.gameHeight = gameHeight;
		// The given x marks the ship's middle, so the left edge is half a width to its left.
		this.x = x - width / 2;
		tr = texture;
		pos = new Vector2(this.x,y);
		velocity = new Vector2(0,0);
		accelaration = new Vector2(0,0);
		boundingRect = new Rectangle();
		boundingRect2 = new Rectangle();
		System.out.println("Y" + pos.y);
		dead = false;
		health = width;
		healthBar = new Rectangle();
		cursorActive = false;
		bigFireButton = InputHandler.getBigFire();
	}
	
	public void update(float delta){
			
		// Velocity is per second: both steps scale by delta, so this frame's move uses the
		// velocity from before this frame's input.
		velocity.add(accelaration.cpy().scl(delta));
		pos.add(velocity.cpy().scl(delta));

		// A set left or right flag stops horizontal motion once and is cleared, so a new move must
		// set velocity again.
		if(left || right){
			velocity.x = 0;
			left = false;
			right = false;
		}
		
		if(up || down){
			velocity.y = 0;
			up = false;
			down = false;
		}
		// Keys set velocity without setting the flags, so the speed carries on after release until
		// a flag or setter clears it.
		if(Gdx.input.isKeyPressed(Keys.A)){
			left();
		}
		if(Gdx.input.isKeyPressed(Keys.D)){
			right();
		}
		if(Gdx.input.isKeyPressed(Keys.W)){
			up();
		}
		if(Gdx.input.isKeyPressed(Keys.S)){
			down();
		}
		
		
		// Clamp x to [0, gameWidth - width] and y to [150, gameHeight - height]; the 150 bound is
		// fixed, not scaled to the screen.
		if(pos.x < 0){
			pos.x = 0;
		}
		if(pos.x > gameWidth - width){
			pos.x = gameWidth - width;
		}
		if(pos.y < 150){
			pos.y = 150;
		}
		if(pos.y > gameHeight - height){
			pos.y = gameHeight - height;
		}
		
		// Two hit boxes: a central column half as wide at full height, and the full width over the
		// half with larger y; for a 64 by 64 ship, x+16 width 32, and y+32 height 32.
		boundingRect.set(pos.x + (width / 4), pos.y, width/2, height);
		boundingRect2.set(pos.x, pos.y + height / 2, width, height / 2);
	}
	
	public void left(){
		// The cast applies to the quotient here but to gameWidth before dividing in right(); at
		// gameWidth 482 both give 120.
		velocity.x = -(int)(gameWidth / 4 );
	}
	
	public void right(){
		velocity.x = (int) gameWidth / 4;
	}
	
	public void up(){
		// Upward speed is gameHeight/7 per second, slower than the gameHeight/4 used downward.
		velocity.y = -(gameHeight / 7);
		System.out.println("UP");
	}
	
	public void down(){
		velocity.y = (gameHeight / 4);
	}

	public void shoot(){
		// The cast binds to width before the integer division; the loop places shots at posx and
		// 3*posx, e.g. 16 and 48 for width 64, with one sound per shot.
		int posx = (int) width / 4;
		for(int x = 0; x < 2; x++){
			Misile misile = new Misile(pos.x + posx, pos.y, height / 3, AssetLoader.pBULLET, gameHeight / 80,false);
			misiles.add(misile);
			AssetLoader.fire.play();
			posx *= 3;
		}
		
	}
	
	public void drawHealth(ShapeRenderer renderer){
		renderer.setColor(Color.RED);
		// The bar sits height + height/3 from pos.y; red shows the full width, green the remaining
		// health.
		healthBar.set(pos.x, pos.y+(height+height/3), width, height/14);
		renderer.rect(healthBar.x, healthBar.y, healthBar.width, healthBar.height);
		renderer.setColor(Color.GREEN);
		healthBar.set(pos.x, pos.y+(height+height/3), health, height/14);
		renderer.rect(healthBar.x, healthBar.y, healthBar.width, healthBar.height);
	}
	
	public void bigShoot(){
		if(bigFire){
			Misile misile = new Misile(pos.x + width / 2, pos.y - height / 4, height, AssetLoader.pBIGBULLET, gameHeight / 1000,true);
			// Built at the centre, then moved left by half its own width so it is centred on the
			// ship.
			misile.setX((int) (pos.x + width / 2 - misile.getWidth() / 2));
			bigMisile.add(misile);
			AssetLoader.bigFire.play();
		}
	}
	
	public void onRestart(float x,float y){
		pos.x = x;
		pos.y = y;
		velocity.x = 0;
		velocity.y = 0;
		accelaration.x = 0;
		// Only the normal missile list is emptied; bigMisile, accelaration.y and the movement
		// flags keep their values.
		misiles.removeAll(misiles);
		dead = false;
		health = width;
	}
		
	public Rectangle getBoundingRect() {
		return boundingRect;
	}
	
	public Rectangle getBoundingRect2() {
		return boundingRect2;
	}
	
	public ArrayList<Misile> getMisiles() {
		return misiles;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHeight() {
		return height;
	}
	
	public float getX() {
		return pos.x;
	}
	
	public float getY() {
		return pos.y;
	}
	
	public void setX(float x) {
		pos.x = x;
	}
	
	public void setY(float y) {
		pos.y = y;
	}
	
	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}
	
	public boolean isBigFire() {
		return bigFire;
	}

	public void setBigFire(boolean bigFire) {
		this.bigFire = bigFire;
	}
	
	public ArrayList<Misile> getBigMisile() {
		return bigMisile;
	}
	
	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	public Vector2 getVelocity() {
		return velocity;
	}

	public void setVelocityX(float x) {
		this.velocity.x = x;
	}
	
	public void setVelocityY(float y) {
		this.velocity.y = y;
	}

	public boolean isRight() {
		return right;
	}

	public void setRight(boolean right) {
		this.right = right;
	}

	public boolean isLeft() {
		return left;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}

	public boolean isUp() {
		return up;
	}

	public void setUp(boolean up) {
		this.up = up;
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}

	public boolean isCursorActive() {
		return cursorActive;
	}

	public void setCursorActive(boolean cursorActive) {
		this.cursorActive = cursorActive;
	}
	
	

}
