/*
 * Shows a swipeable pager of cached bank cards with one indicator dot per card, a list of tickets
 * loaded from the server, and a floating button that opens a full-screen dialog for sending a
 * deposit receipt. In that dialog the attach button launches an image picker. The picked image is
 * scaled down, re-encoded as JPEG in the app cache and kept in compressedFile, and its display
 * name is written into the open dialog. Submit requires a picked file and an amount that parses as
 * a positive long, then uploads amount, description and file as one multipart request. On a
 * success status the ticket list is reloaded through getData and the dialog closes. currentDialog
 * and compressedFile are shared by the dialog and the picker callback, so a picker result goes
 * into whichever dialog was opened last.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterCardBank;
import ir.selbeto.afghanhawale.adapter.AdapterTicket;
import ir.selbeto.afghanhawale.databinding.FragmentChargeCardBinding;
import ir.selbeto.afghanhawale.model.data.CardBank;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.Ticket;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CRMApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargeCardFragment extends Fragment {
    private static final String TAG = "ChargeCardFragment";
    private ActivityResultLauncher<Intent> filePickerLauncher;
    private FragmentChargeCardBinding binding;
    /**
     * The dialog opened last by showCustomDialog. The picker callback looks up its file-name view,
     * so it is set before the attach button can launch the picker.
     */
    private Dialog currentDialog;
    /**
     * Holds the receipt most recently picked and compressed in the open dialog. Submit refuses to
     * send while this is null; each new dialog and a successful upload reset it.
     */
    private File compressedFile = null;
    /**
     * Created in initUI before the first bottomProgressDots call, which reads its page count.
     */
    private AdapterCardBank myViewPagerAdapter;
    private AdapterTicket mAdapterTicket;
    /**
     * Redraws the indicator on every page change so that only the selected card's dot is green.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            bottomProgressDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    public ChargeCardFragment() {
    }

    /**
     * Attaches an empty argument bundle; no argument values are read from it.
     */
    public static ChargeCardFragment newInstance() {
        ChargeCardFragment fragment = new ChargeCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = FragmentChargeCardBinding.inflate(inflater, container, false);
        // initUI must run before bindUI, because getData's callback writes into mAdapterTicket,
        // which initUI creates.
        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {
        CardBank.List cardBanks = AppUtils.getCardBanks();
        // Null until the startup fetch has cached the cards; shown as no cards.
        if (cardBanks == null) {
            cardBanks = new CardBank.List();
        }

        myViewPagerAdapter = new AdapterCardBank(getActivity(), cardBanks);

        if (cardBanks.isEmpty()) {
            binding.layoutDots.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.txvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDots.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.txvEmpty.setVisibility(View.GONE);
        }

        // Draws the dots for page 0 before the adapter is attached. With no cards the loop adds no
        // dots and the highlight step is skipped.
        bottomProgressDots(0);

        binding.viewPager.setAdapter(myViewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        binding.viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin_overlap_payment));
        // A limit equal to the card count keeps every card page created while swiping.
        binding.viewPager.setOffscreenPageLimit(cardBanks.size());

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
            }
        });


        // The launcher is used only by the dialog's attach button through openFileChooser.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick or a result without data leaves compressedFile and the
                    // shown name unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

                        Uri uri = result.getData().getData();
                        Log.d("FilePath", "Selected File Uri: " + uri);
                        try {
                            // Runs on the main thread. On IOException only a log line is written
                            // and compressedFile keeps its previous value.
                            File compressImage = compressImage(getActivity(), uri);

                            compressedFile = compressImage;
                            Log.d("FilePath", "Compressed file: " + compressImage.getAbsolutePath());
                            TextView txv_file_name = currentDialog.findViewById(R.id.txv_file_name);
                            // Shows the source's display name from getFileName, not the fixed name
                            // of the cache file.
                            txv_file_name.setText(getFileName(getActivity(), uri));
                        } catch (IOException e) {
                            Log.e(TAG, e.getMessage());
                        }

                    }
                }
        );

        mAdapterTicket = new AdapterTicket(getActivity(), AppUtils.getTickets());
        binding.rcyTicket.setAdapter(mAdapterTicket);
        binding.rcyTicket.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapterTicket.setOnItemClickListener(new AdapterTicket.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Ticket obj, int pos) {
                // Replaces the content of R.id.container with the ticket's detail fragment and
                // adds it to the back stack, so Back returns to this screen. It also toasts the
                // ticket title.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, TicketFragment.newInstance(obj.getTicketId()))
                        .addToBackStack(getString(R.string.fragment_ticket)).commit();
                Toast.makeText(getContext() ,obj.getTitle() , Toast.LENGTH_LONG).show();

            }
        });
    }

    private void bindUI() {
        getData();
    }


    /**
     * Rebuilds the indicator from scratch on every call. It removes all dots, adds one grey 15×15
     * px circle with 10 px margins per adapter page, then tints the dot at current_index green.
     * Example: with 3 cards and page 1 selected, it shows three dots and the middle one is green.
     * current_index must be below the page count whenever there is at least one page.
     */
    private void bottomProgressDots(int current_index) {
        int dotsCount = myViewPagerAdapter.getCount();

        ImageView[] dots = new ImageView[dotsCount];
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circle);
            dots[i].setColorFilter(getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
            binding.layoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[current_index].setImageResource(R.drawable.shape_circle);
            dots[current_index].setColorFilter(getResources().getColor(R.color.light_green_600), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Each call builds a new dialog and makes it currentDialog. It also clears compressedFile, so
     * a receipt picked in an earlier dialog is never sent from this one. The full-screen width and
     * height are prepared in lp here but applied only after show().
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_add_fish_charge);
        dialog.setCancelable(true);
        currentDialog = dialog;
        compressedFile = null;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        AppCompatButton bt_submit = dialog.findViewById(R.id.bt_submit);
        bt_submit.setEnabled(true);
        EditText et_amount = dialog.findViewById(R.id.et_amount);
        EditText et_description = dialog.findViewById(R.id.et_description);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order: file picked, amount not empty, amount positive. Each
                // failure shows a toast and keeps the dialog open.
                if (compressedFile == null) {
                    Toast.makeText(getActivity(), "لطفا فایل را انتخاب کنید", Toast.LENGTH_LONG).show();
                    return;
                }

                if (et_amount.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "لطفا مبلغ واریزی را وارد کنید", Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    // Example: "12000" passes. "0" or "-5" is rejected here. "abc" or a number
                    // beyond the long range throws and is rejected by the catch below.
                    if (Long.parseLong(et_amount.getText().toString()) <= 0) {
                        Toast.makeText(getActivity(), "لطفا مبلغ واریزی را وارد کنید", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "لطفا مبلغ واریزی را وارد کنید", Toast.LENGTH_LONG).show();
                    return;
                }

                // The button stays disabled while the request is in flight, so another tap cannot
                // send the same receipt twice. The failure paths enable it again; success closes
                // the dialog instead.
                bt_submit.setEnabled(false);

                // The answer may come after this dialog is closed and a new one has reset the file.
                final String sentPath = compressedFile.getPath();
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), compressedFile);
                // The file part is named "file", typed image/jpeg and carries the cache file's
                // name. It is sent after the amount and description parts.
                MultipartBody.Part multipart = MultipartBody.Part.createFormData("file", compressedFile.getName(), requestFile);

                Call<Status> call;

                MultipartBody.Part amount = MultipartBody.Part.createFormData("amount", et_amount.getText().toString());

                MultipartBody.Part description = MultipartBody.Part.createFormData("description", et_description.getText().toString());
                List<MultipartBody.Part> parts = new ArrayList<>();
                parts.add(amount);
                parts.add(description);
                parts.add(multipart);

                CRMApi api = ServiceGenerator.createService(CRMApi.class, getActivity());
                call = api.upload(parts);
                APIHelper.enqueueWithRetry(call, new Callback<Status>() {
                    @Override
                    public void onResponse(Call<Status> call, Response<Status> response) {
                        // When the fragment is detached, no snackbar is shown, but the button is
                        // still enabled again below.
                        if (isAdded()) {
                            Status status = response.body();
                            if (status != null) {
                                // A Status of 1 counts as accepted. Any other value shows the
                                // server's Message.
                                if(status.Status == 1){
                                    SnackBar.make(getView(), "با موفقیت درخواست شما ثبت شد", SnackBar.LENGTH_SHORT).show();
                                    getData();
                                    compressedFile = null;
                                    dialog.dismiss();
                                    return;
                                }else
                                    SnackBar.make(getView(), response.body().Message, SnackBar.LENGTH_SHORT).show();
                            } else {
                                // Retrofit gives a null body for non-2xx responses and for empty
                                // ones. That case reports the path of the file that was sent.
                                SnackBar.make(getView(), "فایل " + sentPath + " مجاز نمی باشد", SnackBar.LENGTH_SHORT).show();
                            }
                        }
                        bt_submit.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<Status> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", SnackBar.LENGTH_SHORT).show();
                        bt_submit.setEnabled(true);
                    }
                });
            }
        });
        ImageButton bt_link = dialog.findViewById(R.id.bt_link);
        bt_link.setOnClickListener(view -> openFileChooser());

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Limits the chooser to openable image content. The pick comes back to filePickerLauncher.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        filePickerLauncher.launch(Intent.createChooser(intent, "انتخاب فبش واریز"));
    }

    /**
     * Scales the image so its longer side is at most 1280 px while keeping the aspect ratio, and
     * writes it as a quality-70 JPEG. Every call writes the same cache file, so a new pick
     * replaces the previous one. Images within the limit keep their size but are still re-encoded.
     */
    public File compressImage(Context context, @NonNull Uri imageUri) throws IOException {
        // Load the bitmap from the provided URI
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);

        // Get the original width and height of the image
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        int maxDimension = 1280;

        // Check if the image should be resized and calculate the new dimensions
        if (originalWidth > maxDimension || originalHeight > maxDimension) {
            // Taking the smaller ratio fits both sides. Example: 4000×3000 gives min(0.32, 0.4267)
            // = 0.32, which becomes 1280×960.
            float ratio = Math.min(
                    (float) maxDimension / originalWidth,
                    (float) maxDimension / originalHeight
            );
            originalWidth = Math.round(originalWidth * ratio);
            originalHeight = Math.round(originalHeight * ratio);
        }

        int quality = 70; // Compression quality (0 - 100)

        // Resize the bitmap to fit within the maximum dimensions while maintaining aspect ratio
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, true);

        // Create a temporary file in the cache directory
        File compressedFile = new File(context.getCacheDir(), "compressed_image.jpg");

        // Write the compressed bitmap to the file
        FileOutputStream fos = new FileOutputStream(compressedFile);
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        fos.flush();
        fos.close();

        return compressedFile;
    }

    /**
     * For content URIs, reads DISPLAY_NAME from the first row of the resolver query. The cursor is
     * closed in finally even if reading throws. For other schemes, or when no row or name is
     * found, it falls back to the URI's last path segment.
     */
    public String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }


    /**
     * Fetches the ticket list, caches it through AppUtils.setTickets and puts it into the ticket
     * adapter. It is called when the view is created and after each accepted upload. An
     * unsuccessful response or a failure is only logged, and the list keeps its earlier items.
     */
    private void getData() {

        CRMApi api = ServiceGenerator.createService(CRMApi.class, getActivity());
        final Call<Ticket.List> call = api.getTicket();

        APIHelper.enqueueWithRetry(call, new Callback<Ticket.List>() {
            @Override
            public void onResponse(Call<Ticket.List> call, Response<Ticket.List> response) {
                Log.d(TAG, "onResponse");
                if (response.isSuccessful()) {
                    Ticket.List tickets = response.body();
                    AppUtils.setTickets(tickets);

                    Gson gson = new Gson();

                    // The Gson conversion is used only to log the received tickets as JSON.
                    Log.d(TAG, gson.toJson(tickets ));
                    mAdapterTicket.setItems(tickets);
                    mAdapterTicket.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Ticket.List> call, Throwable t) {
                Log.d(TAG, "onFailure");
            }
        });


    }



}
