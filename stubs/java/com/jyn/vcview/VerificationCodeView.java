// Stand-in for com.jyn.vcview:VerificationCodeView (library not served): a row of four single-digit
// EditText boxes; focus moves to the next box as a digit is typed, the listener hears every change
// and the finished code once every box is filled.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends LinearLayout {

    /**
     * The box count is fixed at four in this stub, and the attributes given to the constructor
     * reach only LinearLayout; the library's VerificationCodeView reads its own XML attributes,
     * such as how many boxes to show.
     */
    private static final int CODE_COUNT = 4;

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private OnCodeFinishListener listener;
    private boolean silent;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_COUNT; i++) {
            EditText box = createBox(i);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes.add(box);
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    private EditText createBox(final int index) {
        final EditText box = new EditText(getContext());
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setGravity(Gravity.CENTER);
        box.setSingleLine(true);
        box.setSelectAllOnFocus(true);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (silent) {
                    return;
                }
                if (s.length() > 0 && index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
                notifyChange();
            }
        });
        // Backspace in an empty box goes back to the previous box and clears it.
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = boxes.get(index - 1);
                    previous.requestFocus();
                    previous.setText("");
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    private void notifyChange() {
        if (listener == null) {
            return;
        }
        String content = getContent();
        listener.onTextChange(this, content);
        if (content.length() == boxes.size()) {
            listener.onComplete(this, content);
        }
    }

    private String getContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /** Clears every box (without calling the listener) and focuses the first. */
    public void setEmpty() {
        silent = true;
        try {
            for (EditText box : boxes) {
                box.setText("");
            }
        } finally {
            silent = false;
        }
        if (!boxes.isEmpty()) {
            boxes.get(0).requestFocus();
        }
    }
}
