/*
 * Shows a full-width dialog anchored to the bottom, with a message list above a text field, a
 * length counter and a send button, and it closes when onKeyboardChange reports that the keyboard
 * is hidden. The constructor sets the window animation, wires all views and listeners in init(),
 * sets gravity, size and keyboard mode in setLayout(), and then focuses the field. The send button
 * trims the text, checks it against maxLength when limitLength is on, and passes it to
 * OnTextSendListener. The editor's done action only closes the dialog and sends nothing. Every
 * close path goes through the overridden dismiss(), which hides the soft keyboard first.
 */
package com.qualanex.gardanix.commonuikit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.commonutils.ResourceUtils;

import unnamed.KeyboardHelper;

public class InputTextDialog extends AppCompatDialog implements KeyboardHelper.KeyboardListener {
    private RecyclerView messageList;
    private EditText inputEdit;
    private TextView confirmButton;
    private TextView counterText;

    private Context context;

    private OnTextSendListener textSendListener;
    private InputMethodManager inputMethodManager;

    /**
     * The default limit is 200 characters and setMaxNumber changes it. When limitLength is false,
     * the counter is not updated and no length check runs.
     */
    private int maxLength = 200;
    private boolean limitLength = true;

    public InputTextDialog(@NonNull Context context, int themeResId) {
        // Length limiting is on by default.
        this(context, themeResId, true);
    }

    public InputTextDialog(@NonNull Context context, int themeResId, boolean limitLength) {
        super(context, themeResId);

        this.context = context;
        this.limitLength = limitLength;
        getWindow().setWindowAnimations(R.style.popupwindow_animation);

        init();
        setLayout();
        // Focusing the field together with SOFT_INPUT_STATE_VISIBLE from setLayout() asks for the
        // keyboard when the window is shown.
        setEditTextFocus();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);

        messageList = findViewById(R.id.rcv_chat_messages_list);
        inputEdit = findViewById(R.id.et_input_message);
        counterText = findViewById(R.id.tv_test);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout_inputdlg_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps the newest messages at the bottom, next to the input field.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (limitLength) {
                    // The counter shows the untrimmed length over maxLength. For example, 12
                    // characters under the default limit show "12/200".
                    counterText.setText(s.length() + "/" + maxLength);
                    int len = s.length();
                    int factLength = maxLength;
                }

                // The send button is disabled only while the field is empty. Text made only of
                // spaces still enables it, and the click handler rejects that text after trimming.
                if (s.length() == 0) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }
        });

        // The watcher above reads confirmButton only on later text changes, and by then this
        // assignment has run.
        confirmButton = findViewById(R.id.confrim_btn);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check uses the trimmed text, so outer spaces do not count. For
                // example, 200 characters plus a trailing space pass a limit of 200.
                String content = inputEdit.getText().toString().trim();

                // Text over the limit shows a toast and returns early, which keeps the text in the
                // field so it can be edited.
                if (limitLength && content.length() > maxLength) {
                    Toast.makeText(context, ResourceUtils.getString(R.string.input_text_surpass_max_length), Toast.LENGTH_LONG).show();
                    return;
                }

                // Non-empty text goes to textSendListener and the field is then cleared. The
                // dialog stays open after a send.
                if(!TextUtils.isEmpty(content)) {
                    textSendListener.onTextSend(content);
                    inputEdit.setText("");
                }else{
                    Toast.makeText(context, ResourceUtils.getString(R.string.please_input_text), Toast.LENGTH_LONG).show();
                }
                inputEdit.setText(null);
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Done and the plain enter action check the untrimmed length and close the
                    // dialog without calling textSendListener. Returning true consumes the action.
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_NULL:
                        if (limitLength && inputEdit.getText().length() > maxLength) {
                            Toast.makeText(context, ResourceUtils.getString(R.string.input_text_surpass_max_length), Toast.LENGTH_LONG).show();
                            return true;
                        }

                        if(inputEdit.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            dismiss();
                        }else{
                            Toast.makeText(context, ResourceUtils.getString(R.string.please_input_text), Toast.LENGTH_LONG).show();
                        }
                        return true;
                    // The send action closes the dialog without sending anything, and it returns
                    // false so the action is not consumed.
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        return false;
                }
                return false;
            }
        });

        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Logs each key and returns false, so the field still handles the key normally.
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });
        // Tapping the outer layout hides the keyboard and closes the dialog.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
            }

        });

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back press with repeat count 0 closes the dialog. Returning false still lets
                // the default key handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });

        // The cast needs the context to be an Activity, and KeyboardHelper reports keyboard
        // changes to onKeyboardChange.
        KeyboardHelper.create((Activity)context)
                .setKeyboardListener(this);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width and content height, combined with bottom gravity, place the dialog along the
        // bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void clearInputText() {
        if (null != inputEdit) {
            inputEdit.setText("");
        }
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers every close path, including the back key, the outer tap
        // and a keyboard hide.
        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        //keyboardListener 捕获的事件源得需要是activity
        if (!isShow) {
            // A keyboard that becomes hidden closes the whole dialog.
            dismiss();
        }
    }

    public void setAtIt(String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            // Replaces any existing text. For example, "abc" puts "@abc " in the field with the
            // cursor at index 5. A null or empty nickname leaves the field unchanged.
            String name = "@"+nickname+" ";
            inputEdit.setText(name);
            inputEdit.setSelection(name.length());
        }
    }

    public void setBtnText(String btnText) {
        confirmButton.setText(btnText);
    }

    public void setEditTextFocus() {
        inputEdit.requestFocus();
    }

    public void setHint(String hintText) {
        inputEdit.setHint(hintText);
    }

    public void setLiveChatMessageAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, which keeps the current one.
        if (adapter == null) {
            return;
        }

        messageList.setAdapter(adapter);
    }

    public void setMaxNumber(int count){
        // The counter resets to zero whatever the field holds. For example, setMaxNumber(50) shows
        // "0/50".
        maxLength = count;
        counterText.setText(0 + "/" + count);
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        textSendListener = listener;
    }

    @Override
    public void show() {
        //滚动到最新一条
        if (messageList.getAdapter() != null) {
            // Scrolls to the last item before showing, so the newest message is visible.
            messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
        }

        super.show();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
