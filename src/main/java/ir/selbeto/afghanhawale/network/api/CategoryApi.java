/*
 * Retrofit service interface with one GET that returns the category list.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Category;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CategoryApi {
    @GET("Category")
    Call<Category.List> getCategory();
   
}
