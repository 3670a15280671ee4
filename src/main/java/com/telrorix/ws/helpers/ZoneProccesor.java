/*
 * Selects the textures and particle effect for one zone transition. A call to zone sets the
 * departure and destination regions and a destination name, and it reloads the single
 * ParticleEffect that getParticle returns. Because that instance is reused, a caller holding the
 * effect sees the new zone's contents after each call.
 */
package com.telrorix.ws.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ZoneProccesor {

	private TextureRegion from, to;
	private String target;
	private ParticleEffect particle;
	
	public ZoneProccesor(){
		particle = new ParticleEffect();
	}
	
	/**
	 * Zones form a chain in which each zone's from is the previous zone's to, from Earth to Moon
	 * at zone 1 through Saturn to Uranus at zone 8. Any other value, including 0, negatives and 9
	 * or more, gives the Uranus-to-Neptune leg.
	 */
	public void zone(int zone){
		// The textures of the previous zone's effect are released before the new effect loads its own.
		particle.dispose();
		if (zone==1){
			from = AssetLoader.EARTH;
			to = AssetLoader.MOON;
			target = "Moon";
			// The effect definition is read from the internal files under effects/hdpi, one file
			// per destination.
			particle.load(Gdx.files.internal("effects/hdpi/moonEffect.p"), Gdx.files.internal(""));
		} else if(zone==2){
			from = AssetLoader.MOON;
			to = AssetLoader.VENUS;
			target = "Venus";
			particle.load(Gdx.files.internal("effects/hdpi/venusEffect.p"), Gdx.files.internal(""));
		} else if(zone ==3){
			from = AssetLoader.VENUS;
			to = AssetLoader.MERCURY;
			target = "Mercury";
			particle.load(Gdx.files.internal("effects/hdpi/mercuryEffect.p"), Gdx.files.internal(""));
		}else if(zone ==4){
			from = AssetLoader.MERCURY;
			to = AssetLoader.SUN;
			target = "Sun";
			particle.load(Gdx.files.internal("effects/hdpi/sunEffect.p"), Gdx.files.internal(""));
		}else if(zone ==5){
			from = AssetLoader.SUN;
			to = AssetLoader.MARS;
			target = "Mars";
			particle.load(Gdx.files.internal("effects/hdpi/marsEffect.p"), Gdx.files.internal(""));
		}else if(zone ==6){
			from = AssetLoader.MARS;
			to = AssetLoader.JUPITER;
			target = "Jupiter";
			particle.load(Gdx.files.internal("effects/hdpi/jupiterEffect.p"), Gdx.files.internal(""));
		}else if(zone==7){
			from = AssetLoader.JUPITER;
			to = AssetLoader.SATURN;
			target = "Saturn";
			particle.load(Gdx.files.internal("effects/hdpi/saturnEffect.p"), Gdx.files.internal(""));
		}else if(zone ==8){
			from = AssetLoader.SATURN;
			to = AssetLoader.URANUS;
			target = "Uranus";
			particle.load(Gdx.files.internal("effects/hdpi/uranusEffect.p"), Gdx.files.internal(""));
		}else{
			to = AssetLoader.NEPTUNE;
			from = AssetLoader.URANUS;
			target = "Neptune";
			particle.load(Gdx.files.internal("effects/hdpi/neptuneEffect.p"), Gdx.files.internal(""));
		}
	}
	public TextureRegion getFrom() {
		return from;
	}

	public TextureRegion getTo() {
		return to;
	}

	public String getTarget() {
		return target;
	}

	public ParticleEffect getParticle() {
		// The same object is returned after every zone change, so callers get the reloaded effect
		// without fetching it again.
		return particle;
	}
}
