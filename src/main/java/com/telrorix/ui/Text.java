package com.telrorix.ui;

import com.badlogic.gdx.Input;
import com.telrorix.ws.helpers.AssetLoader;
import com.telrorix.ws.object.GameObject;

// Control the Dialog and response if accept or cancel
public class Text implements Input.TextInputListener {
    GameObject myObject;

    /**
     * Listener for the name dialog; the score that gets saved is read from this object.
     */
    public Text(GameObject go){   //define the object
        this.myObject=go;
    }

    @Override
    public void input(String text) {
        // AssetLoader.load() must have run first. Both outcomes clear the input flag; only an
        // accepted name stores the score.
        AssetLoader.setHighScore(this.myObject.getScore(), text);   //save the result
        myObject.setInputName(false);
    }

    @Override
    public void canceled() {
        myObject.setInputName(false);

    }
}
