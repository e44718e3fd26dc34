/*
 * Generic envelope Gson fills from an API reply, plus client-side fields: a freshness flag and
 * optional paging info. Success is judged only by code equal to 0.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 接口统一返回结构：{"code":0,"message":"...","data":...}
 * code 0 为成功，-1 为业务错误（message 给出原因）
 */
public class BaseData<T> implements Serializable {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;

    private int code;
    private String message;
    /**
     * Holds whatever type was given for T; stays null when the reply has no data.
     */
    private T data;
    /**
     * 是否刚从服务器取回（缓存拦截器写入缓存前标记）
     */
    private boolean isJustRemote;
    /**
     * 分页信息（列表接口才有）
     */
    private PageInfo pageInfo;

    /**
     * Any code other than 0 is failure, including codes beyond the two constants, such as the
     * cache-miss code RequestManager checks.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isJustRemote() {
        return isJustRemote;
    }

    public void setJustRemote(boolean justRemote) {
        isJustRemote = justRemote;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * getPagination and getPage return the same pageInfo as getPageInfo, so any of the three names
     * reads one object.
     */
    public PageInfo getPagination() {
        return pageInfo;
    }

    public PageInfo getPage() {
        return pageInfo;
    }

    /**
     * 分页信息：total 为总条数
     */
    public static class PageInfo implements Serializable {
        /**
         * pageIndex and pageSize describe the page returned; none of the three values is validated
         * or computed here, and getTotalCount reads the same total.
         */
        private int pageIndex;
        private int pageSize;
        private int total;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalCount() {
            return total;
        }
    }
}
