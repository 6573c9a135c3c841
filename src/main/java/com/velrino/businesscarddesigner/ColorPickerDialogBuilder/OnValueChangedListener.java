/*
 * Single-method callback that receives a changed value as a float.
 */
package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

public interface OnValueChangedListener {
    public void onValueChanged(float value);
}
