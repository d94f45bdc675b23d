/*
 * Looks up the contract display screen's text views in a root view and stores each in a field of
 * the activity, then sends clicks on the btn view to the activity's onClick through a debouncing
 * listener. The constructor does all the binding at once. unbind reverses it by nulling every
 * field and detaching the listener, and it may run only once per instance. Binding has to happen
 * after the activity's layout is set, because each lookup throws when its id is missing from the
 * view tree.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

/**
 * Binds each TextView of the contract display screen into its field on target, and sends
 * btn clicks to target.onClick; unbind undoes both.
 */
public class ContractBrowseShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is what makes a
   * second unbind throw.
   */
  private ContractBrowseShowActivity target;

  /**
   * Set by the constructor and read by unbind without a null check, so unbind depends on
   * construction having finished.
   */
  private View view7f0900c1;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window.
   */
  @UiThread
  public ContractBrowseShowActivity_ViewBinding(ContractBrowseShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can run against any view tree holding these ids.
   * Each lookup below throws IllegalStateException naming the quoted field when its id is absent
   * or its view is not a TextView.
   */
  @UiThread
  public ContractBrowseShowActivity_ViewBinding(final ContractBrowseShowActivity target,
      View source) {
    // If any lookup below throws, the constructor aborts and no Unbinder is returned, while the
    // fields assigned before the failure stay set on the activity.
    this.target = target;

    // Holder for the one view that gets a listener instead of a field.
    View view;
    // Each call finds a view by id and casts it to TextView. The quoted label appears only in the
    // error message, and the assignment must name a real field on the activity.
    target.rentPeople = Utils.findRequiredViewAsType(source, R.id.rentPeople, "field 'rentPeople'", TextView.class);
    target.rentFuzeren = Utils.findRequiredViewAsType(source, R.id.rent_fuzeren, "field 'rentFuzeren'", TextView.class);
    target.rentCardType = Utils.findRequiredViewAsType(source, R.id.rent_cardType, "field 'rentCardType'", TextView.class);
    target.rentPhone = Utils.findRequiredViewAsType(source, R.id.rent_phone, "field 'rentPhone'", TextView.class);
    target.rentMail = Utils.findRequiredViewAsType(source, R.id.rent_mail, "field 'rentMail'", TextView.class);
    target.rentPlace = Utils.findRequiredViewAsType(source, R.id.rent_place, "field 'rentPlace'", TextView.class);
    // Ids here switch to the weituo_, lessee_ and dailiren_ prefixes. Field names drop the
    // underscore and capitalise the next letter, so weituo_cardType becomes weituoCardType.
    target.weituoPeople = Utils.findRequiredViewAsType(source, R.id.weituo_people, "field 'weituoPeople'", TextView.class);
    target.weituoCardType = Utils.findRequiredViewAsType(source, R.id.weituo_cardType, "field 'weituoCardType'", TextView.class);
    target.weituoPhone = Utils.findRequiredViewAsType(source, R.id.weituo_phone, "field 'weituoPhone'", TextView.class);
    target.weituoMail = Utils.findRequiredViewAsType(source, R.id.weituo_mail, "field 'weituoMail'", TextView.class);
    target.lesseeFuzeren = Utils.findRequiredViewAsType(source, R.id.lessee_fuzeren, "field 'lesseeFuzeren'", TextView.class);
    target.lesseeCardType = Utils.findRequiredViewAsType(source, R.id.lessee_cardType, "field 'lesseeCardType'", TextView.class);
    target.lesseePhone = Utils.findRequiredViewAsType(source, R.id.lessee_phone, "field 'lesseePhone'", TextView.class);
    target.lesseeMail = Utils.findRequiredViewAsType(source, R.id.lessee_mail, "field 'lesseeMail'", TextView.class);
    target.lesseePlace = Utils.findRequiredViewAsType(source, R.id.lessee_place, "field 'lesseePlace'", TextView.class);
    target.lesseeDailiren = Utils.findRequiredViewAsType(source, R.id.lessee_dailiren, "field 'lesseeDailiren'", TextView.class);
    target.dailirenCardType = Utils.findRequiredViewAsType(source, R.id.dailiren_cardType, "field 'dailirenCardType'", TextView.class);
    target.dailirenPhone = Utils.findRequiredViewAsType(source, R.id.dailiren_phone, "field 'dailirenPhone'", TextView.class);
    target.dailirenMail = Utils.findRequiredViewAsType(source, R.id.dailiren_mail, "field 'dailirenMail'", TextView.class);
    // houseDetail_ ids map to houseDetail fields the same way. Ids without an underscore, such as
    // liveNum and rentOverDay, have the same name as their field.
    target.houseDetailPlace = Utils.findRequiredViewAsType(source, R.id.houseDetail_place, "field 'houseDetailPlace'", TextView.class);
    target.houseDetailSize = Utils.findRequiredViewAsType(source, R.id.houseDetail_size, "field 'houseDetailSize'", TextView.class);
    target.houseDetailRoomNum = Utils.findRequiredViewAsType(source, R.id.houseDetail_roomNum, "field 'houseDetailRoomNum'", TextView.class);
    target.houseDetailOwners = Utils.findRequiredViewAsType(source, R.id.houseDetail_owners, "field 'houseDetailOwners'", TextView.class);
    target.liveNum = Utils.findRequiredViewAsType(source, R.id.liveNum, "field 'liveNum'", TextView.class);
    target.rentDate = Utils.findRequiredViewAsType(source, R.id.rent_date, "field 'rentDate'", TextView.class);
    target.rentOverDay = Utils.findRequiredViewAsType(source, R.id.rentOverDay, "field 'rentOverDay'", TextView.class);
    target.rentMoneyTotal = Utils.findRequiredViewAsType(source, R.id.rentMoneyTotal, "field 'rentMoneyTotal'", TextView.class);
    target.yajin = Utils.findRequiredViewAsType(source, R.id.yajin, "field 'yajin'", TextView.class);
    target.rentCost = Utils.findRequiredViewAsType(source, R.id.rentCost, "field 'rentCost'", TextView.class);
    target.chengjiaoWay = Utils.findRequiredViewAsType(source, R.id.chengjiaoWay, "field 'chengjiaoWay'", TextView.class);
    target.chengjiaoWayDetail1 = Utils.findRequiredViewAsType(source, R.id.chengjiaoWayDetail1, "field 'chengjiaoWayDetail1'", TextView.class);
    target.chengjiaoWayDetail2 = Utils.findRequiredViewAsType(source, R.id.chengjiaoWayDetail2, "field 'chengjiaoWayDetail2'", TextView.class);
    target.chengjiaoWayDetail3 = Utils.findRequiredViewAsType(source, R.id.chengjiaoWayDetail3, "field 'chengjiaoWayDetail3'", TextView.class);
    target.decorate = Utils.findRequiredViewAsType(source, R.id.decorate, "field 'decorate'", TextView.class);
    target.weixiufuze = Utils.findRequiredViewAsType(source, R.id.weixiufuze, "field 'weixiufuze'", TextView.class);
    target.isSublet = Utils.findRequiredViewAsType(source, R.id.isSublet, "field 'isSublet'", TextView.class);
    target.jiaofangDelay = Utils.findRequiredViewAsType(source, R.id.jiaofangDelay, "field 'jiaofangDelay'", TextView.class);
    target.payForDelay = Utils.findRequiredViewAsType(source, R.id.payForDelay, "field 'payForDelay'", TextView.class);
    // Only three break-contract ids are looked up, numbered 1, 2 and 5. The layout must contain at
    // least these.
    target.breakContract1 = Utils.findRequiredViewAsType(source, R.id.breakContract1, "field 'breakContract1'", TextView.class);
    target.breakContract2 = Utils.findRequiredViewAsType(source, R.id.breakContract2, "field 'breakContract2'", TextView.class);
    target.breakContract5 = Utils.findRequiredViewAsType(source, R.id.breakContract5, "field 'breakContract5'", TextView.class);
    target.conflict = Utils.findRequiredViewAsType(source, R.id.conflict, "field 'conflict'", TextView.class);
    target.contractNum = Utils.findRequiredViewAsType(source, R.id.contractNum, "field 'contractNum'", TextView.class);
    // The jia and yi groups mirror each other with seven views each, for example jia_bank_num
    // becomes jiaBankNum and yi_bank_num becomes yiBankNum.
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.jiaFading = Utils.findRequiredViewAsType(source, R.id.jia_fading, "field 'jiaFading'", TextView.class);
    target.jiaDailiren = Utils.findRequiredViewAsType(source, R.id.jia_dailiren, "field 'jiaDailiren'", TextView.class);
    target.jiaBank = Utils.findRequiredViewAsType(source, R.id.jia_bank, "field 'jiaBank'", TextView.class);
    target.jiaBankNum = Utils.findRequiredViewAsType(source, R.id.jia_bank_num, "field 'jiaBankNum'", TextView.class);
    target.jiaPlace = Utils.findRequiredViewAsType(source, R.id.jia_place, "field 'jiaPlace'", TextView.class);
    target.jiaPhone = Utils.findRequiredViewAsType(source, R.id.jia_phone, "field 'jiaPhone'", TextView.class);
    target.yi = Utils.findRequiredViewAsType(source, R.id.yi, "field 'yi'", TextView.class);
    target.yiFading = Utils.findRequiredViewAsType(source, R.id.yi_fading, "field 'yiFading'", TextView.class);
    target.yiDailiren = Utils.findRequiredViewAsType(source, R.id.yi_dailiren, "field 'yiDailiren'", TextView.class);
    target.yiBank = Utils.findRequiredViewAsType(source, R.id.yi_bank, "field 'yiBank'", TextView.class);
    target.yiBankNum = Utils.findRequiredViewAsType(source, R.id.yi_bank_num, "field 'yiBankNum'", TextView.class);
    target.yiPlace = Utils.findRequiredViewAsType(source, R.id.yi_place, "field 'yiPlace'", TextView.class);
    target.yiPhone = Utils.findRequiredViewAsType(source, R.id.yi_phone, "field 'yiPhone'", TextView.class);
    // btn has no field on target. Its reference is kept only so unbind can remove the listener
    // again.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    // The view is stored before the listener is attached, so unbind can always reach the view that
    // holds the listener.
    view7f0900c1 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the captured constructor parameter, not the field, so nulling the field in
        // unbind does not stop the call. Only removing the listener does that.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below can still reach the
    // activity after the binder has let go of it.
    ContractBrowseShowActivity target = this.target;
    // A second call fails here instead of dereferencing null further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each of these activity fields reads as null, so activity code running after
    // unbind must not touch them.
    target.rentPeople = null;
    target.rentFuzeren = null;
    target.rentCardType = null;
    target.rentPhone = null;
    target.rentMail = null;
    target.rentPlace = null;
    target.weituoPeople = null;
    target.weituoCardType = null;
    target.weituoPhone = null;
    target.weituoMail = null;
    target.lesseeFuzeren = null;
    target.lesseeCardType = null;
    target.lesseePhone = null;
    target.lesseeMail = null;
    target.lesseePlace = null;
    target.lesseeDailiren = null;
    target.dailirenCardType = null;
    target.dailirenPhone = null;
    target.dailirenMail = null;
    target.houseDetailPlace = null;
    target.houseDetailSize = null;
    target.houseDetailRoomNum = null;
    target.houseDetailOwners = null;
    target.liveNum = null;
    target.rentDate = null;
    target.rentOverDay = null;
    target.rentMoneyTotal = null;
    target.yajin = null;
    target.rentCost = null;
    target.chengjiaoWay = null;
    target.chengjiaoWayDetail1 = null;
    target.chengjiaoWayDetail2 = null;
    target.chengjiaoWayDetail3 = null;
    target.decorate = null;
    target.weixiufuze = null;
    target.isSublet = null;
    target.jiaofangDelay = null;
    target.payForDelay = null;
    target.breakContract1 = null;
    target.breakContract2 = null;
    target.breakContract5 = null;
    target.conflict = null;
    target.contractNum = null;
    target.jia = null;
    target.jiaFading = null;
    target.jiaDailiren = null;
    target.jiaBank = null;
    target.jiaBankNum = null;
    target.jiaPlace = null;
    target.jiaPhone = null;
    target.yi = null;
    target.yiFading = null;
    target.yiDailiren = null;
    target.yiBank = null;
    target.yiBankNum = null;
    target.yiPlace = null;
    target.yiPhone = null;

    // Removing the listener drops the view's reference to the listener that captures the activity,
    // and it stops clicks from reaching onClick.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
