package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.content.DialogInterface;

/**
 * Called when a color picker dialog button is clicked, with the chosen color and the full
 * selection.
 */
public interface ColorPickerClickListener {
    /**
     * @param dialog the color picker dialog just clicked on button.
     * @param selectedColor the color that was set.
     * @param allColors the selected colors.
     */
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
