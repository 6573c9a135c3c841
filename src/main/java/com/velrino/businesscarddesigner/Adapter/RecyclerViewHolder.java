/*
 * Holds the two text views of a font-list row, the number label and the font name sample, found
 * once when the row view is created so each bind reuses them.
 */
package com.velrino.businesscarddesigner.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrino.businesscarddesigner.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView Renk_Text_ID;
    public TextView Font_Name_Set;


    public RecyclerViewHolder(View view) {
        super(view);
        Renk_Text_ID = (TextView)view.findViewById(R.id.Renk_Text_ID);
        Font_Name_Set =(TextView) view.findViewById(R.id.Font_Name_Set);
    }
}
