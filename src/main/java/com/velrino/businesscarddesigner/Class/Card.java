package com.velrino.businesscarddesigner.Class;

import android.graphics.drawable.Drawable;

/**
 * One card row: the front and back images shown by Card_List_Adapter.
 */
public class Card {
    private Drawable Front;
    private Drawable Back;

    public Card(Drawable front, Drawable back) {
        Front = front;
        Back = back;
    }

    public Drawable getFront() {
        return Front;
    }

    public Drawable getBack() {
        return Back;
    }
}
