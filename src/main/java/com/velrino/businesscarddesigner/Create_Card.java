/*
 * Builds four Card previews in template order, shows them in a vertical list through
 * Card_List_Adapter and handles a row tap through a MyInterface callback. The tap stores the
 * template number in the static Selected_Template instead of the intent, and User_list reads it
 * from there. The value lives as long as the process and holds the last choice until the next tap.
 */
package com.velrino.businesscarddesigner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.velrino.businesscarddesigner.Adapter.Card_List_Adapter;
import com.velrino.businesscarddesigner.Class.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the card templates, front and back; a tap keeps the chosen template and goes on to
 * User_list to choose the person.
 */
public class Create_Card extends AppCompatActivity {
    /**
     * The template (1 to 4) chosen last; User_list hands it to Editer_Card as extra "Template".
     */
    public static int Selected_Template = 1;
    RecyclerView Card_List;
    List<Card> Card_Templates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_card);
        //setting toolbar on the layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar; before that call there is no support action bar to
        // title.
        getSupportActionBar().setTitle(R.string.create_card_title);

        //template N is row N-1
        Card_Templates.add(new Card(ContextCompat.getDrawable(this, R.drawable.preview_1_front), ContextCompat.getDrawable(this, R.drawable.preview_1_back)));
        Card_Templates.add(new Card(ContextCompat.getDrawable(this, R.drawable.preview_2_front), ContextCompat.getDrawable(this, R.drawable.preview_2_back)));
        Card_Templates.add(new Card(ContextCompat.getDrawable(this, R.drawable.preview_3_front), ContextCompat.getDrawable(this, R.drawable.preview_3_back)));
        Card_Templates.add(new Card(ContextCompat.getDrawable(this, R.drawable.preview_4_front), ContextCompat.getDrawable(this, R.drawable.preview_4_back)));

        Card_List = (RecyclerView) findViewById(R.id.Card_List);
        Card_List.setLayoutManager(new LinearLayoutManager(this));
        Card_List.setAdapter(new Card_List_Adapter(Card_Templates, Create_Card.this, new MyInterface() {
            @Override
            public void onItemClick(int position) {
                // Rows count from 0 and templates from 1. Tapping the second row stores 2, which
                // Editer_Card turns back into index 1 for its layouts and JSON entries.
                Selected_Template = position + 1;
                Intent intent = new Intent(Create_Card.this, User_list.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }));
    }
}
