package com.velrino.businesscarddesigner;

/**
 * Told by the list adapters which row the user tapped.
 */
public interface MyInterface {
    void onItemClick(int position);
}
