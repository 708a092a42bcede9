/*
 * Holds one configuration record as package-visible fields that are filled in through setters.
 * Because it is Serializable, the whole record can be put into a Bundle or Intent as a single
 * object.
 */
package com.almevel.WallpaperCollection;

import java.io.Serializable;

public class ConfigData implements Serializable {

    String note;
    String description;
    String source;
    String license;
    String author;
    /**
     * Unlike the primitive flags, featured is a boxed Boolean, so it stays null until setFeatured
     * is called. Unboxing it before then throws a NullPointerException.
     */
    Boolean featured;
    String thumbUrl;
    boolean locked;
    String subtitle;
    /**
     * The drawer's first item shows these strings as the image URLs, so each entry should be a
     * loadable address.
     */
    String[] tags;
    String title;
    boolean enabled;
    String url;
    boolean visible;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
