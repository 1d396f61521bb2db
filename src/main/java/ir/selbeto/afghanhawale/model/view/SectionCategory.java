/*
 * Row model for a category list. Each entry is either a category (TYPE_CATEGORY) or a title row
 * (TYPE_TITLE), and its fields are set only through the constructor.
 */
package ir.selbeto.afghanhawale.model.view;

import android.text.TextUtils;

import ir.selbeto.afghanhawale.utils.CacheDataList;

public class SectionCategory {
    public final static int TYPE_CATEGORY = 0;
    public final static int TYPE_TITLE = 1;
    private String Id;
    private String Image;
    private String Title;
    private int Type;

    /**
     * Returns "" when Title is null or empty, so callers never receive null; getImage follows the
     * same rule, but getId may return null.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(Title)) {
            return Title;
        } else {
            return "";
        }
    }

    public String getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getImage() {
        if (!TextUtils.isEmpty(Image)) {
            return Image;
        } else {
            return "";
        }
    }

    public SectionCategory() {
    }

    public SectionCategory(String id, String image, String title, int type) {
        Id = id;
        Image  = image;
        Title = title;
        Type = type;
    }

    public static class List extends CacheDataList<SectionCategory> {

    }
}
