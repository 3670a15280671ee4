package com.telrorix.ui;

/**
 * Cursor kept by GameObject through getCursor/setCursor; it holds no state of its own.
 */
public class Cursor {
}
