package com.velrino.businesscarddesigner;

import android.support.v4.app.DialogFragment;

// SKELETON: to be written.
public class Logo extends DialogFragment {
}
