/*
 * Shows the cached categories in a two-column staggered grid and opens a category's screen when
 * one is tapped. onCreateView runs initUI, which attaches a placeholder adapter and the
 * pull-to-refresh listener. It then runs bindUI, which rebuilds the adapter from AppUtils'
 * categories or, when that cache is null or empty, calls getData. A successful fetch stores the
 * categories and calls bindUI again. The lock flag keeps requests from overlapping, and onStart
 * swaps in NoConnectionFragment whenever the device has no network.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterGridCategorySectioned;
import ir.selbeto.afghanhawale.adapter.AdapterGridProductsSectioned;
import ir.selbeto.afghanhawale.application.CustomApplication;
import ir.selbeto.afghanhawale.databinding.FragmentShopBinding;
import ir.selbeto.afghanhawale.model.data.Category;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.view.SectionCategory;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CategoryApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragment extends Fragment {
    final String TAG = "ShopFragment";
    private FragmentShopBinding binding;
    private AdapterGridCategorySectioned mAdapterCategory;

    /**
     * Posts the delayed refresh; it is kept as a field so onDetach can remove the pending call.
     */
    private Handler handler = new Handler();
    private Runnable runnable = null;
    /**
     * Set while a getCategory request runs; getData ignores calls until one of the callbacks
     * clears it.
     */
    private boolean lock = false;

    public ShopFragment() {
    }

    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentShopBinding.inflate(inflater, container, false);

        Log.d(TAG, "onCreateView");

        initUI();

        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }

    private void initUI() {

        binding.rcyCategory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        binding.rcyCategory.setHasFixedSize(true);

        // Placeholder adapter with no data and a do-nothing click listener, so the grid has an
        // adapter before bindUI replaces it.
        mAdapterCategory = new AdapterGridCategorySectioned(getActivity(), null);
        mAdapterCategory.setOnItemClickListener(new AdapterGridCategorySectioned.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SectionCategory obj, int position) {


            }
        });
        binding.rcyCategory.setAdapter(mAdapterCategory);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        binding.rcyCategory.setLayoutAnimation(animation);
        binding.rcyCategory.scheduleLayoutAnimation();


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullAndRefresh();
            }
        });
    }

    private void bindUI() {
        // Serialises the whole cached list with Gson on every bind, only for this debug log.
        Log.d(TAG, "getCategories(): " + new Gson().toJson(AppUtils.getCategories()));
        // An empty list also triggers a fetch. When bindUI runs from getData's success path the
        // lock is still set, so an empty server reply does not start another request.
        if (AppUtils.getCategories() == null || AppUtils.getCategories().size() <= 0) {
            getData();
            return;
        }
        Category.List items = AppUtils.getCategories();
        // The flat category list is turned into section items for the grid before a fresh adapter
        // is attached.
        mAdapterCategory = new AdapterGridCategorySectioned(getActivity(), Category.toSectionCategory(items, ""));
        binding.rcyCategory.setAdapter(mAdapterCategory);
        // Falls back to the application context when getActivity returns null, since the fetch
        // callback can call bindUI after the fragment has been detached.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation((getActivity() == null) ? CustomApplication.get() : getActivity(), R.anim.layout_animation);
        binding.rcyCategory.setLayoutAnimation(animation);
        binding.rcyCategory.scheduleLayoutAnimation();
        // The working click handler is attached only here, replacing the empty one set in initUI.
        mAdapterCategory.setOnItemClickListener(CategorySectionedEvent);


    }

    private void pullAndRefresh() {
        // Each pull replaces runnable, so onDetach can remove only the most recently posted call.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 3 * 1000);
    }

    private void swipeProgress(final boolean show) {
        if (!show) {
            binding.swipeRefresh.setRefreshing(show);
            return;
        }
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(show);
            }
        });
    }

    /**
     * Public, but guarded by lock like the internal callers; on success the cache is replaced
     * before bindUI reads it.
     */
    public void getData() {
        if (!lock) {
            lock = true;
            swipeProgress(true);

            final CategoryApi api = ServiceGenerator.createService(CategoryApi.class, getActivity());
            Call<Category.List> call = api.getCategory();

            APIHelper.enqueueWithRetry(call, new Callback<Category.List>() {
                @Override
                public void onResponse(Call<Category.List> call, Response<Category.List> response) {
                    // A non-successful response changes nothing but the lock and the spinner.
                    if (response.isSuccessful()) {
                        Category.List item = response.body();
                        AppUtils.setCategories(item);
                        bindUI();
                    }
                    lock = false;
                    swipeProgress(false);
                }

                @Override
                public void onFailure(Call<Category.List> call, Throwable t) {
                    Log.e(TAG, "Get Data : " + t.getMessage());
                    lock = false;
                    swipeProgress(false);
                }
            });


        }
    }

    @Override
    public void onDetach() {
        // Removes the pending refresh so getData does not run after the fragment has left its
        // activity.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so an offline start replaces this screen in the container with
        // NoConnectionFragment, using slide animations in both directions.
        if (!NetworkUtil.isConnectedToNetwork(getActivity())) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.container, NoConnectionFragment.newInstance())
                    .commit();
        }
    }

    AdapterGridProductsSectioned.OnItemClickListener ProductsSectionedEvent = new AdapterGridProductsSectioned.OnItemClickListener() {
        @Override
        public void onItemClick(View v, SectionProduct obj, int position) {
            if (obj.getType() == SectionProduct.TYPE_PRODUCT) {
                Log.i(TAG, obj.getId() + "");
                Product.getProductById(Category.getAllProduct(AppUtils.getCategories(), 0), obj.getId());

            } else {
                Category category = Category.getCategoryById(Category.getAllCategory(AppUtils.getCategories(), 0), obj.getId());

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, CategoryFragment.newInstance(category.getCategoryId()))
                        .addToBackStack(getString(R.string.fragment_category))
                        .commit();


            }
        }
    };

    AdapterGridCategorySectioned.OnItemClickListener CategorySectionedEvent = new AdapterGridCategorySectioned.OnItemClickListener() {
        @Override
        public void onItemClick(View v, SectionCategory obj, int position) {
            // Looks the tapped id up among all cached categories; if it is not found, the
            // categories are fetched again instead of navigating.
            Category category = Category.getCategoryById(Category.getAllCategory(AppUtils.getCategories(), 0), obj.getId());
            if (category == null) {
                Log.i(TAG, obj.getId() + " not found");
                getData();
                return;
            }

            // Replaces the container with the category's screen and adds the transaction to the
            // back stack, so Back returns here.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CategoryFragment.newInstance(category.getCategoryId()))
                    .addToBackStack(getString(R.string.fragment_product))
                    .commit();
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only calls super and adds no menu items, although onViewCreated still enables the
        // options menu.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

    }
}
