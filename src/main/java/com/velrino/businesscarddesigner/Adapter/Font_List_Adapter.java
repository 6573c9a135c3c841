/*
 * Shows a numbered list of font names, each drawn in its own Typeface, and records the typeface of
 * the last tapped row in the public currentStyle field. A tap only updates that field, so callers
 * read the choice from it. Rows use RecyclerViewHolder for their two text views.
 */
package com.velrino.businesscarddesigner.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrino.businesscarddesigner.Class.Font_Styles;
import com.velrino.businesscarddesigner.R;

import java.util.List;

public class Font_List_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    Context context;

    List<Font_Styles> arrayList;
    /**
     * Null until a row is tapped or setCurrentStyle is called; each tap replaces it.
     */
    public Typeface currentStyle;

    public void setCurrentStyle(Typeface currentStyle) {
        this.currentStyle = currentStyle;
    }

    public Font_List_Adapter(Context context , List<Font_Styles> arrayList){

       this.context = context;
       this.arrayList = arrayList;

}
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_style_list_adapter_file, viewGroup, false);
        RecyclerViewHolder listHolder = new RecyclerViewHolder(mainGroup);
        return listHolder;
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final Font_Styles fontset = arrayList.get(position);
       RecyclerViewHolder mainHolder = holder;
        try {
            mainHolder.Font_Name_Set.setText(fontset.getFont_Name());
            mainHolder.Font_Name_Set.setTypeface(fontset.getFont_Style());
            // Labels are 1-based, so position 0 shows "1." and position 4 shows "5.".
            String Renk = (position+1)+".";
            mainHolder.Renk_Text_ID.setText(Renk);
            mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentStyle(fontset.getFont_Style());
                }
            });
        }catch (Exception e){
            // Any failure while filling the row is printed and swallowed, leaving that row partly
            // filled.
            e.printStackTrace();
        }
    }
}
