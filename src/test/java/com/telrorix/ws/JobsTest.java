/*
 * Plays the game through its main flows: menu, zone intro, firing and kills, moving the ship,
 * enemy fire and game over, the boss and the change of zone, play again, the name dialog, and the
 * score and instruction screens. Taps go through the game's InputHandler as a finger would. Direct
 * calls to object.update and field writes by reflection skip the long waits that a real run needs
 * between steps.
 */
package com.telrorix.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.object.GameObject.GameState;
import com.telrorix.ws.object.GameRender;
import com.telrorix.ws.objects.BossEnemy;
import com.telrorix.ws.objects.Enemy;
import com.telrorix.ws.objects.Misile;
import com.telrorix.ws.screen.GameScreen;

import java.util.ArrayList;

import org.junit.Test;

public class JobsTest extends GameTestBase {

    @Test
    public void startLoadsTheResourcesAndShowsTheMenu() {
        // create has already run in the base setup, so the screen, the loaded regions and the
        // preferences are expected before any frame is drawn.
        assertTrue(game.getScreen() instanceof GameScreen);
        assertNotNull(AssetLoader.PLAYER);
        assertNotNull(AssetLoader.URANUS);
        assertNotNull(AssetLoader.shadow2);
        assertNotNull(AssetLoader.button);
        assertNotNull(AssetLoader.getPrefs());
        frame();
        assertEquals(GameState.MENU, object.getCurrentState());
    }

    @Test
    public void playShowsTheIntroOfZoneOneAndATouchStartsItOnceArmed() {
        frame();
        tap(menuButton(0));
        // Play alone moves to READY and sets up zone one: target Moon, Beginner, five enemies.
        assertEquals(GameState.READY, object.getCurrentState());
        assertEquals(1, object.getZone());
        assertEquals("Moon", GameRender.target);
        assertEquals("Beginner", object.getDifficulty());
        assertEquals(5, object.getJmlEnemy());

        // A touch straight after Play must not start the run; the 200 frames give the intro time
        // to arm the start, and only the touch after them reaches RUNNING.
        tap(100, 100);
        assertTrue("no start before the intro arms it", object.isReady());
        for (int i = 0; i < 200; i++) frame();
        tap(100, 100);
        assertEquals(GameState.RUNNING, object.getCurrentState());
    }

    @Test
    public void fireAddsTwoMissilesAndTwoHitsKillAnEnemyAtZoneOne() {
        // running() arms the start directly, so no intro frames are needed here.
        running();
        ArrayList<Misile> misiles = player.getMisiles();
        tap(InputHandler.getFire());
        assertEquals(2, misiles.size());
        float y = misiles.get(0).getY();
        // One update moves them, and a lower y is higher on the screen.
        object.update(0);
        assertTrue(misiles.get(0).getY() < y);
        for (int i = 0; i < 100; i++) object.update(0);
        assertTrue("dropped once off the top", misiles.isEmpty());

        object.addEnemy();
        Enemy enemy = object.getEnemies().get(0);
        // At zone one the first hit leaves health at width / 2 with no kill, and the second
        // removes the enemy; that first kill adds 17, the lowest score tier.
        hitWithOneMissile(enemy);
        assertEquals(enemy.getWidth() / 2, enemy.getHealth(), 0.001f);
        assertEquals(0, object.getKill());
        hitWithOneMissile(enemy);
        assertTrue(object.getEnemies().isEmpty());
        assertEquals(1, object.getKill());
        assertEquals(17, object.getScore());
    }

    /** Fires, lets the missiles climb clear of the ship, then puts the enemy over the first one only. */
    private void hitWithOneMissile(Enemy enemy) {
        // Parked at the corner while the pair climbs, so neither missile meets it on the way.
        enemy.setPos(new Vector2(0, 0));
        tap(InputHandler.getFire());
        for (int i = 0; i < 30; i++) object.update(0);
        ArrayList<Misile> misiles = player.getMisiles();
        // size - 2 is the first missile of the pair just fired, since each tap adds two.
        Misile misile = misiles.get(misiles.size() - 2);
        enemy.setPos(new Vector2(misile.getX() - enemy.getWidth() / 2, misile.getY() - 60));
        object.update(0);
    }

    @Test
    public void bigFireAddsABigMissileOnlyWhileAllowed() throws Exception {
        running();
        // A first big shot is allowed at the start of a run, and with bigFire turned off a second
        // tap adds nothing.
        tap(InputHandler.getBigFire());
        assertEquals(1, player.getBigMisile().size());
        player.setBigFire(false);
        tap(InputHandler.getBigFire());
        assertEquals(1, player.getBigMisile().size());

        // The bar, refilled from empty, ends on its track (x 120 to 360), not a bar width left of it.
        Object render = field(game.getScreen(), "render");
        // With the list empty and the two fields set just short of a full refill, two frames end
        // it: barX2 must land at 120, the start of the track, and big fire must be allowed again.
        player.getBigMisile().clear();
        setField(render, "barX2", 360f);
        setField(render, "left", 239.95f);
        frame();
        frame();
        assertEquals(120, (float) field(render, "barX2"), 0.2f);
        assertTrue(player.isBigFire());
    }

    @Test
    public void dragLeftOfTheButtonsMovesTheShipByTheStep() {
        running();
        float x = player.getX(), y = player.getY();
        // Across both drags x goes 200 to 160 and y 400 to 370, so the ship must have moved by -40
        // and -30 in all.
        input.touchDown(200, 400, 0, 0);
        input.touchDragged(150, 380, 0);
        input.touchDragged(160, 370, 0);
        assertEquals(x - 40, player.getX(), 0.001f);
        assertEquals(y - 30, player.getY(), 0.001f);
        input.touchUp(160, 370, 0, 0);

        // A press at x 450 lies in the button column, so the drag after it leaves x where the
        // first drag put it.
        input.touchDown(450, 300, 0, 0);
        input.touchDragged(400, 300, 0);
        assertEquals("a drag from the button column does not move", x - 40, player.getX(), 0.001f);
    }

    @Test
    public void enemyMissilesWearTheShipDownToGameOver() {
        running();
        // One enemy missile takes width / 40 off health that starts at the ship's width, and the
        // run goes on.
        enemyFiringAtShip();
        object.update(0);
        assertEquals(player.getWidth() - player.getWidth() / 40, player.getHealth(), 0.001f);
        assertTrue(object.isRunning());

        // With exactly one hit left, the next missile kills the ship and the state turns to
        // GAMEOVER.
        player.setHealth(player.getWidth() / 40);
        enemyFiringAtShip();
        object.update(0);
        assertTrue(player.isDead());
        assertEquals(GameState.GAMEOVER, object.getCurrentState());
    }

    @Test
    public void theMarkerAtTheTopBringsTheBossAndItsKillCountsTenAndLeadsToZoneTwo() throws Exception {
        running();
        // kontrol is set past 300, and GameRender.up places the marker: at 21 the boss stays away,
        // while at 401, beyond the 400-unit track, the next frame lets it enter.
        setField(object, "kontrol", 301);
        GameRender.up = 21;
        frame();
        assertFalse("the marker is far from the top of the 400-unit track", object.isBossEnter());
        GameRender.up = 401;
        frame();
        assertTrue(object.isBossEnter());
        object.getEnemies().clear();
        object.update(0);
        BossEnemy boss = object.getBosses().get(0);

        // A big missile hurts the boss while it enters, with none of its missiles in flight.
        float centre = player.getX() + player.getWidth() / 2;
        // Boss centred over the ship near the top and the ship raised to y 150, so the big shot
        // meets it at once: a quarter of the boss's width comes off its health, and the big
        // missile is used up.
        boss.setPos(new Vector2(centre - boss.getWidth() / 2, 10));
        player.setY(150);
        tap(InputHandler.getBigFire());
        object.update(0);
        assertEquals(boss.getWidth() * 3 / 4, boss.getHealth(), 0.001f);
        assertTrue(player.getBigMisile().isEmpty());

        // Two volleys, each with a missile over both of its rectangles, meet it in the frame it dies.
        tap(InputHandler.getFire());
        // The first volley climbs one step before the second is fired, so both pairs meet the
        // boss, now on 1 health, in one update; the kill still adds 10 only once.
        object.update(0);
        tap(InputHandler.getFire());
        float firstMissile = player.getMisiles().get(0).getX() + player.getMisiles().get(0).getWidth() / 2;
        boss.setPos(new Vector2(firstMissile - boss.getWidth() / 2, 110));
        boss.setHealth(1);
        object.update(0);
        assertTrue(object.getBosses().isEmpty());
        assertEquals("one kill counts", 10, object.getKill());

        // 499 updates after the kill are not enough, and the 500th ends the transition; the frame
        // after it shows zone two at READY, with hardest 4, six enemies and target Venus.
        for (int i = 0; i < 499 && !object.isReady(); i++) object.update(0);
        assertFalse("the transition takes 500 frames", object.isReady());
        object.update(0);
        frame();
        assertEquals(GameState.READY, object.getCurrentState());
        assertEquals(2, object.getZone());
        assertEquals(4, object.getHardest(), 0);
        assertEquals(6, object.getJmlEnemy());
        assertEquals("Venus", GameRender.target);
    }

    @Test
    public void playAgainYesRestartsAndNoGoesToTheMenu() throws Exception {
        running();
        // Two zone advances, each through the transition that ends a boss kill.
        for (int i = 0; i < 2; i++) {
            // bossDead with levelTransisi already at 500 ends a transition in a single update, so
            // two passes reach zone three, with seven enemies and Easy.
            object.setCurrentState(GameState.RUNNING);
            setField(object, "bossDead", true);
            setField(object, "levelTransisi", 500f);
            object.update(0);
        }
        assertEquals(3, object.getZone());
        assertEquals(7, object.getJmlEnemy());
        assertEquals("Easy", object.getDifficulty());
        object.setCurrentState(GameState.RUNNING);
        // Dies, long after the start, in the transition after a boss kill.
        setField(object, "kontrol", 301);
        // The ship dies during a boss kill's transition, yet 600 updates later the state is still
        // GAMEOVER and the zone still three.
        setField(object, "bossDead", true);
        gameOver();
        object.addKill(2);
        frame();
        for (int i = 0; i < 600; i++) object.update(0);
        assertEquals("the transition waits for the game over", GameState.GAMEOVER, object.getCurrentState());
        assertEquals(3, object.getZone());
        // Yes resets the run to zone one: READY, score 0, five enemies, Beginner.
        tap(InputHandler.getPlayAgainYes());
        assertEquals(GameState.READY, object.getCurrentState());
        assertEquals(1, object.getZone());
        assertEquals(0, object.getScore());
        assertEquals(5, object.getJmlEnemy());
        assertEquals("Beginner", object.getDifficulty());

        running(InputHandler.getPlayAgainYes());
        // After the restart no enemy appears in the first 25 updates, and 500 more leave the zone
        // at one, so no transition carried over.
        for (int i = 0; i < 25; i++) object.update(0);
        assertTrue("spawning waits again", object.getEnemies().isEmpty());
        for (int i = 0; i < 500; i++) object.update(0);
        assertEquals("no transition left over", 1, object.getZone());
        gameOver();
        tap(InputHandler.getPlayAgainNo());
        assertEquals(GameState.MENU, object.getCurrentState());
    }

    @Test
    public void theNameDialogStoresTheScoreAndACancelStoresNothing() {
        Preferences prefs = clearedTable();
        running();
        gameOver();
        // Three kills, each at the 17 of the first tier, give the 51 stored in slot one with the
        // typed name.
        object.addKill(3);
        tap(InputHandler.getInputName());
        assertTrue(object.isInputName());
        // The frame after the tap opens the dialog and hands its listener to the base class.
        frame();
        dialog.input("Budi");
        assertEquals("Budi", prefs.getString("nama1"));
        assertEquals(51, prefs.getInteger("score1"));
        assertFalse(object.isInputName());

        running(InputHandler.getPlayAgainYes());
        gameOver();
        // Cleared, so the listener answered below can only be the one from the second game's
        // dialog.
        dialog = null;
        tap(InputHandler.getInputName());
        frame();
        dialog.canceled();
        assertFalse(object.isInputName());
        // A cancel stores no second entry, and the scorer value reads 2.
        assertFalse(prefs.contains("score2"));
        assertEquals(2, prefs.getInteger("scorer"));
    }

    @Test
    public void highScoreAndInstructionOpenFromTheMenuAndExitBackToIt() {
        // The table is cleared and given one entry before the score screen is drawn.
        clearedTable();
        AssetLoader.setHighScore(34, "Ani");
        tap(menuButton(1));
        assertEquals(GameState.HIGHSCORES, object.getCurrentState());
        frame();
        tap(InputHandler.getScoreExit());
        assertEquals(GameState.MENU, object.getCurrentState());

        tap(menuButton(2));
        assertEquals(GameState.INSTRUCTIONS, object.getCurrentState());
        frame();
        tap(InputHandler.getInsExit());
        assertEquals(GameState.MENU, object.getCurrentState());
    }
}
