/*
 * Binds the views of the fragment_shipping_product layout into one object, so callers reach
 * thirty-four child views through typed final fields instead of looking each one up. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up every required id
 * in a fixed order and stops at the first one it cannot find. When all are found, the private
 * constructor stores them together with the root, which must be a NestedScrollView. A missing id
 * ends in a NullPointerException naming that id, so a binding that is returned never holds a null
 * field.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.selbeto.afghanhawale.R;

/**
 * Every public field is final and is set once in the private constructor, which only bind calls,
 * so the references stay tied to the one view tree they were found in.
 */
public final class FragmentShippingProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed root to
   * NestedScrollView, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ten bl fields are typed as plain View, so callers get no subclass methods through them;
   * bind checks them first, in the same order as these declarations.
   */
  @NonNull
  public final View blBesim;

  @NonNull
  public final View blCredit;

  @NonNull
  public final View blEtisalat;

  @NonNull
  public final View blMcn;

  @NonNull
  public final View blMtn;

  @NonNull
  public final View blMtnAfg;

  @NonNull
  public final View blRigth;

  @NonNull
  public final View blRoshan;

  @NonNull
  public final View blSalam;

  @NonNull
  public final View blSht;

  /**
   * ImageButton references; bind's typed assignment throws ClassCastException if the view carrying
   * bt_next or bt_pre is not an ImageButton, before the null check is reached.
   */
  @NonNull
  public final ImageButton btNext;

  @NonNull
  public final ImageButton btPre;

  /**
   * Ten ImageView references, looked up in bind right after the two buttons and in this
   * declaration order.
   */
  @NonNull
  public final ImageView ivBesim;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivEtisalat;

  @NonNull
  public final ImageView ivMcn;

  @NonNull
  public final ImageView ivMtn;

  @NonNull
  public final ImageView ivMtnAfg;

  @NonNull
  public final ImageView ivRigth;

  @NonNull
  public final ImageView ivRoshan;

  @NonNull
  public final ImageView ivSalam;

  @NonNull
  public final ImageView ivSht;

  /**
   * Five LinearLayout containers; bind checks them after the image views and before the text input
   * fields.
   */
  @NonNull
  public final LinearLayout lyCryptCurrency;

  @NonNull
  public final LinearLayout lyGeneral;

  @NonNull
  public final LinearLayout lyOperatorAfghan;

  @NonNull
  public final LinearLayout lyOperatorIran;

  @NonNull
  public final LinearLayout lytCreaditCardAfghan;

  /**
   * The TextInputLayout and the TextInputEditText are bound as separate fields, each resolved by
   * its own id, so bind does not check that the edit text sits inside the layout.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputEditText txvAddress;

  /**
   * The comment, number and price fields are EditText, while txvDesc and txvPriceBuy are TextView;
   * the declared type is what bind casts each found view to.
   */
  @NonNull
  public final EditText txvComment;

  @NonNull
  public final TextView txvDesc;

  @NonNull
  public final EditText txvNumber;

  @NonNull
  public final EditText txvPrice;

  @NonNull
  public final TextView txvPriceBuy;

  /**
   * Only stores references and does no lookups or checks, relying on bind to have rejected nulls
   * first. The parameter order must match the argument list in bind: many parameters share the
   * type View or ImageView, so swapping two would still compile but bind the wrong views.
   */
  private FragmentShippingProductBinding(@NonNull NestedScrollView rootView, @NonNull View blBesim,
      @NonNull View blCredit, @NonNull View blEtisalat, @NonNull View blMcn, @NonNull View blMtn,
      @NonNull View blMtnAfg, @NonNull View blRigth, @NonNull View blRoshan, @NonNull View blSalam,
      @NonNull View blSht, @NonNull ImageButton btNext, @NonNull ImageButton btPre,
      @NonNull ImageView ivBesim, @NonNull ImageView ivCredit, @NonNull ImageView ivEtisalat,
      @NonNull ImageView ivMcn, @NonNull ImageView ivMtn, @NonNull ImageView ivMtnAfg,
      @NonNull ImageView ivRigth, @NonNull ImageView ivRoshan, @NonNull ImageView ivSalam,
      @NonNull ImageView ivSht, @NonNull LinearLayout lyCryptCurrency,
      @NonNull LinearLayout lyGeneral, @NonNull LinearLayout lyOperatorAfghan,
      @NonNull LinearLayout lyOperatorIran, @NonNull LinearLayout lytCreaditCardAfghan,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputEditText txvAddress,
      @NonNull EditText txvComment, @NonNull TextView txvDesc, @NonNull EditText txvNumber,
      @NonNull EditText txvPrice, @NonNull TextView txvPriceBuy) {
    this.rootView = rootView;
    this.blBesim = blBesim;
    this.blCredit = blCredit;
    this.blEtisalat = blEtisalat;
    this.blMcn = blMcn;
    this.blMtn = blMtn;
    this.blMtnAfg = blMtnAfg;
    this.blRigth = blRigth;
    this.blRoshan = blRoshan;
    this.blSalam = blSalam;
    this.blSht = blSht;
    this.btNext = btNext;
    this.btPre = btPre;
    this.ivBesim = ivBesim;
    this.ivCredit = ivCredit;
    this.ivEtisalat = ivEtisalat;
    this.ivMcn = ivMcn;
    this.ivMtn = ivMtn;
    this.ivMtnAfg = ivMtnAfg;
    this.ivRigth = ivRigth;
    this.ivRoshan = ivRoshan;
    this.ivSalam = ivSalam;
    this.ivSht = ivSht;
    this.lyCryptCurrency = lyCryptCurrency;
    this.lyGeneral = lyGeneral;
    this.lyOperatorAfghan = lyOperatorAfghan;
    this.lyOperatorIran = lyOperatorIran;
    this.lytCreaditCardAfghan = lytCreaditCardAfghan;
    this.tilAddress = tilAddress;
    this.txvAddress = txvAddress;
    this.txvComment = txvComment;
    this.txvDesc = txvDesc;
    this.txvNumber = txvNumber;
    this.txvPrice = txvPrice;
    this.txvPriceBuy = txvPriceBuy;
  }

  /**
   * Returns the stored NestedScrollView, the same instance on every call; callers use it when they
   * need the whole tree rather than one child.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflater has no parent from which to build
   * the root's layout params.
   */
  @NonNull
  public static FragmentShippingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentShippingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the root to it. Attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shipping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as that tree holds every required id
   * below its root.
   */
  @NonNull
  public static FragmentShippingProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below, so lookups after the first missing view are never tried.
    missingId: {
      id = R.id.bl_besim;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id; its generic result is cast to the variable's type on assignment.
      View blBesim = ViewBindings.findChildViewById(rootView, id);
      if (blBesim == null) {
        break missingId;
      }

      id = R.id.bl_credit;
      View blCredit = ViewBindings.findChildViewById(rootView, id);
      if (blCredit == null) {
        break missingId;
      }

      id = R.id.bl_etisalat;
      View blEtisalat = ViewBindings.findChildViewById(rootView, id);
      if (blEtisalat == null) {
        break missingId;
      }

      id = R.id.bl_mcn;
      View blMcn = ViewBindings.findChildViewById(rootView, id);
      if (blMcn == null) {
        break missingId;
      }

      id = R.id.bl_mtn;
      View blMtn = ViewBindings.findChildViewById(rootView, id);
      if (blMtn == null) {
        break missingId;
      }

      id = R.id.bl_mtn_afg;
      View blMtnAfg = ViewBindings.findChildViewById(rootView, id);
      if (blMtnAfg == null) {
        break missingId;
      }

      id = R.id.bl_rigth;
      View blRigth = ViewBindings.findChildViewById(rootView, id);
      if (blRigth == null) {
        break missingId;
      }

      id = R.id.bl_roshan;
      View blRoshan = ViewBindings.findChildViewById(rootView, id);
      if (blRoshan == null) {
        break missingId;
      }

      id = R.id.bl_salam;
      View blSalam = ViewBindings.findChildViewById(rootView, id);
      if (blSalam == null) {
        break missingId;
      }

      id = R.id.bl_sht;
      View blSht = ViewBindings.findChildViewById(rootView, id);
      if (blSht == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ImageButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_pre;
      ImageButton btPre = ViewBindings.findChildViewById(rootView, id);
      if (btPre == null) {
        break missingId;
      }

      id = R.id.iv_besim;
      ImageView ivBesim = ViewBindings.findChildViewById(rootView, id);
      if (ivBesim == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_etisalat;
      ImageView ivEtisalat = ViewBindings.findChildViewById(rootView, id);
      if (ivEtisalat == null) {
        break missingId;
      }

      id = R.id.iv_mcn;
      ImageView ivMcn = ViewBindings.findChildViewById(rootView, id);
      if (ivMcn == null) {
        break missingId;
      }

      id = R.id.iv_mtn;
      ImageView ivMtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMtn == null) {
        break missingId;
      }

      id = R.id.iv_mtn_afg;
      ImageView ivMtnAfg = ViewBindings.findChildViewById(rootView, id);
      if (ivMtnAfg == null) {
        break missingId;
      }

      id = R.id.iv_rigth;
      ImageView ivRigth = ViewBindings.findChildViewById(rootView, id);
      if (ivRigth == null) {
        break missingId;
      }

      id = R.id.iv_roshan;
      ImageView ivRoshan = ViewBindings.findChildViewById(rootView, id);
      if (ivRoshan == null) {
        break missingId;
      }

      id = R.id.iv_salam;
      ImageView ivSalam = ViewBindings.findChildViewById(rootView, id);
      if (ivSalam == null) {
        break missingId;
      }

      id = R.id.iv_sht;
      ImageView ivSht = ViewBindings.findChildViewById(rootView, id);
      if (ivSht == null) {
        break missingId;
      }

      id = R.id.ly_crypt_currency;
      LinearLayout lyCryptCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lyCryptCurrency == null) {
        break missingId;
      }

      id = R.id.ly_general;
      LinearLayout lyGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lyGeneral == null) {
        break missingId;
      }

      id = R.id.ly_operator_afghan;
      LinearLayout lyOperatorAfghan = ViewBindings.findChildViewById(rootView, id);
      if (lyOperatorAfghan == null) {
        break missingId;
      }

      id = R.id.ly_operator_iran;
      LinearLayout lyOperatorIran = ViewBindings.findChildViewById(rootView, id);
      if (lyOperatorIran == null) {
        break missingId;
      }

      id = R.id.lyt_creadit_card_afghan;
      LinearLayout lytCreaditCardAfghan = ViewBindings.findChildViewById(rootView, id);
      if (lytCreaditCardAfghan == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.txv_address;
      TextInputEditText txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txv_comment;
      EditText txvComment = ViewBindings.findChildViewById(rootView, id);
      if (txvComment == null) {
        break missingId;
      }

      id = R.id.txv_desc;
      TextView txvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvDesc == null) {
        break missingId;
      }

      id = R.id.txv_number;
      EditText txvNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvNumber == null) {
        break missingId;
      }

      id = R.id.txv_price;
      EditText txvPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvPrice == null) {
        break missingId;
      }

      id = R.id.txv_price_buy;
      TextView txvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (txvPriceBuy == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the root cast happens here, after the
      // child lookups.
      return new FragmentShippingProductBinding((NestedScrollView) rootView, blBesim, blCredit,
          blEtisalat, blMcn, blMtn, blMtnAfg, blRigth, blRoshan, blSalam, blSht, btNext, btPre,
          ivBesim, ivCredit, ivEtisalat, ivMcn, ivMtn, ivMtnAfg, ivRigth, ivRoshan, ivSalam, ivSht,
          lyCryptCurrency, lyGeneral, lyOperatorAfghan, lyOperatorIran, lytCreaditCardAfghan,
          tilAddress, txvAddress, txvComment, txvDesc, txvNumber, txvPrice, txvPriceBuy);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For example,
    // if bl_besim was found but bl_credit was not, id still holds R.id.bl_credit and the name ends
    // in id/bl_credit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, but a layout that
    // lacks any required view fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
