/*
 * Reads the stored news once, when the activity is created, and shows just their titles as a
 * full-screen list; later database changes are not picked up.
 */
package com.norverio.saharareporters;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles of the stored news items, latest first
        List<String> titles = new ArrayList<>();
        for (NewsModel news : new DatabaseHelper(this).getAllNews()) {
            titles.add(news.getTitle());
        }
        ListView listView = new ListView(this);
        // simple_list_item_1 shows each string as one text row, keeping the list's order on
        // screen.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        setContentView(listView);
    }
}
