/*
 * Stand-in for the maps library's Overlay: the common type of everything a MapView holds.
 */
package com.google.android.maps;

public abstract class Overlay {
}
