package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 项目评论
 *
 */
public class RatingListResult extends BaseResult {
    /**
     * page	int	当前页
     * pagesize	int	每页显示
     * wyid	int	当前项目id
     * count	int	评论数
     * bghj	string	办公环境评分
     * wyfw	string	物业服务评分
     * zbpt	string	周边配套评分
     * pages	int	分页总数
     * ctime	时间
     * content	string	评论信息
     * face	string	用户头像
     * mobile	用户手机
     */
    public int page;
    /**
     * All five ints read 0 when absent. The bghj, wyfw and zbpt scores live on each item, not
     * here.
     */
    public int pagesize;
    public int wyid;
    public int count;
    public int pages;
    public ArrayList<RatingListResult.RatingListItem> body;

/**
 * The scores bghj, wyfw and zbpt are Strings. Parse them before averaging or comparing.
 */
public static class RatingListItem implements Serializable{
    public String ctime;
    public String content;
    public String face;
    public String mobile;
    public String bghj;
    public String wyfw;
    public String zbpt;
}
}
