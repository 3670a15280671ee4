/*
 * Holds the texture set for one level. Each call to main overwrites all five regions, and the
 * getters return whatever the latest call chose, or null before the first call.
 */
package com.telrorix.ws.helpers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LevelHandler {
	TextureRegion bg, enemy, player, boss, levelTrans;
	/**
	 * Levels 1 to 8 are matched explicitly, and every other value, including 0, negatives and 9
	 * and above, takes the last branch, which uses BACKGROUND1 and ENEMY3. Every branch uses the
	 * same player and boss; only the background, enemy and transition texture vary.
	 */
	public void main(int level){
		if(level==1){
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY1;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}
		else if(level==2){
			bg = AssetLoader.LEVEL1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY1;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}else if(level==3){
			bg = AssetLoader.LEVEL2;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY1;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS2;
		}else if(level==4){
			bg = AssetLoader.LEVEL2;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY1;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS2;
		}else if(level==5){
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY2;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}else if(level==6){
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY3;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}else if(level==7){
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY1;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}else if(level==8){
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY2;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}else{
			bg = AssetLoader.BACKGROUND1;
			player = AssetLoader.PLAYER;
			enemy = AssetLoader.ENEMY3;
			boss = AssetLoader.BOSS;
			levelTrans = AssetLoader.LEVELTRANS1;
		}
	}
	public TextureRegion getBg() {
		return bg;
	}
	public TextureRegion getEnemy() {
		return enemy;
	}
	public TextureRegion getBoss() {
		return boss;
	}
	public TextureRegion getPlayer() {
		return player;
	}
	public TextureRegion getLevelTrans() {
		return levelTrans;
	}
	
	
}
