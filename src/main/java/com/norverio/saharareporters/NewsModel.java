/*
 * Holds one news item as plain mutable fields with getters and setters and no logic or checks;
 * DatabaseHelper's getNews and getAllNews return items of this type, and MainActivity reads only
 * the title.
 */
package com.norverio.saharareporters;

public class NewsModel {

    /**
     * Database row id; for an item read back through getNews it equals the id insertNews returned.
     */
    private int id;
    /**
     * Lookup key for getNews, which returns null instead of a model when no row has it.
     */
    private String guid;
    private String title;
    private String permalink;
    private String displayImage;
    private String description;
    private String content;
    /**
     * Kept as an unparsed string, so nothing here checks its format.
     */
    private String date;
    private String category;

    /**
     * Leaves every string null and id at zero until setters run.
     */
    public NewsModel() {
    }

    /**
     * Argument order puts date before category, while insertNews takes category before date, so
     * passing values from one to the other needs care.
     */
    public NewsModel(int id, String guid, String title, String permalink, String displayImage, String description, String content, String date, String category) {
        this.id = id;
        this.guid = guid;
        this.title = title;
        this.permalink = permalink;
        this.displayImage = displayImage;
        this.description = description;
        this.content = content;
        this.date = date;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
