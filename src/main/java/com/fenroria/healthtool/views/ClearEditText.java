/*
 * The constructor installs an internal focus listener and a text watcher. Both decide from focus
 * and text length whether the right compound drawable is the clear icon, then forward the event to
 * the TextAndFocusListener. A tap on that icon calls setText(""), which runs the watcher, so the
 * icon hides and the listener receives an empty string. The TextAndFocusListener setter is a
 * separate overload and leaves the internal focus listener in place.
 */
package com.fenroria.healthtool.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * EditText with a clear icon on the right, shown while it has focus and text; a tap on the icon
 * empties it. Focus and text changes go to the TextAndFocusListener with this view.
 */
public class ClearEditText extends AppCompatEditText {

    public interface TextAndFocusListener {
        void onInputFocusChange(View view, boolean hasFocus);

        void onInputTextChanged(View view, String text);
    }

    private final Drawable clearDrawable;
    private TextAndFocusListener textAndFocusListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setCompoundDrawables uses each drawable's bounds as given, so the icon gets an 18 dp
        // square here; at density 2 that is 36 px.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_delete);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        // Calling View's setter with a plain OnFocusChangeListener later would replace this
        // listener, and the icon would then stop reacting to focus.
        super.setOnFocusChangeListener(new FocusListener());
        addTextChangedListener(new ClearTextWatcher());
        // The icon starts hidden, since the field has no focus yet.
        setClearIconVisible(false);
    }

    public void setOnFocusChangeListener(TextAndFocusListener listener) {
        this.textAndFocusListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only slot 2, the right drawable, changes; the left, top and bottom drawables stay as
        // they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts only on finger up, and only when the icon is shown and x falls within the right
        // padding area that holds the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to the EditText, so focus and cursor handling go on as usual.
        return super.onTouchEvent(event);
    }

    private class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            setClearIconVisible(hasFocus && length() > 0);
            if (textAndFocusListener != null) {
                textAndFocusListener.onInputFocusChange(ClearEditText.this, hasFocus);
            }
        }
    }

    private class ClearTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hasFocus check keeps the icon hidden when text is set while another view has
            // focus.
            setClearIconVisible(hasFocus() && s.length() > 0);
            if (textAndFocusListener != null) {
                textAndFocusListener.onInputTextChanged(ClearEditText.this, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
