/*
 * Gson model of the list FragmentOfficialChannelPresenter requests; data wraps entries with an id,
 * a cover image field, a main title and a creation time.
 */
package com.valvolin.gosneakers.ui.home.bean;

import java.util.List;

//官方频道列表
public class HomeListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The id FragmentOfficialChannel passes to the detail screen and appends to the share
             * link.
             */
            private String id;
            private String coverPlan;
            /**
             * Used as the share title.
             */
            private String mainTitle;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getCoverPlan() {
                return coverPlan;
            }

            public String getMainTitle() {
                return mainTitle;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
