/*
 * Checks the game's rules one at a time: score tiers, difficulty labels, the ten-slot high score
 * table, collisions between missiles, enemies and the ship, the level and zone tables, and the
 * press-and-release rule of a Button. Most tests set state directly and run single updates, so
 * each rule is seen apart from play.
 */
package com.telrorix.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ui.Button;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.helpers.HighScore;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.helpers.LevelHandler;
import com.telrorix.ws.helpers.ZoneProccesor;
import com.telrorix.ws.objects.Enemy;
import com.telrorix.ws.objects.EnemyMisile;
import com.telrorix.ws.objects.Misile;

import java.util.ArrayList;

import org.junit.Test;

public class RulesTest extends GameTestBase {

    @Test
    public void eachKillScoresAtTheTierOfTheNewTotal() {
        // Each kill scores at the tier of the new total: kills 1 to 9 give 17, kill 10 jumps to
        // 34, and from kill 50 it stays at 102.
        int[] tier = {17, 34, 51, 68, 85, 102};
        for (int kill = 1; kill <= 55; kill++) {
            int before = object.getScore();
            object.addKill(1);
            assertEquals("kill " + kill, tier[Math.min(kill / 10, 5)], object.getScore() - before);
        }
    }

    @Test
    public void aBossFromFiveKillsScoresAllTenAtTheSecondTier() {
        for (int i = 0; i < 5; i++) object.addKill(1);
        // Five kills score 85; the boss's ten kills take the total to 15, so all ten score 34
        // each, 340, for 425.
        object.addKill(10);
        assertEquals(5 * 17 + 10 * 34, object.getScore());
    }

    @Test
    public void difficultyLabelsFollowHardest() throws Exception {
        // hardest 4 reads Beginner, 6 and 8 Easy, 10 Medium, 12 and 16 Hard, and 18 Very Hard.
        float[] values = {4, 6, 8, 10, 12, 16, 18};
        String[] labels = {"Beginner", "Easy", "Easy", "Medium", "Hard", "Hard", "Very Hard"};
        for (int i = 0; i < values.length; i++) {
            setField(object, "hardest", values[i]);
            object.difficultyProccesor();
            assertEquals("hardest " + values[i], labels[i], object.getDifficulty());
        }
    }

    @Test
    public void aHighScoreGoesInOrderAndATieGoesAbove() {
        Preferences prefs = clearedTable();
        AssetLoader.setHighScore(50, "a");
        AssetLoader.setHighScore(30, "b");
        AssetLoader.setHighScore(40, "c");
        // The second 40 goes above the first, so d sits over c.
        AssetLoader.setHighScore(40, "d");
        String table = "";
        for (int slot = 1; slot <= 4; slot++) table += prefs.getString("nama" + slot) + prefs.getInteger("score" + slot) + " ";
        assertEquals("a50 d40 c40 b30 ", table);
    }

    @Test
    public void aShiftOutOfSlotTenLeavesNoSlotEleven() {
        Preferences prefs = clearedTable();
        // Ten entries fill the table from 100 down to 10; 95 then takes slot 2, pushing 90 to slot
        // 3 and 20 to slot 10, and the 10 falls off with no slot 11 written.
        for (int score = 100; score >= 10; score -= 10) AssetLoader.setHighScore(score, "p" + score);
        AssetLoader.setHighScore(95, "n");
        assertEquals("n", prefs.getString("nama2"));
        assertEquals(90, prefs.getInteger("score3"));
        assertEquals(20, prefs.getInteger("score10"));
        assertFalse(prefs.contains("score11"));
        assertFalse(prefs.contains("nama11"));
    }

    @Test
    public void theSecondEntryToTheTableCopiesNoEmptySlotDown() {
        Preferences prefs = clearedTable();
        // Driven through HighScore directly: c at 40 must move b down to slot 3 and leave slot 4
        // unwritten.
        new HighScore();
        HighScore.setHighScore(50, "a");
        HighScore.setHighScore(30, "b");
        HighScore.setHighScore(40, "c");
        assertEquals("c", prefs.getString("nama2"));
        assertEquals(30, prefs.getInteger("score3"));
        assertFalse(prefs.contains("score4"));
    }

    @Test
    public void aMissileThatCancelsAnEnemyMissileAtTheShipLeavesTheShipAndTheNextMissileBe() {
        running();
        // Two volleys, whose first missiles both cross the enemy missile.
        tap(InputHandler.getFire());
        // The first volley climbs one step before the second is fired; the enemy's missile is set
        // just above the ship at the first missile's x.
        object.update(0);
        tap(InputHandler.getFire());
        Misile misile = player.getMisiles().get(0);
        object.addEnemy();
        Enemy enemy = object.getEnemies().get(0);
        enemy.setPos(new Vector2(0, 0));
        ArrayList<EnemyMisile> eMisiles = enemy.getMisiles();
        eMisiles.add(new EnemyMisile((int) misile.getX(), (int) player.getY() - 5, 800, enemy.getHeight() / 6, AssetLoader.eBULLET));
        // A second enemy missile at the corner meets nothing and stays.
        eMisiles.add(new EnemyMisile(0, 0, 800, enemy.getHeight() / 6, AssetLoader.eBULLET));
        // The hit removes the enemy missile and one of the four player missiles, and the ship
        // keeps its full width as health.
        object.update(0);
        assertEquals(player.getWidth(), player.getHealth(), 0);
        assertEquals(1, eMisiles.size());
        assertEquals(3, player.getMisiles().size());
    }

    @Test
    public void anEnemyDestroyedInAFrameIsHitNoMoreAndTakesNoOtherWithIt() {
        running();
        ArrayList<Enemy> enemies = object.getEnemies();
        ArrayList<Misile> misiles = player.getMisiles();
        // Rammed over both hitboxes, with a missile over it too.
        object.addEnemy();
        object.addEnemy();
        Enemy rammer = enemies.get(0), other = enemies.get(1);
        // The rammer overlaps the ship with half its width as health and a missile over it, while
        // the other enemy sits at x 400, away from both.
        rammer.setPos(new Vector2(player.getX() + 20, player.getY() - 10));
        rammer.setHealth(rammer.getWidth() / 2);
        other.setPos(new Vector2(400, 0));
        misiles.add(new Misile(player.getX() + 25, player.getY() - 5, 32, AssetLoader.pBULLET, 0, false));
        // The ram costs the ship width / 20 once and removes the rammer without a kill; the
        // missile survives and the other enemy is left.
        object.update(0);
        assertEquals("width / 20 once", player.getWidth() * 19 / 20, player.getHealth(), 0.001f);
        assertEquals(0, object.getKill());
        assertEquals(1, misiles.size());
        assertEquals(1, enemies.size());

        // Killed by a missile, with a big missile over it too.
        misiles.clear();
        // Three enemies again: the target at index 1 gets both a missile and a big missile over
        // it, yet only one kill and one removal may follow.
        object.addEnemy();
        object.addEnemy();
        Enemy target = enemies.get(1);
        target.setPos(new Vector2(20, 100));
        target.setHealth(target.getWidth() / 2);
        enemies.get(2).setPos(new Vector2(400, 0));
        misiles.add(new Misile(30, 110, 32, AssetLoader.pBULLET, 0, false));
        player.getBigMisile().add(new Misile(50, 110, 96, AssetLoader.pBIGBULLET, 0, true));
        object.update(0);
        assertEquals(1, object.getKill());
        assertEquals(2, enemies.size());
    }

    @Test
    public void levelTable() {
        LevelHandler lh = new LevelHandler();
        // main picks the regions for a zone: 2 keeps LEVEL1, 3 brings LEVEL2 and LEVELTRANS2, 5
        // ENEMY2 with LEVELTRANS1, and 0 ENEMY3 with BACKGROUND1, while player and boss stay the
        // same.
        lh.main(2);
        assertSame(AssetLoader.LEVEL1, lh.getBg());
        lh.main(3);
        assertSame(AssetLoader.LEVEL2, lh.getBg());
        assertSame(AssetLoader.LEVELTRANS2, lh.getLevelTrans());
        lh.main(5);
        assertSame(AssetLoader.ENEMY2, lh.getEnemy());
        assertSame(AssetLoader.LEVELTRANS1, lh.getLevelTrans());
        lh.main(0);
        assertSame(AssetLoader.ENEMY3, lh.getEnemy());
        assertSame(AssetLoader.BACKGROUND1, lh.getBg());
        assertSame(AssetLoader.PLAYER, lh.getPlayer());
        assertSame(AssetLoader.BOSS, lh.getBoss());
    }

    @Test
    public void eachZoneLeavesThePlanetThatThePreviousOneReached() {
        ZoneProccesor zp = new ZoneProccesor();
        String[] targets = {"Moon", "Venus", "Mercury", "Sun", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"};
        // Zone 1 flies from EARTH to MOON, and each later zone starts from the planet the one
        // before it reached, ending at NEPTUNE; zone 0 afterwards still names Neptune.
        zp.zone(1);
        assertSame(AssetLoader.EARTH, zp.getFrom());
        assertSame(AssetLoader.MOON, zp.getTo());
        for (int zone = 2; zone <= 9; zone++) {
            TextureRegion reached = zp.getTo();
            zp.zone(zone);
            assertEquals(targets[zone - 1], zp.getTarget());
            assertSame("from of zone " + zone, reached, zp.getFrom());
        }
        assertSame(AssetLoader.NEPTUNE, zp.getTo());
        zp.zone(0);
        assertEquals("Neptune", zp.getTarget());
    }

    @Test
    public void aButtonClicksOnlyOnAPressAndReleaseInsideIt() {
        // A 40 square at 100,100: a press at 110 and a release at 120, both inside, make a click.
        Button b = new Button(100, 100, 40, AssetLoader.FIRE1, AssetLoader.FIRE2, false);
        assertTrue(b.isTouchDown(110, 110));
        assertTrue(b.isPressed());
        assertTrue(b.isTouchUp(120, 120));

        // A release outside returns false and clears pressed, so a later release inside fails, as
        // does a release after a press outside.
        b.isTouchDown(110, 110);
        assertFalse("released outside", b.isTouchUp(300, 300));
        assertFalse("pressed cleared", b.isPressed());
        assertFalse("no press before it", b.isTouchUp(110, 110));
        assertFalse(b.isTouchDown(300, 300));
        assertFalse("pressed outside", b.isTouchUp(110, 110));
    }
}
