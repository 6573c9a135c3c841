/*
 * Single-method callback that receives a selected color as an int.
 */
package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

public interface OnColorSelectedListener {
    public void onColorSelected(int color);
}
