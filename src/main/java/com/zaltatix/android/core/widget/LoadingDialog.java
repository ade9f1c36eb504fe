package com.zaltatix.android.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltatix.android.core.R;

/**
 * The loading dialog: a spinner with an optional message. Cancelling it (back, when cancelable)
 * calls the callback.
 */
public class LoadingDialog extends Dialog {
    public final TextView messageView;

    public interface Callback {
        void call();
    }

    public LoadingDialog(Context context, final Callback callback, boolean cancelable) {
        super(context, R.style.loadstyle);
        setContentView(R.layout.custom_sload_layout);
        messageView = findViewById(R.id.tv_msg);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> callback.call());
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
        messageView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
