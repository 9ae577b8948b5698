package com.pelralin.kiranchhetri.topikleaveltest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class quicktopik2list extends AppCompatActivity {

    /**
     * A field so the item-click listener can look up the tapped title.
     */
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quicktopik1list);

        listView = findViewById(R.id.listview);

        // Titles must equal the strings compared in quickreadingadvance, including the "II"
        // suffix.
        String[] title = new String[]{
                "60'Th Topik II",
                "52'Th Topik II",
                "47'Th Topik II",
                "41'Th Topik II",
                "37'Th Topik II",
                "36'Th Topik II",
                "35'Th Topik II",


        };
        // Indexed in parallel with title, so it must not be shorter than title.
        String[] description = new String[]{
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
                "Intermediate-Advanced 50 Question",
        };


        TopicAdapter adapter = new TopicAdapter(this, title, description);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Gets the title at the tapped position; position 0 gives "60'Th Topik II".
                String quictopik1red = listView.getItemAtPosition(position).toString();
                Intent intentstart = new Intent(getApplicationContext(), quickreadingadvance.class);
                intentstart.putExtra("quickbiggnerreading", quictopik1red);
                startActivity(intentstart);
            }
        });

    }

    ///////////////////TOPIK II////////////////////////////

    public class TopicAdapter extends ArrayAdapter<String> {
        /**
         * Titles, also passed to the superclass, which sizes the list from them.
         */
        public String[] list;
        public String[] description;

        public TopicAdapter(Context context, String[] title, String[] description) {

            super(context, R.layout.row1, R.id.textitemtitle, title);
            this.list = title;
            this.description = description;

        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // Builds a new row for each call; convertview is not reused.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.row1, parent, false);
            TextView textitemtitle = view.findViewById(R.id.textitemtitle);
            TextView textitemdescription = view.findViewById(R.id.textitem0description);
            textitemtitle.setText(list[position]);
            textitemdescription.setText(description[position]);
            return view;
        }
    }

    public void topik60r1(View view) {

        // Swaps in the quick60thtopik1 layout in place of the list.
        setContentView(R.layout.quick60thtopik1);
    }
}
