/*
 * Bottom-anchored dialog for editing a live room's name and description. The caller hands in the
 * room data with setLiveRoomInfoData, which also shows the manager entry only for the master role.
 * Each show() then refills the inputs from that data, so unsaved edits are discarded when the
 * dialog reopens. Saving sends the name, description and room id to the server; on success it
 * broadcasts both new values over EventBus and then closes. Two other buttons launch the manager
 * and background configuration screens.
 */
package com.qualanex.gardanix.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.commonuikit.MaxLengthEditText;
import com.qualanex.gardanix.commonutils.ToastUtils;
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse;
import com.qualanex.gardanix.live.model.LiveRoomModel;

import unnamed.ApiUrls;
import unnamed.EventBus;
import unnamed.EventMessage;

public class LiveRoomInfoDialog extends AppCompatDialog implements View.OnClickListener {

    private MaxLengthEditText nameInput;
    private MaxLengthEditText descInput;
    private TextView nameCounter;
    private TextView descCounter;
    private View managerButton;
    private View backgroundButton;
    private TextView saveButton;

    /**
     * Room data from the last setLiveRoomInfoData call. It is null until then; in that case show()
     * blanks the inputs and save does nothing.
     */
    private JoinLiveRoomResponse roomInfo;
    private InputMethodManager inputMethodManager;

    private View rootView;

    /**
     * The window animation is set before init() and setLayout(). init() looks up every view, so
     * every other method depends on the constructor having run it.
     */
    public LiveRoomInfoDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setWindowAnimations(R.style.style_menu_anim);
        init();
        setLayout();
    }

    /**
     * Compares the shared current-role value with the master flag. Only the master sees the
     * manager button; for everyone else it is removed from the layout (GONE), not just hidden.
     */
    private void judgeCurrentRoleInLiveRoom() {
        if (LiveRoomModel.statics.getCURRENT_USER_ROLE().get() == CommonConstants.LIVEROOM_ROLE.MASTER.getFlag()) {
            managerButton.setVisibility(View.VISIBLE);
        } else {
            managerButton.setVisibility(View.GONE);
        }
    }

    private void init() {
        setContentView(R.layout.dialog_config_liveroom);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        rootView = this.findViewById(R.id.rootView);
        nameInput = this.findViewById(R.id.roomNameInput);
        descInput = this.findViewById(R.id.roomDescInput);

        managerButton = this.findViewById(R.id.managerButton);
        backgroundButton = this.findViewById(R.id.backgroundButton);
        saveButton = this.findViewById(R.id.saveButton);

        descCounter = this.findViewById(R.id.descCounter);
        nameCounter = this.findViewById(R.id.nameCounter);

        saveButton.setOnClickListener(this);
        managerButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);

        // Dismisses on the first back press only (repeat count 0), so holding the key does not
        // fire repeatedly. Returning false lets the dialog's own key handling run as well.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;  //默认返回 false
            }
        });

        descInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 300, e.g. 42 characters reads
                // "42/300". The limit is only displayed here, not checked.
                descCounter.setText(String.valueOf(s.length() + "/" + 300));
            }
        });

        nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same counter for the name with a limit of 12, e.g. 5 characters reads
                // "5/12".
                nameCounter.setText(String.valueOf(s.length() + "/" + 12));
            }
        });
    }

    private void loadDataToViews() {
        // With no room data both fields are cleared and both counters are written directly, giving
        // "0/12" and "0/300".
        if (roomInfo == null) {
            nameInput.setText("");
            descInput.setText("");
            nameCounter.setText(String.valueOf(nameInput.length() + "/" + 12));
            descCounter.setText(String.valueOf(descInput.length() + "/" + 300));
        } else {
            // setText fires the watchers added in init, which refresh both counters for the loaded
            // text.
            nameInput.setText(roomInfo.getRoomName());
            descInput.setText(roomInfo.getDescText());
        }
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        // 获得窗口实例，获得屏幕参数
        WindowManager wm = getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay();
        // 获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度为屏幕的。
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        getWindow().setAttributes(lp);
        setCancelable(true);

        // Asks for the soft keyboard to appear when the dialog's window takes focus, since the
        // dialog is mostly text input.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void toModifyLiveRoomInfo() {
        // Without room data there is no room id to send, so the save is silently skipped.
        if (roomInfo == null) {
            return;
        }
        // The request carries the name, the room id and the description, in that argument order.
        ApiUrls.instance().toModifyLiveRoomNameAndAnnouncement(nameInput.getText().toString(), roomInfo.getRid(), descInput.getText().toString()).enqueue(new BusinessCallback<String>(0) {
            @Override
            public void onError(int errorCode, int errorSubCode, String errorMessage) {
                // On error only a toast is shown; the dialog stays open and keeps the user's
                // edits.
                ToastUtils.showText(errorMessage);
            }

            @Override
            public void onSuccess(int successCode, String successMessage, BYResponse<String> originalResponse) {
                // The inputs are read again when the response arrives. Code 1200 carries the name
                // and 1201 the description, both tagged with LiveRoomActivity's simple name.
                EventMessage message = new EventMessage<>(LiveRoomActivity.class.getSimpleName(), 1200, nameInput.getText().toString());
                EventMessage message2 = new EventMessage<>(LiveRoomActivity.class.getSimpleName(), 1201, descInput.getText().toString());
                EventBus.post(message);
                EventBus.post(message2);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Loading before super.show() means the fields already hold the room data when the window
        // first draws.
        loadDataToViews();
        super.show();
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(descInput.getWindowToken(), 0);
        // The keyboard is hidden through descInput's window token before super.dismiss() takes the
        // window away.
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            // The manager screen opens and the dialog closes; the background case below leaves the
            // dialog open.
            case R.id.managerButton:
                i = new Intent(getContext(), ManagerConfigActivity.class);
                getContext().startActivity(i);
                dismiss();
                break;
            case R.id.backgroundButton:
                i = new Intent(getContext(), LiveRoomBackgroundConfigActivity.class);
                // Passes the room's background image under "bgImage", or null when no room data
                // has been set.
                i.putExtra("bgImage", roomInfo == null ? null : roomInfo.getBgImage());
                getContext().startActivity(i);
                break;
            case R.id.saveButton:
                // The dialog closes only if the request succeeds, from inside the callback.
                toModifyLiveRoomInfo();
                break;
        }
    }

    /**
     * Call this before show(). Besides storing the data, it updates the manager button's
     * visibility immediately.
     */
    public void setLiveRoomInfoData(JoinLiveRoomResponse roomInfo) {
        this.roomInfo = roomInfo;

        judgeCurrentRoleInLiveRoom();
    }
}
