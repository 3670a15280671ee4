/*
 * Runs the world of a shooter game: one player, regular enemies, a boss, two scrolling backgrounds
 * and two explosion effects, all advanced once per call to update. update chooses by GameState,
 * and RUNNING and GAMEOVER both go through updateRunning. updateRunning moves everything, spawns
 * enemies or the boss, then settles every collision between missiles, ships and enemy fire, and
 * changes health, score and state to match. The boss phase begins when a caller sets bossEnter.
 * When the boss dies, a 500-frame transition raises the difficulty fields hardest, hardest2 and
 * jmlEnemy and moves to the next zone, and restart puts them back to their zone-1 values. The
 * getters return the fields themselves, not copies, and several GameRender statics are written
 * from here.
 */
package com.telrorix.ws.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.telrorix.ui.Cursor;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.objects.BossEnemy;
import com.telrorix.ws.objects.Enemy;
import com.telrorix.ws.objects.EnemyMisile;
import com.telrorix.ws.objects.Misile;
import com.telrorix.ws.objects.Player;
import com.telrorix.ws.objects.Scrollable;
import com.telrorix.ws.screen.RatioHandler;

import java.util.ArrayList;

public class GameObject {

    /**
     * update handles READY by scrolling the backgrounds only, RUNNING and GAMEOVER with the full
     * frame, HIGHSCORES and INSTRUCTIONS with nothing, and MENU through menu().
     */
    public enum GameState {

        MENU, READY, HIGHSCORES, INSTRUCTIONS, RUNNING, GAMEOVER}


    /**
     * Live regular enemies. An entry leaves when it stops being visible, is destroyed by missiles
     * or rams the player. Spawning only happens while the size is below jmlEnemy, so the spawner
     * never takes it past that cap.
     */
    private ArrayList<Enemy> enemies = new ArrayList<Enemy>();
    private Enemy enemy;
    /**
     * Holds the last boss created; the loops work from the bosses list.
     */
    private BossEnemy boss;
    /**
     * A new boss is created only when this list is empty and every regular enemy has gone.
     */
    private ArrayList<BossEnemy> bosses = new ArrayList<BossEnemy>();
    private ArrayList<Scrollable> things = new ArrayList<Scrollable>();
    /**
     * Spawn permit. addEnemy runs only while this is true. It is cleared after each spawn,
     * re-armed by the iEnemy counter and forced false every frame of a zone transition.
     */
    private boolean isEnemy = true;
    private boolean isThing = true;
    /**
     * Frame counter that re-arms isEnemy each time it reads 20.
     */
    private int iEnemy = 0;
    private int score = 0;
    /**
     * Enemies destroyed by missiles, with a boss counted as ten.
     */
    private int kill = 0;
    /**
     * Points per kill for the current kill tier, set by addKill.
     */
    private int multiple = 0;
    private Cursor cursor;
    private boolean kursor = false;
    /**
     * True during the boss phase. It is set from outside through setBossEnter and cleared here
     * when the boss dies. While it is true, no regular enemy spawns.
     */
    private boolean bossEnter = false;
    /**
     * Set when the boss dies and held through the zone transition.
     */
    private boolean bossDead = false;
    private Player player;
    private float midPointY;
    private float gameWidth;
    private float gameHeight;
    private Scrollable bg;
    private Scrollable bg2;
    private GameState currentState;
    private ParticleEffect pe;
    private ParticleEffect pe2;
    private boolean inputName;
    private boolean stopState;
    private int zone;
    /**
     * Divisor for small-missile damage to enemies; it is multiplied by 10 or by 2 for damage to
     * the boss. It is 2 in zone 1, rises by 2 per zone and sets the difficulty label.
     */
    private float hardest;
    /**
     * Divisor for enemy-missile damage to the player.
     */
    private float hardest2;
    /**
     * Divisor for big-missile damage to enemies. It stays 1, so one big missile removes a full
     * enemy width of health.
     */
    private float hardest3;
    /**
     * Frames counted since the boss died.
     */
    private float levelTransisi;
    private int jmlEnemy;
    /**
     * Frames since start, restart or the last boss death. Regular enemies spawn only after it
     * passes 300.
     */
    private int kontrol;
    private String difficulty;
    private boolean start;


    /**
     * midPointY is an int, so midPointY / 3 truncates. With midPointY 400 the player's y is 400 +
     * (400 - 133) = 667, and its width is gameWidth / 5.
     */
    public GameObject(int midPointY, float gameWidth, float gameHeight) {
        player = new Player(gameWidth / 2,
                midPointY + (midPointY - midPointY / 3), gameHeight, gameWidth,
                gameWidth / 5, AssetLoader.PLAYER);
        this.midPointY = midPointY;
        this.gameWidth = gameWidth;
        this.gameHeight = gameHeight;
        // Scroll speed is (int)(gameHeight / 120), e.g. 6 for a height of 800. bg starts
        // RatioHandler.height - gameHeight above 0, and bg2 one RatioHandler.height higher still,
        // so the two are stacked.
        bg = new Scrollable(0,
                0 - (RatioHandler.height - gameHeight),
                (int) (gameHeight / 120), gameHeight, gameWidth, 1);

        bg2 = new Scrollable(0,
                0 - (RatioHandler.height + (RatioHandler.height - gameHeight)),
                (int) (gameHeight / 120), gameHeight, gameWidth, 2);
        // kontrol keeps Java's default of 0 here, so the 300-frame spawn delay also applies to the
        // first game.
        currentState = GameState.MENU;
        pe = new ParticleEffect();
        pe2 = new ParticleEffect();
        pe.load(Gdx.files.internal("effects/hdpi/blow1.p"), Gdx.files.internal(""));
        pe.flipY();
        pe2.load(Gdx.files.internal("effects/hdpi/blow2.p"), Gdx.files.internal(""));
        pe2.flipY();
        inputName = false;
        stopState = false;
        // The same zone-1 values that restart puts back.
        zone = 1;
        hardest = 2f;
        hardest2 = 40f;
        hardest3 = 1f;
        levelTransisi = 0f;
        jmlEnemy = 5;
        difficulty = "Beginner";
        start = false;
    }

    /**
     * One frame of play, run in both RUNNING and GAMEOVER. In GAMEOVER the backgrounds stop,
     * nothing spawns, the boss stops moving and no new damage reaches the player. Objects and
     * effects still move, and the player's missiles can still destroy enemies and score. The order
     * is move, spawn, collide, then zone transition, so collisions test positions after this
     * frame's moves.
     */
    public void updateRunning(float delta) {
        player.update(delta);
        misilesUpdate();
        enemiesUpdate();
        // The effects advance by Gdx.graphics.getDeltaTime(), not by the delta argument.
        pe.update(Gdx.graphics.getDeltaTime());
        pe2.update(Gdx.graphics.getDeltaTime());

        if(!isGameOver()) {
            bg.update();
            bg2.update();
        }

        // Boss phase. The boss only appears once the regular enemy list is empty. Each frame,
        // every remaining enemy is marked through bossEnter().
        if(!isGameOver() && bossEnter == true) {
            if (enemies.isEmpty()) {
                if (bosses.isEmpty()) {
                    // Placed at x = gameWidth / 2 - gameWidth / 6 and y = -gameWidth / 6, with
                    // size gameWidth / 4. For example, gameWidth 480 gives x 160, y -80 and size
                    // 120.
                    boss = new BossEnemy(gameWidth / 2 - gameWidth / 6, 0 - gameWidth / 6, gameWidth / 4, gameHeight, gameWidth, AssetLoader.BOSS);
                    bosses.add(boss);
                }

                for (int i = 0; i < bosses.size(); i++) {
                    BossEnemy boss = bosses.get(i);
                    if (!boss.isDead()) {
                        boss.update();
                    } else {
                        bosses.remove(i);
                    }
                }
            }
            System.out.println("BOSSS "+ bossEnter);
            bossEnter();
        }else{
            // Regular spawning adds at most one enemy per permit. It waits for the 300-frame
            // kontrol delay and only spawns while the list holds fewer than jmlEnemy.
            if(kontrol > 300) {
                if(enemies.size() < jmlEnemy) {
                    if(isEnemy && !isGameOver()) {
                        addEnemy();
                        isEnemy = false;
                    }
                }
            }else{
                // While the delay runs, GameRender.up is held at 0.
                GameRender.up = 0f;
            }
        }

        // On the frame iEnemy reads 20 it re-arms isEnemy and restarts from 1. After the first
        // cycle, a spawn permit comes every 20 frames.
        if(iEnemy == 20){
            isEnemy = true;
            isThing = true;
            iEnemy = 0;
        }
        iEnemy++;



        ArrayList<Misile> misiles = player.getMisiles();

        ArrayList<Misile> bigMisiles = player.getBigMisile();
        // For each enemy: its missiles against the player's missiles and against the player, then
        // ramming, then the player's small and big missiles against the enemy.
        for(int i=0; i<enemies.size(); i++) {
            Enemy enemy = enemies.get(i);
            ArrayList<EnemyMisile> eMisiles = enemy.getMisiles();
            for(int x=0; x<eMisiles.size() ;x++){
                EnemyMisile eMisile = eMisiles.get(x);
                for(int a=0; a<misiles.size(); a++) {
                    Misile misile = misiles.get(a);
                    // When two missiles meet, both vanish. The explosion is drawn at the enemy
                    // missile's x and its firing enemy's y. The break ends the scan because this
                    // enemy missile is gone.
                    if(eMisile.getBoundingRect().overlaps(misile.getBoundingRect())) {
                        pe.getEmitters().first().setPosition(eMisile.getX(), enemy.getY());
                        pe.start();
                        pe2.getEmitters().first().setPosition(eMisile.getX(), enemy.getY());
                        pe2.start();
                        misiles.remove(a);
                        try {
                            eMisiles.remove(x);
                        } catch (Exception e) {}
                        break;
                    }
                }
                // A cancelled enemy missile is gone and can no longer hit the player.
                if(!eMisiles.contains(eMisile)) continue;
                if(player.getBoundingRect().overlaps(eMisile.getBoundingRect()) && !isGameOver()) {
                    AssetLoader.dead.play();
                    // Damage is width / hardest2. hardest2 starts at 40 (40 hits to empty health)
                    // and drops by 4 per zone. After ten zone advances it reaches 0 and stays
                    // there, the float division gives Infinity, and one hit ends the game.
                    float jumlah = player.getWidth() / hardest2;
                    // With a player width of 96 in zone 1, each hit takes 96 / 40 = 2.4.
                    player.setHealth(player.getHealth() - jumlah);
                    GameRender.splash = true;
                    if(player.getHealth() <= 0) {
                        AssetLoader.dead.play();
                        pe.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                        pe.start();
                        pe2.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                        pe2.start();
                        // Death stops every regular enemy firing and switches to GAMEOVER. After
                        // that, the isGameOver checks keep further hits from applying damage.
                        player.setDead(true);
                        enemyUnFire();
                        currentState = GameState.GAMEOVER;
                    }
                    try {
                        eMisiles.remove(x);
                    } catch (Exception e) {}
                }
                // The player's second hitbox applies the same damage, to a missile that the first
                // one missed.
                else if(player.getBoundingRect2().overlaps(eMisile.getBoundingRect()) && !isGameOver()) {
                    AssetLoader.dead.play();
                    float jumlah = player.getWidth() / hardest2;
                    GameRender.splash = true;
                    System.out.println("Health "+player.getHealth()+" Width "+player.getWidth()+" Pngurangan "+jumlah);
                    player.setHealth(player.getHealth() - jumlah);
                    System.out.println("Health "+player.getHealth()+" Width "+player.getWidth()+" Pngurangan "+jumlah);
                    if(player.getHealth() <= 0) {
                        pe.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                        pe.start();
                        pe2.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                        pe2.start();
                        player.setDead(true);
                        enemyUnFire();
                        currentState = GameState.GAMEOVER;

                    }
                    try {
                        eMisiles.remove(x);
                    } catch (Exception e) {}
                }
            }
            // Ramming costs width / 20 once, even over both hitboxes, and the enemy is destroyed
            // whether or not the player survives. Its health goes to 0, so no missile hits it after.
            if((player.getBoundingRect().overlaps(enemy.getBoundingRect())
                    || player.getBoundingRect2().overlaps(enemy.getBoundingRect())) && !isGameOver()) {
                AssetLoader.dead.play();
                // With width 96 a ram costs 4.8, the same as two enemy missiles in zone 1.
                float jumlah = player.getWidth() / 20;
                player.setHealth(player.getHealth() - jumlah);
                if(player.getHealth() <= 0) {
                    AssetLoader.dead.play();
                    pe.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                    pe.start();
                    pe2.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                    pe2.start();
                    player.setDead(true);
                    enemyUnFire();
                    currentState = GameState.GAMEOVER;
                }
                try {
                    // A ram does not call addKill, so it adds neither kills nor score.
                    enemies.remove(i);
                    enemy.setHealth(0);
                    pe.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                    pe.start();
                    pe2.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                    pe2.start();
                } catch(Exception e){

                }
            }
            // The health > 0 guard also skips an enemy whose health dropped to 0 earlier in this
            // frame.
            for(int a=0; a<misiles.size(); a++) {
                Misile misile = misiles.get(a);
                if(enemy.getHealth() > 0 && enemy.getBoundingRect().overlaps(misile.getBoundingRect()) && misile.isVisible()) {
                    // Damage is enemy width / hardest. hardest is 2 in zone 1 (two hits), 4 in
                    // zone 2 (four hits). The missile is spent even if the enemy survives. An
                    // enemy already destroyed this frame is not hit again.
                    float jumlah = enemy.getWidth() / hardest;
                    enemy.setHealth(enemy.getHealth() - jumlah);
                    if(enemy.getHealth() <=0) {
                        AssetLoader.explosion.play();
                        addKill(1);
                        pe.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                        pe.start();
                        pe2.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                        pe2.start();
                        try {
                            enemies.remove(i);
                        } catch(Exception e){}
                    }
                    misiles.remove(a);
                }
            }

            // Big missiles use hardest3, so one hit takes a full enemy width of health. Unlike
            // small missiles, they are not removed when they hit an enemy and can go on to hit
            // others.
            for(int a=0; a<bigMisiles.size(); a++) {
                Misile misile = bigMisiles.get(a);
                if(enemy.getHealth() > 0 && enemy.getBoundingRect().overlaps(misile.getBoundingRect()) && misile.isVisible()) {
                    float jumlah = enemy.getWidth() / hardest3;
                    enemy.setHealth(enemy.getHealth() - jumlah);
                    if(enemy.getHealth() <=0) {
                        AssetLoader.explosion.play();
                        addKill(1);
                        pe.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                        pe.start();
                        pe2.getEmitters().first().setPosition(enemy.getX() , enemy.getY());
                        pe2.start();
                        try {
                            enemies.remove(i);
                        } catch(Exception e){}
                    }
                }
            }
        }

        // Boss collisions run whenever bossEnter is true, also in GAMEOVER.
        if(bossEnter == true) {
            for(int i=0; i<bosses.size(); i++) {
                BossEnemy boss = bosses.get(i);
                for(int a=0; a<misiles.size();a++) {
                    Misile misile = misiles.get(a);
                    if(!boss.isDead()) {
                        // The boss has a second rectangle, and a small missile over either or both
                        // deals the same damage once.
                        if((boss.getBoundingRect().overlaps(misile.getBoundingRect())
                                || boss.getRect().overlaps(misile.getBoundingRect())) && misile.isVisible()) {
                            // In zone 1 this is width / 20, and in zone 2 width / 40.
                            float jumlah = (boss.getWidth() / (hardest * 10));
                            boss.setHealth(boss.getHealth() - jumlah);
                            if(boss.getHealth() <= 0) {
                                AssetLoader.explosion.play();
                                // A boss kill counts as ten kills and scores ten times the tier
                                // rate.
                                addKill(10);
                                try {
                                    bosses.remove(i);
                                } catch (Exception e) {}
                                bossDead = true;
                                boss.setDead(true);
                                pe.getEmitters().first().setPosition((boss.getPos().x), (boss.getPos().y));
                                pe.start();
                                pe2.getEmitters().first().setPosition((boss.getPos().x), (boss.getPos().y));
                                pe2.start();
                                // kontrol = 0 restarts the spawn delay. setBossEnter(false) ends
                                // the boss phase, and bossDead starts the transition below.
                                kontrol = 0;
                                GameRender.up = 0f;
                                setBossEnter(false);
                            }
                            try {
                                misiles.remove(a);
                            } catch (Exception e){}
                        }
                    }
                }

                ArrayList<EnemyMisile> bMisiles = boss.getMisiles();
                for(int x=0; x<bMisiles.size(); x++) {
                    EnemyMisile bMisile = bMisiles.get(x);
                    if((player.getBoundingRect().overlaps(bMisile.getBoundingRect())
                            || player.getBoundingRect2().overlaps(bMisile.getBoundingRect())) && !isGameOver()) {
                        // Boss missiles cost width / 15 whichever hitbox they touch, the same in
                        // every zone. With width 96 that is 6.4.
                        float jumlah = player.getWidth() / 15;
                        player.setHealth(player.getHealth() - jumlah);
                        if(player.getHealth() <= 0) {
                            AssetLoader.explosion.play();
                            pe.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                            pe.start();
                            pe2.getEmitters().first().setPosition(player.getX() + 5, player.getY() + 10);
                            pe2.start();
                            player.setDead(true);
                            currentState = GameState.GAMEOVER;
                        }
                        try {
                            bMisiles.remove(x);
                        } catch (Exception e) {}

                    }
                }

                // Boss missiles are cancelled by either kind of player missile. A small missile is
                // spent with the boss missile. A big one is spent too, and GameRender.bfEffect is
                // reset.
                for(int x=0; x<bMisiles.size(); x++) {
                    EnemyMisile bMisile = bMisiles.get(x);
                    for(int z=0; z<misiles.size(); z++) {
                        Misile misile = misiles.get(z);
                        if(misile.getBoundingRect().overlaps(bMisile.getBoundingRect())) {
                            try {
                                bMisiles.remove(x);
                                misiles.remove(z);
                            } catch (Exception e){

                            }
                            break;
                        }
                    }
                    // A cancelled boss missile is gone and meets no big missile.
                    if(!bMisiles.contains(bMisile)) continue;

                    for(int a=0; a<bigMisiles.size();a++) {
                        Misile misile = bigMisiles.get(a);
                        if(misile.getBoundingRect().overlaps(bMisile.getBoundingRect())) {
                            try {
                                bMisiles.remove(x);
                                GameRender.bfEffect.reset();
                                bigMisiles.remove(a);
                            } catch (Exception e){

                            }
                            break;
                        }
                    }
                }

                // Big missiles against the boss itself, whether or not it has missiles in flight.
                for(int a=0; a<bigMisiles.size();a++) {
                    Misile misile = bigMisiles.get(a);
                    for(int y=0; y<bosses.size();y++) {
                        if((boss.getRect().overlaps(misile.getBoundingRect())
                                || boss.getBoundingRect().overlaps(misile.getBoundingRect())) && boss.getPos().y > 0 && misile.isVisible()) {
                            float jumlah = (boss.getWidth() / (hardest * 2));
                            boss.setHealth(boss.getHealth() - jumlah);
                            if(boss.getHealth() <= 0) {
                                AssetLoader.explosion.play();
                                addKill(10);
                                GameRender.up = 0f;
                                kontrol = 0;
                                try {
                                    bosses.remove(i);
                                } catch (Exception e) {}
                                bossDead = true;
                                boss.setDead(true);
                                pe.getEmitters().first().setPosition((boss.getPos().x), (boss.getPos().y));
                                pe.start();
                                pe2.getEmitters().first().setPosition((boss.getPos().x), (boss.getPos().y));
                                pe2.start();
                                setBossEnter(false);
                            }
                            try {
                                GameRender.bfEffect.reset();
                                bigMisiles.remove(a);
                            } catch (Exception e){}
                        }
                    }
                }



            }
        }

        // While bossDead holds, spawning stays off and the player regains 0.25 health per frame
        // until health reaches its width. For example, going from 90 to 96 takes 24 frames.
        if(bossDead) {
            isEnemy = false;
            if (player.getHealth() < player.getWidth()){
                player.setHealth((float) (player.getHealth() + 0.25));
            }
            // After 500 frames the next zone starts in READY, unless the game is over: then the
            // game-over screen stays. From zone 1 to 2: hardest 2 -> 4, hardest2 40 -> 36,
            // jmlEnemy 5 -> 6.
            if(levelTransisi >= 500 && !isGameOver()) {
                GameRender.levelAssetCaller = true;
                isEnemy = true;
                bossDead = false;
                this.setCurrentState(GameState.READY);
                zone++;
                hardest2 = Math.max(hardest2 - 4, 0);
                hardest += 2;
                jmlEnemy ++;
                GameRender.ins2Pos = 0 - gameWidth;
                levelTransisi = 0f;
                difficultyProccesor();
            }
            // In GAMEOVER the count keeps rising, but the zone never advances.
            levelTransisi += 1;
        }

        // kontrol counts every frame of updateRunning, GAMEOVER included.
        kontrol++;

    }

    /**
     * delta reaches only player.update. Backgrounds, enemies and missiles are stepped once per
     * call without it.
     */
    public void update(float delta) {
        switch (currentState) {
            case READY:
                updateReady(delta);
                break;
            case HIGHSCORES:
            case INSTRUCTIONS:

                break;
            case RUNNING:
                updateRunning(delta);
                break;
            case GAMEOVER:
                updateRunning(delta);
                break;
            default:
                // default covers MENU, which simply keeps the state MENU.
                menu();
                break;
        }

    }

    /**
     * READY moves the backgrounds through their ready-mode update and nothing else.
     */
    public void updateReady(float delta) {
        bg.updateReady();
        bg2.updateReady();
    }

    public void menu() {
        currentState = GameState.MENU;
    }

    /**
     * Clears the fire flag of every enemy in the list. It runs when an enemy missile or a ram
     * kills the player.
     */
    public void enemyUnFire() {
        for (int i = 0; i < enemies.size(); i++) {
            Enemy enemy = enemies.get(i);
            enemy.setFire(false);
        }
    }

    /**
     * Marks every current enemy with bossEnter true, once per boss-phase frame. bossEnter2 clears
     * the mark.
     */
    public void bossEnter() {
        for (int i = 0; i < enemies.size(); i++) {
            Enemy enemy = enemies.get(i);
            enemy.setBossEnter(true);
        }
    }

    public void bossEnter2() {
        for (int i = 0; i < enemies.size(); i++) {
            Enemy enemy = enemies.get(i);
            enemy.setBossEnter(false);
        }
    }

    //  SPAWNING

    public void addEnemy() {
        // x is uniform across the screen width and y is -10. Speed is a random float from 1 up to
        // gameHeight / 100, truncated, so a height of 800 gives 1 to 7. interval is 70 to 100
        // inclusive, and size is gameWidth / 6.
        float r = MathUtils.random(0.0f, gameWidth);
        float a = 0.01f;
        float b = a * gameHeight;
        int speed = (int) MathUtils.random(1.0f, b);
        System.out.println("ENEMY SPEED  "+a+" "+b);
        int interval = MathUtils.random(70, 100);
        Enemy enemy = new Enemy(r, -10, gameWidth / 6, speed, gameHeight, gameWidth, interval, AssetLoader.ENEMY1);
        enemies.add(enemy);
    }

    public int getScore() {
        return score;
    }


    /**
     * Both ready and play set READY without resetting anything; restart does the resets.
     */
    public void ready() {
        currentState = GameState.READY;
    }

    public void addThing() {
    }

    /**
     * Moves to RUNNING only if setStart(true) came first, and it uses up that flag. Each
     * setStart(true) allows one start.
     */
    public void start() {
        if(start) {
            currentState = GameState.RUNNING;
            start = false;
        }
    }

    public void play() {
        currentState = GameState.READY;
    }

    /**
     * Returns to READY with zone 1, zone-1 difficulty values, zero score and kills, no enemies or
     * bosses, the spawn delay from its start and no zone transition under way.
     */
    public void restart() {
        currentState = GameState.READY;
        // The y is the constructor's value. The x subtracts half the player's width from the
        // centre.
        player.onRestart(gameWidth / 2 - player.getWidth() / 2,
                midPointY + midPointY - midPointY / 3);
        // Calling removeAll with the list itself empties it.
        enemies.removeAll(enemies);
        bg.onRestart();
        bg2.onRestart2();
        score = 0;
        kill = 0;
        multiple = 0;
        GameRender.nameInput = true;
        GameRender.up = 0f;
        GameRender.ins2Pos = 0 - gameWidth;
        bossEnter = false;
        bosses.removeAll(bosses);
        zone = 1;
        hardest = 2;
        hardest2 = 40f;
        hardest3 = 1f;
        jmlEnemy = 5;
        difficulty = "Beginner";
        kontrol = 0;
        bossDead = false;
        levelTransisi = 0f;
        GameRender.levelAssets(zone);
    }

    /**
     * Maps hardest to a label. hardest is 2 in zone 1 and grows by 2 per zone, so zones 1 and 2
     * are Beginner, 3 and 4 Easy, 5 Medium, 6 to 8 Hard, and 9 onward Very Hard.
     */
    public void difficultyProccesor() {
        if(hardest < 5) {
            difficulty = "Beginner";
        } else if(hardest >= 5 && hardest < 9){
            difficulty = "Easy";
        } else if(hardest >= 9 && hardest < 11){
            difficulty = "Medium";
        } else if(hardest >= 11 && hardest < 17){
            difficulty = "Hard";
        } else {
            difficulty = "Very Hard";
        }
    }

    public boolean isReady() {
        return currentState == GameState.READY;
    }

    public boolean isRunning() {
        return currentState == GameState.RUNNING;
    }

    /**
     * Returns the live list, so callers' changes affect play.
     */
    public ArrayList<Enemy> getEnemies() {
        return enemies;
    }

    public boolean isGameOver() {
        return currentState == GameState.GAMEOVER;
    }

    public boolean isMenu() {
        return currentState == GameState.MENU;
    }

    public boolean isHigScore() {
        return currentState == GameState.HIGHSCORES;
    }

    public boolean isInstructions() {
        return currentState == GameState.INSTRUCTIONS;
    }


    public GameState getCurrentState() {
        return currentState;
    }

    public int getKill() {
        return kill;
    }


    /**
     * Steps each visible enemy and drops each one that is no longer visible.
     */
    public void enemiesUpdate() {
        for (int i = 0; i < enemies.size(); i++) {
            Enemy enemy = enemies.get(i);
            if (enemy.isVisible()) {
                enemy.update();
            } else {
                enemies.remove(i);
                // The next one has moved into i; look at i again.
                i--;
            }
        }
    }

    /**
     * The same pass for the player's small missiles and big missiles.
     */
    public void misilesUpdate() {
        ArrayList<Misile> misiles = player.getMisiles();
        for (int i = 0; i < misiles.size(); i++) {
            Misile misile = misiles.get(i);
            if (misile.isVisible()) {
                misile.update();
            } else {
                misiles.remove(i);
                i--;
            }

        }

        ArrayList<Misile> bigMisiles = player.getBigMisile();
        for (int i = 0; i < bigMisiles.size(); i++) {
            Misile misile = bigMisiles.get(i);
            if (misile.isVisible()) {
                misile.update();
            } else {
                bigMisiles.remove(i);
                i--;
            }

        }
    }

    /**
     * The same step-or-drop pass for things.
     */
    public void thingsUpdate() {
        for (int i = 0; i < things.size(); i++) {
            Scrollable thing = things.get(i);
            if(thing.isVisible()) {
                thing.update();
            } else {
                things.remove(i);
            }

        }
    }

    /**
     * Returns the state it sets, through the assignment expression; instruction does the same.
     */
    public GameState highScores() {
        return currentState = GameState.HIGHSCORES;
    }

    public GameState instruction() {
        return currentState = GameState.INSTRUCTIONS;
    }

    /**
     * kill is raised first, and the tier is read from the new total: 1-9 gives 17 points, 10-19
     * gives 34, 20-29 gives 51, 30-39 gives 68, 40-49 gives 85, and 50 or more gives 102. The
     * whole increment scores at that one rate, so a boss kill taking kill from 5 to 15 adds 34 *
     * 10 = 340.
     */
    public void addKill(int increment) {
        kill += increment;
        if (kill > 0 && kill < 10) {
            multiple = 17;
        } else if (kill > 9 && kill < 20) {
            multiple = 34;
        } else if (kill > 19 && kill < 30) {
            multiple = 51;
        } else if (kill > 29 && kill < 40) {
            multiple = 68;
        } else if (kill > 39 && kill < 50) {
            multiple = 85;
        } else {
            multiple = 102;
        }
        score += multiple * increment;
    }

    public ArrayList<Scrollable> getThings() {
        return things;
    }

    public Scrollable getBg() {
        return bg;
    }

    public Scrollable getBg2() {
        return bg2;
    }

    public Player getPlayer() {
        return player;
    }

    public ParticleEffect getPe() {
        return pe;
    }

    /**
     * Sets any state directly, without the flag check that start() makes.
     */
    public void setCurrentState(GameState currentState) {
        this.currentState = currentState;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean isStopState() {
        return stopState;
    }

    public void setStopState(boolean stopState) {
        this.stopState = stopState;
    }

    public boolean isInputName() {
        return inputName;
    }

    public void setInputName(boolean inputName) {
        this.inputName = inputName;
    }

    public boolean isKursor() {
        return kursor;
    }

    public void setKursor(boolean kursor) {
        this.kursor = kursor;
    }

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public boolean isBossEnter() {
        return bossEnter;
    }

    /**
     * Setting true starts the boss phase on the next updateRunning. Regular spawning stops, and
     * the boss appears once the enemy list is empty.
     */
    public void setBossEnter(boolean bossEnter) {
        this.bossEnter = bossEnter;
    }

    public ArrayList<BossEnemy> getBosses() {
        return bosses;
    }

    public ParticleEffect getPe2() {
        return pe2;
    }

    /**
     * Arms start(), which consumes the flag.
     */
    public void setStart(boolean start) {
        this.start = start;
    }

    public float getHardest() {
        return hardest;
    }

    public int getJmlEnemy() {
        return jmlEnemy;
    }

    public String getDifficulty() {
        return difficulty;
    }
}
