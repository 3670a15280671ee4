package com.telrorix.ws;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.ui.Button;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.helpers.InputHandler;
import com.telrorix.ws.object.GameObject;
import com.telrorix.ws.objects.Enemy;
import com.telrorix.ws.objects.EnemyMisile;
import com.telrorix.ws.objects.Player;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

/** Starts the game on the headless backend, 480 x 800, with a mocked GL and the game's InputHandler as Gdx.input's processor. */
public abstract class GameTestBase {

    static HeadlessApplication app;
    static InputProcessor processor;
    /** The listener that GameRender hands to the name dialog. */
    static Input.TextInputListener dialog;

    WarSpace game;
    GameObject object;
    Player player;
    InputProcessor input;

    @BeforeClass
    public static void boot() {
        if (app != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The headless backend puts preferences under the user's home; this leads them to target/.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                .relativize(Paths.get("target/prefs").toAbsolutePath()).toString();
        app = new HeadlessApplication(new ApplicationAdapter() {}, config);
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> ok = invocation -> {
            ((IntBuffer) invocation.getArgument(2)).put(0, 1);
            return null;
        };
        doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 480; }
            @Override public int getHeight() { return 800; }
        };
        Gdx.input = new MockInput() {
            @Override public void setInputProcessor(InputProcessor p) { processor = p; }
            @Override public InputProcessor getInputProcessor() { return processor; }
            @Override public void getTextInput(TextInputListener listener, String title, String text, String hint) {
                dialog = listener;
            }
        };
    }

    @Before
    public void start() throws Exception {
        game = new WarSpace();
        game.create();
        object = (GameObject) field(game.getScreen(), "object");
        player = object.getPlayer();
        input = Gdx.input.getInputProcessor();
        dialog = null;
    }

    @After
    public void stop() {
        game.dispose();
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void setField(Object owner, String name, Object value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    static Preferences clearedTable() {
        Preferences prefs = AssetLoader.getPrefs();
        prefs.clear();
        prefs.flush();
        return prefs;
    }

    /** One frame as the game runs it: update, then draw. */
    void frame() {
        game.render();
    }

    void tap(float x, float y) {
        input.touchDown((int) x, (int) y, 0, 0);
        input.touchUp((int) x, (int) y, 0, 0);
    }

    void tap(Button b) {
        tap(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() / 2);
    }

    /** The menu buttons of this game's InputHandler: 0 play, 1 score, 2 instruction. */
    Button menuButton(int i) {
        ArrayList<Button> list = InputHandler.getMenuButton();
        return list.get(list.size() - 3 + i);
    }

    /** Play, then the start once the intro has armed it. */
    void running() {
        running(menuButton(0));
    }

    void running(Button play) {
        tap(play);
        object.setStart(true);
        tap(100, 100);
    }

    /** An enemy, out of the way at the top left, that fires one missile at the ship, where its two hitboxes meet. */
    void enemyFiringAtShip() {
        object.addEnemy();
        Enemy enemy = object.getEnemies().get(object.getEnemies().size() - 1);
        enemy.setPos(new Vector2(0, 0));
        enemy.getMisiles().add(new EnemyMisile((int) (player.getX() + player.getWidth() / 2),
                (int) (player.getY() + player.getHeight() / 2), 800, enemy.getHeight() / 6, AssetLoader.eBULLET));
    }

    /** One enemy missile on a running ship that has one hit left. */
    void gameOver() {
        player.setHealth(player.getWidth() / 40);
        enemyFiringAtShip();
        object.update(0);
    }
}
