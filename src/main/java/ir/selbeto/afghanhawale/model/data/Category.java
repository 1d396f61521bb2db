package ir.selbeto.afghanhawale.model.data;

import android.text.TextUtils;

import ir.selbeto.afghanhawale.model.view.SectionCategory;
import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Node of the shop's category tree: child categories in Childs and the node's own products in
 * Products.
 */
public class Category extends CacheData<Category> implements Serializable {

    private String CategoryId;
    private String Name;
    private String Image;
    private Category.List Childs;
    private Product.List Products;

    public String getCategoryId() {
        return CategoryId;
    }

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }

    public Category.List getChilds() {
        return Childs;
    }

    public Product.List getProducts() {
        return Products;
    }

    public static class List extends CacheDataList<Category> {
    }

    /**
     * Returns null when the list is null or no category has that id.
     */
    public static Category getCategoryById(Category.List list, String categoryId) {
        if (list == null) {
            return null;
        }
        for (Category category : list) {
            if (Objects.equals(category.getCategoryId(), categoryId)) {
                return category;
            }
        }
        return null;
    }

    /**
     * The categories of the list from the given depth down, each before its children: depth 0
     * gives the whole tree flattened. A null list gives an empty one.
     */
    public static Category.List getAllCategory(Category.List list, int level) {
        Category.List result = new Category.List();
        if (list == null) {
            return result;
        }
        for (Category category : list) {
            if (level <= 0) {
                result.add(category);
            }
            result.addAll(getAllCategory(category.getChilds(), level - 1));
        }
        return result;
    }

    /**
     * The categories that stand the given depth below the list: depth 0 gives the list's own
     * categories, 1 their children.
     */
    public static Category.List getSubCategory(Category.List list, int level) {
        Category.List result = new Category.List();
        if (list == null) {
            return result;
        }
        for (Category category : list) {
            if (level <= 0) {
                result.add(category);
            } else {
                result.addAll(getSubCategory(category.getChilds(), level - 1));
            }
        }
        return result;
    }

    /**
     * Every product of the categories from the given depth down.
     */
    public static Product.List getAllProduct(Category.List list, int level) {
        Product.List result = new Product.List();
        for (Category category : getAllCategory(list, level)) {
            if (category.getProducts() != null) {
                result.addAll(category.getProducts());
            }
        }
        return result;
    }

    /**
     * Like Product.toSectionProduct: a title row first when title is not empty, then one row per
     * category. A null list gives only the title row.
     */
    public static SectionCategory.List toSectionCategory(Category.List list, String title) {
        SectionCategory.List result = new SectionCategory.List();
        if (!TextUtils.isEmpty(title)) {
            result.add(new SectionCategory("", "", title, SectionCategory.TYPE_TITLE));
        }
        if (list != null) {
            for (Category category : list) {
                result.add(new SectionCategory(category.getCategoryId(), category.getImage(), category.getName(), SectionCategory.TYPE_CATEGORY));
            }
        }
        return result;
    }
}
