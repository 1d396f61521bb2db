/*
 * Shows one category: its image, its name, a two-column grid of its subcategories and a one-column
 * list of its products. onCreate looks the category up by id in the data from
 * AppUtils.getCategories(). bindUI then builds both adapters from it, or leaves the screen by
 * popping the back stack when there is nothing to show. Tapping a subcategory replaces this
 * fragment in R.id.container with another CategoryFragment and adds the swap to the back stack.
 * Tapping a product looks it up across all categories, serializes it with Gson and opens
 * ShoppingCheckoutProductActivity with it.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterGridCategorySectioned;
import ir.selbeto.afghanhawale.adapter.AdapterGridProduct;
import ir.selbeto.afghanhawale.databinding.FragmentCategoryBinding;
import ir.selbeto.afghanhawale.model.data.Category;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.view.SectionCategory;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.ui.activity.ShoppingCheckoutProductActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;

public class CategoryFragment extends Fragment {

    private static final String ARG_CATEGORY_ID = "category_id";
    private static final String TAG = "CategoryFragment";

    private AdapterGridCategorySectioned mAdapterSubCategory;
    private AdapterGridProduct mAdapterProduct;
    private FragmentCategoryBinding binding;
    /**
     * Set only in onCreate, and read by bindUI and by both click listeners. bindUI handles it
     * being null.
     */
    private Category category;

    public static CategoryFragment newInstance(String categoryId) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String categoryId = getArguments().getString(ARG_CATEGORY_ID);
            // The id is kept as a String and is matched by Category.getCategoryById.
            category = Category.getCategoryById(Category.getAllCategory(AppUtils.getCategories(), 0), categoryId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding=FragmentCategoryBinding.inflate(inflater,container,false);
        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }


    private void bindUI() {

        // A missing category, or one whose product and child lists are both null, shows the
        // empty-category message and pops back. The early return means no adapter is built.
        if(category == null || (category.getProducts() == null && category.getChilds() == null)){
            getActivity().getSupportFragmentManager().popBackStack();
            Toast.makeText(getActivity(), "دسته بندی خالی می باشد", Toast.LENGTH_LONG).show();
            return;
        }
        // Here one list can be null and the other empty, for example products empty and childs
        // null. The same message is shown, but the screen is still built with empty grids.
        if((category.getProducts() == null || category.getProducts().size()==0)
                && (category.getChilds() == null || category.getChilds().size()==0)){
            Toast.makeText(getActivity(), "دسته بندی خالی می باشد", Toast.LENGTH_LONG).show();
        }

        binding.rcySubCategory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SectionCategory.List _section;
        // When childs is null, the adapter gets null instead of a section list.
        if(category.getChilds() != null){
            _section=Category.toSectionCategory(Category.getSubCategory(this.category.getChilds(), 0), "");
            mAdapterSubCategory = new AdapterGridCategorySectioned(getActivity(), _section);
        }else {
            mAdapterSubCategory = new AdapterGridCategorySectioned(getActivity(), null);
        }
        binding.rcySubCategory.setAdapter(mAdapterSubCategory);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        binding.rcySubCategory.setLayoutAnimation(controller);
        binding.rcySubCategory.scheduleLayoutAnimation();

        mAdapterSubCategory.setOnItemClickListener(CategorySectionedEvent);


        binding.rcyProducts.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // A null product list becomes an empty section list, so the product adapter always gets a
        // list.
        SectionProduct.List _sectionP = category.getProducts() == null ? new SectionProduct.List() : Product.toSectionProduct(category.getProducts(), "");
        mAdapterProduct = new AdapterGridProduct(getActivity(), _sectionP);
        binding.rcyProducts.setAdapter(mAdapterProduct);
        // The animation controller loaded for the subcategory grid is reused for the product list.
        binding.rcyProducts.setLayoutAnimation(controller);
        binding.rcyProducts.scheduleLayoutAnimation();
        mAdapterProduct.setOnItemClickListener(ProductSectionedEvent);

        ImageUlit.loadImage(getActivity(), category.getImage(), binding.imgPreview);
        binding.txvTitle.setText(category.getName());

    }
    /**
     * The tapped section is matched by id among the current category's children. The new fragment
     * gets only the child's id and looks it up again in onCreate.
     */
    AdapterGridCategorySectioned.OnItemClickListener CategorySectionedEvent = new AdapterGridCategorySectioned.OnItemClickListener() {
        @Override
        public void onItemClick(View view, SectionCategory entity, int position) {
            Category category = Category.getCategoryById(Category.getSubCategory(CategoryFragment.this.category.getChilds(), 0), entity.getId());
            // The new fragment is added under the back-stack name fragment_product, so Back
            // returns to this category.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, CategoryFragment.newInstance(category.getCategoryId()))
                    .addToBackStack(getString(R.string.fragment_product)).commit();        }
    };
    AdapterGridProduct.OnItemClickListener ProductSectionedEvent = new AdapterGridProduct.OnItemClickListener() {
        @Override
        public void onItemClick(View view, SectionProduct entity, int position) {
            // The search runs over the products of all categories, not just this one's. The found
            // product then has its category id set to the current category's before it is sent.
            Product mProduct = Product.getProductById(Category.getAllProduct(AppUtils.getCategories(), 0), entity.getId());
            mProduct.setCategoryId(category.getCategoryId());
            String Json=new Gson().toJson(mProduct);
            Intent intent=new Intent(getActivity(),ShoppingCheckoutProductActivity.class);
            // The product goes to the activity as Gson JSON under the extra key "Json".
            intent.putExtra("Json",Json);
            startActivity(intent);
        }
    };

    private void initUI() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns on the options menu so that onCreateOptionsMenu adds the back menu.
        setHasOptionsMenu(true);
    }

}
