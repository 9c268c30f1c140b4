package com.qualanex.gardanix.live.bean;

/**
 * 举报原因标签: a label and the id sent to the server for it, plus the tag's selected state in the
 * list. Not a server bean.
 */
public class TextTagItem {
    private final String label;
    private final int id;
    private boolean isSelected = false;

    public TextTagItem(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
