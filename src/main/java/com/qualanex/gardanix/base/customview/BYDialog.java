/*
 * A dialog configured with chained setters before it is shown. Title, subtitle, subtitle gravity,
 * item labels and an item click listener are stored in fields, and onCreate inflates the layout
 * and applies them once. An empty title or subtitle hides its view, and with no items the list
 * gets no adapter. Tapping a row dismisses the dialog, then reports the row's position to the
 * listener, or to a fallback that only dismisses. Title, subtitle and item setters called after
 * onCreate have no visible effect; only setSubtitleGravity also updates a created view.
 */
package com.qualanex.gardanix.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mobile.auth.R;

// 这是一个通用的Dialog，封装了显示内容
public class BYDialog extends Dialog {
    // 标题
    private String title;
    // 内容
    private String subtitle;
    // 子项集合
    private String[] itemStrings;
    // 子项点击监听事件
    private OnItemClickListener itemClickListener;
    /**
     * Created per dialog and used as the fallback in onCreate when no listener was set.
     */
    public OnItemClickListener defaultItemClickListener = new DefaultItemClickListener();

    public String[] getItemStrings() {
        return itemStrings;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Used by the resource-id setters to look up strings and by the adapter to inflate rows.
     */
    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private ListView listView;
    /**
     * Boxed so that null means no gravity was requested and the layout's own gravity stays.
     */
    private Integer subtitleGravity;

    public BYDialog(Context context) {
        super(context, 2131755548);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**构造View
         * 1.标题
         * 2.中间的内容
         * 3.最下面的点击按钮*/
        setContentView(R.layout.by_dialog_items);

        // These views exist only after onCreate. A gravity set through setSubtitleGravity before
        // then is applied here.
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        if (subtitleGravity != null) {
            subtitleView.setGravity(subtitleGravity);
        }
        listView = findViewById(R.id.list);
        //不允许点击其它地方dismiss
        setCancelable(false);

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

        // With no items the adapter is skipped and the ListView stays empty.
        if (itemStrings == null || itemStrings.length == 0) {
            return;
        }
        //没有设置监听事件，使用默认监听事件
        if (itemClickListener == null) {
            itemClickListener = defaultItemClickListener;
        }

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return itemStrings.length;
            }

            @Override
            public String getItem(int position) {
                return itemStrings[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                //最后一项使用单独的布局
                View view;
                // E.g. with 3 items, position 2 inflates the bottom row layout and positions 0 and
                // 1 the middle one.
                if (position == itemStrings.length - 1) {
                    view = View.inflate(context, R.layout.by_dialog_listitem_bottom, null);
                } else {
                    view = View.inflate(context, R.layout.by_dialog_listitem_middle, null);
                }
                TextView text = view.findViewById(R.id.text);
                text.setText(getItem(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss runs before the callback, so a listener that opens another
                        // dialog does so after this one is dismissed.
                        dismiss();
                        // The field is read at click time, so a listener set after onCreate still
                        // receives clicks.
                        itemClickListener.onItemClick(position);
                    }
                });
                return view;
            }
        });
    }


    // 设置标题
    public BYDialog setTitle(String title) {
        // Overloads rather than overrides Dialog.setTitle(CharSequence). A String argument selects
        // this method, which only stores the text for onCreate to put in the layout's title view,
        // not the window title.
        this.title = title;
        return this;
    }

    public BYDialog setDialogTitle(int titleRes) {
        this.title = context.getString(titleRes);
        return this;
    }

    // 设置子项集合
    public BYDialog setItemStrings(String[] itemStrings) {
        this.itemStrings = itemStrings;
        return this;
    }

    public BYDialog setItemStrings(int[] itemStringRes) {
        // Resolves each resource id to its string at call time, in order. An empty array leaves no
        // items, so onCreate adds no adapter.
        this.itemStrings = new String[itemStringRes.length];
        for (int i = 0; i < this.itemStrings.length; i++) {
            this.itemStrings[i] = context.getString(itemStringRes[i]);
        }
        return this;
    }

    // 设置子项点击事件
    public BYDialog setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    // 设置副标题
    public BYDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public BYDialog setSubtitle(int subtitleRes) {
        this.subtitle = context.getString(subtitleRes);
        return this;
    }

    public BYDialog setSubtitleGravity(int gravity) {
        subtitleGravity = gravity;
        // Applies at once if onCreate has already found the view; otherwise onCreate applies the
        // stored value.
        if (subtitleView != null) {
            subtitleView.setGravity(gravity);
        }
        return this;
    }

    /**
     * Uses the same theme as the single-argument constructor. Title and subtitle can still be
     * replaced with the setters until onCreate runs.
     */
    public BYDialog(Context context, String title, String subtitle) {
        super(context, 2131755548);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
    }

    public BYDialog(Context context, int titleRes, int subtitleRes) {
        super(context, 2131755548);
        this.context = context;
        this.title = context.getString(titleRes);
        this.subtitle = context.getString(subtitleRes);
    }

    /**
     * Receives the zero-based position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A non-static inner class, so it dismisses the BYDialog instance that created it.
     */
    class DefaultItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            dismiss();
        }
    }
}
