/*
 * Shows a full-screen search dialog that filters a list of community entries by name as the user
 * types and writes the chosen entry into a target TextView. Each text change rebuilds the filtered
 * rows from the full list and keeps a header row that offers the typed text itself as a free-form
 * choice. Choosing a list row sets its name as text and its id as tag, while choosing the header
 * sets the typed text with a null tag. Every exit path closes the soft keyboard before dismissing,
 * and create() returns the dialog unshown.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.rent.lessor.adapter.SearchNewRecyclerViewAdapter;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchDialog implements TextWatcher, BaseRecyclerViewAdapter.OnItemClickListener {

    public Context context;
    private Dialog customDialog;
    private TextView community;
    RecyclerView recyclerView;
    private SearchNewRecyclerViewAdapter adapter;
    private List<RentParamsBean.Detail> list ;
    private EditText searchView;
    public SearchDialog(Context context, List<RentParamsBean.Detail> list, TextView community) {
        this.context = context;
        this.community = community;
        this.list = list;
    }

    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View radioView = LayoutInflater.from(context).inflate(R.layout.search_dialog, null);
        recyclerView = (RecyclerView)radioView.findViewById(R.id.recyclerView);
        TextView cancelText = (TextView)radioView.findViewById(R.id.cancelText);
        searchView = (EditText)radioView.findViewById(R.id.view_searcher);
        // The dialog is its own TextWatcher, so filtering runs from the first keystroke.
        searchView.addTextChangedListener(this);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A failure closing the keyboard is printed and ignored, so the dialog still
                // dismisses.
                try {

                    KeyBoardUtils.closeKeybord(searchView,context);

                }catch (Exception e){
                    e.printStackTrace();
                }

                if(customDialog.isShowing()){
                    customDialog.dismiss();
                }
            }
        });


        MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);//列表
        adapter = new SearchNewRecyclerViewAdapter(context,list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        // MATCH_PARENT in both directions plus top gravity makes the dialog cover the whole
        // screen.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.TOP);
        return customDialog;
    }

    @Override
    public void onItemClick(View view, int position) {

        try {

            KeyBoardUtils.closeKeybord(searchView,context);

            if(customDialog.isShowing()){
                customDialog.dismiss();
            }
            // Reads from adapter.getList(), so the position indexes the adapter's current rows
            // rather than the constructor's list. The name is cut at the first full-width opening
            // parenthesis, so "Garden（North）" becomes "Garden"; a null name gives empty text.
            community.setText(adapter.getList().get(position).getName() == null ? "":adapter.getList().get(position).getName().split("（")[0]);
            community.setTag(adapter.getList().get(position).getId());

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // The header is created on the first keystroke and reused after that; both branches give
        // it the same text and click behaviour.
        if(adapter.getHeaderView() != null){
            TextView headTextView = (TextView)adapter.getHeaderView().findViewById(R.id.textView);
            // The typed text is followed by a fixed suffix that starts with a full-width
            // parenthesis. Splitting on that parenthesis in the click handler recovers the typed
            // text: typing "Oak" shows "Oak（…" and the split gives "Oak".
            headTextView.setText(charSequence.toString() + "（没有找到，点击选择这个小区）");
            headTextView.setTag(null);
            // A new listener is set on every keystroke, replacing the previous one, so it always
            // reads the latest header text.
            headTextView.setOnClickListener((view)->{
                try {
                    KeyBoardUtils.closeKeybord(searchView,context);
                    if(customDialog.isShowing()){
                        customDialog.dismiss();
                    }
                    community.setText(headTextView.getText().toString().split("（")[0]);
                    // A null tag marks a free-form choice with no id, unlike a list row, which
                    // carries its entry's id.
                    community.setTag(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }else{
            View headView = LayoutInflater.from(context).inflate(R.layout.textview,null);
            TextView headTextView = (TextView)headView.findViewById(R.id.textView);
            headTextView.setText(charSequence.toString() + "（没有找到，点击选择这个小区）");
            headTextView.setTextColor(context.getResources().getColor(R.color.themeColor));
            headTextView.setTag(null);
            adapter.setHeaderView(headView);
            headTextView.setOnClickListener((view)->{
                try {
                    KeyBoardUtils.closeKeybord(searchView,context);
                    if(customDialog.isShowing()){
                        customDialog.dismiss();
                    }
                    community.setText(headTextView.getText().toString().split("（")[0]);
                    community.setTag(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }



        // Filters the full constructor list each time, not the previous result, so deleting
        // characters widens the results again. contains is case-sensitive, and an empty query
        // matches every entry.
        List<RentParamsBean.Detail> dataList = new ArrayList<>();
         for(RentParamsBean.Detail detail : list){
             if(detail.getName().contains(charSequence.toString())){
                 dataList.add(detail);
             }
         }

         // Hands the filtered rows to the adapter, which the next row click then indexes into.
         adapter.setDefaultString(dataList);

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
