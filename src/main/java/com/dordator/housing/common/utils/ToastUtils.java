/*
 * Static hub for toasts, the loading dialog, alert and confirm dialogs, dial prompts, bottom menus
 * and API error codes. State lives in three static fields. The last toast is kept so a new one
 * replaces it. The single loading dialog is kept so a new one dismisses the old. A map from id to
 * confirm dialog stops one id from stacking. Most dialog helpers funnel into showDialog; callPhone
 * resolves text or resource ids, then dial picks a direct call or the dial pad by permission.
 */
package com.dordator.housing.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordator.core.widgets.CommonDialog;
import com.dordator.core.widgets.PopupMenuDialog;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.common.widgets.LoadingDialog;
import com.dordator.modelc.cache.AccountCache;

/**
 * 提示、加载框、确认框与拨号框的统一入口
 */
public class ToastUtils {

    /** 账号已在其他设备登录 */
    public static final int CODE_OTHER_DEVICE_LOGIN = 2004;

    /**
     * Holds only the latest toast; cancelToast clears it so the next show starts clean.
     */
    private static Toast toast;
    /**
     * One dialog for the whole app; each showLoading replaces it, even if the previous one came
     * from another screen.
     */
    private static LoadingDialog loadingDialog;
    /** 按 id 记住的确认框，同一 id 正在显示时不再叠加 */
    private static final SparseArray<Dialog> taggedDialogs = new SparseArray<>();

    private ToastUtils() {
    }

    // ---------------- Toast ----------------

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int messageRes) {
        // messageRes must be a valid string resource, since getString throws on an unknown id
        // before show's empty check runs.
        show(context, context.getString(messageRes), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    /**
     * 空文字不提示；新提示替换还在显示的旧提示
     */
    private static void show(Context context, String message, int duration) {
        // A null context or a null or empty message returns quietly, so callers can pass server
        // text without checking it.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        cancelToast();
        // The application context outlives the calling screen, so the toast held in the static
        // field keeps no Activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    // ---------------- 键盘与加载框 ----------------

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to hide the keyboard from, so the call
            // is skipped.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showLoading(Context context) {
        showLoading(context, null);
    }

    /**
     * 同一时间只有一个加载框，换了页面就换新的
     */
    public static void showLoading(Context context, String message) {
        // Dismisses any earlier dialog first; the new one is built from the given context, so it
        // belongs to that screen's window.
        hideLoading();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public static void hideLoading() {
        // Does nothing when no dialog is held; the field is cleared after dismiss, so a second
        // call also does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void dismissLoading() {
        hideLoading();
    }

    public static void hideProgress() {
        hideLoading();
    }

    // ---------------- 确认框 ----------------

    /**
     * 标题、内容和两个按钮的对话框；按钮文字为 null 时不显示该按钮
     */
    public static AlertDialog showDialog(Context context, DialogInterface.OnClickListener listener,
                                         String title, String message, String positive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title skips the title area entirely.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Only null drops a button; an empty string still shows one with no text. Both buttons
        // share the listener, which tells them apart by the which argument (BUTTON_POSITIVE or
        // BUTTON_NEGATIVE).
        if (positive != null) {
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, listener);
        }
        // builder.show creates and shows the dialog, and returns it so the caller can dismiss it
        // later.
        return builder.show();
    }

    /** 同 showDialog */
    public static AlertDialog showAlertDialog(Context context, DialogInterface.OnClickListener listener,
                                              String title, String message, String positive, String negative) {
        return showDialog(context, listener, title, message, positive, negative);
    }

    /**
     * 只有内容的对话框，内容按 gravity 对齐
     *
     * @param themeRes 对话框主题，0 用默认主题
     */
    public static AlertDialog showAlertDialogWithStyle(Context context, DialogInterface.OnClickListener listener,
                                                       String message, String positive, int gravity, int themeRes, String negative) {
        AlertDialog dialog = new AlertDialog.Builder(context, themeRes)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener)
                .show();
        // The message view exists only after show, which is why the gravity is set afterwards; the
        // null check covers a layout without that view.
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return dialog;
    }

    /**
     * 确认框；按钮文字为空时用“确定”“取消”
     */
    public static AlertDialog showConfirmDialog(Context context, DialogInterface.OnClickListener listener,
                                                String message, String positive, String negative) {
        // Empty and null texts both get the defaults here, so this dialog always has two buttons,
        // unlike a direct showDialog call.
        return showDialog(context, listener, null, message,
                TextUtils.isEmpty(positive) ? "确定" : positive,
                TextUtils.isEmpty(negative) ? "取消" : negative);
    }

    /**
     * 只有一个按钮的确认框
     */
    public static AlertDialog showConfirmDialog(Context context, DialogInterface.OnClickListener listener,
                                                String message, int positiveRes) {
        // The negative text is null, so this dialog has a single positive button.
        return showDialog(context, listener, null, message, context.getString(positiveRes), null);
    }

    /**
     * 按 id 区分的确认框：同一 id 的框还在显示时不再弹出
     */
    public static Dialog showConfirmDialog(Context context, int id, String message, String positive, String negative,
                                           DialogInterface.OnClickListener listener) {
        // A dialog for this id that is still visible is returned as it is, and the new message and
        // listener are dropped.
        Dialog shown = taggedDialogs.get(id);
        if (shown != null && shown.isShowing()) {
            return shown;
        }
        Dialog dialog = showConfirmDialog(context, listener, message, positive, negative);
        taggedDialogs.put(id, dialog);
        final int key = id;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removes the entry only if it still maps to this dialog, so an earlier dialog's
                // dismissal cannot drop a later one stored under the same id.
                if (taggedDialogs.get(key) == d) {
                    taggedDialogs.remove(key);
                }
            }
        });
        return dialog;
    }

    /**
     * 标题、内容和一个按钮都取自字符串资源
     */
    public static AlertDialog showMessageDialog(Context context, int titleRes, int messageRes, int buttonRes,
                                                DialogInterface.OnClickListener listener) {
        // All three resource ids must exist; the negative text is null, so there is one button.
        return showDialog(context, listener, context.getString(titleRes), context.getString(messageRes),
                context.getString(buttonRes), null);
    }

    // ---------------- 拨打电话 ----------------

    /**
     * 拨号确认框：显示 showTel，确认后拨打 tel（tel 为空时拨 showTel）。
     * 两个参数可以是文字，也可以是字符串资源 id。
     */
    public static AlertDialog callPhone(final Context context, Object showTel, Object tel) {
        String display = toText(context, showTel);
        String number = toText(context, tel);
        // tel wins when present, otherwise showTel is dialed: showTel "400-123-4567" with tel null
        // dials the shown text.
        final String dial = TextUtils.isEmpty(number) ? display : number;
        if (TextUtils.isEmpty(dial)) {
            // With neither value there is nothing to call, so a toast replaces the dialog and the
            // caller gets null.
            showToast(context, "暂时未提供电话，请稍后再试");
            return null;
        }
        // The dialog shows the display text and falls back to the number only when the display
        // text is empty; the negative button does nothing beyond closing the dialog.
        return showDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dial(context, dial);
                }
            }
        }, null, TextUtils.isEmpty(display) ? dial : display, "呼叫", "取消");
    }

    /** 同 callPhone */
    public static AlertDialog showCallDialog(Context context, Object showTel, Object tel) {
        return callPhone(context, showTel, tel);
    }

    /** 同 callPhone */
    public static AlertDialog showPhoneDialog(Context context, Object showTel, Object tel) {
        return callPhone(context, showTel, tel);
    }

    /**
     * 有拨号权限时直接拨出，否则打开拨号盘
     */
    private static void dial(Context context, String number) {
        // Keeps digits and the dial characters + , ; # *, so "400-123-4567 ext" becomes
        // "4001234567".
        String digits = number.replaceAll("[^0-9+,;#*]", "");
        // ACTION_CALL needs the CALL_PHONE permission at runtime; without it, ACTION_DIAL only
        // fills in the dial pad.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + digits));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 两种拨号方式：联系顾问（onFirstClick）或付费查看物业电话（onSecondClick）
     */
    public static CommonDialog showCallOptionDialog(Context context, final CallOptionListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("拨打电话");
        dialog.setMessage("请选择联系方式");
        // The negative button carries the first option and the positive button the second.
        dialog.setNegativeButton("联系顾问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must not be null; it is dereferenced only when a button is tapped.
                listener.onFirstClick(v);
            }
        });
        dialog.setPositiveButton("物业电话", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecondClick(v);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 付费说明和支付方式：支付宝 1，微信 2
     */
    public static CommonDialog showPayDialog(Context context, String message, final PayTypeListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("付费查看");
        dialog.setMessage(message);
        dialog.setNegativeButton("支付宝支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayTypeSelected(1);
            }
        });
        dialog.setPositiveButton("微信支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayTypeSelected(2);
            }
        });
        dialog.show();
        return dialog;
    }

    private static String toText(Context context, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            // Any Integer is read as a string resource id, so a number meant to be shown as digits
            // must be passed as a String; an unknown id makes getString throw.
            return context.getString((Integer) value);
        }
        // Any other object, such as a CharSequence or a Long, becomes text through toString.
        return value.toString();
    }

    // ---------------- 菜单 ----------------

    /**
     * 底部菜单，条目取自字符串数组，条目的 tag 是它在数组里的下标；当前选中的一项（selectedIndex）标红
     */
    public static PopupMenuDialog showPopupMenu(Context context, int arrayRes, PopupMenuDialog.OnMenuItemClickListener listener,
                                                int selectedIndex) {
        String[] titles = context.getResources().getStringArray(arrayRes);
        PopupMenuDialog.Builder builder = new PopupMenuDialog.Builder(context);
        for (int i = 0; i < titles.length; i++) {
            // A selectedIndex outside the array, such as -1, highlights nothing.
            if (i == selectedIndex) {
                builder.addItem(titles[i], i, R.color.c_selected_color);
            } else {
                // i becomes the item's tag, so a clicked item's tag matches its position in the
                // string array.
                builder.addItem(titles[i], i);
            }
        }
        return builder.setOnMenuItemClickListener(listener).show();
    }

    /** 同上，从点击的 View 取 Context */
    public static PopupMenuDialog showPopupMenu(View anchor, int arrayRes, PopupMenuDialog.OnMenuItemClickListener listener,
                                                int selectedIndex) {
        return showPopupMenu(anchor.getContext(), arrayRes, listener, selectedIndex);
    }

    // ---------------- 接口错误码 ----------------

    /**
     * 处理接口错误码：2004 账号已在其他设备登录，清除本机登录并提示重新登录；
     * 其他错误码交给 loadStateHelper 显示加载失败，没有时提示一下
     */
    public static void handleErrorCode(Context context, int code, LoadStateHelper loadStateHelper) {
        if (code == CODE_OTHER_DEVICE_LOGIN) {
            // The stored account is cleared before the dialog appears, so the session ends whether
            // the user taps re-login or cancel.
            AccountCache.getInstance().clear();
            showDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ARouter.getInstance().build("/me/login").navigation();
                    }
                }
            }, "下线通知", "您的账号已在其他设备登录，如非本人操作，请及时修改密码", "重新登录", "取消");
        } else if (loadStateHelper != null) {
            // A screen with a load-state view shows its failure state instead of a toast.
            loadStateHelper.showLoadFail();
        } else {
            showToast(context, "数据加载失败");
        }
    }
}
