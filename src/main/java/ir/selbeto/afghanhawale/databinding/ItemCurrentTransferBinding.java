/*
 * Wraps one inflated item_current_transfer row so callers reach its card and ten text views
 * through typed final fields instead of repeated id lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every child in a fixed order and builds the instance only when all were found, so
 * a binding that exists never holds a null view. When a child is absent it throws, naming the
 * first id that failed.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemCurrentTransferBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind; getRoot hands it out so callers can place the
   * whole row in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card around the row; like every public field here it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final CardView crdCurrent;

  @NonNull
  public final TextView tvRow;

  @NonNull
  public final TextView txvCurrencyName;

  @NonNull
  public final TextView txvCurrentTransferAfghan;

  @NonNull
  public final TextView txvCurrentTransferAgent;

  @NonNull
  public final TextView txvCurrentTransferDate;

  @NonNull
  public final TextView txvCurrentTransferNumber;

  @NonNull
  public final TextView txvCurrentTransferReceive;

  @NonNull
  public final TextView txvCurrentTransferSender;

  @NonNull
  public final TextView txvCurrentTransferStatus;

  @NonNull
  public final TextView txvCurrentTransferToman;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eleven
   * lookups returned non-null views.
   */
  private ItemCurrentTransferBinding(@NonNull LinearLayout rootView, @NonNull CardView crdCurrent,
      @NonNull TextView tvRow, @NonNull TextView txvCurrencyName,
      @NonNull TextView txvCurrentTransferAfghan, @NonNull TextView txvCurrentTransferAgent,
      @NonNull TextView txvCurrentTransferDate, @NonNull TextView txvCurrentTransferNumber,
      @NonNull TextView txvCurrentTransferReceive, @NonNull TextView txvCurrentTransferSender,
      @NonNull TextView txvCurrentTransferStatus, @NonNull TextView txvCurrentTransferToman) {
    this.rootView = rootView;
    this.crdCurrent = crdCurrent;
    this.tvRow = tvRow;
    this.txvCurrencyName = txvCurrencyName;
    this.txvCurrentTransferAfghan = txvCurrentTransferAfghan;
    this.txvCurrentTransferAgent = txvCurrentTransferAgent;
    this.txvCurrentTransferDate = txvCurrentTransferDate;
    this.txvCurrentTransferNumber = txvCurrentTransferNumber;
    this.txvCurrentTransferReceive = txvCurrentTransferReceive;
    this.txvCurrentTransferSender = txvCurrentTransferSender;
    this.txvCurrentTransferStatus = txvCurrentTransferStatus;
    this.txvCurrentTransferToman = txvCurrentTransferToman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemCurrentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; adding is then done by hand below only if requested.
    View root = inflater.inflate(R.layout.item_current_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block can report which view was missing; reaching the return means all
    // eleven lookups succeeded.
    missingId: {
      id = R.id.crd_current;
      CardView crdCurrent = ViewBindings.findChildViewById(rootView, id);
      if (crdCurrent == null) {
        break missingId;
      }

      id = R.id.tv_row;
      TextView tvRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRow == null) {
        break missingId;
      }

      id = R.id.txv_currency_name;
      TextView txvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyName == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_afghan;
      TextView txvCurrentTransferAfghan = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferAfghan == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_agent;
      TextView txvCurrentTransferAgent = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferAgent == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_date;
      TextView txvCurrentTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferDate == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_number;
      TextView txvCurrentTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferNumber == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_receive;
      TextView txvCurrentTransferReceive = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferReceive == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_sender;
      TextView txvCurrentTransferSender = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferSender == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_status;
      TextView txvCurrentTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferStatus == null) {
        break missingId;
      }

      id = R.id.txv_current_transfer_toman;
      TextView txvCurrentTransferToman = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrentTransferToman == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      return new ItemCurrentTransferBinding((LinearLayout) rootView, crdCurrent, tvRow,
          txvCurrencyName, txvCurrentTransferAfghan, txvCurrentTransferAgent,
          txvCurrentTransferDate, txvCurrentTransferNumber, txvCurrentTransferReceive,
          txvCurrentTransferSender, txvCurrentTransferStatus, txvCurrentTransferToman);
    }
    // Example: if only tv_row is absent, the crd_current lookup passes, id equals R.id.tv_row at
    // the break, and the message ends with "<package>:id/tv_row", the form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
