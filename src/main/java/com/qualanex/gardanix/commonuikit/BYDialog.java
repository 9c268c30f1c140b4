/*
 * Shows a non-cancelable dialog with an optional title, an optional subtitle and a list of text
 * choices, and reports which choice was tapped. Callers configure it through chained setters that
 * only store fields. onCreate, which Dialog runs on the first show, copies those fields into the
 * by_dialog_items views and builds the list adapter. Tapping a row dismisses the dialog and passes
 * the row index to the listener that was set, or to a default listener that only dismisses.
 */
package com.qualanex.gardanix.commonuikit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class BYDialog extends Dialog {
    private Context context;
    private String title;
    private String subtitle;
    private String[] itemStrings;
    public interface OnItemClickListener {
        void onItemClick(int index);
    }
    /**
     * Public so callers can reuse it. onCreate falls back to it when no listener was set, and it
     * only dismisses the dialog.
     */
    public OnItemClickListener defaultItemClickListener = new DefaultItemClickListener();
    private OnItemClickListener itemClickListener;
    private TextView titleView;
    private TextView subtitleView;
    private ListView itemsListView;
    /**
     * Boxed so that null can mean keeping the layout's own gravity. A value set before the views
     * exist is applied in onCreate.
     */
    private Integer subtitleGravity;

    public BYDialog(Context context) {
        super(context, R.style.by_dialog_style);
        this.context = context;
    }

    public BYDialog(Context context, String title, String subtitle) {
        super(context, R.style.by_dialog_style);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
    }

    public BYDialog(Context context, int title, int subtitle) {
        super(context, R.style.by_dialog_style);
        this.context = context;
        this.title = context.getString(title);
        this.subtitle = context.getString(subtitle);
    }

    public String[] getItemStrings() {
        return itemStrings;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every field set through the setters is read here. Setters other than setSubtitleGravity
        // that are called after the first show therefore do not change what is displayed.
        setContentView(R.layout.by_dialog_items);

        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        if (subtitleGravity != null) {
            subtitleView.setGravity(subtitleGravity);
        }
        itemsListView = findViewById(R.id.items);

        // Back presses and outside touches do not close the dialog. It closes only through an item
        // tap or a direct dismiss call.
        setCancelable(false);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the title row completely
        // instead of leaving a blank gap.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        // With a null or empty array the list gets no adapter and stays empty, and no listener is
        // assigned.
        if (itemStrings == null || itemStrings.length == 0) {
            // do nothing
        } else {
            // Resolved here, not at declaration, so a listener set at any time before the first
            // show takes effect.
            if (itemClickListener == null) {
                itemClickListener = defaultItemClickListener;
            }
            itemsListView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return itemStrings.length;
                }

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    View item;
                    // The last row uses a different layout. In a list of 3 items, only position 2
                    // gets by_dialog_listitem_bottom.
                    if (position == itemStrings.length - 1) {
                        item = View.inflate(context, R.layout.by_dialog_listitem_bottom, null);
                    } else {
                        item = View.inflate(context, R.layout.by_dialog_listitem_middle, null);
                    }
                    TextView text = item.findViewById(R.id.text);
                    text.setText(getItem(position));
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissing before the callback means the listener runs with this
                            // dialog already dismissed.
                            dismiss();
                            itemClickListener.onItemClick(position);
                        }
                    });
                    return item;
                }

                @Override
                public long getItemId(int index) {
                    return index;
                }

                @Override
                public String getItem(int position) {
                    return itemStrings[position];
                }
            });
        }
    }

    public BYDialog setDialogTitle(int title) {
        this.title = context.getString(title);
        return this;
    }

    public BYDialog setItemStrings(String[] itemStrings) {
        this.itemStrings = itemStrings;
        return this;
    }

    /**
     * Each resource id is resolved in order through the dialog's context, producing a string array
     * of the same length.
     */
    public BYDialog setItemStrings(int[] itemStrings) {
        this.itemStrings = new String[itemStrings.length];
        for (int i = 0; i < this.itemStrings.length; i++) {
            this.itemStrings[i] = context.getString(itemStrings[i]);
        }
        return this;
    }

    public BYDialog setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BYDialog setSubtitle(int res) {
        this.subtitle = context.getString(res);
        return this;
    }

    public BYDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Stores the gravity for onCreate and applies it at once if the subtitle view already exists.
     * Unlike the other setters, it still works after the dialog is shown.
     */
    public BYDialog setSubtitleGravity(int gravity) {
        this.subtitleGravity = gravity;
        if (this.subtitleView != null) {
            this.subtitleView.setGravity(gravity);
        }
        return this;
    }

    public BYDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    class DefaultItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(int index) {
            dismiss();
        }
    }
}
