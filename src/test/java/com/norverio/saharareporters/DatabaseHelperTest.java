/*
 * Checks DatabaseHelper under Robolectric's simulated Android runtime: each test inserts rows
 * through a small helper and reads them back through the public methods, or by raw SQL for columns
 * NewsModel does not carry.
 */
package com.norverio.saharareporters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * JUnit builds a new instance, and so a new helper, for each test; the expected ids of 1 and 2
     * assume each test also starts from an empty table.
     */
    private final DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Prefixes the guid onto every field, so insert("a") stores title "title a", letting each
     * assertion tell the columns apart; category goes before date.
     */
    private long insert(String guid) {
        return helper.insertNews(guid, "title " + guid, "link " + guid, "image " + guid,
                "description " + guid, "content " + guid, "category " + guid, "date " + guid);
    }

    @Test
    public void onCreateFillsBookmarkAndCreationDate() {
        insert("a");
        // bookmark and creation_date are read by raw SQL because NewsModel has no fields for them;
        // insertNews never receives them, so the table has to supply them.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT bookmark, creation_date FROM sahara_reporters_db", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        assertNotNull(cursor.getString(1));
        cursor.close();
    }

    @Test
    public void insertNewsReturnsRowId() {
        // Ids count up from 1 in insert order.
        assertEquals(1, insert("a"));
        assertEquals(2, insert("b"));
    }

    @Test
    public void getNewsReturnsEveryFieldOrNull() {
        long id = insert("a");
        NewsModel news = helper.getNews("a");
        assertEquals(id, news.getId());
        assertEquals("a", news.getGuid());
        assertEquals("title a", news.getTitle());
        assertEquals("link a", news.getPermalink());
        assertEquals("image a", news.getDisplayImage());
        assertEquals("description a", news.getDescription());
        assertEquals("content a", news.getContent());
        assertEquals("category a", news.getCategory());
        assertEquals("date a", news.getDate());
        assertNull(helper.getNews("unknown"));
    }

    @Test
    public void getAllNewsPutsLatestFirst() {
        insert("a");
        insert("b");
        List<NewsModel> all = helper.getAllNews();
        assertEquals(2, all.size());
        // The later insert, b, comes back first.
        assertEquals("b", all.get(0).getGuid());
        assertEquals("a", all.get(1).getGuid());
    }

    @Test
    public void deleteNewsRemovesOnlyThatItem() {
        insert("a");
        insert("b");
        helper.deleteNews(helper.getNews("a"));
        List<NewsModel> all = helper.getAllNews();
        assertEquals(1, all.size());
        assertEquals("b", all.get(0).getGuid());
    }

    @Test
    public void onUpgradeDropsRowsAndLeavesWorkingTable() {
        insert("a");
        // Calls onUpgrade directly with versions 1 to 2; afterwards the old rows must be gone and
        // inserts must work again.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertEquals(0, helper.getAllNews().size());
        insert("b");
        assertEquals("title b", helper.getNews("b").getTitle());
    }
}
