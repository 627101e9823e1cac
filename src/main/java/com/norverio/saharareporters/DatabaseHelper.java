/*
 * Stores news items in one SQLite table and reads them back as NewsModel objects. The
 * SQLiteOpenHelper base calls onCreate to build the table on first open and onUpgrade when the
 * version rises. insertNews writes one row, getNews looks one up by guid, getAllNews reads every
 * row newest first, and deleteNews removes the row with a given id. Each method gets its own
 * database handle from the helper; insertNews, getAllNews and deleteNews close it before
 * returning.
 */
package com.norverio.saharareporters;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on the next open, which drops the table and so
     * discards every stored item.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "sahara_reporters_db_";
    private static final String TABLE_NAME = "sahara_reporters_db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills id itself, and bookmark and creation_date take their defaults, because
        // insertNews never sets those three columns.
        String CREATE_NEWS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT," + "guid" + " TEXT,"
                + "title" + " TEXT," + "permalink" + " TEXT," + "display_image" + " TEXT," + "description" + " TEXT,"
                + "content" + " TEXT," + "category" + " TEXT," + "date" + " TEXT," + "bookmark" + " INTEGER DEFAULT 1," + "creation_date" + " DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_NEWS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Recreating right after the drop leaves the table in the current schema, but empty.
        onCreate(db);
    }

    /**
     * Inserts a single news item into the database table and returns its row id.
     * All the column data is passed through a content values object.
     */
    public long insertNews(String guid, String title, String permalink, String display_image, String description , String content , String category , String date) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("title", title);
        values.put("permalink", permalink);
        values.put("display_image", display_image);
        values.put("description", description);
        values.put("content", content);
        values.put("date", date);
        // guid has no unique constraint, so inserting the same guid twice stores two rows with
        // different ids.
        values.put("category", category);
        // SQLiteDatabase.insert returns -1 instead of a row id when the insert fails.
        long id = database.insert(TABLE_NAME, null, values);
        database.close();
        return id;
    }

    public NewsModel getNews(String guid) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The guid is bound as a parameter rather than spliced into the SQL; a null guid becomes
        // the text "null" through String.valueOf.
        Cursor cursor = database.query(TABLE_NAME, new String[]{"id", "guid", "title", "permalink", "display_image", "description","content", "date","category"}, "guid=?", new String[]{String.valueOf(guid)}, null, null, null, null);
        NewsModel news = null;
        // With no match, news stays null and null is returned; if several rows share the guid,
        // only the first is read.
        if (cursor.getCount() > 0) {
            if (cursor != null) cursor.moveToFirst();
            news = new NewsModel(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("guid")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("permalink")),
                    cursor.getString(cursor.getColumnIndex("display_image")),
                    cursor.getString(cursor.getColumnIndex("description")),
                    cursor.getString(cursor.getColumnIndex("content")),
                    cursor.getString(cursor.getColumnIndex("date")),
                    cursor.getString(cursor.getColumnIndex("category"))
            );
        }
        cursor.close();

        return news;
    }

    public List<NewsModel> getAllNews() {
        List<NewsModel> newsList = new ArrayList<>();
        // Sorting by creation_date puts the latest inserted items first. CURRENT_TIMESTAMP only
        // has whole seconds, so items inserted in the same second are ordered by their id.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + "creation_date" + " DESC, id DESC";
        SQLiteDatabase database = this.getWritableDatabase();

        // The query has no placeholders, so no selection arguments are passed.
        Cursor cursor = database.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Columns are looked up by name, so the column order of SELECT * does not matter; on
            // an empty table moveToFirst is false and an empty list is returned.
            do {
                NewsModel news = new NewsModel();
                news.setId(cursor.getInt(cursor.getColumnIndex("id")));
                news.setGuid(cursor.getString(cursor.getColumnIndex("guid")));
                news.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                news.setPermalink(cursor.getString(cursor.getColumnIndex("permalink")));
                news.setDisplayImage(cursor.getString(cursor.getColumnIndex("display_image")));
                news.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                news.setContent(cursor.getString(cursor.getColumnIndex("content")));
                news.setDate(cursor.getString(cursor.getColumnIndex("date")));
                news.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                // Adding news item to list
                newsList.add(news);
            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();
        return newsList;
    }

    // Deleting single news item
    public void deleteNews(NewsModel news) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Only the model's id is used, so its other fields are ignored; if no row has that id,
        // nothing is deleted.
        database.delete(TABLE_NAME, "id" + " = ?", new String[]{String.valueOf(news.getId())});
        database.close();
    }

}
