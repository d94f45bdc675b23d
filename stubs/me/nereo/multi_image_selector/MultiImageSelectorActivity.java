// Stand-in for the multi-image-selector library (me.nereo.multi_image_selector): a plain screen that lists
// the device's images from MediaStore in a grid, lets the user tick up to the given count (or pick one in
// single mode) and returns the file paths under EXTRA_RESULT. No camera tile is offered: every caller in
// the app passes showCamera(false) and has its own camera button.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    /**
     * Result: ArrayList<String> of the selected file paths.
     */
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private Button doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> origin = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (origin != null) {
            selected.addAll(origin);
        }
        // Images are queried synchronously on the main thread before the layout is built, and
        // shown as one flat list. The library loads them asynchronously through a loader and
        // groups them into folders the user can switch between.
        loadImages();
        setContentView(buildView());
        updateDone();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private View buildView() {
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(33, 33, 33));
        bar.setPadding(12 * dp, 0, 12 * dp, 0);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        bar.addView(title, new LinearLayout.LayoutParams(0, 48 * dp, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWithResult());
        doneButton.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        bar.addView(doneButton);
        root.addView(bar);

        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            return root;
        }

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(2 * dp);
        grid.setVerticalSpacing(2 * dp);
        final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(MultiImageSelectorActivity.this);
                    cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                    ImageView imageView = new ImageView(MultiImageSelectorActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    TextView mark = new TextView(MultiImageSelectorActivity.this);
                    mark.setGravity(Gravity.CENTER);
                    mark.setTextColor(Color.WHITE);
                    FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(24 * dp, 24 * dp, Gravity.TOP | Gravity.RIGHT);
                    markParams.setMargins(4 * dp, 4 * dp, 4 * dp, 4 * dp);
                    cell.addView(mark, markParams);
                }
                String path = images.get(position);
                Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop().into((ImageView) cell.getChildAt(0));
                TextView mark = (TextView) cell.getChildAt(1);
                boolean isSelected = selected.contains(path);
                mark.setText(isSelected ? "✓" : "");
                mark.setBackgroundColor(isSelected ? Color.rgb(30, 136, 229) : Color.argb(120, 0, 0, 0));
                mark.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void onImageClick(String path) {
        if (mode == MODE_SINGLE) {
            selected.clear();
            selected.add(path);
            finishWithResult();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    /**
     * The done button stays enabled with nothing selected, and then returns an empty list with
     * RESULT_OK. The library disables it until at least one image is picked.
     */
    private void updateDone() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
