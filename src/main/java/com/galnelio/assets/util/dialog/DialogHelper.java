/*
 * Builds and shows Android AlertDialogs for plain messages and yes/no questions through a set of
 * static overloads. Most overloads create the dialog, set its message, buttons and cancelability,
 * call show(), and then resize the window to nine tenths of the screen width, centered. The
 * shorter confirm overloads fill in default labels, an empty title or a null negative listener,
 * then forward to a longer overload. Two methods instead return an unshown builder on the app's
 * alert theme, and the caller must create and show it.
 */
package com.galnelio.assets.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.galnelio.assets.R;
import com.galnelio.assets.util.apiUtil.ScreenUtils;

/**
 * Dialog帮助类
 */
public final class DialogHelper {


    /**
     * 消息提醒
     *
     * @param context  上下文
     * @param message  提醒消息
     */
    public static void getMessageDialog(Context context, String message) {

        // Goes through the themed builder below with an empty title and cancelable false, so back
        // and outside taps do not close it. Only its "确定" button, which has a null listener,
        // closes it.
        AlertDialog dialog = getMessageDialog(context, "", message, false).create();
        dialog.setMessage(message);

        dialog.show();

        // The window is read after show(), so the new size applies to the window as shown.
        // Multiplying before dividing keeps precision in integer math: 1085 px gives 9765 / 10 =
        // 976 px, where dividing first would give 108 * 9 = 972.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

    }

    /**
     * 问题提问
     *
     * @param context  上下文
     * @param message  提问
     * @param listener 回调，选择“确定”
     * @param cancleListener 回调，选择“不再提醒”
     */
    public static void getConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancleListener) {

        // Uses the context's default alert theme, not R.style.App_Theme_Dialog_Alert, unlike
        // getDialog.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(message);

        // The negative button is labelled "不再提醒" here, not "取消". Only cancleListener decides what
        // choosing it does beyond closing the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "不再提醒", cancleListener);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 问题提问 ok & cancel
     *
     * @param context  上下文
     * @param message  提问
     * @param okString  确定
     * @param cancleString  取消
     * @param onOkListener 确定
     */
    public static void getConfirmDialog(Context context, String message,String okString,String cancleString, DialogInterface.OnClickListener onOkListener) {

        // The empty title is skipped by the TextUtils.isEmpty check in the seven-argument
        // overload. A null cancel listener means the negative button only closes the dialog.
        getConfirmDialog(context,"",message,okString,cancleString,onOkListener,null);
    }

    /**
     * 问题提问 ok
     *
     * @param context  上下文
     * @param message  提问
     * @param listener 回调
     */
    public static void getMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(message);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 消息提醒 ok，可设置是否可取消
     *
     * @param context    上下文
     * @param message    提醒消息
     * @param cancelable 是否可取消
     * @param listener   回调
     */
    public static void getMessageDialog(Context context, String message, boolean cancelable, DialogInterface.OnClickListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // When cancelable is false, only the positive button closes the dialog. Back presses and
        // outside taps are ignored.
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 问题提问 确定 & 取消，可设置是否可取消
     *
     * @param context        上下文
     * @param message        提问
     * @param cancelable     是否可取消
     * @param listener       回调，选择“确定”
     * @param cancleListener 回调，选择“取消”
     */
    public static void getConfirmDialog(Context context, String message, boolean cancelable, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancleListener) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", cancleListener);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 选择框 ok & cancel
     */
    public static void getConfirmDialog(Context context, String title, String message, String okString,String cancleString, DialogInterface.OnClickListener onOkClickListener, DialogInterface.OnClickListener onCancleClickListener) {
        AlertDialog confirmDialog = new AlertDialog.Builder(context).create();
        // An empty or null title leaves the dialog without one. The eight-argument overload below
        // passes its title through unchecked.
        if (!TextUtils.isEmpty(title)) {
            confirmDialog.setTitle(title);
        }
        confirmDialog.setMessage(message);
        confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, onOkClickListener);
        confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancleString, onCancleClickListener);
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        confirmDialog.getWindow().setAttributes(params);
    }

    /**
     * Full form: every option is passed explicitly, and most shorter confirm overloads end up
     * here.
     */
    public static void getConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable,DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        AlertDialog dlg = dialog.create();
        dlg.setCancelable(cancelable);
        // Set even when empty. The "" passed by the shorter overloads reaches this call.
        dlg.setTitle(title);
        dlg.setMessage(message);
        dlg.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);

        dlg.show();
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        dlg.getWindow().setAttributes(params);
    }

    /**
     * title confirm & cancel
     */
    public static void getConfirmDialog(Context context, String title, String message,String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener) {
        // Fixes cancelable to false, so the user must press one of the two buttons. The negative
        // button gets no listener and only closes the dialog.
        getConfirmDialog(context, title, message,
                positiveText, negativeText, false,
                positiveListener, null);
    }

    public static void getConfirmDialog(Context context, String message,boolean cancelable, DialogInterface.OnClickListener positiveListener){
        // Default labels "确定" / "取消" with an empty title. The caller still controls cancelability.
        getConfirmDialog(context, "", message,
                "确定", "取消",
                cancelable,
                positiveListener, null);
    }

    public static void getConfirmDialog(Context context, String message, DialogInterface.OnClickListener positiveListener){
        // Routes through the six-argument overload, so this dialog is also not cancelable.
        getConfirmDialog(context,"",message,"确定","取消",positiveListener);
    }

    /**
     * 选择框 ok
     */
    public static void getOkConfirmDialog(Context context, String title, String message, String okString, DialogInterface.OnClickListener onOkClickListener) {
        // A single-button variant of the seven-argument confirm dialog, with the same empty-title
        // check.
        AlertDialog confirmDialog = new AlertDialog.Builder(context).create();
        if (!TextUtils.isEmpty(title)) {
            confirmDialog.setTitle(title);
        }
        confirmDialog.setMessage(message);
        confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, onOkClickListener);
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        //宽度比例
        params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
        params.gravity = Gravity.CENTER;
        confirmDialog.getWindow().setAttributes(params);
    }


    /**
     * The only place R.style.App_Theme_Dialog_Alert is applied. Only getMessageDialog(Context,
     * String, String, boolean) uses it.
     */
    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context, R.style.App_Theme_Dialog_Alert);
    }

    /**
     * Returns the builder unbuilt, so the caller can add more options before create() and show().
     * No width or gravity change is applied here.
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message, boolean cancelable) {
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setCancelable(cancelable);
        // A null listener still lets the "确定" button close the dialog, because AlertDialog
        // dismisses after any button click.
        dialog.setTitle(title).setMessage(message)
                .setPositiveButton("确定", null);
        return dialog;
    }

}
