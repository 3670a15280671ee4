package com.telrorix.ws.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.telrorix.ws.WarSpace;

import javax.swing.JOptionPane;

/**
 * Desktop stand-in for the phone the game was written for: a portrait window, with the mouse as
 * the finger, and a Swing dialog where the phone shows its text input dialog for the name.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Warspace");
        config.setWindowedMode(480, 800);
        // The game counts frames, so the loop is held at the phone's 60 a second.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new WarSpace(), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    @Override
                    public void getTextInput(final Input.TextInputListener listener, final String title, final String text,
                            final String hint, Input.OnscreenKeyboardType type) {
                        // The dialog runs beside the render thread, and its answer is handed back to it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Object answer = JOptionPane.showInputDialog(null, hint, title,
                                        JOptionPane.QUESTION_MESSAGE, null, null, text);
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (answer != null) {
                                            listener.input(answer.toString());
                                        } else {
                                            listener.canceled();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                };
            }
        };
    }
}
