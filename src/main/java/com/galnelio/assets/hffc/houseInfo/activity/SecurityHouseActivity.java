/*
 * Search screen that hosts one SecurityHouseFragment and forwards search text to it. show starts
 * the screen with a bundle, and initView hands the intent extras (or an empty bundle when there
 * are none) to the new fragment, installs it through setFragment, and styles the search field.
 * Submitting a query or clearing the text calls the fragment's query, with null for cleared text.
 * Either action then moves focus to the fouce layout and registers a keyboard listener that does
 * the same when the keyboard hides. Both query callbacks cast mCurrentFragment, so setFragment
 * must run before them.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.houseInfo.fragment.SecurityHouseFragment;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;

/**
 * Class: 担保房屋
 */

public class SecurityHouseActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.fouce)
    LinearLayout fouce;
    /**
     * Extras of the launching intent; never null after initView, because an empty bundle replaces
     * missing extras.
     */
    private Bundle bundle;

    //当前Fragment
    private Fragment mCurrentFragment;
    //FragmentManager
    private FragmentManager mFragmentManager;

    /**
     * 清楚软件盘获得的焦点
     */
    private void clearFouce() {
        // Making fouce focusable and requesting focus pulls focus away from the search editor; any
        // exception is printed and ignored.
        try {
            fouce.setFocusable(true);
            fouce.setFocusableInTouchMode(true);
            fouce.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * @param context Context
     * @param bundle  Bundle
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SecurityHouseActivity.class);
        // putExtras copies the bundle's entries into the intent, and initView reads them back with
        // getExtras.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mFragmentManager = getSupportFragmentManager();
        // mFragmentManager is assigned on the line above because setFragment uses it to commit the
        // transaction.
        setFragment(SecurityHouseFragment.instantiate(bundle));
        imageBackward.setOnClickListener(v -> finish());
        viewSearcher.setOnQueryTextListener(this);
        // Size 12 in sp units, so the text scales with the user's font setting.
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.base_search_fragment_container;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Only empty or null text takes action here, so ordinary typing queries nothing; the
            // fragment is queried on submit, and null resets its query.
            if (newText == null || newText.equals("")) {
                ((SecurityHouseFragment) mCurrentFragment).query(null);
                clearFouce();
                // A new keyboard listener is registered on each clear, so hiding the keyboard
                // afterwards also drops focus from the editor.
                SoftKeyBoardListener.setListener(SecurityHouseActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {

                    }

                    @Override
                    public void keyBoardHide(int height) {
                        clearFouce();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets SearchView perform its default action for text changes.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            ((SecurityHouseFragment) mCurrentFragment).query(query);
            clearFouce();
            SoftKeyBoardListener.setListener(SecurityHouseActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    clearFouce();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true tells SearchView the submit was handled, so it skips its default action.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing focus on each resume stops the search editor from taking focus when the user
        // returns to the screen.
        clearFouce();
    }

    /**
     * 切换Fragment
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Passing the fragment that is already current changes nothing.
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                // An already added fragment is only shown while the current one is hidden, which
                // keeps its state. Otherwise replace swaps it into the container; on the first
                // call mCurrentFragment is still null, and this branch is taken.
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                mFragmentManager.beginTransaction().replace(R.id.search_fragment_container, fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }

}
