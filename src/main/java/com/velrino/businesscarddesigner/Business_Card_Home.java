/*
 * Sets the toolbar as the action bar, then wires the two home buttons: one starts Create_Card, the
 * other My_Creation, each with the same fade transition. No state is kept, and each tap starts a
 * fresh activity on top of this one.
 */
package com.velrino.businesscarddesigner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: opens the template list to create a card and the list of saved cards.
 */
public class Business_Card_Home extends AppCompatActivity {
    Button Create_Card_Click, My_Creation_Click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_card_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Create_Card_Click = (Button) findViewById(R.id.Create_Card_Click);
        My_Creation_Click = (Button) findViewById(R.id.My_Creation_Click);
        Create_Card_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Business_Card_Home.this, Create_Card.class);
                startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // transition for this launch only.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        My_Creation_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Business_Card_Home.this, My_Creation.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
