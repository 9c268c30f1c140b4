/*
 * Wraps a list of live-room categories, each a pair of a display name and a category value, and
 * gives both levels string forms for logging.
 */
package com.qualanex.gardanix.live.bean;

import java.util.List;

public class LiveRoomCategoryListBean {
    private List<LiveCategory> list;

    public List<LiveCategory> getList() {
        return list;
    }

    public void setList(List<LiveCategory> list) {
        this.list = list;
    }

    /**
     * The outer label reads LiveRoomCategoryBean, not the class name, so log searches must use
     * that text; the list prints through each LiveCategory's own toString.
     */
    @Override
    public String toString() {
        return "LiveRoomCategoryBean{" +
                "list=" + list +
                '}';
    }

    /**
     * 直播间分类
     */
    public static class LiveCategory {
        private String categoryName;
        private String category;

        /**
         * The no-arg constructor lets the object be filled field by field, with both strings null
         * until set.
         */
        public LiveCategory() {
        }

        /**
         * Argument order is display name first, then category value; both are plain strings, so
         * swapping them compiles but mislabels entries.
         */
        public LiveCategory(String categoryName, String category) {
            this.categoryName = categoryName;
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        @Override
        public String toString() {
            return "LiveCategory{" +
                    "categoryName='" + categoryName + '\'' +
                    ", category='" + category + '\'' +
                    '}';
        }
    }
}
