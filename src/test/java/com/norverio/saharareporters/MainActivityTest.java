/*
 * Inserts two items, then starts MainActivity and checks that its list shows their titles newest
 * first.
 */
package com.norverio.saharareporters;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsStoredTitlesLatestFirst() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.insertNews("a", "First", "", "", "", "", "", "");
        helper.insertNews("b", "Second", "", "", "", "", "", "");
        // setup runs the activity through onCreate, so the rows must be inserted before this line
        // to appear in the list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // setContentView made the ListView the only child of the content frame, so it is child 0.
        ListView list = (ListView) content.getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Second", list.getAdapter().getItem(0));
        assertEquals("First", list.getAdapter().getItem(1));
    }
}
