/*
 * Bottom sheet for reporting, with two modes held in currentModel. Mode 10 shows a person-reason
 * tag list plus a room-reason list and submits through toTipsOffPerson; mode 11 hides the person
 * list and submits through toTipsOffRoom. Tags are single-select within each list. Every tag tap
 * updates the selection fields and rechecks whether txtHint, the submit control, is enabled, so a
 * request is only possible once the needed reasons are chosen. A free-text note with a 200 counter
 * is sent along. The dialog closes after the request completes, and dismiss resets selections and
 * text so the next showWithModel starts empty.
 */
package com.qualanex.gardanix.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.commonuikit.flowlayout.FlowLayoutManager;
import com.qualanex.gardanix.commonuikit.flowlayout.SpaceItemDecoration;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.qualanex.gardanix.commonutils.ToastUtils;
import com.qualanex.gardanix.live.bean.TextTagItem;

import retrofit2.Call;

import unnamed.ApiUrls;
import unnamed.BaseBindingAdapter;
import unnamed.BaseBindingAdapter.ItemClickCallback;
import unnamed.BindingViewHolder;
import unnamed.SearchListBinding;
import unnamed.TitleTextBinding;

public class TipsOffDialog extends AppCompatDialog implements BaseBindingAdapter.ItemClickCallback, View.OnClickListener {
    /**
     * Filled once in loadConfigWithModel. Initializing the lists here works because field
     * initializers run before the constructor body calls init().
     */
    private ObservableList<TextTagItem> personReasons = new ObservableArrayList<>();
    private ObservableList<TextTagItem> roomReasons = new ObservableArrayList<>();
    /**
     * The chosen tag in each list, or null. The click handlers and clearSelectedStatus keep these
     * fields and the items' own selected flags in step.
     */
    private TextTagItem selectedPersonReason;
    private TextTagItem selectedRoomReason;
    private FlowLayoutManager personLayoutManager;
    private FlowLayoutManager roomLayoutManager;
    /**
     * This field is public, but only setCurrentModel validates it and refreshes the UI. 10 and 11
     * are the only values the switches act on.
     */
    public int currentModel = 10;
    /**
     * Sent as the report target in both modes; it keeps Java's default of 0 until
     * setTipsOffTargetId is called.
     */
    private int tipsOffTargetId;
    private TagAdapter personAdapter;
    private TagAdapter roomAdapter;

    private SearchListBinding binding;

    private InputMethodManager inputMethodManager;

    public TipsOffDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setWindowAnimations(R.style.style_menu_anim);
        init();
        setLayout();
    }

    /**
     * Mode 10 shows the person list and its label; mode 11 hides both and switches the title. Any
     * other value leaves the views unchanged.
     */
    private void changeUIWithModel() {
        switch (currentModel) {
            case 10:
                binding.txtSearch.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.VISIBLE);
                binding.txtTitle.setText(ResourceUtils.getString(R.string.tips_off_person));
                break;
            case 11:
                binding.txtSearch.setVisibility(View.GONE);
                binding.listView.setVisibility(View.GONE);
                binding.txtTitle.setText(ResourceUtils.getString(R.string.tips_off_room));
                break;
        }
    }

    /**
     * Mode 10 needs one tag from each list, while mode 11 needs only a room tag. For example,
     * picking just a room tag in mode 10 keeps submit disabled. Any other mode always disables it.
     */
    private void checkSubmitEnableStatus() {
        boolean enableStatus = false;
        switch (currentModel) {
            case 10:
                if (selectedRoomReason != null
                        && selectedPersonReason != null
                        && selectedRoomReason.isSelected()
                        && selectedPersonReason.isSelected()) {
                    enableStatus = true;
                }
                break;
            case 11:
                if (selectedRoomReason != null
                        && selectedRoomReason.isSelected()) {
                    enableStatus = true;
                }
                break;
        }
        // txtHint acts as the submit button, so enabling it gates submission.
        binding.txtHint.setEnabled(enableStatus);
    }

    /**
     * setText fires the note's watcher, so the counter drops back to "0/200".
     */
    private void clearEditContent() {
        binding.inputEdit.setText("");
    }

    /**
     * Unsets the flag on the tag objects themselves, not just the fields, so the adapters show
     * nothing selected next time. Submit is then disabled.
     */
    private void clearSelectedStatus() {
        if (selectedPersonReason != null) {
            selectedPersonReason.setSelected(false);
            selectedPersonReason = null;
        }

        if (selectedRoomReason != null) {
            selectedRoomReason.setSelected(false);
            selectedRoomReason = null;
        }

        checkSubmitEnableStatus();
    }

    private void init() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_report_tips_off, null, false);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(binding.emptyLayout);

        // Adapters and listeners are wired up once here; changeUIWithModel then applies the
        // default mode 10.
        loadConfigWithModel();
        changeUIWithModel();

        // One back press dismisses the dialog, which also clears the selections and the note
        // through dismiss().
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
    }

    private void loadConfigWithModel() {
        personReasons.add(new TextTagItem(ResourceUtils.getString(R.string.nickname_violation), 1));
        personReasons.add(new TextTagItem(ResourceUtils.getString(R.string.avatar_violation), 2));

        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.ad_content), 1));
        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.politics_content), 2));
        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.flood_content), 3));
        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.abuse_content), 4));
        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.sexy_content), 5));
        roomReasons.add(new TextTagItem(ResourceUtils.getString(R.string.other_reason), 0));

        // Each list gets its own layout manager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView.
        personLayoutManager = new FlowLayoutManager();
        roomLayoutManager = new FlowLayoutManager();

        personAdapter = new TagAdapter(getContext(), getLayoutInflater(), personReasons);
        roomAdapter = new TagAdapter(getContext(), getLayoutInflater(), roomReasons);

        // Adds 5 dp of spacing on every side of each tag, converted to pixels.
        binding.listView.addItemDecoration(new
                SpaceItemDecoration(ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F)));
        binding.listView.setLayoutManager(personLayoutManager);
        binding.listView.setAdapter(personAdapter);

        binding.secondListView.addItemDecoration(new
                SpaceItemDecoration(ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F), ScreenUtils.dip2px(5.0F)));
        binding.secondListView.setLayoutManager(roomLayoutManager);
        binding.secondListView.setAdapter(roomAdapter);

        personAdapter.setOnItemClickListener(binding.listView, new ItemClickCallback() {
            @Override
            public void onItemClicked(int position, View view) {
                // Tapping the selected tag deselects it; tapping another tag clears the old one
                // first, so at most one person tag is selected. For example, with index 0
                // selected, tapping index 1 unsets 0 and sets 1.
                if (selectedPersonReason == personReasons.get(position)) {
                    personReasons.get(position).setSelected(false);
                    selectedPersonReason = null;
                } else {
                    if (selectedPersonReason != null) {
                        selectedPersonReason.setSelected(false);
                    }
                    selectedPersonReason = personReasons.get(position);
                    selectedPersonReason.setSelected(true);
                }
                // A full refresh rebinds every tag so the colours follow the new flags; submit
                // availability is then rechecked.
                binding.listView.getAdapter().notifyDataSetChanged();
                checkSubmitEnableStatus();
            }
        });
        roomAdapter.setOnItemClickListener(binding.secondListView, new ItemClickCallback() {
            @Override
            public void onItemClicked(int position, View view) {
                // The same single-select toggle, applied to the room tags.
                if (selectedRoomReason == roomReasons.get(position)) {
                    roomReasons.get(position).setSelected(false);
                    selectedRoomReason = null;
                } else {
                    if (selectedRoomReason != null) {
                        selectedRoomReason.setSelected(false);
                    }
                    selectedRoomReason = roomReasons.get(position);
                    selectedRoomReason.setSelected(true);
                }
                binding.secondListView.getAdapter().notifyDataSetChanged();
                checkSubmitEnableStatus();
            }
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 17 characters reads "17/200"; the limit is only displayed here.
                binding.txtInputMaxLength.setText(String.valueOf(s.length() + "/" + 200));
            }
        });

        // Only txtHint gets a click listener, and onClick routes it to the submit for the current
        // mode.
        binding.txtHint.setOnClickListener(this);
    }

    /**
     * Values other than 10 and 11 are ignored, so the previous mode and title stay in place.
     */
    private void setCurrentModel(int model) {
        switch (model) {
            case 10:
            case 11:
                currentModel = model;
                break;
            default:
                return;
        }

        changeUIWithModel();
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

        // Asks for the soft keyboard to appear when the window gains focus, ready for the note.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void toSubmitTipsOff() {
        switch (currentModel) {
            case 10:
                toSubmitTipsOffPerson();
                break;
            case 11:
                toSubmitTipsOffRoom();
                break;
        }
    }

    /**
     * Reads both selections, so it relies on submit having been enabled only when
     * checkSubmitEnableStatus saw both set in mode 10.
     */
    private void toSubmitTipsOffPerson() {
        ApiUrls.instance().toTipsOffPerson(
                tipsOffTargetId,
                selectedPersonReason.getId(),
                selectedRoomReason.getId(),
                binding.inputEdit.getText().toString()).enqueue(submitCallback);
    }

    /**
     * Reads only the room selection, which mode 11 requires before submit is enabled.
     */
    private void toSubmitTipsOffRoom() {
        ApiUrls.instance().toTipsOffRoom(
                tipsOffTargetId,
                selectedRoomReason.getId(),
                binding.inputEdit.getText().toString()).enqueue(submitCallback);
    }

    /**
     * One callback is shared by both modes. Dismissal happens in onComplete after the base class's
     * handling, not in onSuccess; errors show the server message as a toast.
     */
    private final BusinessCallback<String> submitCallback = new BusinessCallback<String>(0) {
        @Override
        public void onComplete(int responseCode, Call<?> call) {
            super.onComplete(responseCode, call);
            dismiss();
        }

        @Override
        public void onError(int errorCode, int errorSubCode, String errorMessage) {
            ToastUtils.showText(errorMessage);
        }

        @Override
        public void onSuccess(int successCode, String successMessage, BYResponse<String> originalResponse) {
            ToastUtils.showText(R.string.tips_off_success);
        }
    };

    @Override
    public void show() {
        super.show();
    }

    /**
     * The mode is set and the UI refreshed before showing; a plain show() reuses whatever mode was
     * last set.
     */
    public void showWithModel(int model) {
        setCurrentModel(model);
        show();
    }

    @Override
    public void dismiss() {
        // The resets happen before super.dismiss(), and the keyboard is hidden with the root
        // view's window token while the window still exists.
        clearSelectedStatus();
        clearEditContent();
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(this.binding.getRoot().getWindowToken(), 0);
        super.dismiss();
    }

    /**
     * This dialog-level item callback does nothing; each list uses the anonymous callback
     * registered in loadConfigWithModel.
     */
    @Override
    public void onItemClicked(int position, View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_hint:
                toSubmitTipsOff();
                break;
        }
    }

    public void setTipsOffTargetId(int tipsOffTargetId) {
        this.tipsOffTargetId = tipsOffTargetId;
    }

    /**
     * Renders one reason tag: its label, plus selected or white text colour depending on the
     * item's flag.
     */
    static class TagAdapter extends BaseBindingAdapter<TextTagItem, TitleTextBinding> {
        private LayoutInflater inflater;

        public TagAdapter(@NonNull Context context, LayoutInflater inflater, @Nullable ObservableList<TextTagItem> items) {
            super(context, items);
            this.inflater = inflater;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_text_tag_flow, null, false));
        }

        @Override
        public void onBindItemWithData(TitleTextBinding binding, int itemIndex, ObservableList<TextTagItem> items) {
            binding.textViewTitle.setText(items.get(itemIndex).getLabel());
            // The view's selected state and its text colour are both set on every bind, because a
            // recycled view may still carry another item's state.
            binding.textViewTitle.setSelected(items.get(itemIndex).isSelected());

            if (items.get(itemIndex).isSelected()) {
                binding.textViewTitle.setTextColor(ResourceUtils.getColor(R.color.tips_off_tag_selected));
            } else {
                binding.textViewTitle.setTextColor(ResourceUtils.getColor(R.color.white));
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_text_tag_flow;
        }
    }
}
