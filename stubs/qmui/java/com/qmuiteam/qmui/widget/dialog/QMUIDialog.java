package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Stand-in for QMUI's QMUIDialog, with the single-choice builder alone.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Lists the items as single choices with one checked; a tap calls the listener with the
     * item's index.
     */
    public static class CheckableDialogBuilder {
        private final Context context;
        private int checkedIndex = -1;
        private String[] items = new String[0];
        private DialogInterface.OnClickListener listener;

        public CheckableDialogBuilder(Context context) {
            this.context = context;
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            this.checkedIndex = checkedIndex;
            return this;
        }

        public CheckableDialogBuilder addItems(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        /**
         * The content is only a platform RadioGroup of the items, without the title, action
         * buttons and QMUI item styling that the library's dialog can carry.
         */
        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(context, style);
            RadioGroup group = new RadioGroup(context);
            for (int i = 0; i < items.length; i++) {
                RadioButton button = new RadioButton(context);
                button.setText(items[i]);
                final int which = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(dialog, which);
                    }
                });
                group.addView(button);
                button.setChecked(i == checkedIndex);
            }
            dialog.setContentView(group);
            return dialog;
        }
    }
}
