/*
 * Gives typed access to the nine text views of the payment exchange layout, which show sender,
 * receiver, father name, amounts, city, country, id and description. It also holds a CartExchange
 * model for the data-binding system. Every inflate and bind path goes through ViewDataBinding with
 * R.layout.fragment_payment_exchange. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete binding
 * returned by those calls decides how the model reaches the views.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.view.CartExchange;

public abstract class FragmentPaymentExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvAmountAfghan;

  @NonNull
  public final TextView txvAmountToman;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvExchangeCity;

  @NonNull
  public final TextView txvExchangeCountry;

  @NonNull
  public final TextView txvExchangeId;

  @NonNull
  public final TextView txvFatherName;

  @NonNull
  public final TextView txvReceiverName;

  @NonNull
  public final TextView txvSenderName;

  @Bindable
  protected CartExchange mViewModel;

  protected FragmentPaymentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvAmountAfghan, TextView txvAmountToman, TextView txvDescription,
      TextView txvExchangeCity, TextView txvExchangeCountry, TextView txvExchangeId,
      TextView txvFatherName, TextView txvReceiverName, TextView txvSenderName) {
    // The binding component, root view and local field count go to ViewDataBinding first, and only
    // then are the nine views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txvAmountAfghan = txvAmountAfghan;
    this.txvAmountToman = txvAmountToman;
    this.txvDescription = txvDescription;
    this.txvExchangeCity = txvExchangeCity;
    this.txvExchangeCountry = txvExchangeCountry;
    this.txvExchangeId = txvExchangeId;
    this.txvFatherName = txvFatherName;
    this.txvReceiverName = txvReceiverName;
    this.txvSenderName = txvSenderName;
  }

  public abstract void setViewModel(@Nullable CartExchange viewModel);

  @Nullable
  public CartExchange getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true, root must be the parent that
    // receives the inflated tree.
    return ViewDataBinding.<FragmentPaymentExchangeBinding>inflateInternal(inflater, R.layout.fragment_payment_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentPaymentExchangeBinding>inflateInternal(inflater, R.layout.fragment_payment_exchange, null, false, component);
  }

  @NonNull
  public static FragmentPaymentExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id; the result is cast to
    // this abstract type.
    return (FragmentPaymentExchangeBinding)bind(component, view, R.layout.fragment_payment_exchange);
  }
}
