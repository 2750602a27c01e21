/*
 * Stand-in for the maps library's ItemizedOverlay: an overlay of items drawn with one marker.
 * populate() reads the subclass's items through size() and createItem(int), and getItem hands out
 * what it read.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public final Item getItem(int position) {
        return items.get(position);
    }
}
