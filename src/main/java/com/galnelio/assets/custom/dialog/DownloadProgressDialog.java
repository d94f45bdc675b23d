/*
 * Shows a centered dialog that the user cannot cancel, with a progress bar and a message line for
 * a download. The one-argument constructor inflates and sizes the view right away.
 * updateDownloadProgress then posts each new percentage to a Handler, which updates the text and
 * the bar.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;

public class DownloadProgressDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View inflate;
    private TextView tvProgressShowMessage;
    private TextView tvCancelUpdate;
    private ProgressBar progressBar;

    public DownloadProgressDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        createDialogView();
    }

    /**
     * Skips createDialogView and leaves context unset, so with this constructor the view fields
     * stay null and updateDownloadProgress changes nothing.
     */
    public DownloadProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void createDialogView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.download_progress_dialog, null);
        tvProgressShowMessage = inflate.findViewById(R.id.tv_progress_show_message);
        tvCancelUpdate = inflate.findViewById(R.id.tv_cancel_update);
        progressBar = inflate.findViewById(R.id.progressBar);
        tvCancelUpdate.setOnClickListener(this);
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // Five sixths of the screen width; for example, a width of 1080 px gives 900 px.
            window.setLayout((displayMetrics.widthPixels * 5) / 6, WindowManager.LayoutParams.WRAP_CONTENT);
        }else{
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_update:
                break;
        }
    }

    /**
     * 更新下载进度详情
     *
     * @param progress 当前的进度值
     */
    public void updateDownloadProgress(final int progress) {
        // A Handler made with no arguments is bound to the calling thread's Looper, so the
        // Runnable runs later on that thread's message queue.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tvProgressShowMessage != null) {
                    // Only exactly 100 switches to the finished text. Any other value, including
                    // values above 100, shows as a percentage; for example, 42 gives 下载进度(42%).
                    if (progress != 100) {
                        tvProgressShowMessage.setText("下载进度(" + progress + "%)");
                    } else {
                        tvProgressShowMessage.setText("下载完成，准备安装");
                    }
                }
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }
        });
    }
}
