/*
 * Draws every frame of the game from the state held in a GameObject, choosing one screen per
 * frame: the menu, the high-score table, the instructions, the running level with its HUD, the
 * death screen, or a level intro panel that slides in and then calls setStart(true). The
 * constructor builds a y-down orthographic camera shared by one SpriteBatch and two
 * ShapeRenderers, caches objects from GameObject and textures from AssetLoader, and loads the
 * particle effects. Static fields such as up, ins2Pos, target, splash, nameInput and the effects
 * are shared by all instances and can be changed from outside. drawMapBar and specialBar run
 * inside the in-play branch, where they advance the level-progress marker and the special-attack
 * gauge and report the results back through setBossEnter and setBigFire.
 */
package com.telrorix.ws.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.telrorix.ui.Button;
import com.telrorix.ui.Text;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.helpers.LevelHandler;
import com.telrorix.ws.helpers.ZoneProccesor;
import com.telrorix.ws.objects.BossEnemy;
import com.telrorix.ws.objects.Enemy;
import com.telrorix.ws.objects.EnemyMisile;
import com.telrorix.ws.objects.Misile;
import com.telrorix.ws.objects.Player;
import com.telrorix.ws.objects.Scrollable;

import java.util.ArrayList;

public class GameRender {

	static LevelHandler lh = new LevelHandler();
	static ZoneProccesor zp = new ZoneProccesor();
	/**
	 * levelAssetCaller is a one-shot request: the next intro frame reloads the zone assets and
	 * clears it. splash starts the red flash that runs at the end of render.
	 */
	static boolean levelAssetCaller = false, splash = false;
	Button bUp, bUpLeft, bUpRight, bDown, bDownLeft, bDownRight, bLeft,
			bRight, fire, bigFire, insExit, scoreExit, playAgainYes,
			playAgainNo, inputName, kursor;
	/**
	 * mapX doubles as a layout flag, because drawMapBar computes the track geometry only while it
	 * is 0. barX2 and left together place the cyan gauge segment in specialBar, which starts at
	 * barX2 - left.
	 */
	private float mapHeight, mapWidth, mapX, barX2, mapY,
			mapIndicatorSpeed, specialIndicatorSpeed, aspectRatio, left;
	private int midPointY, gameWidth, gameHeight;
	private OrthographicCamera cam;
	private SpriteBatch batcher;
	private Rectangle mapLong;
	private Scrollable background2, background;
	private ShapeRenderer shapeRender, shapeRender2;
	private Player player;
	private Enemy enemy, enemy1, enemy2;
	private Viewport viewPort;
	private TextureRegion bg, bg2, instruction, highscore, instruction2,
			bgMenu, bgInsHigh, border;
	/**
	 * Replaced by levelAssets. backUpBg1 and backUpBg2 are the pending backgrounds and reach bg
	 * and bg2 only in the constructor or through the background swap in render.
	 */
	private static TextureRegion from, to, playerTex, levelTrans, enemyTex,
			bosTex, backUpBg1, backUpBg2;
	private GameObject myObject;
	private BitmapFont font, font2, whiteFont, shadow, shadow2;
	public static String target;
	/**
	 * Each of these effects is one shared instance: it is moved, started, updated and drawn once
	 * for every object that uses it in a frame.
	 */
	public static ParticleEffect pEffect, pEffect2, pEffect3, pEffect4, mEffect,
			asteroidEffect, eEffect, dEffect, dEffect2, emEffect, bEffect,
			bmEffect, bfEffect;
	ArrayList<Button> menuButton;
	private int eNumb = 0;
	private int ada = 5;
	private String pAgain = "Play Again ?", score = "Your Score : ", score2 = "Scores", kills = "Kills", dead = "You Dead";
	int yOffset = 0;
	public boolean bossEnter = false;
	String effectDir = "xhdpi";
	int splashFrame = 0, counter = 0;
	/**
	 * Distance in pixels that the map marker has risen. It is static, so setUp or any instance
	 * changes it for all instances.
	 */
	public static float up;
	boolean changeBackground = false;
	private boolean changeRunningBack;
	Preferences prefs;
	Text listener;
	/**
	 * Static, so after the name dialog has opened once, the dialog stays closed for every instance
	 * until something sets this back to true.
	 */
	public static boolean nameInput = true;

	public GameRender(GameObject myObject, int gameHeight, int gameWidth,
			int midPointY) {
		this.myObject = myObject;
		this.midPointY = midPointY;
		this.gameHeight = gameHeight;
		this.gameWidth = gameWidth;

		menuButton = InputHandler.getMenuButton();

		cam = new OrthographicCamera();
		// The first argument flips y, so y = 0 is the top edge and a larger y lies further down
		// the screen. All the layout maths below assumes this.
		cam.setToOrtho(true, gameWidth, gameHeight);

		batcher = new SpriteBatch();
		batcher.setProjectionMatrix(cam.combined);
		// The marker and gauge steps scale with the screen height. For example, gameHeight 800
		// gives 0.064 px per frame, and 0.128 px for the gauge. With a 400 px track, the marker
		// needs about 6250 frames to pass the top.
		mapIndicatorSpeed = gameHeight * 0.00008f;
		specialIndicatorSpeed = mapIndicatorSpeed * 2;

		System.out.println("AAAAAAAA" + mapIndicatorSpeed);
		shapeRender = new ShapeRenderer();
		shapeRender.setProjectionMatrix(cam.combined);
		shapeRender2 = new ShapeRenderer();
		shapeRender2.setProjectionMatrix(cam.combined);

		// One shared layout measures all text. Each draw calls setText immediately beforehand, so
		// the width and height it reads belong to the string being drawn.
		layout = new GlyphLayout();

		initObjects();
		initAssets();

		// This must run before bg and aspectRatio are read, because bg comes from the backUpBg1
		// that it fills.
		levelAssets(myObject.getZone());
		bg = backUpBg1;
		bg2 = backUpBg2;

		up = 0.1f;
		left = 0.1f;
		aspectRatio = bg.getRegionHeight() / (float) bg.getRegionWidth();

		mapX = 0f;
		// The intro panel is gameWidth/2 tall, so starting at -gameWidth puts it entirely above
		// the top edge.
		ins2Pos = 0 - gameWidth;

		bg1Trans = false;
		bg2Trans = false;

		changeRunningBack = false;

		// The image directory is the internal root. flipY is applied to the enemy, enemy-missile,
		// boss and boss-missile effects. The missile, big-fire and player effects are loaded
		// without it.
		eEffect = new ParticleEffect();
		eEffect.load(
				Gdx.files.internal("effects/" + effectDir + "/enemy.p"),
				Gdx.files.internal(""));

		eEffect.flipY();

		mEffect = new ParticleEffect();
		mEffect.load(
				Gdx.files.internal("effects/" + effectDir
						+ "/misilEffect.p"), Gdx.files.internal(""));

		emEffect = new ParticleEffect();
		emEffect.load(
				Gdx.files.internal("effects/" + effectDir
						+ "/emisilEffect.p"), Gdx.files.internal(""));

		emEffect.flipY();

		bEffect = new ParticleEffect();
		bEffect.load(Gdx.files.internal("effects/" + effectDir
				+ "/bossEffect.p"), Gdx.files.internal(""));

		bEffect.flipY();

		bmEffect = new ParticleEffect();
		bmEffect.load(Gdx.files.internal("effects/" + effectDir
				+ "/bMisilEffect.p"), Gdx.files.internal(""));

		bmEffect.flipY();

		bfEffect = new ParticleEffect();
		bfEffect.load(Gdx.files.internal("effects/" + effectDir
				+ "/bigFireEffect.p"), Gdx.files.internal(""));

		// Four separate copies of the same effect let four exhaust points on the player run
		// independently.
		pEffect = new ParticleEffect();
		pEffect.load(
				Gdx.files.internal("effects/" + effectDir + "/player.p"),
				Gdx.files.internal(""));
		pEffect2 = new ParticleEffect();
		pEffect2.load(
				Gdx.files.internal("effects/" + effectDir + "/player.p"),
				Gdx.files.internal(""));

		pEffect3 = new ParticleEffect();
		pEffect3.load(
				Gdx.files.internal("effects/" + effectDir + "/player.p"),
				Gdx.files.internal(""));

		pEffect4 = new ParticleEffect();
		pEffect4.load(
				Gdx.files.internal("effects/" + effectDir + "/player.p"),
				Gdx.files.internal(""));

		// This uses integer division, so for gameWidth 480 the value is 120, the same as the
		// gauge's left edge x in specialBar. The gauge therefore starts anchored at its left end.
		barX2 = (gameWidth / 8) * 2;
		prefs = AssetLoader.getPrefs();

		listener = new Text(myObject);

	}

	private static GlyphLayout layout;
	static float ins2Pos;

	/**
	 * The checks run in a fixed order: menu, then high score, then instructions, then !isReady for
	 * play or death, and finally the level intro. Only the first branch that matches is drawn.
	 */
	public void render(float runTime) {

		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batcher.begin();
		batcher.enableBlending();

		// Both shape renderers stay open while the batch is open. They are ended after
		// batcher.end(), so their buffered shapes are drawn after the sprites. Green applies to
		// the map track until drawMapBar switches to red.
		shapeRender.begin(ShapeRenderer.ShapeType.Line);
		shapeRender2.begin(ShapeRenderer.ShapeType.Filled);
		shapeRender2.setColor(Color.GREEN);

		if (myObject.isMenu()) {
			batcher.draw(bgMenu, 0, 0, gameWidth, gameHeight);
			batcher.draw(bgMenu, 0, 0, gameWidth, gameHeight);
			menuDraw();
		} else if (myObject.isHigScore()) {
			batcher.draw(bgInsHigh, 0, 0, gameWidth, gameHeight);
			batcher.draw(bgInsHigh, 0, 0, gameWidth, gameHeight);
			scoreExit = InputHandler.getScoreExit();
			batcher.draw(highscore, gameWidth / 10, gameHeight / 8,
					gameWidth - (gameWidth / 10 * 2), gameHeight
							- (gameHeight / 3));
			scoreExit.draw(batcher, shapeRender);
			// This is the y position of the first row, for example 228 when gameHeight is 800.
			int baris = (int) (gameHeight / 3.5);
			// top ten entries, skipping empty slots
			for (int xx = 1; xx <= 10; xx++) {
				// The keys run from nama1/score1 to nama10/score10. A slot whose score is 0 is
				// skipped and uses no row, and getInteger returns 0 for a missing key.
				String nama = prefs.getString("nama" + xx);
				int skor = prefs.getInteger("score" + xx);

				if (skor != 0) {
					layout.setText(shadow, nama);
					shadow.draw(batcher, layout, gameWidth / 6, baris);
					layout.setText(font, nama);
					font.draw(batcher, layout, gameWidth / 6, baris);

					layout.setText(shadow, "" + skor);
					shadow.draw(batcher, layout, gameWidth - (gameWidth / 3),
							baris);
					layout.setText(font, "" + skor);
					font.draw(batcher, layout, gameWidth - (gameWidth / 3),
							baris);
					// With the y-down camera, subtracting 1.5 text heights places each following
					// entry higher on the screen.
					baris = (int) (baris - (layout.height + (layout.height / 2)));
				}
			}

		} else if (myObject.isInstructions()) {
			batcher.draw(bgInsHigh, 0, 0, gameWidth, gameHeight);
			batcher.draw(bgInsHigh, 0, 0, gameWidth, gameHeight);
			insExit = InputHandler.getInsExit();
			batcher.draw(instruction, gameWidth / 10, gameHeight / 8,
					gameWidth - (gameWidth / 10 * 2),
					(float) (gameHeight - (gameHeight / 2.6)));
			insExit.draw(batcher, shapeRender);

		} else if (!myObject.isReady()) {

			// A pending background is swapped in only after its scrolling strip has left view, so
			// the player never sees a visible strip change. Either swap clears both flags and
			// changeBackground, so each request changes at most one strip.
			if (changeBackground) {
				if (bg1Trans) {
					if (!background.isVisible()) {
						bg = backUpBg1;

						bg1Trans = false;
						bg2Trans = false;
						changeBackground = false;
					}
				}
				if (bg2Trans) {
					if (!background2.isVisible()) {
						bg2 = backUpBg2;

						bg1Trans = false;
						bg2Trans = false;
						changeBackground = false;
					}
				}

			}

			batcher.draw(bg, background.getPos().x, background.getPos().y,
					background.getWidth(), background.getHeight());
			// Both strips are sized by the first background's width and height.
			batcher.draw(bg2, background2.getPos().x, background2.getPos().y,
					background.getWidth(), background.getHeight());

			// These effects come from GameObject and are only drawn here, with no start or update.
			dEffect.draw(batcher);
			dEffect2.draw(batcher);

			ArrayList<Misile> misiles = player.getMisiles();
			Misile misile;
			EnemyMisile emisile;
			Enemy enemy;
			for (int i = 0; i < misiles.size(); i++) {
				misile = misiles.get(i);
				batcher.draw(AssetLoader.pBULLET, misile.getX(),
						misile.getY(), misile.getWidth(), misile.getHeight());

				// The shared trail emitter sits at the missile's horizontal centre and top edge
				// and is redrawn once per missile.
				mEffect.getEmitters().first()
						.setPosition(misile.getX() + misile.getWidth() / 2,
								misile.getY());

				mEffect.start();
				mEffect.update(Gdx.graphics.getDeltaTime());
				mEffect.draw(batcher);
			}
			ArrayList<Enemy> enemies = myObject.getEnemies();
			for (int i = 0; i < enemies.size(); i++) {
				enemy = enemies.get(i);
				ArrayList<EnemyMisile> emisiles = enemy.getMisiles();
				for (int x = 0; x < emisiles.size(); x++) {
					emisile = emisiles.get(x);

					batcher.draw(AssetLoader.eBULLET, emisile.getX(),
							emisile.getY(), emisile.getWidth(),
							emisile.getHeight());
					emEffect.getEmitters().first()
							.setPosition(
									emisile.getX() + emisile.getWidth() / 2,
									emisile.getY() + emisile.getHeight());
					emEffect.start();
					emEffect.update(Gdx.graphics.getDeltaTime());
					emEffect.draw(batcher);

				}
				// The exhaust emitter sits at the enemy's horizontal centre, one tenth of its
				// height down.
				eEffect.getEmitters().first().setPosition(
						enemy.getX() + enemy.getWidth() / 2, enemy.getY()
								+ enemy.getHeight() / 10);
				eEffect.start();
				eEffect.update(Gdx.graphics.getDeltaTime());
				eEffect.draw(batcher);

				batcher.draw(enemyTex, enemy.getX(), enemy.getY(),
						enemy.getWidth(), enemy.getHeight());
				enemy.drawHealth(shapeRender2);
			}
			Misile bigMisile;
			ArrayList<Misile> bigMisiles = player.getBigMisile();
			for (int i = 0; i < bigMisiles.size(); i++) {
				bigMisile = bigMisiles.get(i);

				batcher.draw(AssetLoader.pBIGBULLET, bigMisile.getX(),
						bigMisile.getY(), bigMisile.getWidth(),
						bigMisile.getHeight());

				if (bigMisile.isVisible()) {
					bfEffect.getEmitters().first()
							.setPosition(
									bigMisile.getX() + bigMisile.getWidth() / 2
											- bigMisile.getWidth() / 20,
									bigMisile.getY());
					bfEffect.start();
					bfEffect.update(Gdx.graphics.getDeltaTime());
					bfEffect.draw(batcher);
				}

				// Each big missile in the list raises barX2 - left by 0.5 px per frame. That
				// pushes the start of the cyan gauge right, so the gauge drains while big shots
				// exist.
				left = (float) (left - 0.5);
			}
			if (!player.isDead()) {
				if (myObject.isBossEnter()) {

					ArrayList<BossEnemy> bosses = myObject.getBosses();

					for (int i = 0; i < bosses.size(); i++) {
						BossEnemy boss = bosses.get(i);

						ArrayList<EnemyMisile> emisiles = boss.getMisiles();
						for (int x = 0; x < emisiles.size(); x++) {
							emisile = emisiles.get(x);

							batcher.draw(AssetLoader.bBULLET, emisile.getX(),
									emisile.getY(), emisile.getWidth(),
									emisile.getHeight());
							bmEffect.getEmitters().first()
									.setPosition(emisile.getX()
											+ emisile.getWidth() / 2, emisile
											.getY() + emisile.getHeight());
							bmEffect.start();
							bmEffect.update(Gdx.graphics.getDeltaTime());
							bmEffect.draw(batcher);
						}
						bEffect.getEmitters().first()
								.setPosition(boss.getPos().x
										+ boss.getWidth() / 2, boss.getPos().y
										+ boss.getHeight() / 20);
						bEffect.start();
						bEffect.update(Gdx.graphics.getDeltaTime());
						bEffect.draw(batcher);
						batcher.draw(bosTex, boss.getPos().x, boss.getPos().y,
								boss.getWidth(), boss.getHeight());

						boss.drawHealth(shapeRender2);

					}

				} else {
					// boss not on screen yet: only its remaining bullets are drawn
					ArrayList<BossEnemy> bosses = myObject.getBosses();
					for (int i = 0; i < bosses.size(); i++) {
						BossEnemy boss = bosses.get(i);

						ArrayList<EnemyMisile> emisiles = boss.getMisiles();
						for (int x = 0; x < emisiles.size(); x++) {
							emisile = emisiles.get(x);

							batcher.draw(AssetLoader.bBULLET, emisile.getX(),
									emisile.getY(), emisile.getWidth(),
									emisile.getHeight());

						}
					}
				}

				// The four exhausts sit at 1/8, 1/2-1/8, 1/2+1/8 and 7/8 of the player's width, at
				// mid-height. For a 64 px wide player at x 100, that gives x 108, 124, 140 and
				// 156.
				pEffect.getEmitters().first().setPosition(
						player.getX() + player.getWidth() / 8,
						player.getY() + player.getHeight() - player.getHeight()
						/ 2);
				pEffect.start();
				pEffect.update(Gdx.graphics.getDeltaTime());
				pEffect.draw(batcher);

				pEffect2.getEmitters().first()
						.setPosition(
								player.getX() + player.getWidth() / 2
								- player.getWidth() / 8,
								player.getY() + player.getHeight()
								- player.getHeight() / 2);
				pEffect2.start();
				pEffect2.update(Gdx.graphics.getDeltaTime());
				pEffect2.draw(batcher);

				pEffect3.getEmitters().first()
						.setPosition(
								player.getX() + player.getWidth() / 2
								+ player.getWidth() / 8,
								player.getY() + player.getHeight()
								- player.getHeight() / 2);
				pEffect3.start();
				pEffect3.update(Gdx.graphics.getDeltaTime());
				pEffect3.draw(batcher);

				pEffect4.getEmitters().first()
						.setPosition(
								player.getX() + player.getWidth()
								- player.getWidth() / 8,
								player.getY() + player.getHeight()
								- player.getHeight() / 2);
				pEffect4.start();
				pEffect4.update(Gdx.graphics.getDeltaTime());
				pEffect4.draw(batcher);

				batcher.draw(playerTex, player.getX(), player.getY(),
						player.getWidth(), player.getHeight());
				// The asteroid effect always sits at the origin, the top-left corner.
				asteroidEffect.getEmitters().first()
						.setPosition(0, 0);
				asteroidEffect.start();
				asteroidEffect.update(Gdx.graphics.getDeltaTime());
				asteroidEffect.draw(batcher);

				player.drawHealth(shapeRender2);

				fire = InputHandler.getFire();
				fire.draw(batcher, shapeRender);
				bigFire = InputHandler.getBigFire();
				bigFire.draw(batcher, shapeRender);
				layout.setText(shadow, kills);
				// The margin is gameWidth/50, for example 9 when the width is 480. The number is
				// drawn 1.25 text heights above the label's y.
				shadow.draw(batcher, layout, gameWidth / 50, gameWidth / 50);
				layout.setText(font, kills);
				font.draw(batcher, layout, gameWidth / 50, gameWidth / 50);

				layout.setText(shadow, myObject.getKill() + "");
				shadow.draw(
						batcher,
						layout,
						gameWidth / 50,
						(gameWidth / 50 - (layout.height + (layout.height / 4))));
				layout.setText(font, myObject.getKill() + "");
				font.draw(
						batcher,
						layout,
						gameWidth / 50,
						(gameWidth / 50 - (layout.height + (layout.height / 4))));

				layout.setText(shadow, score2);
				// Right alignment subtracts the width just measured for the same string, keeping
				// the gameWidth/50 margin on the right.
				shadow.draw(batcher, layout, gameWidth - (gameWidth / 50)
						- layout.width, gameWidth / 50);
				layout.setText(font, score2);
				font.draw(batcher, layout, gameWidth - (gameWidth / 50)
						- layout.width, gameWidth / 50);

				layout.setText(shadow, myObject.getScore() + "");
				shadow.draw(
						batcher,
						layout,
						gameWidth - (gameWidth / 50) - layout.width,
						(gameWidth / 50 - (layout.height + (layout.height / 4))));

				layout.setText(font, myObject.getScore() + "");
				font.draw(
						batcher,
						layout,
						gameWidth - (gameWidth / 50) - layout.width,
						(gameWidth / 50 - (layout.height + (layout.height / 4))));
				drawMapBar();
				specialBar();

				// The "to" icon ends gameWidth/60 above the track start mapY, and the "from" icon
				// begins gameWidth/60 past its end, mapY + gameHeight/2. The red marker moves from
				// "from" towards "to" as up grows.
				batcher.draw(to, gameWidth - gameWidth / 12,
						gameHeight / 3 - 2 * fire.getHeight() - gameWidth / 12
						/ 5 - gameWidth / 12, gameWidth / 12, gameWidth
						/ 12);

				batcher.draw(from, gameWidth - gameWidth / 12,
						(gameHeight / 3) - 2 * fire.getHeight() + gameHeight
						/ 2 + gameWidth / 12 / 5, gameWidth / 12,
						gameWidth / 12);

			} else {
				// Death screen: the world effects keep running behind the score and the play-again
				// buttons.
				dEffect.draw(batcher);
				asteroidEffect.getEmitters().first()
						.setPosition(0, 0);
				asteroidEffect.start();
				asteroidEffect.update(Gdx.graphics.getDeltaTime());
				asteroidEffect.draw(batcher);

				layout.setText(shadow, dead);
				shadow.draw(batcher, layout,
						gameWidth / 2 - layout.width / 2, gameHeight / 4);
				layout.setText(font, dead);
				font.draw(batcher, layout, gameWidth / 2 - layout.width / 2,
						gameHeight / 4);

				layout.setText(shadow, score + myObject.getScore());
				shadow.draw(
						batcher,
						layout,
						gameWidth / 2 - layout.width / 2,
						gameHeight / 4 - (layout.height + (layout.height / 4)));
				layout.setText(font, score + myObject.getScore());
				font.draw(
						batcher,
						layout,
						gameWidth / 2 - layout.width / 2,
						gameHeight / 4 - (layout.height + (layout.height / 4)));
				// "Play Again ?" goes three text heights above the death line.
				layout.setText(shadow2, pAgain);
				shadow2.draw(batcher, layout, gameWidth / 2 - layout.width / 2,
						gameHeight / 4 - (layout.height * 3));
				layout.setText(whiteFont, pAgain);
				whiteFont.draw(batcher, layout, gameWidth / 2 - layout.width
						/ 2, gameHeight / 4 - (layout.height * 3));

				playAgainNo = InputHandler.getPlayAgainNo();
				playAgainNo.draw(batcher, shapeRender);
				playAgainYes = InputHandler.getPlayAgainYes();
				playAgainYes.draw(batcher, shapeRender);
				inputName = InputHandler.getInputName();
				inputName.draw(batcher, shapeRender);

				// ask for a name once when the score beats the tenth place
				if (nameInput && myObject.isInputName()) {
					// A missing score10 reads as 0, so every score qualifies while the table has
					// fewer than ten entries. getTextInput opens the dialog without blocking and
					// delivers the result to listener. Clearing nameInput stops the next frame
					// from opening it again.
					if (myObject.getScore() >= prefs.getInteger("score10")) {
						Gdx.input.getTextInput(listener, "Dialog Title",
								"Initial Textfield Value", null);
						nameInput = false;
					}
				}
			}

		} else {

			// Level intro: the zone assets are reloaded once on request, then the player is drawn
			// as the panel slides in.
			if (levelAssetCaller) {
				levelAssets(myObject.getZone());
				levelAssetCaller = false;
			}
			batcher.draw(bg, background.getPos().x, background.getPos().y,
					background.getWidth(), background.getHeight());
			batcher.draw(bg2, background2.getPos().x, background2.getPos().y,
					background.getWidth(), background.getHeight());

			pEffect.getEmitters().first().setPosition(
					player.getX() + player.getWidth() / 8,
					player.getY() + player.getHeight() - player.getHeight() / 2);
			pEffect.start();
			pEffect.update(Gdx.graphics.getDeltaTime());
			pEffect.draw(batcher);

			pEffect2.getEmitters().first().setPosition(
					player.getX() + player.getWidth() / 2 - player.getWidth()
							/ 8,
					player.getY() + player.getHeight() - player.getHeight() / 2);
			pEffect2.start();
			pEffect2.update(Gdx.graphics.getDeltaTime());
			pEffect2.draw(batcher);

			pEffect3.getEmitters().first().setPosition(
					player.getX() + player.getWidth() / 2 + player.getWidth()
							/ 8,
					player.getY() + player.getHeight() - player.getHeight() / 2);
			pEffect3.start();
			pEffect3.update(Gdx.graphics.getDeltaTime());
			pEffect3.draw(batcher);

			pEffect4.getEmitters().first().setPosition(
					player.getX() + player.getWidth() - player.getWidth() / 8,
					player.getY() + player.getHeight() - player.getHeight() / 2);
			pEffect4.start();
			pEffect4.update(Gdx.graphics.getDeltaTime());
			pEffect4.draw(batcher);

			// slide the level intro panel in, then start the level
			if (ins2Pos < gameHeight / 4) {

				// The panel moves by gameWidth/100 per frame, using integer division. For a
				// 480×800 screen it takes 4 px steps from -480 until it reaches 200, about 170
				// frames, and after that setStart(true) is called on every frame.
				ins2Pos = ins2Pos + gameWidth / 100;
			} else {
				myObject.setStart(true);
			}

			batcher.draw(playerTex, player.getX(), player.getY(),
					player.getWidth(), player.getHeight());
			asteroidEffect.getEmitters().first()
					.setPosition(0, 0);
			asteroidEffect.start();
			asteroidEffect.update(Gdx.graphics.getDeltaTime());
			asteroidEffect.draw(batcher);

			// All the intro text is positioned relative to ins2Pos, so it slides with the panel.
			batcher.draw(instruction2, 0, ins2Pos, gameWidth, gameWidth / 2);

			layout.setText(shadow2, "Level " + myObject.getZone());
			shadow2.draw(batcher, layout, gameWidth / 2 - layout.width / 2f,
					ins2Pos);
			layout.setText(whiteFont, "Level " + myObject.getZone());
			whiteFont.draw(batcher, layout, gameWidth / 2 - layout.width / 2f,
					ins2Pos);
			batcher.draw(to, gameWidth / 12, ins2Pos + gameWidth / 8,
					gameWidth / 4, gameWidth / 4);

			// These three lines are placed at fixed multiples of the font2 line height above the
			// panel top, and each line is re-measured just before it is drawn.
			layout.setText(font2, "Target : " + target);
			font2.draw(batcher, layout, gameWidth / 2 - gameWidth / 12, ins2Pos
					- (layout.height * 3 + layout.height / 2));

			layout.setText(font2, "Difficulty : " + myObject.getDifficulty());
			font2.draw(batcher, layout, gameWidth / 2 - gameWidth / 12,
					ins2Pos - (layout.height * 6 - layout.height / 2));

			layout.setText(font2, "Colony : " + myObject.getJmlEnemy());
			font2.draw(batcher, layout, gameWidth / 2 - gameWidth / 12,
					ins2Pos - (layout.height * 8 - layout.height / 2));

		}
		batcher.end();

		System.out.println("RENDER" + splashFrame);

		shapeRender.end();
		shapeRender2.end();
		// red flash for a few frames
		if (splash) {
			splashFrame++;
			if (splashFrame <= 5) {
				Gdx.gl.glClearColor(112, 0, 0, 0);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			}
			if (splashFrame > 5) {
				splash = false;
				splashFrame = 0;
			}
		}
	}

	/**
	 * Needs fire to have been fetched earlier in the same frame. The track is gameHeight/2 tall,
	 * so the marker at mapY + gameHeight/2 - up starts at the bottom end and rises. After up
	 * passes mapHeight, setBossEnter(true) repeats every frame and up stops growing.
	 */
	private void drawMapBar() {

		if (mapX == 0) {
			mapX = (gameWidth - (gameWidth / 24));
			mapY = (gameHeight / 3 - 2 * fire.getHeight());
			mapWidth = gameWidth / 80;
			mapHeight = gameHeight / 2;

		}
		// the boss enters once the progress indicator reaches the top of the track
		if (up > mapHeight) {
			myObject.setBossEnter(true);
		} else {
			up = up + mapIndicatorSpeed;
		}

		shapeRender2.rect(mapX, mapY, mapWidth, mapHeight);
		shapeRender2.setColor(Color.RED);
		shapeRender2.rect(mapX - mapWidth / 2, mapY + gameHeight / 2 - up,
				mapWidth * 2, mapWidth / 2);

	}

	/**
	 * Draws the menu buttons from InputHandler, then a frame texture centred horizontally across
	 * the middle three quarters of the width.
	 */
	private void menuDraw() {
		for (Button button : menuButton) {
			button.draw(batcher, shapeRender);
		}
		batcher.draw(border, (gameWidth / 8), gameHeight / 3 - gameHeight / 50,
				gameWidth - (gameWidth / 8 * 2), gameHeight / 4);

	}

	/**
	 * The references are fetched once, so if GameObject later replaces these objects, the renderer
	 * does not see it.
	 */
	private void initObjects() {

		player = myObject.getPlayer();
		background = myObject.getBg();
		background2 = myObject.getBg2();
		dEffect = myObject.getPe();
		dEffect2 = myObject.getPe2();

	}

	/**
	 * Draws a grey gauge plus a cyan segment that ends at x + width and starts at barX2 - left.
	 * For a 480×800 screen, x is 120, width 240, y 785 and height 6. The gauge refills by raising
	 * left, which moves the start leftwards, until the start reaches x.
	 */
	private void specialBar() {
		float x = gameWidth / 8 * 2, y = gameHeight - (gameWidth / 8 / 4), width = gameWidth
				- gameWidth / 8 * 4, height = gameWidth / 80;

		// wd is trimmed by how far the start lies right of x, so the cyan end stays at x + width.
		// For example, a start of 180 gives wd 240 - 60 = 180, ending at 360.
		float wd = (gameWidth - gameWidth / 8 * 4);

		shapeRender2.setColor(Color.GRAY);
		shapeRender2.rect(x, y, width, height);

		// The cyan start has reached the left edge, so the bar is full. Pin the start where it is
		// this frame (barX2 - left) and fold left back to 0.
		if (barX2 - left <= x) {
			barX2 = barX2 - left;
			left = 0;
		}

		else {
			// While left is below x + width it grows by specialIndicatorSpeed each frame.
			// Otherwise it falls back to 0.
			if (left < x + width) {
				left = left + specialIndicatorSpeed;
				wd -= barX2 - left - x;
				// big fire becomes available once the bar is filled far enough
				if (barX2 - left < width - width / 4 + x) {
					player.setBigFire(true);
				}

			} else {
				left = 0;
			}
		}

		// Fully drained: the start is clamped to the right end, left is reset and big fire is
		// turned off. In the 480 example this happens once barX2 - left passes 360.
		if (barX2 - left > x + width) {
			barX2 = x + width;
			left = 0;
			System.out.println("MASUUUK");
			player.setBigFire(false);
		}

		System.out.println("LEFFFFT " + left);
		shapeRender2.setColor(Color.CYAN);
		shapeRender2.rect(barX2 - left, y, wd, height);

	}

	/**
	 * Copies the shared menu textures and fonts from AssetLoader once. Level-specific textures
	 * come from levelAssets.
	 */
	private void initAssets() {
		bgInsHigh = AssetLoader.BACKGROUND2;
		bgMenu = AssetLoader.BACKGROUND3;
		highscore = AssetLoader.HIGHSCORE;
		instruction = AssetLoader.INSTRUCTION;
		instruction2 = AssetLoader.INSTRUCTION2;
		shadow = AssetLoader.shadow;
		font = AssetLoader.font;
		font2 = AssetLoader.font2;
		whiteFont = AssetLoader.whiteFont;
		shadow2 = AssetLoader.shadow2;
		border = AssetLoader.BORDER;

	}

	/**
	 * Set from outside to request a background change. They are checked only while
	 * changeBackground is true.
	 */
	public boolean bg1Trans, bg2Trans;

	/**
	 * Refreshes the static icons, target text, asteroid effect and level textures for a zone
	 * number. to, from, playerTex and the other sprites take effect on the next draw, but the
	 * pending backgrounds reach bg and bg2 only through the swap in render.
	 */
	static void levelAssets(int level) {
		zp.zone(level);
		to = zp.getTo();
		from = zp.getFrom();
		target = zp.getTarget();
		asteroidEffect = zp.getParticle();

		lh.main(level);
		backUpBg1 = lh.getBg();
		backUpBg2 = lh.getBg();
		levelTrans = lh.getLevelTrans();
		playerTex = lh.getPlayer();
		enemyTex = lh.getEnemy();
		bosTex = lh.getBoss();

	}

	/**
	 * Resetting up below mapHeight only stops drawMapBar from calling setBossEnter(true) again. It
	 * does not clear the boss flag.
	 */
	public void setUp(float up) {
		GameRender.up = up;

	}
}
