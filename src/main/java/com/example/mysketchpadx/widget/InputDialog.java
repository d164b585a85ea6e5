/*
 * A plain Dialog around one text field: callers set a hint, read the typed text and attach
 * handlers to the yes and no views. The handlers receive this dialog with BUTTON_POSITIVE or
 * BUTTON_NEGATIVE, and nothing here dismisses it, so each handler decides whether it closes.
 */
package com.example.mysketchpadx.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.example.mysketchpadx.R;

/**
 * Dialog that asks for a name; its yes and no listeners decide whether it closes.
 */
public class InputDialog extends Dialog {

    private final EditText content;

    public InputDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_input);
        // The layout is set just before this lookup, so the field exists once the constructor
        // returns.
        content = findViewById(R.id.input_content);
    }

    public void setHint(String hint) {
        content.setHint(hint);
    }

    public String getContent() {
        return content.getText().toString();
    }

    public void setNoteImgYesClickListener(DialogInterface.OnClickListener listener) {
        // Each call replaces the earlier click listener on that view.
        findViewById(R.id.input_yes).setOnClickListener(v -> listener.onClick(this, BUTTON_POSITIVE));
    }

    public void setNoteImgNoClickListener(DialogInterface.OnClickListener listener) {
        findViewById(R.id.input_no).setOnClickListener(v -> listener.onClick(this, BUTTON_NEGATIVE));
    }
}
