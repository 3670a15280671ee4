/*
 * Keeps a ranked table of up to ten names and scores in the "Warspace" preferences, with the same
 * keys and insertion steps as AssetLoader.setHighScore, so a score written by either class is read
 * by the other. The static prefs field is assigned only in the constructor, so a HighScore must be
 * constructed before the static setHighScore or getPrefs is used. Each new instance reopens the
 * store and replaces the field.
 */
package com.telrorix.ws.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class HighScore {

private static Preferences prefs;
public HighScore()
{
    prefs = Gdx.app.getPreferences("Warspace");
}
    static int[] scores = new int[10];
    static String[] names = new String[10];
    static   int x=1;
    /**
     * Reads pass defaults of 0 and "0", but each one follows a contains() check on the score key,
     * so a default appears only for a name stored without its score.
     */
    public static void setHighScore(int val,String nama)//metode untuk menyimpan skor
    {
        int z=0,y=0,pos=0;
        boolean newScore=false;
        // From the eleventh save on, x stays at 11, one past the table: a score below all ten
        // goes to slot 11, which is dropped below.
        x=Math.min(prefs.getInteger("scorer",1),11);
        System.out.println(x);
        // When x is 11 all ten slots are filled, and the else branch runs the same scan and shift
        // with that value.
        if(x<=10)
        {
            for(z=x;z>0;z--)
            {
                if(prefs.contains("score"+z))
                {
                    if(val>=prefs.getInteger("score"+z,0)){

                        pos=z;
                        newScore=true;

                    }
                    else
                    {

                        // Before any match, a higher score ends the scan; after a match, the
                        // higher scores above it are passed over and pos stays where it is.
                        if(newScore==false)
                        {   pos=z-1;
                            z=0;
                        }
                    }

                }

            }
            if(newScore)
            {

                // Missing slots are skipped, so an empty slot is not copied down as a fake entry.
                for(y=x;y>pos-1;y--)
                {
                    if(prefs.contains("score"+y))
                    {
                        int skor=prefs.getInteger("score"+y,0);
                        String nm=prefs.getString("nama"+y,"0");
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
                prefs.putInteger("score"+x,val);

            }


        }
        else
        {
            for(z=x;z>0;z--)
            {
                if(prefs.contains("score"+z))
                {
                    if(val>=prefs.getInteger("score"+z,0)){

                        pos=z;
                        newScore=true;

                    }
                    else
                    {
                        if(newScore==false)
                        {
                            pos=z-1;
                            z=0;
                        }
                    }

                }

            }

            if(newScore)
            {
                for(y=x;y>pos-1;y--)
                {
                    if(prefs.contains("score"+y))
                    {
                        int skor=prefs.getInteger("score"+y,0);
                        String nm=prefs.getString("nama"+y,"0");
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
                prefs.putInteger("score"+x,val);
            }

        }

        // Removing slot 11 drops the entry that fell out of a full table, or a new score too low
        // to enter it.
        if(prefs.contains("nama11"))
        {
        prefs.remove("nama11");
        prefs.remove("score11");
        }
        // The stored count rises by one per save and stops growing at 12 because x was capped at
        // 11.
        x++;
        prefs.putInteger("scorer",x);
        prefs.flush();

        for(int a=1;a<=x;a++)
            System.out.println(prefs.getString("nama"+a,"0")+" "+prefs.getInteger("score"+a,0));
    }

    /**
     * Returns null until a HighScore has been constructed.
     */
    public static Preferences getPrefs() {
        return prefs;
    }

}
