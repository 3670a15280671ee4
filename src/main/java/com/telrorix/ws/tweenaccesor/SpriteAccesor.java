/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.telrorix.ws.tweenaccesor;

public  class SpriteAccesor {
}
