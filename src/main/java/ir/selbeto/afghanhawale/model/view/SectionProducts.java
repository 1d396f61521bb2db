/*
 * Models a titled group of products: TYPE_PRODUCTS rows carry a SectionProduct.List, while
 * TYPE_TITLE rows need only a title.
 */
package ir.selbeto.afghanhawale.model.view;

import android.text.TextUtils;

import ir.selbeto.afghanhawale.utils.CacheDataList;

public class SectionProducts {

    public final static int TYPE_PRODUCTS = 0;
    public final static int TYPE_TITLE = 1;
    private String Id;
    private String Title;
    private SectionProduct.List Products;
    private int Type;

    /**
     * A null or empty Title yields "", so callers never receive null here.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(Title)) {
            return Title;
        } else {
            return "";
        }
    }

    public int getType() {
        return Type;
    }

    public String getId() {
        return Id;
    }
    /**
     * Returns null when the no-arg constructor was used and nothing filled Products.
     */
    public SectionProduct.List getProducts() {
        return Products;
    }

    public SectionProducts() {
    }

    public SectionProducts(String id, String title, SectionProduct.List products, int type) {
        Id = id;
        Title = title;
        Products = products;
        Type = type;
    }


    public static class List extends CacheDataList<SectionProducts> {

    }
}
