/*
 * Turns libGDX touch events into game actions by dividing screen coordinates into game units, then
 * routing them by the current state of the shared GameObject: menu, ready, running, high score,
 * instructions or game over. touchDown hands the press to the buttons of the current state; while
 * running it also fires the big shot and can start a drag. touchUp completes button presses and
 * switches state, and touchDragged moves the player during a drag. The kursor2 flag and the
 * oldPos/newPos pair carry one drag across these three callbacks. Buttons live in static fields,
 * so their static getters return them once an InputHandler has been constructed.
 */
package com.telrorix.ws.helpers;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ui.Button;
import com.telrorix.ws.object.GameObject;
import com.telrorix.ws.objects.Player;

import java.util.ArrayList;

public class InputHandler implements InputProcessor {
	/**
	 * Shared by all instances: each construction appends play, score and instruction again, so the
	 * list holds one set per InputHandler created.
	 */
	static ArrayList<Button> menuButton = new ArrayList<Button>();
	private GameObject myObject;
	private Player myPlayer;
	private Button play, score, instruction; // menu
	private static Button scoreExit, insExit;
	private static Button fire, bigFire, up, left, right, down, upLeft, 
							upRight, downLeft, downRight, kursor, inputName; // onGame input
	private static Button playAgainNo, playAgainYes;
	/**
	 * True from a touchDown that starts a player drag until a touchUp ends it; touchDragged moves
	 * the player only while it is set.
	 */
	private boolean kursor2 = false;
	private int gameWidth;
	float scaleFactorX, scaleFactorY;
	/**
	 * oldPos is the last drag point already applied to the player, and newPos is the current one;
	 * both are in scaled game units.
	 */
	private Vector2 oldPos, newPos;

	public InputHandler(GameObject object, float scaleFactorX,float scaleFactorY, int gameWidth, int gameHeight) {
		myObject = object;
		myPlayer = myObject.getPlayer();
		this.gameWidth = gameWidth;
		// gameHeight is an int, so the division truncates before widening to float: a gameHeight
		// of 480 gives bHeight 32.
		float bHeight = gameHeight / 15;
		oldPos = new Vector2(0, 0);
		newPos = new Vector2(0, 0);

		this.scaleFactorX = scaleFactorX;
		this.scaleFactorY = scaleFactorY;

		System.out.println("ini");
		
		// menu, high score, instruction and game over buttons
		play = new Button(gameWidth / 2, gameHeight / 3, bHeight - bHeight / 4, AssetLoader.BUTTONPLAY1, AssetLoader.BUTTONPLAY2, true);
		// Each menu button sits bHeight + bHeight/8 below the previous one: with gameHeight 480,
		// play is at 160, score at 160 + 4 + 32 = 196 and instruction at 232.
		score = new Button(gameWidth / 2, (gameHeight / 3) + (bHeight / 8)+ bHeight, bHeight - bHeight / 4, AssetLoader.BUTTONSCORE1,AssetLoader.BUTTONSCORE2, true);
		scoreExit = new Button(gameWidth / 2, gameHeight - gameHeight / 6,gameWidth / 10, AssetLoader.CANCEL1,AssetLoader.CANCEL2, true);
		instruction = new Button(gameWidth / 2,	(gameHeight / 3) + (bHeight / 8) + bHeight + (bHeight / 8) + bHeight,bHeight - bHeight / 4, AssetLoader.BUTTONINSTRUCTION1,AssetLoader.BUTTONINSTRUCTION2, true);
		insExit = new Button(gameWidth / 2, gameHeight - gameHeight / 4,gameWidth / 10, AssetLoader.CANCEL1,AssetLoader.CANCEL2, true);
		// The two game-over buttons flank the centre, offset by gameWidth/20 on either side of a
		// gap.
		playAgainNo = new Button(gameWidth / 2 - (gameWidth / 10 + gameWidth / 20),gameHeight/2 - (gameWidth/20),gameWidth/10,AssetLoader.CANCEL1,AssetLoader.CANCEL2,false);
		playAgainYes = new Button(gameWidth / 2 + (gameWidth / 20),gameHeight/2 - (gameWidth/20),gameWidth/10,AssetLoader.ACCEPT1,AssetLoader.ACCEPT2,false);
		inputName = new Button(gameWidth - gameWidth / 2, gameHeight / 2 + 2 * bHeight, gameWidth/10,AssetLoader.NAME1,AssetLoader.NAME2, true);
		
		
		// in-game buttons
		fire = new Button(gameWidth-(gameWidth/8), (gameHeight - gameWidth / 8) - (gameWidth / 16), gameWidth/8, AssetLoader.FIRE1, AssetLoader.FIRE2, false);
		// Stacked one button step above fire in the right-hand column.
		bigFire = new Button(gameWidth-(gameWidth/8), (gameHeight - gameWidth / 8*2) - (gameWidth /16*2), gameWidth/8, AssetLoader.BIGFIRE1, AssetLoader.BIGFIRE2, false);
			
		menuButton.add(play);
		menuButton.add(score);
		menuButton.add(instruction);


	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Converts to game units so that touch points compare directly with the button coordinates
		// built in the constructor.
		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);
		System.out.println("SCALED " + scaleX +" " + scaleY);
		// While the stop state is set, every press is ignored, including the one that would start
		// play from the ready state.
		if(!myObject.isStopState()){
			if (myObject.isMenu()) {
				play.isTouchDown(scaleX, scaleY);
				score.isTouchDown(scaleX, scaleY);
				instruction.isTouchDown(scaleX, scaleY);
				System.out.println("Pressed");
			} else if (myObject.isReady()) {
				// In the ready state, a touch anywhere starts the game.
				myObject.start();
				System.out.println("PLAAAAY");
			} else if (myObject.isRunning()) {
				fire.isTouchDown(scaleX, scaleY);
				// The big shot fires on press, whereas the normal shot fires on release in
				// touchUp.
				if(bigFire.isTouchDown(scaleX, scaleY)){
					myPlayer.bigShoot();
				}
				// a touch left of the button column starts dragging the player
				if (scaleX < gameWidth - gameWidth / 4
						&& !fire.isTouchDown(scaleX, scaleY) && !kursor2) {
					// The starting point is recorded so the first touchDragged moves the player by
					// the finger's offset from here, not by the finger's absolute position. With
					// gameWidth 800, only touches with x below 600 can start a drag.
					kursor2 = true;
					oldPos.set(scaleX, scaleY);
				}
			} else if (myObject.isHigScore()) {
				System.out.println("CREATED");
				scoreExit.isTouchDown(scaleX, scaleY);
			} else if (myObject.isInstructions()) {
				insExit.isTouchDown(scaleX, scaleY);
			} else if (myObject.isGameOver()) {
				inputName.isTouchDown(scaleX, scaleY);
				playAgainNo.isTouchDown(scaleX,scaleY);
				playAgainYes.isTouchDown(scaleX,scaleY);
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Returns true only when a button action ran; any other release falls through to false,
		// which leaves the event unhandled for libGDX.
		boolean handled = true;
		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);
		
		// An action runs only if the release lands on the button, checked through isTouchUp. Each
		// matched action plays the button sound and returns at once, so a single release never
		// triggers two actions.
		if (myObject.isMenu()) {
			if (play.isTouchUp(scaleX, scaleY)) {
				System.out.println("READY");
				myObject.restart();
				AssetLoader.button.play();
				return handled;
			} else if (score.isTouchUp(scaleX, scaleY)) {
				System.out.println("HIGHSCORE");
				myObject.highScores();
				AssetLoader.button.play();
				return handled;
			} else if (instruction.isTouchUp(scaleX, scaleY)) {
				System.out.println("INSTRUCTION");
				myObject.instruction();
				AssetLoader.button.play();
				return handled;
			}
		} else if (myObject.isHigScore()) {
			if (scoreExit.isTouchUp(scaleX, scaleY)) {
				System.out.println("READY");
				myObject.menu();
				AssetLoader.button.play();
				return handled;
			}
		} else if (myObject.isInstructions()) {
			if (insExit.isTouchUp(scaleX, scaleY)) {
				System.out.println("READY");
				myObject.menu();
				AssetLoader.button.play();
				return handled;
			}
		} else if (myObject.isGameOver()) {
			if (playAgainNo.isTouchUp(scaleX,scaleY)) {
				System.out.println("READY");
				myObject.menu();
				AssetLoader.button.play();
				return handled;
			}else if(playAgainYes.isTouchUp(scaleX, scaleY)){
				System.out.println("READY");
				myObject.restart();
				AssetLoader.button.play();
				return handled;
			}else if(inputName.isTouchUp(scaleX, scaleY)){
				
				myObject.setInputName(true);
				AssetLoader.button.play();
				return handled;
			
			}
		
			
		} else if (myObject.isRunning()) {
			// The normal shot fires on release; releasing over bigFire only consumes the event,
			// because the big shot already fired in touchDown.
			if (fire.isTouchUp(scaleX, scaleY)) {
				myPlayer.shoot();
				return handled;
			}else if(bigFire.isTouchUp(scaleX, scaleY)){
				return handled;
			}else if (kursor2) {
				// The drag ends unless neither check above returned; a release that reaches here
				// with neither button reporting a touch-up clears kursor2.
				if (bigFire.isTouchUp(scaleX, scaleY) || fire.isTouchUp(scaleX, scaleY)) {
					
				}else{
					kursor2 = false;
				}
				
			}

		}

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);

		if (kursor2) {
			// Only the first pointer moves the player, so a second finger pressing a fire button
			// does not disturb the drag.
			if (pointer == 0) {
				System.out.println(" AAAAAAAAA" + newPos.x + " " + oldPos.x
						+ " " + myPlayer.getX());
				System.out.println(" BBBB" + newPos.y + " " + oldPos.y + " "
						+ myPlayer.getY());
				newPos.set(scaleX, scaleY);
				// The player moves by the finger's change since the last event: with oldPos (100,
				// 200) and a drag to (110, 195), the player shifts by +10 in x and −5 in y.
				myPlayer.setX(myPlayer.getX() + (newPos.x - oldPos.x));
				myPlayer.setY(myPlayer.getY() + (newPos.y - oldPos.y));
				// Storing the applied point makes the next event add only new movement, so offsets
				// are never counted twice.
				oldPos.set(newPos);
				System.out.println("NEW AAAAAAAAA " + newPos.x + " " + oldPos.x
						+ " " + myPlayer.getX());
				System.out.println("NEW BBBB " + newPos.y + " " + oldPos.y
						+ " " + myPlayer.getY());
			}
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public static ArrayList<Button> getMenuButton() {
		return menuButton;
	}

	private int scaleX(int screenX) {
		// Divides and then truncates toward zero: screenX 540 with factor 2.0 gives 270, and 541
		// also gives 270.
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
		return (int) (screenY / scaleFactorY);
	}

	public static Button getScoreExit() {
		return scoreExit;
	}

	public static Button getInsExit() {
		return insExit;
	}

	public static Button getPlayAgainNo() {
		return playAgainNo;
	}

	public static Button getPlayAgainYes() {
		return playAgainYes;
	}

	public static Button getFire() {
		return fire;
	}
	
	public static Button getBigFire(){
		return bigFire;
	}

	public static Button getInputName() {
		return inputName;
	}

	public static Button getUp() {
		return up;
	}

	public static Button getLeft() {
		return left;
	}

	public static Button getDown() {
		return down;
	}

	public static Button getRight() {
		return right;
	}

	public static Button getUpLeft() {
		return upLeft;
	}

	public static Button getDownLeft() {
		return downLeft;
	}

	public static Button getDownRight() {
		return downRight;
	}

	public static Button getUpRight() {
		return upRight;
	}

	public static Button getKursor() {
		return kursor;
	}

}
