package com.velrino.businesscarddesigner;

/**
 * Listener type kept by Card_List_Adapter for flipping a card row.
 */
public interface FlipListener {
}
