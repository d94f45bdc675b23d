/*
 * Connects an activity's layout to the activity's fields, sends clicks on ten of those views to
 * the activity's one onClick method, and undoes all of it in unbind. The constructor looks up each
 * view by id inside a source view, casts it to the field's type and assigns it to the activity.
 * For each clickable view it also keeps the raw view in a private field of this binder and
 * installs a debouncing listener. unbind first clears the stored target, so a second call throws,
 * and then nulls every activity field and detaches each kept listener. Binding must happen on the
 * UI thread once source already contains every id, because each required lookup throws when its id
 * is absent.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.blanktextview.FillBlankTextView;

/**
 * One binder instance belongs to one activity. The target field doubles as the "still bound" flag
 * that unbind checks.
 */
public class EntryContractMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. After that, unbind refuses to run again.
   */
  private EntryContractMessageActivity target;

  /**
   * Each of the ten View fields holds a view that got a click listener. unbind uses them to remove
   * those listeners, since the activity's own fields are nulled first and can no longer reach the
   * views.
   */
  private View tvPaymentMethodView;

  private View tvParkingSpaceStructureView;

  private View tvYcxPayDateView;

  private View tvFqDate1View;

  private View tvFqDate2View;

  private View tvFqDate3View;

  private View tvAjDate1View;

  private View tvAjDate2View;

  private View tvAjDate3View;

  private View nextStepView;

  @UiThread
  public EntryContractMessageActivity_ViewBinding(EntryContractMessageActivity target) {
    // Uses the window's decor view as the search root, so every id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryContractMessageActivity_ViewBinding(final EntryContractMessageActivity target,
      View source) {
    // Stored before any lookup, so unbind can find the activity later, provided construction
    // finished without a lookup throwing.
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The quoted description only appears in
    // the exception message when the id is missing or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.etParkingSpaceBuildNo = Utils.findRequiredViewAsType(source, R.id.et_parking_space_build_no, "field 'etParkingSpaceBuildNo'", EditText.class);
    // Reused for each clickable view in turn. Each value is copied into its own private field
    // before the variable is overwritten.
    View view;
    // Lookup and cast are split here, unlike the plain fields, because the uncast view must also
    // be kept for unbind. The description names both the field and the method, which helps when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod' and method 'onClick'");
    target.tvPaymentMethod = Utils.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    tvPaymentMethodView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the single onClick on the activity has to tell the
        // ten sources apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    // These four containers are only assigned here. Nothing in this binder shows or hides them.
    target.llYcx = Utils.findRequiredViewAsType(source, R.id.ll_ycx, "field 'llYcx'", LinearLayout.class);
    target.llFq = Utils.findRequiredViewAsType(source, R.id.ll_fq, "field 'llFq'", LinearLayout.class);
    target.llAj = Utils.findRequiredViewAsType(source, R.id.ll_aj, "field 'llAj'", LinearLayout.class);
    target.llQt = Utils.findRequiredViewAsType(source, R.id.ll_qt, "field 'llQt'", LinearLayout.class);
    // The ten fields from here on use the project's own FillBlankTextView type. The cast fails at
    // bind time if the layout declares a different class for these ids.
    target.blankMakeEmpty = Utils.findRequiredViewAsType(source, R.id.blank_make_empty, "field 'blankMakeEmpty'", FillBlankTextView.class);
    target.blankCheckHouseDay = Utils.findRequiredViewAsType(source, R.id.blank_check_house_day, "field 'blankCheckHouseDay'", FillBlankTextView.class);
    target.blankJ2YPc = Utils.findRequiredViewAsType(source, R.id.blank_J2Y_pc, "field 'blankJ2YPc'", FillBlankTextView.class);
    target.blankDjDay = Utils.findRequiredViewAsType(source, R.id.blank_dj_day, "field 'blankDjDay'", FillBlankTextView.class);
    target.blankYNoPayMethod1 = Utils.findRequiredViewAsType(source, R.id.blank_Y_noPay_method1, "field 'blankYNoPayMethod1'", FillBlankTextView.class);
    target.blankYNoPayMethod2 = Utils.findRequiredViewAsType(source, R.id.blank_Y_noPay_method2, "field 'blankYNoPayMethod2'", FillBlankTextView.class);
    target.blankJNoPayMethod1 = Utils.findRequiredViewAsType(source, R.id.blank_J_noPay_method1, "field 'blankJNoPayMethod1'", FillBlankTextView.class);
    target.blankJNoPayMethod2 = Utils.findRequiredViewAsType(source, R.id.blank_J_noPay_method2, "field 'blankJNoPayMethod2'", FillBlankTextView.class);
    target.blankManagerDepartment = Utils.findRequiredViewAsType(source, R.id.blank_manager_department, "field 'blankManagerDepartment'", FillBlankTextView.class);
    target.blankContractPart = Utils.findRequiredViewAsType(source, R.id.blank_contract_part, "field 'blankContractPart'", FillBlankTextView.class);
    target.etParkingSpaceHouseNo = Utils.findRequiredViewAsType(source, R.id.et_parking_space_house_no, "field 'etParkingSpaceHouseNo'", EditText.class);
    target.etParkingSpaceUse = Utils.findRequiredViewAsType(source, R.id.et_parking_space_use, "field 'etParkingSpaceUse'", EditText.class);
    // The same find, cast, keep and listen pattern as the payment-method view, repeated for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_parking_space_structure, "field 'tvParkingSpaceStructure' and method 'onClick'");
    target.tvParkingSpaceStructure = Utils.castView(view, R.id.tv_parking_space_structure, "field 'tvParkingSpaceStructure'", TextView.class);
    tvParkingSpaceStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etParkingSpaceSize = Utils.findRequiredViewAsType(source, R.id.et_parking_space_size, "field 'etParkingSpaceSize'", EditText.class);
    target.etLowercaseMoney = Utils.findRequiredViewAsType(source, R.id.et_lowercase_money, "field 'etLowercaseMoney'", EditText.class);
    // Bound as a TextView rather than an EditText, unlike its neighbour above. Any listeners
    // connecting the two are set up outside this binder.
    target.tvUpcaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_upcase_money, "field 'tvUpcaseMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ycx_payDate, "field 'tvYcxPayDate' and method 'onClick'");
    target.tvYcxPayDate = Utils.castView(view, R.id.tv_ycx_payDate, "field 'tvYcxPayDate'", TextView.class);
    tvYcxPayDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three date views in this group and the three in the later group each get a listener,
    // while their paired money fields are plain EditText bindings with no listener.
    view = Utils.findRequiredView(source, R.id.tv_fq_date1, "field 'tvFqDate1' and method 'onClick'");
    target.tvFqDate1 = Utils.castView(view, R.id.tv_fq_date1, "field 'tvFqDate1'", TextView.class);
    tvFqDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFqMoney1 = Utils.findRequiredViewAsType(source, R.id.et_fq_money1, "field 'etFqMoney1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fq_date2, "field 'tvFqDate2' and method 'onClick'");
    target.tvFqDate2 = Utils.castView(view, R.id.tv_fq_date2, "field 'tvFqDate2'", TextView.class);
    tvFqDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFqMoney2 = Utils.findRequiredViewAsType(source, R.id.et_fq_money2, "field 'etFqMoney2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fq_date3, "field 'tvFqDate3' and method 'onClick'");
    target.tvFqDate3 = Utils.castView(view, R.id.tv_fq_date3, "field 'tvFqDate3'", TextView.class);
    tvFqDate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFqMoney3 = Utils.findRequiredViewAsType(source, R.id.et_fq_money3, "field 'etFqMoney3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aj_date1, "field 'tvAjDate1' and method 'onClick'");
    target.tvAjDate1 = Utils.castView(view, R.id.tv_aj_date1, "field 'tvAjDate1'", TextView.class);
    tvAjDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAjMoney1 = Utils.findRequiredViewAsType(source, R.id.et_aj_money1, "field 'etAjMoney1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aj_date2, "field 'tvAjDate2' and method 'onClick'");
    target.tvAjDate2 = Utils.castView(view, R.id.tv_aj_date2, "field 'tvAjDate2'", TextView.class);
    tvAjDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAjMoney2 = Utils.findRequiredViewAsType(source, R.id.et_aj_money2, "field 'etAjMoney2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aj_date3, "field 'tvAjDate3' and method 'onClick'");
    target.tvAjDate3 = Utils.castView(view, R.id.tv_aj_date3, "field 'tvAjDate3'", TextView.class);
    tvAjDate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAjMoney3 = Utils.findRequiredViewAsType(source, R.id.et_aj_money3, "field 'etAjMoney3'", EditText.class);
    target.etPayMethodOther = Utils.findRequiredViewAsType(source, R.id.et_payMethod_other, "field 'etPayMethodOther'", EditText.class);
    target.etOther1 = Utils.findRequiredViewAsType(source, R.id.et_other1, "field 'etOther1'", EditText.class);
    target.etOther2 = Utils.findRequiredViewAsType(source, R.id.et_other2, "field 'etOther2'", EditText.class);
    // The four radio buttons are bound as plain fields with no listener here. Any check handling
    // lives on the activity.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    // The only view bound as a Button. Its clicks go to the same onClick as the text views.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbZy1 = Utils.findRequiredViewAsType(source, R.id.rb_zy1, "field 'rbZy1'", RadioButton.class);
    target.rbZy2 = Utils.findRequiredViewAsType(source, R.id.rb_zy2, "field 'rbZy2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the instance field can be cleared at once, while the activity
    // is still reachable for the nulling below.
    EntryContractMessageActivity target = this.target;
    // Guards against a second unbind. Without it, the code below would fail on a null target
    // without saying why.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binder no longer holds the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. The order here
    // follows the binding order and has no effect on the result.
    target.mScrollView = null;
    target.etParkingSpaceBuildNo = null;
    target.tvPaymentMethod = null;
    target.llYcx = null;
    target.llFq = null;
    target.llAj = null;
    target.llQt = null;
    target.blankMakeEmpty = null;
    target.blankCheckHouseDay = null;
    target.blankJ2YPc = null;
    target.blankDjDay = null;
    target.blankYNoPayMethod1 = null;
    target.blankYNoPayMethod2 = null;
    target.blankJNoPayMethod1 = null;
    target.blankJNoPayMethod2 = null;
    target.blankManagerDepartment = null;
    target.blankContractPart = null;
    target.etParkingSpaceHouseNo = null;
    target.etParkingSpaceUse = null;
    target.tvParkingSpaceStructure = null;
    target.etParkingSpaceSize = null;
    target.etLowercaseMoney = null;
    target.tvUpcaseMoney = null;
    target.tvYcxPayDate = null;
    target.tvFqDate1 = null;
    target.etFqMoney1 = null;
    target.tvFqDate2 = null;
    target.etFqMoney2 = null;
    target.tvFqDate3 = null;
    target.etFqMoney3 = null;
    target.tvAjDate1 = null;
    target.etAjMoney1 = null;
    target.tvAjDate2 = null;
    target.etAjMoney2 = null;
    target.tvAjDate3 = null;
    target.etAjMoney3 = null;
    target.etPayMethodOther = null;
    target.etOther1 = null;
    target.etOther2 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.nextStep = null;
    target.rbZy1 = null;
    target.rbZy2 = null;

    // Each anonymous listener captures the final target parameter. Removing it stops a view that
    // outlives this binding from keeping the activity reachable or calling onClick on it.
    tvPaymentMethodView.setOnClickListener(null);
    tvPaymentMethodView = null;
    tvParkingSpaceStructureView.setOnClickListener(null);
    tvParkingSpaceStructureView = null;
    tvYcxPayDateView.setOnClickListener(null);
    tvYcxPayDateView = null;
    tvFqDate1View.setOnClickListener(null);
    tvFqDate1View = null;
    tvFqDate2View.setOnClickListener(null);
    tvFqDate2View = null;
    tvFqDate3View.setOnClickListener(null);
    tvFqDate3View = null;
    tvAjDate1View.setOnClickListener(null);
    tvAjDate1View = null;
    tvAjDate2View.setOnClickListener(null);
    tvAjDate2View = null;
    tvAjDate3View.setOnClickListener(null);
    tvAjDate3View = null;
    // The last kept view. After this, the binder holds no views and no activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
