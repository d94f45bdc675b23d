/*
 * Shows a bottom-anchored list of time slots as toggleable radio buttons and, on submit, writes
 * the checked slots into a target TextView. The adapter's click handler and onClick share the
 * caller's list: clicks flip each bean's check flag in place, and onClick joins the checked beans'
 * timeQuantun values into the text and their seqIds into the tag. The "全天" slot is exclusive:
 * checking it clears every other slot, and checking any other slot clears it. create() returns the
 * dialog without showing it.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.rent.lessor.adapter.radioRecyclerViewAdapter;
import com.galnelio.assets.rent.lessor.bean.TimeItemBase;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RadioRecylerViewDialog implements View.OnClickListener, radioRecyclerViewAdapter.OnItemClickListener {

    public Context context;
    private Dialog customDialog;
    private TextView submitText;
    private TextView textView;
    private RecyclerView recyclerView;
    private radioRecyclerViewAdapter adapter;
    private List<TimeItemBase.ListBean> list;

    public RadioRecylerViewDialog(Context context, List<TimeItemBase.ListBean> list, TextView textView) {
        this.context = context;
        this.textView = textView;
        this.list = list;
    }

    /**
     * Joins the seqIds of checked beans with commas in list order; a comma is added only once the
     * buffer is non-empty, so checked ids 3 and 7 give "3,7". Returns an empty string for a null
     * list or when nothing is checked.
     */
    private String getIdString(List<TimeItemBase.ListBean> list) {

        if (list == null) {
            return "";
        }

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChenck()) {
                if (!StringUtil.isEmpty(result.toString())) {
                    result.append(",");
                }
                result.append(list.get(i).getSeqId());
            }
        }
        return result.toString();
    }

    /**
     * Same join as getIdString but over the timeQuantun labels, so the text and the tag list the
     * slots in the same order.
     */
    private String getNameString(List<TimeItemBase.ListBean> list) {

        if (list == null) {
            return "";
        }

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChenck()) {
                if (!StringUtil.isEmpty(result.toString())) {
                    result.append(",");
                }
                result.append(list.get(i).getTimeQuantun());
            }
        }
        return result.toString();
    }

    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View radioView = LayoutInflater.from(context).inflate(R.layout.custom_recyler_dialog, null);

        recyclerView = (RecyclerView) radioView.findViewById(R.id.recyclerView);
        MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);//列表

        adapter = new radioRecyclerViewAdapter(context, list);
        // The clicked view is cast to RadioButton; its text chooses the branch and its tag
        // identifies the slot.
        adapter.setOnItemClickListener((view, position) -> {

            RadioButton radioButton = (RadioButton) view;

            if (radioButton.getText().toString().equals("全天") == true) {

                // Copies, clears and refills the list with the same beans in the same order, so
                // the only net change is the flags set on the way.
                List<TimeItemBase.ListBean> dateList = new ArrayList<>();
                dateList.addAll(list);
                list.clear();

                for (TimeItemBase.ListBean timeBean : dateList) {
                    // Toggles the "全天" bean and unchecks every other bean, so afterwards at most
                    // the whole-day slot is checked.
                    if (timeBean.getTimeQuantun().equals("全天")) {

                        if (timeBean.getChenck() == false) {
                            timeBean.setChenck(true);
                        } else {
                            timeBean.setChenck(false);
                        }

                    } else {
                        timeBean.setChenck(false);
                    }

                    list.add(timeBean);
                }

            } else {

                List<TimeItemBase.ListBean> dateList = new ArrayList<>();
                dateList.addAll(list);
                list.clear();
                for (TimeItemBase.ListBean timeBean : dateList) {
                    // Any other click first unchecks "全天", then toggles only the bean whose seqId
                    // matches the button's tag; with slots 1 and 2 checked, clicking 2 leaves only
                    // 1 checked.
                    if (timeBean.getTimeQuantun().equals("全天")) {
                        timeBean.setChenck(false);
                    }
                    // Casting the tag to int requires each button's tag to be an Integer.
                    if ((int) radioButton.getTag() == timeBean.getSeqId()) {
                        if (timeBean.getChenck() == true) {
                            timeBean.setChenck(false);
                        } else {
                            timeBean.setChenck(true);
                        }
                    }
                    list.add(timeBean);
                }
            }

            // Redraws every row so both the cleared and the toggled flags show at once.
            adapter.notifyDataSetChanged();


        });

        recyclerView.setAdapter(adapter);
        submitText = (TextView) radioView.findViewById(R.id.submitText);
        submitText.setOnClickListener(this);
        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // A tap outside closes the dialog without touching the target TextView; only the submit
        // button writes the result.
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }


    @Override
    public void onItemClick(View view, int positon) {

    }

    @Override
    public void onClick(View view) {

        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // Text and tag are built from the same list state, so they describe the same slots in the
        // same order.
        textView.setText(getNameString(list));
        textView.setTag(getIdString(list));

    }

}
