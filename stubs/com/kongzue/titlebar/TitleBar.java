/*
 * Reads only app:title and app:rightText from the layout, and the back arrow finishes the activity
 * it finds by unwrapping the view's context.
 */
package com.kongzue.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.titlebar.interfaces.OnRightButtonPressed;

/**
 * Stand-in for the title bar library: a back button that finishes the activity, the title
 * (app:title) and an optional right button (app:rightText).
 */
public class TitleBar extends LinearLayout {

    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private final TextView title;
    private final TextView right;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = add("〈", 0);
        back.setOnClickListener(v -> activity().finish());
        title = add(attrs.getAttributeValue(APP, "title"), 1);
        title.setGravity(Gravity.CENTER);
        right = add(attrs.getAttributeValue(APP, "rightText"), 0);
    }

    private TextView add(String text, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(32, 24, 32, 24);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnRightButtonPressed(OnRightButtonPressed listener) {
        right.setOnClickListener(listener::onRightButtonPressed);
    }
}
