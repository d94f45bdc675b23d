/*
 * Builds multi-select and single-choice radio buttons inside a RadioGroup. addRadioButton turns
 * each string in content into a button whose click toggles its selected state, its right-hand
 * on/off icon and its text's presence in the caller's list, and returns that same list.
 * addSingleRadioButton takes RentParamsBean.Detail items, showing each name and tagging the button
 * with its id, and routes clicks to checkedView, which unchecks every button in the group before
 * checking the clicked one.
 */
package com.galnelio.assets.util.rentUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.List;

public class AddRadioButtonNew {
	public static List<String> addRadioButton(Context context, final List<String> listContents, final RadioGroup radioGroup, String[] content){
		// Icons are shared by all buttons of this call and need explicit bounds for
		// setCompoundDrawables to draw them.
		final Drawable on = context.getResources().getDrawable(R.mipmap.icon_radio_button_on);
		final Drawable off = context.getResources().getDrawable(R.mipmap.icon_radio_button_off);
		on.setBounds(0, 0, on.getMinimumWidth(), on.getMinimumHeight()); 
		off.setBounds(0, 0, off.getMinimumWidth(), off.getMinimumHeight()); 
		int i = 0;
		for (String str : content) {
			View viewList = LayoutInflater.from(context).inflate(R.layout.radiobutton, radioGroup, false);
			final RadioButton radioButton = viewList.findViewById(R.id.radioButton);
			radioButton.setText(str);
			radioButton.setTag(i);
			// Strings already in listContents start selected with the on icon.
			if(listContents.contains(str)){
				radioButton.setCompoundDrawables(null, null, on, null);
				radioButton.setSelected(true);
			}
			radioButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					RadioButton radioButton1 = (RadioButton) view;
					// The selected flag, not the checked state, records the multi-select choice,
					// so a second tap undoes it.
					if (radioButton1.isSelected()) {
						radioButton1.setSelected(false);
						radioButton1.setCompoundDrawables(null, null, off, null);
						listContents.remove(radioButton1.getText().toString());
					}else {
						radioButton1.setCompoundDrawables(null, null, on, null);
						listContents.add(radioButton1.getText().toString());
						radioButton1.setSelected(true);
					}
				}
			});
			radioGroup.addView(viewList);
			i++;
		}
		return listContents;
	}

	public static void addSingleRadioButton(Context context, final RadioGroup radioGroup, String clickTextStr, List<RentParamsBean.Detail> details){
		for (RentParamsBean.Detail detail : details) {
			View viewList = LayoutInflater.from(context).inflate(R.layout.radiobutton_single, radioGroup, false);
			final RadioButton radioButton = viewList.findViewById(R.id.radioButton);
			radioButton.setText(detail.getName());
			// The tag carries the Detail's id rather than a position, so the checked button's tag
			// gives the id of its Detail.
			radioButton.setTag(detail.getId());
			// Preselection matches on the shown name, not the id; a null clickTextStr preselects
			// nothing.
			if(clickTextStr!=null && clickTextStr.equals(detail.getName())) radioButton.setChecked(true);
			radioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					RadioButton radioButton1 = (RadioButton) view;
					checkedView(radioGroup, radioButton1);
				}
			});
			radioGroup.addView(viewList);
		}
	}
	/**
	 * Needed because each button is wrapped in a LinearLayout, so the RadioGroup does not treat
	 * them as direct radio children; the casts require that wrapper shape for every child.
	 */
	public static void checkedView(RadioGroup radioGroup, View oldView) {
		int childCount = radioGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			LinearLayout itemRadioButton = (LinearLayout) radioGroup.getChildAt(i);
			RadioButton radioButton = (RadioButton) itemRadioButton.getChildAt(0);
			radioButton.setChecked(false);
		}
		RadioButton oldRadioButton = (RadioButton) oldView;
		oldRadioButton.setChecked(true);
	}
}
