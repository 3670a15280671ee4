/*
 * Loads every texture, sprite region, sound and font the game uses into static fields, which other
 * code reads directly once load() has run. load() must come first, because setHighScore and
 * getPrefs use the preferences handle it opens at its end. setHighScore keeps a ranked table of up
 * to ten names and scores in those preferences. dispose() releases what load() created and belongs
 * at shutdown. No instance is ever needed.
 */
package com.telrorix.ws.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {

    //deklarasi variable untuk player
    public static Texture texture, texture2, texture3,texture4,texture5,texture6,texture7,texture8,texture9;
    /**
     * Sprite sheet for the ship and bullet regions from PLAYER to bBULLET, which all draw from it,
     * so disposing it makes those regions unusable.
     */
    public static Texture planeTexture;

    public static TextureRegion BACKGROUND1,BACKGROUND2,BACKGROUND3;



    public static TextureRegion PLAYER;
    public static TextureRegion BULLET,BOSS,ENEMY1,ENEMY2,ENEMY3,pBIGBULLET;
    public static TextureRegion eBULLET,bBULLET,pBULLET;
    public static TextureRegion INSTRUCTION2,NAME1,NAME2;
    public static TextureRegion BUTTONPLAY1,BUTTONPLAY2;
    public static TextureRegion BUTTONSCORE1,BUTTONSCORE2;
    public static TextureRegion THING,ANALOG,KURSOR;
    public static TextureRegion BUTTONINSTRUCTION1,BUTTONINSTRUCTION2;
    public static TextureRegion FIRE1,FIRE2,BIGFIRE1,BIGFIRE2;
    public static TextureRegion CANCEL1,CANCEL2,ACCEPT1,ACCEPT2;
    public static TextureRegion HIGHSCORE;
    public static TextureRegion INSTRUCTION,BORDER;
    public static TextureRegion LEVELTRANS1,LEVELTRANS2,LEVEL1,LEVEL2;
    public static TextureRegion JUPITER, EARTH, MOON, MARS, NEPTUNE, VENUS, MERCURY, SATURN, SUN, URANUS;


    //deklarasi bitmap font yang nantinya digunakan untuk menulis teks
    public static BitmapFont whiteFont,shadow;
    public static BitmapFont font,font2,shadow2;
    public static Sound explosion,fire,dead,bigFire,enemyFire,bossFire,button;
    static Music music;
    /**
     * Assigned only at the end of load(), so it stays null until then.
     */
    private static Preferences prefs;


/**
 * Creating a Texture needs the libGDX graphics context, so call this after the application has
 * started and before any field here is read.
 */
public static void load()
{
    //inisialisasi player dengan variable planeTexture
    planeTexture = new Texture(Gdx.files.internal("planetexture.png"));
    // Nearest filtering keeps hard pixel edges when a region is drawn larger or smaller than its
    // source rectangle; every sheet loaded here uses it.
    planeTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    //lakukan slice variable PLAYER
    PLAYER = new TextureRegion(planeTexture,0,0,457,464);
    // Each region is flipped vertically right after it is cut, and the fonts below get a negative
    // y scale, so sprites and text are turned the same way.
    PLAYER.flip(false, true);
    // The arguments are x, y, width and height in pixels of the sheet; nothing checks them against
    // the image, so editing a sheet means editing these rectangles too.
    pBULLET = new TextureRegion(planeTexture,0,2140,64,194);
    pBULLET.flip(false, true);
    pBIGBULLET = new TextureRegion(planeTexture,188,2140,67,366);
    pBIGBULLET.flip(false,true);
    BOSS = new TextureRegion(planeTexture,0,465,457,600);
    BOSS.flip(false, true);
    ENEMY1 = new TextureRegion(planeTexture,0,1083,457,696);
    ENEMY1.flip(false, true);
    ENEMY2 = new TextureRegion(planeTexture,0,2515,457,611);
    ENEMY2.flip(false, true);
    ENEMY3 = new TextureRegion(planeTexture,0,3191,457,696);
    ENEMY3.flip(false, true);
    eBULLET = new TextureRegion(planeTexture,65,2140,47,124);
    eBULLET.flip(false, true);
    bBULLET = new TextureRegion(planeTexture,121,2140,67,366);
    bBULLET.flip(false, true);
    texture3 = new Texture(Gdx.files.internal("kursor.png"));
    texture3.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    ANALOG = new TextureRegion(texture3,4,4,43,43);
    ANALOG.flip(false, true);
    KURSOR = new TextureRegion(texture3,4,47,7,7);
    KURSOR.flip(false,true);
    texture2 = new Texture(Gdx.files.internal("texture2.png"));
    texture2.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    INSTRUCTION2 = new TextureRegion(texture2,0,67,72,24);
    INSTRUCTION2.flip(false,true);
    texture8=new Texture(Gdx.files.internal("levelTrans.png"));
    texture8.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    LEVELTRANS1 = new TextureRegion(texture8,502,0,500,1445);
    LEVELTRANS1.flip(false,true);
    LEVELTRANS2 = new TextureRegion(texture8,501,1446,503,1442);
    LEVELTRANS2.flip(false,true);
    LEVEL1=new TextureRegion(texture8,0,0,503,1440);
    LEVEL1.flip(false,true);
    LEVEL2=new TextureRegion(texture8,0,1446,503,1442);
    LEVEL2.flip(false,true);
    texture = new Texture(Gdx.files.internal("text3.png"));
    texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    BACKGROUND1 = new TextureRegion(texture,0,0,500,1445);
    BACKGROUND1.flip(false,true);
    BACKGROUND2 = new TextureRegion(texture,0,1449,500,896);
    BACKGROUND2.flip(false, true);
    BACKGROUND3 = new TextureRegion(texture,0,2347,500,890);
    BACKGROUND3.flip(false, true);
    BUTTONPLAY1 = new TextureRegion(texture,0,3241,286,42);
    BUTTONPLAY1.flip(false,true);
    BUTTONPLAY2 = new TextureRegion(texture,0,3373,286,42);
    BUTTONPLAY2.flip(false,true);
    BUTTONSCORE1 = new TextureRegion(texture,0,3286,286,42);
    BUTTONSCORE1.flip(false, true);
    BUTTONSCORE2 = new TextureRegion(texture,0,3418,286,42);
    BUTTONSCORE2.flip(false, true);
    BUTTONINSTRUCTION1 = new TextureRegion(texture,0,3329,286,42);
    BUTTONINSTRUCTION1.flip(false, true);
    BUTTONINSTRUCTION2 = new TextureRegion(texture,0,3461,286,42);
    BUTTONINSTRUCTION2.flip(false, true);
    FIRE1 = new TextureRegion(texture,0,3601,94,94);
    FIRE1.flip(false, true);
    FIRE2 = new TextureRegion(texture,94,3601,94,94);
    FIRE2.flip(false, true);
    BIGFIRE1 = new TextureRegion(texture,0,3506,94,94);
    BIGFIRE1.flip(false,true);
    BIGFIRE2 = new TextureRegion(texture,94,3506,94,94);
    BIGFIRE2.flip(false,true);
    CANCEL1 = new TextureRegion(texture,190,3506,94,94);
    CANCEL1.flip(false,true);
    CANCEL2 = new TextureRegion(texture,284,3506,94,94);
    CANCEL2.flip(false,true);
    ACCEPT1 = new TextureRegion(texture,190,3601,94,94);
    ACCEPT1.flip(false,true);
    ACCEPT2 = new TextureRegion(texture,284,3601,94,94);
    ACCEPT2.flip(false,true);
    HIGHSCORE = new TextureRegion(texture,0,3701,491,666);
    HIGHSCORE.flip(false, true);
    INSTRUCTION = new TextureRegion(texture,0,4372,491,665);
    INSTRUCTION.flip(false, true);
    // BORDER is the only region in load() left unflipped, so it keeps the sheet's own vertical
    // orientation.
    BORDER = new TextureRegion(texture,0,5043,434,362);
    NAME1 = new TextureRegion(texture,0,5409,294,77);
    NAME1.flip(false, true);
    NAME2 = new TextureRegion(texture,0,5488,294,77);
    NAME2.flip(false,true);
    texture9=new Texture(Gdx.files.internal("planets.png"));
    texture9.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    JUPITER = new TextureRegion(texture9,161,0,160,160);
    JUPITER.flip(false, true);
    EARTH = new TextureRegion(texture9,0,0,160,160);
    EARTH.flip(false, true);
    MOON = new TextureRegion(texture9,322,0,160,160);
    MOON.flip(false, true);
    MARS = new TextureRegion(texture9,0,161,160,160);
    MARS.flip(false, true);
    NEPTUNE = new TextureRegion(texture9,161,161,160,160);
    NEPTUNE.flip(false, true);
    VENUS = new TextureRegion(texture9,322,161,160,160);
    VENUS.flip(false, true);
    MERCURY = new TextureRegion(texture9,0,323,154,154);
    MERCURY.flip(false, true);
    SATURN = new TextureRegion(texture9,166,329,188,127);
    SATURN.flip(false,true);
    SUN = new TextureRegion(texture9,0,478,171,171);
    SUN.flip(false, true);
    URANUS = new TextureRegion(texture9,176,471,171,101);
    URANUS.flip(false,true);
    explosion = Gdx.audio.newSound(Gdx.files.internal("data/explosion.wav"));
    fire = Gdx.audio.newSound(Gdx.files.internal("data/fire.wav"));
    dead = Gdx.audio.newSound(Gdx.files.internal("data/dead.wav"));
    bigFire = Gdx.audio.newSound(Gdx.files.internal("data/bigFire.wav"));
    enemyFire = Gdx.audio.newSound(Gdx.files.internal("data/enemyFire.wav"));
    bossFire = Gdx.audio.newSound(Gdx.files.internal("data/bossFire.wav"));
    button = Gdx.audio.newSound(Gdx.files.internal("data/button.wav"));
    // Font scale follows the screen width read once here: on a 600-pixel-wide screen scale is 0.5,
    // scale2 0.75 and scale3 about 0.43, so text keeps the same share of the width, but a later
    // resize does not rescale it.
    float scale = Gdx.graphics.getWidth()/1200f;
    float scale2 = Gdx.graphics.getWidth()/800f;
    float scale3 = Gdx.graphics.getWidth()/1400f;
    System.out.println("ini Scale "+ scale+" "+Gdx.graphics.getWidth());


    whiteFont = new BitmapFont(Gdx.files.internal("data/whitetext.fnt"));  //inisialisasi font
    // The size factor is equal on both axes, and only the sign on y differs, which mirrors the
    // glyphs like the flipped regions.
    whiteFont.getData().setScale(scale2,-scale2);
    font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
    font.getData().setScale(scale,-scale);
    // font2 and shadow2 load the same files as font and shadow as separate BitmapFont objects,
    // because scale is set on each font's own data and a shared object could carry only one size.
    font2 = new BitmapFont(Gdx.files.internal("data/text.fnt"));
    font2.getData().setScale(scale3,-scale3);
    shadow = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
    shadow.getData().setScale(scale,-scale);
    shadow2 = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
    shadow2.getData().setScale(scale2,-scale2);
    // Opens the store that setHighScore writes; its key layout is described on that method.
    prefs=Gdx.app.getPreferences("Warspace");



}

    static int[] scores = new int[10];
    static String[] names = new String[10];
    /**
     * Working copy only: each setHighScore call reloads it from the stored scorer count, so
     * between calls it just holds the last count written.
     */
    static   int x=1;
    /**
     * Inserts a score into the table in preferences. Keys "score1".."score10" and matching "nama"
     * keys hold the entries, slot 1 highest. "scorer" counts saves, starting at 1, up to 12. Call
     * only after load().
     */
    public static void setHighScore(int val,String nama)//metode untuk menyimpan skor
    {

        // When newScore ends true, pos is the slot the new score takes.
        int z=0,y=0,pos=0;
        boolean newScore=false;
        // From the eleventh save on, x stays at 11, one past the table: a score below all ten
        // goes to slot 11, which is dropped below.
        x=Math.min(prefs.getInteger("scorer",1),11);
        System.out.println(x);
        // With x at most 10 the table is not yet full; as long as only this method writes the
        // table, slots 1 to x-1 hold earlier saves and slot x is the first empty one.
        if(x<=10)
        {
            // Scans upward from slot x to 1. Each stored score not above val moves pos up to that
            // slot. A higher score met before any match ends the scan by setting z to 0. Example
            // with 1:50, 2:30 and x=3: slot 3 is absent, 40>=30 sets pos=2, then 50 changes
            // nothing, so 40 goes to slot 2.
            for(z=x;z>0;z--)
            {
                if(prefs.contains("score"+z))
                {
                    // Using >= ranks a tied new score above the older equal entries.
                    if(val>=prefs.getInteger("score"+z)){

                        pos=z;
                        newScore=true;

                    }
                    else
                    {
                        if(newScore==false)
                        {   pos=z-1;
                            z=0;}
                    }

                }

            }
            if(newScore)
            {

                // Moves slots x down to pos one place lower, bottom first, so no entry is
                // overwritten before it is copied; in the example score2 moves to slot 3 and 40 is
                // then written into slot 2.
                for(y=x;y>pos-1;y--)
                {
                    if(prefs.contains("score"+y))
                    {
                        int skor=prefs.getInteger("score"+y);
                        String nm=prefs.getString("nama"+y);
                        prefs.putInteger("score"+(y+1),skor);
                        prefs.putString("nama"+(y+1),nm);
                    }
                }
                prefs.putString("nama"+pos,nama);
                prefs.putInteger("score"+pos,val);

            }
            else
            {
                // No stored score is at or below val, so the entry goes at the end, slot x.
                prefs.putString("nama"+x,nama);
                prefs.putInteger("score"+x, val);

            }


        }
        else
        {
            // From the eleventh save on, the same search and shift run with x at 11.
            for(z=x;z>0;z--)
            {
                if(prefs.contains("score"+z))
                {
                    if(val>=prefs.getInteger("score"+z)){

                        pos=z;
                        newScore=true;

                    }
                    else
                    {
                        if(newScore==false)
                        {   pos=z-1;
                            z=0;}
                    }

                }

            }

            if(newScore)
            {
                for(y=x;y>pos-1;y--)
                {
                    if(prefs.contains("score"+y))
                    {
                        int skor=prefs.getInteger("score"+y);
                        String nm=prefs.getString("nama"+y);
                        prefs.putInteger("score"+(y+1),skor);
                        prefs.putString("nama"+(y+1),nm);
                    }
                }

                prefs.putString("nama"+pos,nama);
                prefs.putInteger("score"+pos,val);

            }
            else
            {
                prefs.putString("nama"+x,nama);
                prefs.putInteger("score"+x, val);


            }

        }

        // Slot 11 holds only an entry pushed out of a full table or a score too low to enter it;
        // deleting both keys keeps the table at ten.
        if(prefs.contains("nama11"))
        {
            prefs.remove("nama11");
            prefs.remove("score11");
        }
        // scorer becomes x+1, so it rises by one per save until it reaches 12 and then stays
        // there, since the read above caps x at 11.
        x++;
        prefs.putInteger("scorer", x);
        // flush commits the puts and removes to storage; until then they are only held in memory.
        prefs.flush();

        // Prints slots 1 to the new x; absent slots show as "0 0" through the defaults.
        for(int a=1;a<=x;a++)
            System.out.println(prefs.getString("nama"+a,"0")+" "+prefs.getInteger("score"+a,0));
    }


    /**
     * Returns null until load() has run.
     */
    public static Preferences getPrefs() {
        return prefs;
    }

    /**
     * Frees every Texture, Sound and BitmapFont that load() creates. The TextureRegions need no
     * call of their own but become unusable with their textures. Called before load(), it fails on
     * the null fields.
     */
    public static void dispose() {   //metode untuk melepas aset
        texture.dispose();
        texture2.dispose();
        texture3.dispose();
        texture8.dispose();
        planeTexture.dispose();
        texture9.dispose();
        explosion.dispose();
        fire.dispose();
        dead.dispose();
        bigFire.dispose();
        enemyFire.dispose();
        bossFire.dispose();
        button.dispose();
        whiteFont.dispose();
        font.dispose();
        font2.dispose();
        shadow.dispose();
        shadow2.dispose();
    }
}
