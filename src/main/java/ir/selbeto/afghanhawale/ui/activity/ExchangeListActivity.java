/*
 * Lets the user pick an exchange from a list and returns the chosen id to the caller. onCreate
 * first sets up the window for a Material container-transform shared-element transition, then
 * inflates the layout and calls initUI and bindUI. bindUI draws from the exchange list held by
 * AppUtils. If that list is null, it calls getData, which fills the list and calls bindUI again,
 * so the second pass takes the drawing branch. Tapping a row sets RESULT_OK with a "RESULT_ID"
 * extra and finishes.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import ir.selbeto.afghanhawale.adapter.AdapterExchange;
import ir.selbeto.afghanhawale.databinding.ActivityExchangeListBinding;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.ExchangeApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeListActivity extends AppCompatActivity {
    private static final String TAG = "ExchangeListActivity";
    private ActivityExchangeListBinding binding;
    /**
     * Length in milliseconds of both the enter and the return transform, since
     * buildContainerTransform reads it for each.
     */
    private long duration = 900L;
    /**
     * Created only after the exchange list exists, so it stays null while the first fetch is still
     * pending.
     */
    private AdapterExchange mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // The shared-element transition matches views by transition name, so the content root gets
        // the same name the launching side uses.
        findViewById(android.R.id.content).setTransitionName("EXTRA_VIEW");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementEnterTransition(buildContainerTransform(true));
        getWindow().setSharedElementReturnTransition(buildContainerTransform(false));

        // super.onCreate runs only after the window's transitions are set, so they are in place
        // when the content is attached.
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);

        // initUI has to run first, because bindUI sets an adapter on the RecyclerView that initUI
        // gave a layout manager.
        initUI();
        bindUI();
        // Runs last, after the layout and adapter are set, so the font pass walks a view tree that
        // already holds the screen's views.
        FontUtils.overrideFonts(this, getWindow().getDecorView().getRootView(), FontUtils.TYPE_NORMAL, false);
    }

    /**
     * Builds the container transform for one direction: true gives the enter transform and false
     * the return. Both use the surface color for every container, target the content root, and
     * last for the given duration.
     */
    private MaterialContainerTransform buildContainerTransform(boolean entering) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setTransitionDirection(entering ? MaterialContainerTransform.TRANSITION_DIRECTION_ENTER : MaterialContainerTransform.TRANSITION_DIRECTION_RETURN);
        // Reads colorSurface from the current theme through the content view, so the transform's
        // fills match the screen's background.
        transform.setAllContainerColors(MaterialColors.getColor(findViewById(android.R.id.content), com.google.android.material.R.attr.colorSurface));
        transform.addTarget(android.R.id.content);
        transform.setDuration(duration);
        return transform;
    }

    private void initUI() {
        binding.rcyExchange.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not change with the number of items, so adapter updates
        // skip a full relayout.
        binding.rcyExchange.setHasFixedSize(true);
    }

    /**
     * Either starts a fetch or draws the list, never both in one call. The first branch runs when
     * AppUtils holds no exchange list, and the second reads that list, makes the adapter, toggles
     * the empty state and wires clicks.
     */
    private void bindUI() {
        if (AppUtils.getExchanges() == null) {
            getData();
        } else {
            final Exchange.List data = AppUtils.getExchanges();

            mAdapter = new AdapterExchange(this, data);
            binding.rcyExchange.setAdapter(mAdapter);
            // An empty but non-null list shows the empty view and hides the RecyclerView. For
            // example, zero items gives rcyExchange GONE and emptyItem VISIBLE.
            if (mAdapter.getItemCount() == 0) {
                binding.rcyExchange.setVisibility(View.GONE);
                binding.emptyItem.setVisibility(View.VISIBLE);
            } else {
                binding.rcyExchange.setVisibility(View.VISIBLE);
                binding.emptyItem.setVisibility(View.GONE);
            }
            // A tap returns the row's exchange id to the activity that started this one, then
            // closes this screen.
            mAdapter.setOnItemClickListener(new AdapterExchange.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Exchange model, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_ID", model.getExchangeId() );
                    // The result must be set before finish so that it reaches the caller.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }
    }

    /**
     * Fetches the exchange list through APIHelper.enqueueWithRetry and hands the outcome to the
     * callback below. The callback either caches the list and redraws, or shows a snackbar. It
     * never finishes the activity, so the user stays on the empty screen after an error.
     */
    private void getData() {
        Call<Exchange.List> call = ServiceGenerator.createService(ExchangeApi.class, this).getExchange();
        APIHelper.enqueueWithRetry(call, new Callback<Exchange.List>() {
            @Override
            public void onResponse(Call<Exchange.List> call, Response<Exchange.List> response) {
                // Only a successful response with a list fills the cache. After an error response,
                // or one with no body, the cache stays null, so the next bindUI fetches again.
                if (response.isSuccessful() && response.body() != null) {
                    AppUtils.setExchanges(response.body());
                    // Now the list in AppUtils is non-null, so this call takes the drawing branch
                    // and does not fetch again.
                    bindUI();
                } else {
                    SnackBar.make(binding.getRoot(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Exchange.List> call, Throwable t) {
                // A network failure shows the same message as an error response and leaves the
                // list unset.
                SnackBar.make(binding.getRoot(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
            }
        });

    }
}
