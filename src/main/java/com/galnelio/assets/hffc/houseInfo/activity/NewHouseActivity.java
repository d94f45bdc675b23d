/*
 * Hosts a NewHouseFragment below a custom search bar that has its own back button, with no
 * toolbar. Search text is forwarded to the fragment's query method: submitting passes the typed
 * text, and clearing the box passes null. After either, focus moves to the fouce layout. A
 * keyboard-hide listener moves it there again when the soft keyboard closes, so the search field
 * gives up focus. Extras from the starting intent go straight to the fragment.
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
import com.galnelio.assets.hffc.houseInfo.fragment.NewHouseFragment;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;

public class NewHouseActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.view_searcher)
    SearchView viewSearcher;
    /**
     * search_src_text is the SearchView's inner edit field, found by id so its text size and
     * colours can be changed.
     */
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.fouce)
    LinearLayout fouce;

    /**
     * The fragment now shown. Query calls cast it to NewHouseFragment, so only that type should be
     * set here.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    private Bundle bundle;

    @Override
    public int initLayout() {
        return R.layout.base_search_fragment_container;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        // A missing extras Bundle becomes an empty one, so the fragment always gets a non-null
        // argument.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mFragmentManager = getSupportFragmentManager();
        setFragment(NewHouseFragment.instantiate(bundle));
        imageBackward.setOnClickListener(v -> finish());
        viewSearcher.setOnQueryTextListener(this);
        // The text is 12sp, and the text and hint share one colour.
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewSearchEditor.setHintTextColor(getResources()
                .getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources()
                .getColor(R.color.search_view_background));
    }

    /**
     * 清除当前fouce
     */
    private void clearFouce() {
        // Gives the fouce layout focus, which takes it away from the search field; any exception
        // is printed and ignored.
        try {
            fouce.setFocusable(true);
            fouce.setFocusableInTouchMode(true);
            fouce.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // Only an emptied box acts here; partial typing does nothing, so the fragment's
            // results change only on submit or clear.
            if (newText == null || newText.equals("")) {
                //  表明search被清空了
                ((NewHouseFragment) mCurrentFragment).query(null);
                clearFouce();
                // A new keyboard listener is registered on each clear, and its hide callback takes
                // focus away again.
                SoftKeyBoardListener.setListener(this,
                        new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

        // Returning false leaves the change to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            ((NewHouseFragment) mCurrentFragment).query(query);
            clearFouce();
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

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
        // Returning true marks the submit as handled, so SearchView skips its default action.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing focus on resume keeps the search field from taking focus when the screen
        // returns.
        clearFouce();
    }

    /**
     * Null, or the fragment already current, changes nothing. An already-added fragment is shown
     * while the current one is hidden; otherwise the container's content is replaced.
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null) return;
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction()
                        .hide(mCurrentFragment)
                        .show(fragment)
                        .commit();
            } else {
                mFragmentManager.beginTransaction()
                        .replace(R.id.search_fragment_container, fragment)
                        .commit();
            }
            mCurrentFragment = fragment;
        }
    }

    /**
     * The given bundle becomes the extras that initView reads and passes to the fragment.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewHouseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
