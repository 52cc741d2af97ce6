/*
 * Binds the phone-entry content. l() sets up click handling and a clickable link inside the title
 * text, and onItemClick turns clicks into view model work. Three ItemClickListener instances carry
 * source ids 3, 1 and 2, and each routes back to onItemClick, which reads viewModel at click time.
 * The secondary button starts secondaryAction, the terms checkbox logs when checked, and the title
 * link starts linkAction. Both actions subscribe an observer built from view model callbacks and
 * hand it to viewModel.disposables.
 */
package binding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.u0_2;
import androidx.databinding.ViewDataBinding;

import jaltelix.ItemClickListener;

import com.jalridor.auth.viewModels.PhoneViewModel;

import analytics.onboarding.OnboardingEvent;

import app.auth.callbacks.PhoneActionConsumer;
import app.auth.callbacks.PhoneErrorAction;
import app.auth.callbacks.PhoneViewModelConsumer;

import er.u_2;

import viewutils.ClickableViewSpan;
import viewutils.ViewExtensionsKt;

import java.util.Objects;

public final class ContentPhoneBindingImpl extends ContentPhoneBinding implements ItemClickListener.ItemClickHandler {

  /**
   * Slots 4 to 10 come from these ids. Slots 0 to 3 (scroll root, checkbox, title, secondary
   * button) are cast from bindings and have their tags cleared in the constructor.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.jalridor.android.R.id.textView_title, 4);
    viewIds.put(com.jalridor.android.R.id.layout_phone_container, 5);
    viewIds.put(com.jalridor.android.R.id.imageView_flag, 6);
    viewIds.put(com.jalridor.android.R.id.textView_country_code, 7);
    viewIds.put(com.jalridor.android.R.id.editText_number, 8);
    viewIds.put(com.jalridor.android.R.id.button_continue, 9);
    viewIds.put(com.jalridor.android.R.id.button_continue_with_sms, 10);
  }

  /**
   * Despite its name, l() attaches this listener (source id 3) to secondaryButton, not
   * continueButton.
   */
  public final ItemClickListener continueListener;
  public final ItemClickListener checkedListener;
  public final ItemClickListener linkClickListener;

  /**
   * Starts with all bits set; t() narrows it to 0x2, the only bit l() acts on.
   */
  public long dirtyFlags = -1L;

  public ContentPhoneBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 11, null, viewIds));
  }

  private ContentPhoneBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.secondaryButton.setTag(null);
    this.termsCheckBox.setTag(null);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(com.jalridor.android.R.id.dataBinding, this);
    continueListener = new ItemClickListener(this, 3);
    checkedListener = new ItemClickListener(this, 1);
    linkClickListener = new ItemClickListener(this, 2);
    t();
  }

  @Override
  public final void t() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    M();
  }

  @Override
  public final boolean q() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean D(int localFieldId, Object object,
      int fieldId) {
    // No observed fields, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // For example, bindViewModel leaves 0x1, and 0x1 & 0x2 == 0, so listeners and the span are not
    // rebuilt. The handlers still see the new view model because onItemClick reads the field at
    // click time.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewExtensionsKt.setOnViewClick(this.secondaryButton, this.continueListener);
        ViewExtensionsKt.setOnViewClick(this.termsCheckBox, this.checkedListener);
        TextView titleText = this.titleText;
        String linkTextViewBindingPhonePhoneTermsAndConditionsAndPrivacyPolicyLinkSection = titleText.getResources().getString(com.jalridor.android.R.string.phone_terms_and_conditions_and_privacy_policy_link_section);
        ItemClickListener linkClickListener = this.linkClickListener;
        String text = this.titleText.getResources().getString(com.jalridor.android.R.string.phone_terms_and_conditions);
        Spannable spannable = SpannableString.valueOf(text);
        // The search starts at index 0, so only the first occurrence of the link section gets a
        // span.
        int linkTextViewBindingPhonePhoneTermsAndConditionsAndPrivacyPolicyLinkSectionT0J3Start0 = 0;

        // first occurrence of the link text inside the full text, as (start index, matched text)
        fs.i_2 itemJ3 = gv.o.j3(spannable, hv.c0_2.t0(linkTextViewBindingPhonePhoneTermsAndConditionsAndPrivacyPolicyLinkSection), linkTextViewBindingPhonePhoneTermsAndConditionsAndPrivacyPolicyLinkSectionT0J3Start0, false);
        // If the link section is absent, no span is added, but the movement method and text are
        // still set.
        if (itemJ3 != null) {
          int J3StartGetB = ((Number) itemJ3.B).intValue();
          int J3StartGetB0 = ((Number) itemJ3.B).intValue();
          int J3StartGetBItemPlusItemGetCLength0 = ((String) itemJ3.C).length() + J3StartGetB0;

          ys.f_2 spanRange = new ys.f_2(J3StartGetB, J3StartGetBItemPlusItemGetCLength0);

          // The span gets linkClickListener, whose source id 2 selects the link case in
          // onItemClick.
          spannable.setSpan(new ClickableViewSpan(linkClickListener, titleText), spanRange.h(), spanRange.j(), 17);
        }
        titleText.setMovementMethod(LinkMovementMethod.getInstance());
        titleText.setText(spannable);
    }
  }
  @Override
  public final void bindViewModel(PhoneViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    f(9);
    M();
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId , View arg0) {
    PhoneViewModel viewModel = this.viewModel;
    switch(sourceId) {
      // Source id 3 is the secondary button. With no view model the click is ignored; otherwise
      // the click is logged before the action is subscribed.
      case 3: {
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.analytics.track(new OnboardingEvent.ButtonClick("phone_input"));
          fr.a_2 disposables = viewModel.disposables;
          u_2 request = viewModel.secondaryAction.n0(kotlin.Unit.INSTANCE).t(as.a_2.b);
          er.p_2 scheduler = dr.b_2.a();
          PhoneActionConsumer onSuccess = new PhoneActionConsumer(viewModel, 0);
          PhoneErrorAction onError = new PhoneErrorAction(viewModel);
          lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
          Objects.requireNonNull(observer, "observer is null");
          // A NullPointerException from subscribing is rethrown as is. Any other Throwable goes to
          // u0_2.s with the message "subscribeActual failed", and its result is thrown.
          try {
            request.a(new rr.p_2.a_2<>(observer, scheduler));
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            throw u0_2.s(e, "subscribeActual failed", e);
          }
          // The observer reaches the view model's disposables only after subscribing returns
          // without throwing.
          disposables.b(observer);
        }
        break;
      }
      // Only a checked state is logged. Unchecking, a null view or a null view model log nothing.
      case 1: {
        if(viewModel != null) {
          CheckBox viewsFind = (CheckBox) arg0;
          if (viewsFind != null) {
            boolean isChecked = viewsFind.isChecked();
            if (isChecked) {
              viewModel.analytics.track(new OnboardingEvent.CheckboxChecked("checkbox"));
            }
          }
        }
        break;
      }
      // Same flow as case 3, but with LinkClicked and linkAction. PhoneActionConsumer appears here
      // as the error handler with 1, while case 3 uses it with 0 for success.
      case 2: {
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.analytics.track(OnboardingEvent.LinkClicked.INSTANCE);
          fr.a_2 disposables = viewModel.disposables;
          u_2 request = viewModel.linkAction.n0(kotlin.Unit.INSTANCE).t(as.a_2.b);
          er.p_2 scheduler = dr.b_2.a();
          PhoneViewModelConsumer onSuccess = new PhoneViewModelConsumer(viewModel, 0);
          PhoneActionConsumer onError = new PhoneActionConsumer(viewModel, 1);
          lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
          Objects.requireNonNull(observer, "observer is null");
          try {
            request.a(new rr.p_2.a_2<>(observer, scheduler));
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            throw u0_2.s(e, "subscribeActual failed", e);
          }
          disposables.b(observer);
        }
        break;
      }
    }
  }
}
